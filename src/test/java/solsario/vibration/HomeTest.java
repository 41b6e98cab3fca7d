/*
 * Exercises the home screen's controls through MainActivity: the start button, the strength and
 * speed sliders, the lock switch and the toolbar menu. Results are read from the vibrator shadow,
 * the values ChartDataStore keeps, and the state of the views. drag sends a full touch sequence so
 * the sliders behave as they would under a finger.
 */
package solsario.vibration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

import org.junit.Test;

import app.ads.ChartDataStore;

/** The home screen, driven from MainActivity. */
public class HomeTest extends AppTestBase {
    /**
     * Touches the slider at a fraction of its track, which runs between the left and right
     * padding; for example, 0.5 on a width of 300 with 20 padding on each side gives x = 20 + 0.5
     * × 260 = 150.
     */
    private void drag(Slider slider, float fraction) {
        long now = SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        float x = slider.getPaddingLeft() + fraction * (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight());
        // Down, move and up at the same point, 50 ms apart, make a complete gesture that ends in
        // ACTION_UP.
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void startButtonPlaysTheSelectedPatternAndStops() {
        click(R.id.fragment_home_start_button);
        assertTrue(vibrator().isVibrating());
        // The default pattern (CONTINUOUS: 0 ms off, 1000 ms on) at full strength and speed 1.0.
        assertArrayEquals(new long[]{0, 1000}, vibrator().getPattern());
        // The animation is visible while vibrating and gone after the stop.
        assertEquals(View.VISIBLE, view(R.id.fragment_home_animation).getVisibility());
        click(R.id.fragment_home_start_button);
        assertFalse(vibrator().isVibrating());
        assertEquals(View.GONE, view(R.id.fragment_home_animation).getVisibility());
    }

    @Test
    public void strengthSliderSetsWaveAndReachesVibrationWhenTheDragEnds() {
        Slider strength = view(R.id.fragment_home_strength_slider);
        assertEquals(View.VISIBLE, strength.getVisibility());
        // Starting first means the new strength must reach a vibration that is already playing.
        click(R.id.fragment_home_start_button);
        drag(strength, 0.5f);
        // Halfway along the track, the test expects the value 5, stored as the intensity and shown
        // as text.
        assertEquals(5f, strength.getValue(), 0f);
        assertEquals(5, ChartDataStore.instance.getIntensity(context()));
        assertEquals("5", this.<TextView>view(R.id.fragment_home_strength_text).getText().toString());
        assertTrue(vibrator().isVibrating());
        // The replayed amplitudes are 0 and 128, where 128 is round(127.5), half of 255 as read
        // back through playedAmplitudes.
        assertArrayEquals(new int[]{0, 128}, playedAmplitudes());
    }

    @Test
    public void speedSliderIsKeptAndSpeedsUpThePattern() {
        Slider speed = view(R.id.fragment_home_speed_slider);
        // At 0.6 of the track, the speed must be 2.0, both stored and applied to the animation.
        drag(speed, 0.6f);
        assertEquals(2.0f, speed.getValue(), 0f);
        assertEquals(2.0f, ChartDataStore.instance.getVolume(context()), 0f);
        assertEquals(2.0f, this.<LottieAnimationView>view(R.id.fragment_home_animation).getSpeed(), 0f);
        click(R.id.fragment_home_start_button);
        // Speed 2.0 halves the default pattern's times, so 1000 ms on becomes 500.
        assertArrayEquals(new long[]{0, 500}, vibrator().getPattern());
    }

    @Test
    public void lockCoversTheScreenAndDisablesControls() {
        MaterialSwitch lock = view(R.id.fragment_home_lock_switch);
        lock.performClick();
        idle();
        assertEquals(View.VISIBLE, view(R.id.fragment_home_lock_overlay).getVisibility());
        // While locked, the buttons stop taking clicks, the slider is disabled, and the settings
        // menu item is disabled.
        assertFalse(view(R.id.fragment_home_start_button).isClickable());
        assertFalse(view(R.id.fragment_home_patterns_button).isClickable());
        assertFalse(view(R.id.fragment_home_strength_slider).isEnabled());
        Toolbar toolbar = view(R.id.fragment_home_toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.menu_settings).isEnabled());
        // Unlocking restores them; the FAQ item is checked here as a second menu item.
        lock.performClick();
        idle();
        assertTrue(view(R.id.fragment_home_start_button).isClickable());
        assertTrue(view(R.id.fragment_home_strength_slider).isEnabled());
        assertTrue(toolbar.getMenu().findItem(R.id.menu_faq).isEnabled());
    }

    @Test
    public void menuOpensSettingsAndFaq() {
        openFromHomeMenu(R.id.menu_faq);
        assertEquals(R.id.helpFragment, nav().getCurrentDestination().getId());
        // navigateUp returns home, so the home toolbar is there for the second menu choice.
        nav().navigateUp();
        idle();
        openFromHomeMenu(R.id.menu_settings);
        assertEquals(R.id.navigation_settings, nav().getCurrentDestination().getId());
        // Settings is a bottom-navigation destination, so the bar is visible there.
        assertEquals(View.VISIBLE, view(R.id.nav_view).getVisibility());
    }
}
