package vibration

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import solsario.vibration.R

/** The vibration tab's settings dialog: a choice of intensity, duration and repeat count. */
class InfoDialogFragment : DialogFragment() {

    interface Listener {
        fun onIntensitySelected(value: Int)
        fun onDurationSelected(value: Int)
        fun onRepeatSelected(value: Int)
    }

    private val viewModel: VibrationViewModel by activityViewModels()
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val padding = resources.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_dialog_padding_material)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, 0)
        }
        fun addChoice(titleRes: Int, values: IntArray, current: Int?, onChosen: (Int) -> Unit) {
            content.addView(TextView(context).apply { setText(titleRes) })
            val group = RadioGroup(context)
            values.forEach { value ->
                group.addView(RadioButton(context).apply {
                    id = android.view.View.generateViewId()
                    text = value.toString()
                    isChecked = value == current
                })
            }
            group.setOnCheckedChangeListener { g, checkedId ->
                onChosen(values[g.indexOfChild(g.findViewById(checkedId))])
            }
            content.addView(group)
        }
        addChoice(R.string.vibration_intensity, VibrationViewModel.INTENSITIES, viewModel.intensity.value) {
            viewModel.setIntensity(it)
            listener?.onIntensitySelected(it)
        }
        addChoice(R.string.vibration_duration, VibrationViewModel.DURATIONS, viewModel.duration.value) {
            viewModel.setDuration(it)
            listener?.onDurationSelected(it)
        }
        addChoice(R.string.vibration_repeat, VibrationViewModel.REPEATS, viewModel.repeat.value) {
            viewModel.setRepeat(it)
            listener?.onRepeatSelected(it)
        }
        return MaterialAlertDialogBuilder(context)
            .setTitle(R.string.vibration_settings)
            .setView(content)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }
}
