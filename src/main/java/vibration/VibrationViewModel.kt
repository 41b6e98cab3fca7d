package vibration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The vibration tab's settings: intensity (1..255), duration (ms), repeat count, and the lock. */
class VibrationViewModel : ViewModel() {

    private val _intensity = MutableLiveData(INTENSITIES[1])
    private val _duration = MutableLiveData(DURATIONS[1])
    private val _repeat = MutableLiveData(REPEATS[0])
    private val _isLocked = MutableLiveData(false)

    val intensity: LiveData<Int> = _intensity
    val duration: LiveData<Int> = _duration
    val repeat: LiveData<Int> = _repeat
    val isLocked: LiveData<Boolean> = _isLocked

    fun setIntensity(value: Int) {
        _intensity.value = value
    }

    fun setDuration(value: Int) {
        _duration.value = value
    }

    fun setRepeat(value: Int) {
        _repeat.value = value
    }

    /** Locks or unlocks the tab's vibration toggle. */
    fun toggleVibration() {
        _isLocked.value = _isLocked.value != true
    }

    /** The waveform's timings: [repeat] times on for [duration], then a pause as long. */
    fun timings(): LongArray {
        val duration = (_duration.value ?: DURATIONS[1]).toLong()
        return longArrayOf(0) + LongArray(2 * (_repeat.value ?: 1)) { duration }
    }

    fun amplitudes(): IntArray {
        val intensity = _intensity.value ?: INTENSITIES[1]
        return intArrayOf(0) + IntArray(2 * (_repeat.value ?: 1)) { if (it % 2 == 0) intensity else 0 }
    }

    companion object {
        val INTENSITIES = intArrayOf(85, 170, 255)
        val DURATIONS = intArrayOf(200, 500, 1000)
        val REPEATS = intArrayOf(1, 3, 5)
    }
}
