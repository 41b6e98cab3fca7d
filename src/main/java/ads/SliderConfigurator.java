package ads;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;

/** Sets whether a slider shows its ticks and whether its value label always shows. */
public final class SliderConfigurator {
    public static final SliderConfigurator INSTANCE = new SliderConfigurator();

    private SliderConfigurator() {
    }

    public final void configure(Slider slider, boolean tickVisible, boolean labelAlwaysVisible) {
        slider.setTickVisible(tickVisible);
        slider.setLabelBehavior(labelAlwaysVisible ? LabelFormatter.LABEL_VISIBLE : LabelFormatter.LABEL_FLOATING);
    }
}
