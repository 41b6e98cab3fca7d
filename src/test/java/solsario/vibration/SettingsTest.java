/*
 * Covers the settings rows, each opened by its component id after a @Before step opens settings
 * from the home menu. Rows are checked by what they start: a permission request, a dialog or
 * bottom sheet, navigation to another screen, or an external intent read with
 * getNextStartedActivity. Results are read from snackbars, row subtitles, the values
 * ChartDataStore and AdConsentState keep, Crashlytics, and the window flags. The theme test resets
 * the default night mode itself, since that setting is static and outlasts the activity.
 */
package solsario.vibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdConsentState;
import app.ads.ChartDataStore;

/** The settings screen, reached from the home menu. */
public class SettingsTest extends AppTestBase {
    @Before
    public void openSettings() {
        // Runs before each test, after the base class has started the app, because a superclass's
        // @Before methods run first.
        openFromHomeMenu(R.id.menu_settings);
    }

    private Intent nextIntent() {
        // Pops the next intent the activity started, so consecutive calls see consecutive
        // launches.
        return shadowOf(activity).getNextStartedActivity();
    }

    private String subtitle(int rowId) {
        // Each row includes a settings_component_subtitle view, and this reads the one in the
        // given row.
        return ((TextView) view(rowId).findViewById(R.id.settings_component_subtitle)).getText().toString();
    }

    private String snackbar() {
        // The snackbar text is found by the Material library's id anywhere in the activity's
        // views.
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void notificationsRowAsksForThePermission() {
        assertEquals("On", subtitle(R.id.component_1));
        // Without the permission, tapping the row requests POST_NOTIFICATIONS instead of opening
        // settings.
        click(R.id.component_1);
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The grant is recorded in the shadow, and the result is then delivered to the activity
        // directly, where 0 is PackageManager.PERMISSION_GRANTED.
        shadowOf(activity).grantPermissions("android.permission.POST_NOTIFICATIONS");
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{0});
        idle();
        assertEquals(context().getString(R.string.permission_granted), snackbar());
        // Once the permission is granted, the same row opens the notification settings for this
        // package.
        click(R.id.component_1);
        Intent settings = nextIntent();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals("solsario.vibration", settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }

    @Test
    public void privacySheetKeepsConsentAndSwitchesCollection() {
        click(R.id.component_2);
        // The sheet is a child of the settings fragment and is found under its tag.
        DialogFragment sheet = (DialogFragment) currentFragment().getChildFragmentManager().findFragmentByTag("ChangePrivacyConsentModalBottomSheet");
        // Its switches are in the dialog's window, not the activity's, so they are looked up from
        // that decor view.
        View root = sheet.requireDialog().getWindow().getDecorView();
        MaterialSwitch analytics = root.findViewById(R.id.materialSwitch1);
        MaterialSwitch crashes = root.findViewById(R.id.materialSwitch2);
        MaterialSwitch ads = root.findViewById(R.id.materialSwitch3);
        assertTrue(analytics.isChecked() && crashes.isChecked() && ads.isChecked());
        // Turning off the second and third switches must take effect without any confirm step; the
        // test expects the first two AdConsentState flags off and the third still on.
        crashes.performClick();
        ads.performClick();
        idle();
        AdConsentState consent = new AdConsentState(context());
        assertFalse(consent.isAutoTimezoneEnabled());
        assertFalse(consent.isBrazilTariffEnabled());
        assertTrue(consent.isRegionAwareEnabled());
        // Crashlytics collection ends up off, and the switch stays unchecked.
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
        assertFalse(crashes.isChecked());
    }

    @Test
    public void themeChoiceIsKeptAndApplied() {
        click(R.id.component_3);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the theme list is chosen and then confirmed with the positive button.
        shadowOf(dialog).clickOnItem(1);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, ChartDataStore.instance.getThemeIndex(context()));
        // Index 1 maps to MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The default night mode is static and would carry into later tests, so it is put back to
        // following the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void clearDataConfirmsAndReports() {
        click(R.id.component_4);
        // This is the AppCompat AlertDialog, unlike the framework one in the theme test;
        // BUTTON_POSITIVE comes from DialogInterface, which both share.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming reports completion in a snackbar.
        assertEquals(context().getString(R.string.clear_data_done), snackbar());
    }

    @Test
    public void rowsOpenTheirScreens() {
        // Rows that navigate are checked by their destination, with navigateUp back to settings
        // before the next row.
        click(R.id.component_5);
        assertEquals(R.id.helpFragment, nav().getCurrentDestination().getId());
        nav().navigateUp();
        idle();
        click(R.id.component_7);
        assertEquals(R.id.changeIconFragment, nav().getCurrentDestination().getId());
        nav().navigateUp();
        idle();

        // The remaining rows start external activities, and each intent is taken with nextIntent
        // right after its click.
        click(R.id.component_6);
        Intent feedback = nextIntent();
        assertEquals(Intent.ACTION_VIEW, feedback.getAction());
        // The feedback address carries the app name and version as query parameters.
        assertEquals("https://feedback.example/form?utm_source=Vibration&utm_campaign=v1(1.0)", feedback.getDataString());
        click(R.id.component_9);
        assertEquals("https://privacy.example/policy", nextIntent().getDataString());
        click(R.id.component_8);
        assertEquals("com.google.android.gms.oss.licenses.OssLicensesMenuActivity", nextIntent().getComponent().getClassName());

        // Sharing goes through a chooser that wraps the actual send intent in EXTRA_INTENT.
        click(R.id.component_13);
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try this vibration app: https://play.google.com/store/apps/details?id=solsario.vibration", share.getStringExtra(Intent.EXTRA_TEXT));
        // Two rows open the app's store page, and one opens a publisher search.
        click(R.id.component_10);
        assertEquals("market://details?id=solsario.vibration", nextIntent().getDataString());
        click(R.id.component_14);
        assertEquals("market://details?id=solsario.vibration", nextIntent().getDataString());
        click(R.id.component_11);
        assertEquals("market://search?q=pub:Example Developer", nextIntent().getDataString());
        // The version row's subtitle shows the version name, the same one carried in the feedback
        // address.
        assertEquals("1.0", subtitle(R.id.component_14));
    }

    @Test
    public void keepScreenOnRowTogglesTheWindowFlag() {
        // The divider id is the keep-screen-on row, and each click toggles both its switch and the
        // window flag.
        click(R.id.divider);
        assertTrue(this.<MaterialSwitch>view(R.id.isActive).isChecked());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        click(R.id.divider);
        assertFalse((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The settings toolbar's back button returns home, where settings was opened from.
        pressBack(R.id.material_toolbar2);
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
    }
}
