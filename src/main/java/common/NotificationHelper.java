package common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/** Whether the app may post notifications, and whether it should ask for the permission. */
public final class NotificationHelper {
    private final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public boolean areNotificationsEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** On SDK 33+, asks while POST_NOTIFICATIONS is not granted. */
    public boolean shouldRequestPermission(Activity activity) {
        return Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED;
    }
}
