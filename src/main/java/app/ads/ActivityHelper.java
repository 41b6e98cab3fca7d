package app.ads;

import android.view.HapticFeedbackConstants;

import androidx.fragment.app.FragmentActivity;

/** Acts on the host activity when a pattern is chosen: a short haptic tick confirms the choice. */
public final class ActivityHelper {
    private final FragmentActivity activity;

    public ActivityHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public final void onPatternSelected() {
        activity.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
}
