package viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds the settings screen's SettingsViewModel from a context. */
public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    private final Context context;

    public SettingsViewModelFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return modelClass.cast(new SettingsViewModel(context));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
