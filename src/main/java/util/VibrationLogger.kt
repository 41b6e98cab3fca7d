package util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the vibration tab's settings and its starts and stops to Firebase analytics. */
class VibrationLogger(private val context: Context, private val analytics: FirebaseAnalytics) {

    private val values = Bundle()

    fun setIntensity(value: Int) = set("intensity", value)

    fun setDuration(value: Int) = set("duration", value)

    fun setRepeat(value: Int) = set("repeat", value)

    private fun set(name: String, value: Int) {
        values.putInt(name, value)
    }

    fun logStart() {
        analytics.logEvent("vibration_start", Bundle(values))
    }

    fun logStart(timings: LongArray, amplitudes: IntArray) {
        analytics.logEvent("vibration_start", Bundle(values).apply {
            putString("timings", timings.joinToString(","))
            putString("amplitudes", amplitudes.joinToString(","))
        })
    }

    fun logStop() {
        analytics.logEvent("vibration_stop", Bundle(values))
    }
}
