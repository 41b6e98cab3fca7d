/*
 * Shows vibration patterns in a three-column grid under a banner ad, and opens a detail screen
 * with the chosen pattern's id. onCreate creates and loads the ad handler before onCreateView uses
 * it, so the lateinit field is set in time. The fragment itself is the adapter's selection
 * callback.
 */
package solsario.vibration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import solsario.vibration.R
import app.ads.PatternAdapter as VibrationPatternAdapter
import util.AdHandler
import solsario.vibration.databinding.VibrationPatternBinding

class VibrationPatternFragment : Fragment(), VibrationPatternAdapter.OnPatternSelectedListener {
    private lateinit var binding: VibrationPatternBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the returned root to the fragment manager.
        binding = VibrationPatternBinding.inflate(inflater, container, false)
        adHandler.bindBanner(inflater, binding.vibrationPatternAdContainer)
        with(binding.vibrationPatternList) {
            // Vertical grid with three columns and normal item order.
            layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
            adapter = VibrationPatternAdapter(context).also {
                it.setCallback(this@VibrationPatternFragment)
            }
        }
        return binding.root
    }

    override fun onPatternSelected(id: Int) {
        val navController = findNavController()
        val currentDestination = navController.currentDestination
        // Ignores a pick unless this screen is still the current destination, so a second tap
        // during a transition cannot navigate from a screen without this action.
        if (currentDestination?.id != R.id.navigation_vibration_pattern) {
            return
        }
        navController.navigate(R.id.action_navigation_vibration_pattern_to_vibration_pattern_detail, Bundle().apply {
            putInt("vibration_pattern_id", id)
        })
    }

    private lateinit var adHandler: AdHandler
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adHandler = AdHandler(requireContext())
        adHandler.load()
    }

    companion object
}
