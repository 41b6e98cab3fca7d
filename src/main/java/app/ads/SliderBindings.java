/*
 * Data-binding helpers that let a Material Slider's value take part in two-way binding.
 * getSliderValue reads the value back, and setSliderListener registers a change listener so the
 * binding knows when to read it.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.slider.Slider;

public final class SliderBindings {
    public static final SliderBindings instance = new SliderBindings();

    private SliderBindings() {
    }

    /**
     * Ignores value and fromUser and only calls onChange, which makes data binding read the new
     * value through getSliderValue.
     */
    private static void notifyChanged(InverseBindingListener attrChange, Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(attrChange, "$attrChange");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        attrChange.onChange();
    }

    public static float getSliderValue(Slider slider) {
        Intrinsics.checkNotNullParameter(slider, "slider");
        return slider.getValue();
    }

    public static void bindSliderValue(InverseBindingListener attrChange, Slider slider, float value, boolean fromUser) {
        notifyChanged(attrChange, slider, value, fromUser);
    }

    /**
     * addOnChangeListener adds rather than replaces, so each call stacks one more listener on the
     * slider.
     */
    public static void setSliderListener(Slider slider, InverseBindingListener attrChange) {
        Intrinsics.checkNotNullParameter(slider, "slider");
        Intrinsics.checkNotNullParameter(attrChange, "attrChange");

        // slider is non-null
        slider.addOnChangeListener(new SliderChangeAdapter(attrChange));
    }
}
