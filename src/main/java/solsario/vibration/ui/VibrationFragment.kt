/*
 * Shows the manual vibration screen. A toggle starts or stops a vibration built from the timings
 * and amplitudes in a view model shared with the activity. A lock icon flips the view model's lock
 * state, which makes the toggle unclickable and disables the info button. Settings chosen in the
 * info dialog come back through the Listener callbacks and restart vibration while the toggle is
 * on. The view model's intensity, duration and repeat values are copied into the logger as they
 * change. Every start and stop is logged and shown through the vibrate icon.
 */
package solsario.vibration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import databinding.FragmentVibrationBinding
import solsario.vibration.R
import util.AdHandler
import util.VibrationLogger
import util.VibrationManager
import vibration.InfoDialogFragment
import vibration.VibrationViewModel

class VibrationFragment : Fragment(), InfoDialogFragment.Listener {

    private lateinit var binding: FragmentVibrationBinding

    /**
     * Scoped to the activity, so its values outlive this fragment's view and are shared with any
     * other fragment that uses activityViewModels.
     */
    private val viewModel: VibrationViewModel by activityViewModels()
    /**
     * Lazy because requireContext() only works once the fragment is attached. The first use is
     * prepare() in onCreate.
     */
    private val vibrationManager by lazy { VibrationManager(requireContext()) }
    private val adHandler by lazy { AdHandler(requireContext()) }

    /**
     * Refers to analytics, which is declared below. Both are lazy, so analytics is created on the
     * logger's first use.
     */
    private val logger by lazy { VibrationLogger(requireContext(), analytics) }
    private val analytics by lazy { Firebase.analytics }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vibrationManager.prepare()
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentVibrationBinding.inflate(inflater, container, false)

        // Toggle changes go through applyVibrationState, which ignores them while the view model
        // reports a lock.
        binding.lockToggle.setOnCheckedChangeListener { _, checked -> applyVibrationState(checked) }
        binding.lockIcon.setOnClickListener { viewModel.toggleVibration() }
        binding.infoButton.setOnClickListener {
            // With no fragment manager, the click is ignored and no dialog opens.
            val fragmentManager = fragmentManager ?: return@setOnClickListener
            InfoDialogFragment()
                    .apply { setListener(this@VibrationFragment) }
                    .show(fragmentManager, "tag")
        }

        observeViewModel()
        adHandler.bindBanner(inflater, binding.vibrationAdContainer)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_vibration, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.action_help -> {
                    findNavController().navigate(R.id.action_navigation_vibration_to_help)
                    true
                }
                else -> super.onOptionsItemSelected(item)
            }

    /**
     * The chosen value is not read here. startVibration takes fresh timings and amplitudes from
     * the view model, and a restart happens only while the toggle is checked.
     */
    override fun onIntensitySelected(value: Int) {
        if (binding.lockToggle.isChecked) {
            startVibration()
        }
    }

    override fun onDurationSelected(value: Int) {
        if (binding.lockToggle.isChecked) {
            startVibration()
        }
    }

    override fun onRepeatSelected(value: Int) {
        if (binding.lockToggle.isChecked) {
            startVibration()
        }
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle, so these observers are dropped when the view is destroyed
        // and added again on the next onCreateView.
        viewModel.intensity.observe(viewLifecycleOwner) { logger.setIntensity(it) }
        viewModel.duration.observe(viewLifecycleOwner) { logger.setDuration(it) }
        viewModel.repeat.observe(viewLifecycleOwner) { logger.setRepeat(it) }
        viewModel.isLocked.observe(viewLifecycleOwner) { updateLockUi(it) }
    }

    private fun applyVibrationState(vibrate: Boolean) {
        // While locked, toggle changes neither start nor stop vibration. updateLockUi also makes
        // the toggle unclickable.
        if (viewModel.isLocked.value == true) return
        if (vibrate) {
            startVibration()
        } else {
            stopVibration()
        }
    }

    private fun updateLockUi(isLocked: Boolean) {
        binding.lockToggle.isClickable = !isLocked
        binding.lockIcon.setImageResource(
                if (isLocked) R.drawable.ic_lock_black_24dp
                else R.drawable.ic_lock_open_black_24dp
        )
        val backgroundResId =
                if (isLocked) R.drawable.button_background_lock
                else R.drawable.button_background
        binding.lockToggle.setBackgroundResource(backgroundResId)
        binding.infoButton.isEnabled = !isLocked
    }

    private fun startVibration() {
        vibrationManager.start(viewModel.timings(), viewModel.amplitudes())
        logger.logStart()
        binding.vibrateIcon.setImageResource(R.drawable.ic_vibration_white_24dp)
    }

    private fun stopVibration() {
        vibrationManager.stop()
        logger.logStop()
        binding.vibrateIcon.setImageResource(R.drawable.ic_smartphone_white_24dp)
    }

    companion object

}
