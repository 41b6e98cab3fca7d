/*
 * Keeps the app's stored settings and usage counters in one SharedPreferences file, reached
 * through the shared instance with a Context passed to each call. Vibration settings, theme index,
 * custom pattern and selected pattern type are stored as plain values, and the intensity, duration
 * and delay getters clamp what they read. Timestamps for first run, last review prompt and a
 * reward deferral are stored as epoch milliseconds, with 0 meaning unset and read back as null.
 * requestReview ties the counters together: it records the first run, bumps the launch count,
 * checks the time gates, and only then stamps the prompt time and resets the count.
 */
package app.ads;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.vibration.PatternType;
import app.vibration.SelectedVibrationPattern;
import app.vibration.ThemeMode;
import app.vibration.VibrationCustomPattern;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.time.LocalDateTime;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class ChartDataStore {
    /**
     * The constructor is private and the class has no instance fields, so everything it remembers
     * lives in the preferences file.
     */
    public static final ChartDataStore instance = new ChartDataStore();

    private ChartDataStore() {}

    private final SharedPreferences getPrefs(Context context) {
        String string = context.getString(2131886373);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SharedPreferences sharedPreferences = context.getSharedPreferences(string, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    /**
     * Returns 0 until incrementLaunchCount has run, and again right after resetLaunchCount.
     */
    public final int getLaunchCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886382);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return getPrefs(context).getInt(string, 0);
    }

    private final void setLaunchCount(Context context, int count) {
        String string = context.getString(2131886382);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        getPrefs(context).edit().putInt(string, count).apply();
    }

    public final boolean isVibrationEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886380);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Vibration counts as on until a false value has been stored.
        return getPrefs(context).getBoolean(string, true);
    }

    public final float getVolume(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886385);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Defaults to 1.0f; unlike intensity, duration and delay, the stored float is returned
        // without clamping.
        return getPrefs(context).getFloat(string, 1.0f);
    }

    public final int getIntensity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886386);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Defaults to 10 when unset; a stored 15 reads as 10 and -3 as 0, while setIntensity
        // writes any int it is given.
        int value = getPrefs(context).getInt(string, 10);
        // Clamped to 0..10.
        int result = 10;
        if (value < 0) {
            result = 0;
        } else if (10 >= value) {
            result = value;
        }

        return result;
    }

    public final int getDuration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886387);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Defaults to 500; a stored 1500 reads as 1000 and -20 as 0.
        int value = getPrefs(context).getInt(string, 500);
        // Clamped to 0..1000.
        if (value < 0) {
            value = 0;
        } else if (value > 1000) {
            value = 1000;
        }

        return value;
    }

    public final int getDelay(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886379);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Same default and 0..1000 clamp as getDuration, on its own key.
        int value = getPrefs(context).getInt(string, 500);
        // Clamped to 0..1000.
        if (value < 0) {
            value = 0;
        } else if (value > 1000) {
            value = 1000;
        }

        return value;
    }

    public final void incrementLaunchCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // apply updates the in-memory value synchronously, so two calls in a row on one thread
        // raise the count by two.
        setLaunchCount(context, getLaunchCount(context) + 1);
    }

    public final void resetLaunchCount(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        setLaunchCount(context, 0);
    }

    public final void recordReward(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886374);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Field 5 is Calendar.DATE, so the stored instant is now plus three calendar days in the
        // default time zone.
        calendar.add(5, 3);
        long time = calendar.getTime().getTime();
        getPrefs(context).edit().putLong(string, time).apply();
    }

    public final LocalDateTime getDeferredUntil(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886374);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        long j = getPrefs(context).getLong(string, 0L);
        // A stored 0 is the unset marker; any other value is converted through
        // AppUtils.toLocalDateTime.
        if (j == 0) {
            return null;
        }

        return AppUtils.instance.toLocalDateTime(j);
    }

    public final int getThemeIndex(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886376);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The default is the position of SYSTEM_SETTINGS in ThemeMode.values(), so reordering that
        // enum changes both the default and the meaning of indexes already stored.
        return getPrefs(context).getInt(string, ArraysKt.indexOf(ThemeMode.values(), ThemeMode.SYSTEM_SETTINGS));
    }

    public final void setThemeIndex(Context context, int mode) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886376);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        getPrefs(context).edit().putInt(string, mode).apply();
    }

    public final void recordFirstRun(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps the earliest time: once a first-run stamp exists, later calls return here without
        // writing.
        if (getFirstRunTime(context) != null) return;

        String string = context.getString(2131886378);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        long time = new Date().getTime();
        getPrefs(context).edit().putLong(string, time).apply();
    }

    public final LocalDateTime getFirstRunTime(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886378);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        long j = getPrefs(context).getLong(string, 0L);
        if (j == 0) {
            return null;
        }

        return AppUtils.instance.toLocalDateTime(j);
    }

    public final void markShownNow(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886381);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        long time = new Date().getTime();
        // Overwrites any earlier stamp; requestReview reads it back for its 30-day gap.
        getPrefs(context).edit().putLong(string, time).apply();
    }

    public final LocalDateTime getLastShownTime(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886381);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        long j = getPrefs(context).getLong(string, 0L);
        if (j == 0) {
            return null;
        }

        return AppUtils.instance.toLocalDateTime(j);
    }

    public final void setVibrationEnabled(Context context, boolean enabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886380);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        getPrefs(context).edit().putBoolean(string, enabled).apply();
    }

    public final void setVolume(Context context, float f) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886385);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        getPrefs(context).edit().putFloat(string, f).apply();
    }

    public final void setIntensity(Context context, int intensity) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886386);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        getPrefs(context).edit().putInt(string, intensity).apply();
    }

    public final void setDuration(Context context, int duration) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886387);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        getPrefs(context).edit().putInt(string, duration).apply();
    }

    public final void setDelay(Context context, int delay) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(2131886379);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        getPrefs(context).edit().putInt(string, delay).apply();
    }

    public final VibrationCustomPattern getVibrationPattern(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        String timingsKey = context.getString(2131886389);
        Intrinsics.checkNotNullExpressionValue(timingsKey, "getString(...)");
        // A missing key yields the empty default, which the blank check below treats the same as
        // no pattern.
        String timingsString = getPrefs(context).getString(timingsKey, "");

        // Returns null when the timings string is null or is blank, before the
        // amplitudes key is read.
        if (timingsString == null || StringsKt.isBlank(timingsString)) return null;

        String amplitudesKey = context.getString(2131886388);
        Intrinsics.checkNotNullExpressionValue(amplitudesKey, "getString(...)");
        String amplitudesString = getPrefs(context).getString(amplitudesKey, "");

        if (amplitudesString == null || StringsKt.isBlank(amplitudesString)) return null;

        // Both values are stored as comma-separated lists.
        List timingsListStr = StringsKt.split(timingsString, new String[]{","}, false, 0);
        // Splitting keeps empty pieces and surrounding spaces, so a stored value like 1,,2 or 1, 2
        // makes Long.parseLong throw NumberFormatException, which is not caught here.
        ArrayList timingsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(timingsListStr, 10));
        for (Object s : timingsListStr) {
            timingsList.add(Long.parseLong((String) s));
        }

        // Timings and amplitudes are parsed independently and handed to VibrationCustomPattern as
        // they are.
        long[] timings = CollectionsKt.toLongArray(timingsList);

        List amplitudesListStr = StringsKt.split(amplitudesString, new String[]{","}, false, 0);
        ArrayList amplitudesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(amplitudesListStr, 10));
        for (Object s : amplitudesListStr) {
            amplitudesList.add(Integer.parseInt((String) s));
        }

        int[] amplitudes = CollectionsKt.toIntArray(amplitudesList);

        return new VibrationCustomPattern(timings, amplitudes);
    }

    public final void setVibrationPattern(Context context, VibrationCustomPattern vibrationPattern) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vibrationPattern, "vibrationPattern");
        String timingsKey = context.getString(2131886389);
        Intrinsics.checkNotNullExpressionValue(timingsKey, "getString(...)");
        // A limit of -1 never truncates, and with empty prefix and postfix the values are just
        // joined by commas; timings {0, 200, 100} become 0,200,100, the form getVibrationPattern
        // splits.
        getPrefs(context).edit().putString(timingsKey, ArraysKt.joinToString(vibrationPattern.getTimings(), ",", "", "", -1, "...", null)).apply();
        // Each array gets its own edit and apply, so the two keys are committed separately.
        String amplitudesKey = context.getString(2131886388);
        Intrinsics.checkNotNullExpressionValue(amplitudesKey, "getString(...)");
        getPrefs(context).edit().putString(amplitudesKey, ArraysKt.joinToString(vibrationPattern.getAmplitudes(), ",", "", "", -1, "...", null)).apply();
    }

    public final SelectedVibrationPattern getVibrationType(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String vibrationTypeKey = context.getString(2131886391);
        Intrinsics.checkNotNullExpressionValue(vibrationTypeKey, "getString(...)");
        SharedPreferences sharedPref = getPrefs(context);
        // An unset type reads as PREDEFINED and an unset id as 4, so before anything is saved,
        // predefined pattern 4 is selected.
        String vibrationTypeRaw = sharedPref.getString(vibrationTypeKey, "PREDEFINED");
        String patternIdKey = context.getString(2131886390);
        Intrinsics.checkNotNullExpressionValue(patternIdKey, "getString(...)");
        int patternId = sharedPref.getInt(patternIdKey, 4);

        // CUSTOM passes no pattern id; PREDEFINED carries the stored id; any other stored string
        // falls back to id 4 and ignores the stored id.
        return Intrinsics.areEqual(vibrationTypeRaw, "CUSTOM") ?
                new SelectedVibrationPattern(0, null, 2, null) :
                Intrinsics.areEqual(vibrationTypeRaw, "PREDEFINED") ?
                        new SelectedVibrationPattern(null, patternId, 1, null) :
                        new SelectedVibrationPattern(null, 4, 1, null);
    }

    public final void saveVibrationType(Context context, PatternType vibrationType, int patternId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(vibrationType, "vibrationType");
        String vibrationTypeKey = context.getString(2131886391);
        Intrinsics.checkNotNullExpressionValue(vibrationTypeKey, "getString(...)");
        String patternIdKey = context.getString(2131886390);
        Intrinsics.checkNotNullExpressionValue(patternIdKey, "getString(...)");
        // The type is saved by enum name, the same strings getVibrationType compares against, and
        // both keys go in a single apply.
        getPrefs(context).edit().putString(vibrationTypeKey, vibrationType.name()).putInt(patternIdKey, patternId).apply();
    }

    /**
     * Counts a use and asks Play for its in-app review once the app has been used five times over
     * at least three days since the first run, and not within 30 days of the last ask. Returns
     * whether it asked.
     */
    public final boolean requestReview(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs before the checks so that getFirstRunTime below is set even on the very first call.
        recordFirstRun(context);
        // The count is raised before it is tested, so the fifth call since the last reset is the
        // first that can pass the count gate.
        incrementLaunchCount(context);
        LocalDateTime now = AppUtils.instance.toLocalDateTime(new Date().getTime());
        LocalDateTime lastShown = getLastShownTime(context);
        // Example: five launches, first run four days ago, last prompt 31 days ago, so every test
        // is false and the prompt goes ahead; with the first run two days ago, plusDays(3) lies
        // after now and the method returns false.
        if (getLaunchCount(context) < 5 || getFirstRunTime(context).plusDays(3).isAfter(now)
                || (lastShown != null && lastShown.plusDays(30).isAfter(now))) {
            return false;
        }
        // Stamped and reset before the asynchronous flow starts, so the gates apply again even if
        // the flow later fails or shows nothing.
        markShownNow(context);
        resetLaunchCount(context);
        ReviewManager manager = ReviewManagerFactory.create(context);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            // launchReviewFlow needs an Activity; with any other Context the fetched result is
            // dropped, yet the method has already returned true.
            if (task.isSuccessful() && context instanceof Activity) {
                manager.launchReviewFlow((Activity) context, task.getResult());
            }
        });
        return true;
    }
}
