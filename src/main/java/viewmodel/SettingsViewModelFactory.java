/*
 * Creates a new SettingsViewModel for a ViewModelProvider; the context passed in is not kept.
 */
package viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the settings screen's SettingsViewModel. */
public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    public SettingsViewModelFactory(Context context) {
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts SettingsViewModel or any supertype such as ViewModel; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return modelClass.cast(new SettingsViewModel());
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
