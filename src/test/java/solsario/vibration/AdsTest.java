/*
 * Drives MainActivity through Robolectric to check the ad paths: stopping a vibration can launch
 * the ads SDK's AdActivity, a rewarded ad stores a date that suppresses ads, and the vibration
 * tabs hold banner views. Each test reads its outcome from the activity's next started intent, the
 * latest dialog, or the values ChartDataStore keeps in the application context. stopShowsAd and
 * tapRemoveAds are the shared steps, and a flag given with setFlag must be set before the screen
 * or action that reads it.
 */
package solsario.vibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;

import app.ads.ChartDataStore;
import app.ads.RewardedAdViewModel;
import app.vibration.FeatureFlag;

/** The interstitial on stop and the review request, ads removed with a rewarded ad, and the banners. */
public class AdsTest extends AppTestBase {
    /**
     * Taps start twice, so one vibration starts and then stops, and returns true only when that
     * stop launched AdActivity. getNextStartedActivity removes the intent it returns, so each call
     * sees just what was started since the previous one.
     */
    private boolean stopShowsAd() {
        click(R.id.fragment_home_start_button);
        click(R.id.fragment_home_start_button);
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started != null && AdActivity.class.getName().equals(started.getComponent().getClassName());
    }

    /**
     * component_12 is the remove-ads row of settings; the dialog it opens is returned so the
     * caller can press it or read it.
     */
    private AlertDialog tapRemoveAds() {
        click(R.id.component_12);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void stopShowsTheInterstitialSkippingEveryThirdWhenTheFlagIsOff() {
        // With the flag off, the asserted sequence over four stops is no ad, ad, ad, then no ad.
        setFlag(FeatureFlag.SHOW_INTERSTITIAL_EVERY_THREE_STOP, "false");
        assertEquals(false, stopShowsAd());
        assertTrue(stopShowsAd());
        assertTrue(stopShowsAd());
        assertEquals(false, stopShowsAd());
    }

    @Test
    public void stopAsksForAReviewOnceUsedEnough() {
        // Four launches and a first run four days back (4 × 86,400,000 ms) are stored before the
        // stop, so this stop qualifies for the review request.
        SharedPreferences prefs = context().getSharedPreferences("vibration_preferences", Context.MODE_PRIVATE);
        prefs.edit().putInt("launch_count", 4).putLong("first_run", System.currentTimeMillis() - 4 * 86_400_000L).apply();
        // After the stop, a last-shown time must exist and the launch count must be back at 0.
        assertTrue(stopShowsAd());
        assertNotNull(ChartDataStore.instance.getLastShownTime(context()));
        assertEquals(0, ChartDataStore.instance.getLaunchCount(context()));
    }

    @Test
    public void rewardedAdRemovesAdsForThreeDays() {
        openFromHomeMenu(R.id.menu_settings);
        AlertDialog offer = tapRemoveAds();
        // Accepting the offer plays the rewarded ad, which shows up as a started AdActivity.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
        // The stored date must be more than two days ahead, which a three-day deferral passes.
        assertTrue(ChartDataStore.instance.getDeferredUntil(context()).isAfter(LocalDateTime.now().plusDays(2)));
        // A second tap on the row now answers with the ads-removed message instead of the offer.
        AlertDialog removed = tapRemoveAds();
        assertEquals(context().getString(R.string.ads_removed_message), ((TextView) removed.findViewById(android.R.id.message)).getText().toString());
        // Back on home, a stop must not launch an ad while the deferral holds.
        nav().navigateUp();
        idle();
        assertEquals(false, stopShowsAd());
    }

    @Test
    public void withoutALoadedAdTheOfferSaysItIsUnavailable() {
        // Clearing the shared view model's ad before settings opens leaves the offer with nothing
        // to show.
        new ViewModelProvider(activity).get(RewardedAdViewModel.class).setRewardedAd(null);
        openFromHomeMenu(R.id.menu_settings);
        tapRemoveAds().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // No deferral is stored, and a snackbar reports the ad as unavailable.
        assertNull(ChartDataStore.instance.getDeferredUntil(context()));
        assertEquals(context().getString(R.string.ad_unavailable), ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void removeAdsRowIsHiddenWhenTheFlagIsOff() {
        setFlag(FeatureFlag.FEATURE_REMOVE_ADS_ENABLED, "false");
        openFromHomeMenu(R.id.menu_settings);
        // The flag is set before settings opens, so the row is built hidden.
        assertEquals(View.GONE, view(R.id.component_12).getVisibility());
    }

    @Test
    public void tabsCarryABanner() {
        // Settings shows the bottom navigation view, which is used here to switch tabs.
        openFromHomeMenu(R.id.menu_settings);
        this.<BottomNavigationView>view(R.id.nav_view).setSelectedItemId(R.id.navigation_vibration_pattern);
        idle();
        FrameLayout container = view(R.id.vibrationPatternAdContainer);
        // Once a tab is shown, its container must hold an AdView as its first child.
        assertTrue(container.getChildAt(0) instanceof AdView);
        this.<BottomNavigationView>view(R.id.nav_view).setSelectedItemId(R.id.navigation_vibration);
        idle();
        container = view(R.id.vibrationAdContainer);
        assertTrue(container.getChildAt(0) instanceof AdView);
    }
}
