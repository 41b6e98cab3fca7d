package viewmodel;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.vibration.ThemeMode;

/** The settings screen's theme mode and keep-screen-on choice (kept in the app's preferences). */
public final class SettingsViewModel extends ViewModel {
    private static final String KEEP_SCREEN_ON = "keep_screen_on";
    private final SharedPreferences preferences;
    private final MutableLiveData<ThemeMode> themeMode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> keepScreenOn;

    public SettingsViewModel(Context context) {
        preferences = context.getSharedPreferences(context.getString(2131886373), Context.MODE_PRIVATE);
        keepScreenOn = new MutableLiveData<>(preferences.getBoolean(KEEP_SCREEN_ON, false));
    }

    public LiveData<ThemeMode> getThemeMode() {
        return themeMode;
    }

    public void setThemeMode(ThemeMode mode) {
        themeMode.setValue(mode);
    }

    public void selectTheme(int index) {
        themeMode.setValue(ThemeMode.values()[index]);
    }

    public LiveData<Boolean> getKeepScreenOn() {
        return keepScreenOn;
    }

    public void toggleKeepScreenOn() {
        boolean on = !Boolean.TRUE.equals(keepScreenOn.getValue());
        preferences.edit().putBoolean(KEEP_SCREEN_ON, on).apply();
        keepScreenOn.setValue(on);
    }
}
