package app.ads;

import androidx.databinding.g_2;

import com.google.android.material.slider.Slider;

public final class SliderBindings {
    public static final SliderBindings instance = new SliderBindings();

    private SliderBindings() {
    }

    private static void notifyChanged(g_2 attrChange, Slider slider, float value, boolean fromUser) {
        R3.s_2.f(attrChange, "$attrChange");
        R3.s_2.f(slider, "<anonymous parameter 0>");
        attrChange.a();
    }

    public static float getSliderValue(Slider slider) {
        R3.s_2.f(slider, "slider");
        return slider.getValue();
    }

    public static void bindSliderValue(g_2 attrChange, Slider slider, float value, boolean fromUser) {
        notifyChanged(attrChange, slider, value, fromUser);
    }

    public static void setSliderListener(Slider slider, g_2 attrChange) {
        R3.s_2.f(slider, "slider");
        R3.s_2.f(attrChange, "attrChange");

        // slider is non-null
        slider.g(new SliderChangeListener(attrChange));
    }
}
