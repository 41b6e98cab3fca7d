package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import app.vibration.AppIcon;

/**
 * Switches the launcher icon: each AppIcon is an activity-alias of MainActivity named ".Icon" + id;
 * the chosen one is enabled and the others disabled.
 */
public final class AppIconManager {
    public static final AppIconManager INSTANCE = new AppIconManager();

    private AppIconManager() {
    }

    private static ComponentName alias(Context context, String id) {
        return new ComponentName(context.getPackageName(), "solsario.vibration.Icon" + id);
    }

    public final void applyIcon(Context context, String id) {
        PackageManager packageManager = context.getPackageManager();
        for (AppIcon icon : AppIcon.values()) {
            int state = icon.getId().equals(id) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            packageManager.setComponentEnabledSetting(alias(context, icon.getId()), state, PackageManager.DONT_KILL_APP);
        }
    }

    /** The icon whose alias is enabled (the default one until another is chosen). */
    public final AppIcon getCurrentIcon(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (AppIcon icon : AppIcon.values()) {
            if (packageManager.getComponentEnabledSetting(alias(context, icon.getId())) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                return icon;
            }
        }
        return AppIcon.DEFAULT;
    }
}
