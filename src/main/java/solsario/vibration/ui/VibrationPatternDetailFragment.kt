/*
 * Plays one predefined vibration pattern chosen by an integer argument. The pattern's timings and
 * amplitudes are loaded when the view is created, and a switch drives start and stop. The switch
 * is turned on at creation and off in onPause, so vibration runs only while the screen is in the
 * foreground. A banner ad is loaded in onCreate and bound into the layout.
 */
package solsario.vibration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import databinding.FragmentVibrationPatternDetailBinding
import app.vibration.PredefinedPattern as VibrationPattern
import solsario.vibration.R
import util.AdHandler
import util.VibrationLogger
import util.VibrationManager

class VibrationPatternDetailFragment : Fragment() {

    private lateinit var binding: FragmentVibrationPatternDetailBinding
    private lateinit var adHandler: AdHandler

    /**
     * These defaults hold until onCreateView replaces timings and amplitudes with the selected
     * pattern's values.
     */
    private var patternId = VibrationPattern.DEFAULT.id
    private var timings = VibrationPattern.DEFAULT.timings
    private var amplitudes = VibrationPattern.DEFAULT.amplitudes

    private val analytics by lazy { Firebase.analytics }
    private val logger by lazy { VibrationLogger(requireContext(), analytics) }
    private val vibrationManager by lazy { VibrationManager(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt yields 0 when the key is absent.
            patternId = it.getInt("vibration_pattern_id")
        }
        setHasOptionsMenu(true)
        adHandler = AdHandler(requireContext()).apply { load() }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentVibrationPatternDetailBinding.inflate(inflater, container, false)
        adHandler.bindBanner(inflater, binding.vibrationPatternAdContainer)

        // patternId is used as an array index into values(), so it must be between 0 and the
        // number of patterns minus one, or this throws.
        VibrationPattern.values()[patternId].let {
            timings = it.timings
            amplitudes = it.amplitudes
        }

        // Checking the switch below starts the vibration and logs the start.

        binding.lockSwitch.setOnCheckedChangeListener { _, checked -> applyVibrationState(checked) }
        // The listener is attached first so that this assignment fires it.
        binding.lockSwitch.isChecked = true

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // Unchecking fires the listener, which stops vibration before the fragment pauses. If the
        // switch is already off, no callback runs.
        binding.lockSwitch.isChecked = false
        super.onPause()
    }

    private fun applyVibrationState(vibrate: Boolean) {
        if (vibrate) {
            startVibration()
        } else {
            stopVibration()
        }
    }

    private fun stopVibration() {
        vibrationManager.stop()
        logger.logStop()
        binding.vibrateIcon.setImageResource(R.drawable.ic_smartphone_white_24dp)
    }

    private fun startVibration() {
        vibrationManager.start(timings, amplitudes)
        logger.logStart(timings, amplitudes)
        binding.vibrateIcon.setImageResource(R.drawable.ic_vibration_white_24dp)
    }

    companion object

}
