/*
 * Checks, under Robolectric, the rules that ChartDataStore's shared instance and AdConsentState
 * keep over the preferences file: clamped reads, comma-separated custom patterns, a fallback to
 * pattern 4, and consent switches that start off in Brazil. The first reads in each test expect
 * the values of an empty file.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

import app.vibration.PatternType;
import app.vibration.SelectedVibrationPattern;
import app.vibration.VibrationCustomPattern;

/** The rules ChartDataStore and AdConsentState keep over the app's preferences file. */
@RunWith(RobolectricTestRunner.class)
public class StoreRulesTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final ChartDataStore store = ChartDataStore.instance;

    /**
     * This is the file the store writes to; tests read it directly to check raw values and write
     * to it to plant malformed ones.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences("vibration_preferences", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() {
        // Drops FirebaseApp instances set up during the test, so the next test starts without
        // them.
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void readsClampStoredValues() {
        assertEquals(10, store.getIntensity(context));
        assertEquals(500, store.getDuration(context));
        store.setIntensity(context, 15);
        store.setDuration(context, 1500);
        store.setDelay(context, -3);
        // Setters store values as given and only reads clamp: intensity 15 reads as 10, duration
        // 1500 as 1000, delay -3 as 0 and intensity -1 as 0.
        assertEquals(15, prefs().getInt("intensity", 0));
        assertEquals(10, store.getIntensity(context));
        assertEquals(1000, store.getDuration(context));
        assertEquals(0, store.getDelay(context));
        store.setIntensity(context, -1);
        assertEquals(0, store.getIntensity(context));
    }

    @Test
    public void customPatternIsStoredAsCommaSeparatedLists() {
        assertNull(store.getVibrationPattern(context));
        store.setVibrationPattern(context, new VibrationCustomPattern(new long[]{0, 200, 100}, new int[]{0, 255, 0}));
        assertEquals("0,200,100", prefs().getString("custom_timings", null));
        assertEquals("0,255,0", prefs().getString("custom_amplitudes", null));
        VibrationCustomPattern read = store.getVibrationPattern(context);
        assertArrayEquals(new long[]{0, 200, 100}, read.getTimings());
        assertArrayEquals(new int[]{0, 255, 0}, read.getAmplitudes());
        // A blank amplitudes list makes the whole pattern read as null.
        prefs().edit().putString("custom_amplitudes", " ").apply();
        assertNull(store.getVibrationPattern(context));
    }

    @Test
    public void patternTypeFallsBackToPatternFour() {
        SelectedVibrationPattern fresh = store.getVibrationType(context);
        assertNull(fresh.getCustomPatternId());
        assertEquals(Integer.valueOf(4), fresh.getVibrationPatternId());
        store.saveVibrationType(context, PatternType.PREDEFINED, 2);
        assertEquals(Integer.valueOf(2), store.getVibrationType(context).getVibrationPatternId());
        // For CUSTOM the number 2 is not kept: the custom id reads as 0 and the predefined id as
        // null.
        store.saveVibrationType(context, PatternType.CUSTOM, 2);
        assertEquals(Integer.valueOf(0), store.getVibrationType(context).getCustomPatternId());
        assertNull(store.getVibrationType(context).getVibrationPatternId());
        // An unknown stored type name falls back to pattern 4.
        prefs().edit().putString("pattern_type", "UNKNOWN").apply();
        assertEquals(Integer.valueOf(4), store.getVibrationType(context).getVibrationPatternId());
    }

    @Test
    @Config(qualifiers = "pt-rBR")
    public void consentDefaultsOffOnlyInBrazil() {
        TimeZone saved = TimeZone.getDefault();
        try {
            AdConsentState consent = new AdConsentState(context);
            // Lisbon is set in both zone APIs, and changing only the ICU one to São Paulo then
            // flips the result.
            TimeZone.setDefault(TimeZone.getTimeZone("Europe/Lisbon"));
            android.icu.util.TimeZone.setDefault(android.icu.util.TimeZone.getTimeZone("Europe/Lisbon"));
            assertTrue(consent.isRegionAwareEnabled());
            android.icu.util.TimeZone.setDefault(android.icu.util.TimeZone.getTimeZone("America/Sao_Paulo"));
            assertFalse(consent.isRegionAwareEnabled());
            // In São Paulo the other two switches also start off, and a value that has been set
            // overrides the default.
            assertFalse(consent.isAutoTimezoneEnabled());
            assertFalse(consent.isBrazilTariffEnabled());
            consent.setBrazilTariffEnabled(true);
            assertTrue(consent.isBrazilTariffEnabled());
        } finally {
            // Undoes both zone changes so that later tests in the same process keep their own
            // zones.
            TimeZone.setDefault(saved);
            android.icu.util.TimeZone.setDefault(null);
        }
    }
}
