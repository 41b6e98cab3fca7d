/*
 * Bridges Material Slider value changes to a data-binding InverseBindingListener by passing each
 * change, with its value and fromUser flag, to SliderBindings.bindSliderValue.
 */
package app.ads;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.slider.Slider;

public final class SliderChangeAdapter implements Slider.OnChangeListener {
    public final InverseBindingListener binding;
    public SliderChangeAdapter(InverseBindingListener binding) {
        this.binding = binding;
    }

    public final void onSliderChanged(Slider slider, float value, boolean fromUser) {
        SliderBindings.bindSliderValue(this.binding, slider, value, fromUser);
    }

    @Override
    public final void onValueChange(Slider source, float value, boolean fromUser) {
        // Slider calls this method, and it only delegates.
        onSliderChanged(source, value, fromUser);
    }
}
