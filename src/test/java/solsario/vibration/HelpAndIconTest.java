/*
 * Tests the FAQ and change-icon screens, reached from the home toolbar menu and from settings. The
 * FAQ tests check the system settings intents its buttons start, and that both the toolbar back
 * button and the action bar's up item return home. The icon test checks the radio selection in the
 * list and which launcher components PackageManager reports as enabled or disabled after the
 * choice is applied.
 */
package solsario.vibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.RadioButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/** The FAQ screen and the change-icon screen. */
public class HelpAndIconTest extends AppTestBase {
    @Test
    public void faqButtonsOpenTheSystemSettings() {
        openFromHomeMenu(R.id.menu_faq);
        assertEquals(R.id.helpFragment, nav().getCurrentDestination().getId());
        // The first two buttons both start the sound settings, and the third starts the
        // accessibility settings.
        click(R.id.faq_primary_button);
        assertEquals(Settings.ACTION_SOUND_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        click(R.id.faq_secondary_button);
        assertEquals(Settings.ACTION_SOUND_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        click(R.id.faq_tertiary_button);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The FAQ toolbar's back button returns to home.
        pressBack(R.id.faq_toolbar);
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void actionBarUpFromTheFaqReturnsHome() {
        // On home the action bar shows no up arrow, and opening the FAQ must set
        // DISPLAY_HOME_AS_UP.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        openFromHomeMenu(R.id.menu_faq);
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        // Sends the up item through the activity's menu handling, as tapping the arrow would.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void choosingAnIconEnablesItsLauncherEntry() {
        openFromHomeMenu(R.id.menu_settings);
        click(R.id.component_7);
        RecyclerView list = view(R.id.change_icon_list);
        // There are three icon choices, and the first is checked at start.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(((RadioButton) list.getChildAt(0).findViewById(R.id.listItemRadioButton)).isChecked());
        // Tapping the second row moves the check to it, so the first is cleared.
        list.getChildAt(1).performClick();
        idle();
        assertTrue(((RadioButton) list.getChildAt(1).findViewById(R.id.listItemRadioButton)).isChecked());
        assertFalse(((RadioButton) list.getChildAt(0).findViewById(R.id.listItemRadioButton)).isChecked());
        click(R.id.change_icon_button);
        PackageManager pm = activity.getPackageManager();
        // Applying the choice enables the component for the dark icon and disables the default
        // one.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, pm.getComponentEnabledSetting(new ComponentName(activity, "solsario.vibration.IconDark")));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(new ComponentName(activity, "solsario.vibration.IconDefault")));
        pressBack(R.id.change_icon_toolbar);
        // Back from the icon screen lands on settings, where the screen was opened from.
        assertEquals(R.id.navigation_settings, nav().getCurrentDestination().getId());
    }
}
