/*
 * Lets the lifecycle library build a ChartViewModel that needs a context argument, passing on the
 * context given here.
 */
package app.ads;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/** Builds the home screen's ChartViewModel from a context. */
public final class ChartViewModelFactory implements ViewModelProvider.Factory {
    private final Context context;

    public ChartViewModelFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Accepts ChartViewModel or any of its supertypes, such as ViewModel; any other class
        // throws.
        if (modelClass.isAssignableFrom(ChartViewModel.class)) {
            return modelClass.cast(new ChartViewModel(context));
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
