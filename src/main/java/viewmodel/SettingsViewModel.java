/*
 * Exposes the settings screen's theme and keep-screen-on flag as LiveData, set by value, by enum
 * index or by toggling.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.vibration.ThemeMode;

/** The settings screen's theme mode and keep-screen-on choice. */
public final class SettingsViewModel extends ViewModel {
    /**
     * Starts with no value until a theme is set.
     */
    private final MutableLiveData<ThemeMode> themeMode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> keepScreenOn = new MutableLiveData<>(false);

    public LiveData<ThemeMode> getThemeMode() {
        return themeMode;
    }

    public void setThemeMode(ThemeMode mode) {
        themeMode.setValue(mode);
    }

    public void selectTheme(int index) {
        // The index is an ordinal of ThemeMode; an index outside its range throws
        // ArrayIndexOutOfBoundsException.
        themeMode.setValue(ThemeMode.values()[index]);
    }

    public LiveData<Boolean> getKeepScreenOn() {
        return keepScreenOn;
    }

    public void toggleKeepScreenOn() {
        // A null value counts as off, so toggling it gives true.
        keepScreenOn.setValue(!Boolean.TRUE.equals(keepScreenOn.getValue()));
    }
}
