/*
 * Base class for the app's Robolectric tests: each test gets a MainActivity brought up the way a
 * launch would, and helpers reach its views, navigation and system shadows. Most helpers end by
 * idling the main looper, so clicks, navigation and dialogs posted to it have run before the test
 * checks anything. setFlag writes Firebase Remote Config defaults, and playedAmplitudes reads the
 * vibrator shadow's recorded waveform by reflection.
 */
package solsario.vibration;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.os.vibrator.StepSegment;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVibrator;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.vibration.FeatureFlag;

/** Starts the app at MainActivity, as the launcher does, and reaches its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApp() {
        // setup() carries the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Drains work the activity posted while starting, such as the first navigation, before a
        // test begins.
        idle();
    }

    @After
    public void stopApp() {
        // Removes the FirebaseApp instances so that the next test's activity initializes Firebase
        // again.
        FirebaseApp.clearInstancesForTest();
    }

    protected static void idle() {
        // Runs every task due on the paused main looper; without it, posted UI work would not
        // happen before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    protected NavController nav() {
        // The nav host fragment owns the NavController for every destination the tests reach.
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getNavController();
    }

    protected Fragment currentFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        // The primary navigation fragment of the host's child manager is the destination fragment
        // on screen.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        // The cast is unchecked: the type comes from the call site, and a wrong type fails with
        // ClassCastException there.
        return (T) activity.findViewById(id);
    }

    /** Chooses an item of the home screen's toolbar menu. */
    protected void openFromHomeMenu(int item) {
        Toolbar toolbar = view(R.id.fragment_home_toolbar);
        toolbar.getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /** Presses a toolbar's navigation (back) button. */
    protected void pressBack(int toolbarId) {
        Toolbar toolbar = view(toolbarId);
        // The toolbar's navigation button is an ImageButton child, and each ImageButton child
        // found is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        idle();
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    /** The amplitudes (0..255) of the waveform the vibrator last played. */
    protected static int[] playedAmplitudes() {
        try {
            // Reads a static field of ShadowVibrator by reflection; if the field cannot be found,
            // the test ends with an AssertionError.
            Field field = ShadowVibrator.class.getDeclaredField("vibrationEffectSegments");
            field.setAccessible(true);
            List<?> segments = (List<?>) field.get(null);
            int[] amplitudes = new int[segments.size()];
            for (int i = 0; i < amplitudes.length; i++) {
                // Each segment is cast to StepSegment, and its 0–1 amplitude is scaled to 0–255
                // and rounded, so 0.5 gives 127.5 and then 128.
                amplitudes[i] = Math.round(((StepSegment) segments.get(i)).getAmplitude() * 255);
            }
            return amplitudes;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Gives a remote config flag a value, as a fetched config would. */
    protected static void setFlag(FeatureFlag flag, String value) {
        Map<String, Object> defaults = new HashMap<>();
        for (FeatureFlag each : FeatureFlag.values()) {
            // Every other flag gets "true" in the same map, so a test changes only the flag it
            // names.
            defaults.put(each.getKey(), "true");
        }
        defaults.put(flag.getKey(), value);
        Task<Void> task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        // Waits at most 5 seconds for the defaults to apply, idling the looper and sleeping 5 ms
        // between checks; if the task is still pending at the deadline, the method returns anyway.
        long deadline = System.currentTimeMillis() + 5000;
        while (!task.isComplete() && System.currentTimeMillis() < deadline) {
            idle();
            SystemClock.sleep(5);
        }
    }

    protected ShadowVibrator vibrator() {
        // Shadow of the application's Vibrator service, which records what the app asked it to
        // play.
        return shadowOf(context().getSystemService(Vibrator.class));
    }
}
