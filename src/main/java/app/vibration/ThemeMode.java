package app.vibration;

import androidx.appcompat.app.AppCompatDelegate;

import solsario.vibration.R;

/** A theme choice; it is stored by its index in values(). */
public enum ThemeMode {
    LIGHT(R.string.theme_light, AppCompatDelegate.MODE_NIGHT_NO),
    DARK(R.string.theme_dark, AppCompatDelegate.MODE_NIGHT_YES),
    SYSTEM_SETTINGS(R.string.theme_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);

    private final int stringRes;
    private final int mode;

    ThemeMode(int stringRes, int mode) {
        this.stringRes = stringRes;
        this.mode = mode;
    }

    public int getStringRes() {
        return stringRes;
    }

    public int getMode() {
        return mode;
    }
}
