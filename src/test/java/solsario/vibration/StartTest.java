/*
 * Checks that the app opens on the home destination with the bottom navigation gone, then prints a
 * depth-first listing of the visible text in the window's view tree.
 */
package solsario.vibration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/** The app starts on the home screen; prints what that screen shows. */
public class StartTest extends AppTestBase {
    @Test
    public void startsOnHome() {
        assertTrue(currentFragment() instanceof HomeFragment);
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
        assertEquals(View.GONE, view(R.id.nav_view).getVisibility());
        StringBuilder screen = new StringBuilder("Home screen:\n");
        describe(activity.getWindow().getDecorView(), screen);
        System.out.println(screen);
    }

    private static void describe(View view, StringBuilder out) {
        // A hidden view ends the walk for its whole subtree, so text inside a GONE or INVISIBLE
        // group is never listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out; buttons are listed too, since they extend TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
