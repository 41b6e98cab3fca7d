/*
 * Groups app-wide helpers behind one shared instance: building and opening Play Store links,
 * reading the installed version, resolving theme attributes, tinting images and converting epoch
 * milliseconds to local date-time. The methods keep no state. The version readers return an empty
 * string for a missing package instead of throwing.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.TimeZone;

public final class AppUtils {
    public static final AppUtils instance = new AppUtils();

    private AppUtils() {
    }

    /**
     * Supplies the default for an omitted second argument. When bit 2 of i is set, str becomes the
     * empty string, which makes openStore search by publisher instead of opening one app's page.
     */
    public static void openStoreDefaults(AppUtils appUtils, Context context, String str, int i, Object obj) {
        if ((i & 2) != 0) {
            str = "";
        }
        appUtils.openStore(context, str);
    }

    public final String getStoreUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public final int resolveThemeAttribute(Context context, int attrId) {
        Intrinsics.checkNotNullParameter(context, "context");

        final TypedValue typedValue = new TypedValue();
        // Passing true follows attribute references to their final value, whose raw data is
        // returned.
        context.getTheme().resolveAttribute(attrId,typedValue, true);
        return typedValue.data;
    }

    public final String getVersionCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        String appVersion = "";
        final PackageManager pm = context.getPackageManager();

        try {
            final PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is read, which also holds the major version in its
            // upper bits; older releases only have the int field.
            appVersion = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                    ? String.valueOf(pi.getLongVersionCode())
                    : String.valueOf(pi.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // Ignore
        }

        return appVersion;
    }

    public final String getVersionName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String appVersion = "";
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            appVersion = pi.versionName != null ? pi.versionName : "";
        } catch (PackageManager.NameNotFoundException e) {
        }
        return appVersion;
    }

    public final void openStore(Context context, String packageName) {
        String marketPrefix;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");

        if (Intrinsics.areEqual(packageName, "")) {
            marketPrefix = "market://search?q=pub:";
            packageName = "Example Developer";
        } else {
            marketPrefix = "market://details?id=";
        }

        String url = marketPrefix + packageName;
        Intent marketIntent = new Intent("android.intent.action.VIEW");
        marketIntent.setData(Uri.parse(url));
        // Needed because context may not be an Activity.
        marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            // With no app handling market links, the URL is rewritten to the matching Play Store
            // web address, for both the details and the publisher search forms. This second launch
            // is not caught.
            marketIntent.setData(Uri.parse(url.replace("market://details", "https://play.google.com/store/apps/details").replace("market://", "https://play.google.com/store/")));
            context.startActivity(marketIntent);
        }
    }

    /**
     * Turns a color resource into a single-color tint list, so the image shows that color in every
     * state.
     */
    public final void tintImage(ImageView imageView, int colorResourceId) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(ContextCompat.getColor(imageView.getContext(), colorResourceId)));
    }

    public final LocalDateTime toLocalDateTime(long epochMillis) {
        // Uses the device's default time zone at call time, so the same instant can give different
        // local times on devices in different zones.
        LocalDateTime ofInstant = LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.of(TimeZone.getDefault().getID()));
        Intrinsics.checkNotNullExpressionValue(ofInstant, "ofInstant(...)");
        return ofInstant;
    }
}
