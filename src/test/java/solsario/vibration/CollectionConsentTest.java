/*
 * Checks that Crashlytics collection at startup depends on where the app starts: with a Brazilian
 * Portuguese locale and a São Paulo default zone, collection stays off, and otherwise it is on.
 * The zone is set for the whole class and restored after it.
 */
package solsario.vibration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

/** Crash collection follows the consent the app starts with; the class starts in Brazil's time zone. */
public class CollectionConsentTest extends AppTestBase {
    private static TimeZone saved;

    @BeforeClass
    public static void inBrazilsTimeZone() {
        // Kept so that the zone can be restored after the class and later test classes keep their
        // own zone.
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
        // ICU keeps its own default zone; passing null clears it so the next lookup takes it from
        // the new Java default.
        android.icu.util.TimeZone.setDefault(null);
    }

    @AfterClass
    public static void restoreTimeZone() {
        TimeZone.setDefault(saved);
        android.icu.util.TimeZone.setDefault(null);
    }

    /**
     * The pt-rBR qualifier supplies the region that, together with the class's zone, leaves
     * collection off.
     */
    @Test
    @Config(qualifiers = "pt-rBR")
    public void startInTheBrazilRegionWithoutConsentLeavesCollectionOff() {
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
    }

    /**
     * Under the default qualifiers, collection is on at start.
     */
    @Test
    public void startElsewhereTurnsCollectionOn() {
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
    }
}
