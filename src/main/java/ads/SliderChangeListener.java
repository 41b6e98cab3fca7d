/*
 * Forwards each value change of a Material slider, with whether the user made it, to
 * HomeFragment's static onSliderChange, along with the fragment given at construction.
 */
package ads;

import com.google.android.material.slider.Slider;

import solsario.vibration.HomeFragment;

/** Hands the home strength slider's changes to HomeFragment.onSliderChange. */
public final class SliderChangeListener implements Slider.OnChangeListener {
    private final HomeFragment fragment;

    public SliderChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        HomeFragment.onSliderChange(fragment, slider, value, fromUser);
    }
}
