package app.ads;

import androidx.databinding.g_2;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;

/**
 * Forwards Material slider changes to SliderBindings.bindSliderValue together with the held
 * binding.
 */
public final class SliderChangeAdapter implements BaseOnChangeListener {
    public final g_2 binding;
    public SliderChangeAdapter(g_2 binding) {
        this.binding = binding;
    }

    public final void onSliderChanged(Slider slider, float value, boolean fromUser) {
        SliderBindings.bindSliderValue(this.binding, slider, value, fromUser);
    }

    @Override
    public final void onValueChange(Object source, float value, boolean fromUser) {
        // Throws ClassCastException if this listener is registered on anything other than a
        // Slider.
        onSliderChanged((Slider) source, value, fromUser);
    }
}
