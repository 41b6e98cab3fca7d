/*
 * Drives the settings screen's bottom tabs: the pattern tab's list and detail, and the vibration
 * tab's toggle, lock, intensity dialog and help menu. Each test starts from settings, opened by
 * the @Before method, then checks the vibrator's recorded pattern and amplitudes after each click.
 * idle() follows each navigation or dialog step before the destination or vibrator is asserted.
 */
package solsario.vibration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.materialswitch.MaterialSwitch;

import org.junit.Before;
import org.junit.Test;

import app.vibration.PredefinedPattern;

/** The Kotlin tabs: patterns, pattern detail, vibration. */
public class TabsTest extends AppTestBase {
    @Before
    public void openSettings() {
        openFromHomeMenu(R.id.menu_settings);
    }

    private void openTab(int id) {
        // Setting the selected item id goes through the bottom navigation's own selection
        // listener, as a tap would.
        this.<BottomNavigationView>view(R.id.nav_view).setSelectedItemId(id);
        idle();
    }

    @Test
    public void patternTabOpensTheDetailThatPlaysThePattern() {
        openTab(R.id.navigation_vibration_pattern);
        RecyclerView list = view(R.id.vibrationPatternList);
        // Patterns are laid out three to a row, with one cell per PredefinedPattern value.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(PredefinedPattern.values().length, list.getAdapter().getItemCount());
        // Position 1 is expected to hold PULSE, the pattern checked below; the holder exists only
        // once the list has been laid out.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(R.id.vibration_pattern_detail, nav().getCurrentDestination().getId());
        // Opening the detail already plays the pattern, so the vibrator holds PULSE's timings and
        // amplitudes before the switch is touched.
        assertArrayEquals(PredefinedPattern.PULSE.getTimings(), vibrator().getPattern());
        assertArrayEquals(PredefinedPattern.PULSE.getAmplitudes(), playedAmplitudes());
        MaterialSwitch play = view(R.id.lockSwitch);
        // The switch starts checked: the first click stops playing and the second starts it again.
        play.performClick();
        assertFalse(vibrator().isVibrating());
        play.performClick();
        assertTrue(vibrator().isVibrating());
        // Pausing and resuming the activity must stop playback and uncheck the switch, with no
        // restart on resume.
        controller.pause().resume();
        idle();
        assertFalse(play.isChecked());
        assertFalse(vibrator().isVibrating());
        // Playing again before going Up shows that leaving the detail stops the vibration too.
        play.performClick();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        assertEquals(R.id.navigation_vibration_pattern, nav().getCurrentDestination().getId());
        assertFalse(vibrator().isVibrating());
    }

    @Test
    public void vibrationTabTogglesLocksAndTakesTheDialogsChoices() {
        openTab(R.id.navigation_vibration);
        ToggleButton toggle = view(R.id.lockToggle);
        // One click starts this tab's fixed pattern: no delay, 500 ms on, 500 ms off.
        toggle.performClick();
        assertArrayEquals(new long[]{0, 500, 500}, vibrator().getPattern());
        assertEquals(R.drawable.ic_vibration_white_24dp, shadowOf(this.<ImageView>view(R.id.vibrateIcon).getDrawable()).getCreatedFromResId());

        click(R.id.infoButton);
        // The info dialog is looked up by the tag it was shown under in the parent fragment
        // manager.
        DialogFragment info = (DialogFragment) currentFragment().getParentFragmentManager().findFragmentByTag("tag");
        // Radio buttons are labelled with their amplitude; choosing 255 replays at that strength,
        // giving amplitudes 0, 255, 0 for the off, on, off steps.
        RadioButton strongest = findRadio(info.requireDialog().getWindow().getDecorView(), "255");
        strongest.performClick();
        idle();
        assertArrayEquals(new int[]{0, 255, 0}, playedAmplitudes());
        info.dismiss();
        idle();

        // While locked, the toggle takes no clicks and the info button is disabled; a second click
        // on the lock icon unlocks.
        click(R.id.lockIcon);
        assertFalse(toggle.isClickable());
        assertFalse(view(R.id.infoButton).isEnabled());
        assertEquals(R.drawable.ic_lock_black_24dp, shadowOf(this.<ImageView>view(R.id.lockIcon).getDrawable()).getCreatedFromResId());
        click(R.id.lockIcon);
        assertTrue(toggle.isClickable());
        // After unlocking, a click stops the vibration started at the top of the test.
        toggle.performClick();
        assertFalse(vibrator().isVibrating());

        // Up is not handled on this tab, while the help action is and leads to the help screen.
        assertFalse(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_help));
        idle();
        assertEquals(R.id.helpFragment, nav().getCurrentDestination().getId());
    }

    /**
     * Depth-first search for the first RadioButton whose text equals the given text exactly; null
     * when none matches.
     */
    private static RadioButton findRadio(View view, String text) {
        if (view instanceof RadioButton && ((RadioButton) view).getText().toString().equals(text)) {
            return (RadioButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RadioButton found = findRadio(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
