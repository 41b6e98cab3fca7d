package solsario.vibration;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowVibrator;

/** Starts the app at MainActivity, as the launcher does, and reaches its screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public abstract class AppTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void stopApp() {
        FirebaseApp.clearInstancesForTest();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Context context() {
        return ApplicationProvider.getApplicationContext();
    }

    protected NavController nav() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getNavController();
    }

    protected Fragment currentFragment() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    protected void click(int id) {
        view(id).performClick();
        idle();
    }

    /** The amplitudes (0..255) of the waveform the vibrator last played. */
    protected static int[] playedAmplitudes() {
        try {
            java.lang.reflect.Field field = ShadowVibrator.class.getDeclaredField("vibrationEffectSegments");
            field.setAccessible(true);
            java.util.List<?> segments = (java.util.List<?>) field.get(null);
            int[] amplitudes = new int[segments.size()];
            for (int i = 0; i < amplitudes.length; i++) {
                amplitudes[i] = Math.round(((android.os.vibrator.StepSegment) segments.get(i)).getAmplitude() * 255);
            }
            return amplitudes;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected ShadowVibrator vibrator() {
        return shadowOf(context().getSystemService(Vibrator.class));
    }
}
