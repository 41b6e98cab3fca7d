/*
 * Builds PrivacyConsentViewModel instances for ViewModelProvider, creating fresh consent,
 * analytics and crash reporting helpers from the stored context on each call.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class PrivacyConsentViewModelFactory implements ViewModelProvider.Factory {

    private final Context context;

    public PrivacyConsentViewModelFactory(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public ViewModel create(Class cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // True when the requested class is PrivacyConsentViewModel or one of its supertypes, such
        // as ViewModel. Any other class throws IllegalArgumentException.
        if (cls.isAssignableFrom(PrivacyConsentViewModel.class)) {
            AdConsentState adConsentState = new AdConsentState(this.context);
            AnalyticsTracker firebaseAnalyticsHelper = new AnalyticsTracker(this.context);
            CrashlyticsController crashlyticsController = new CrashlyticsController(this.context);
            return new PrivacyConsentViewModel(adConsentState, firebaseAnalyticsHelper, crashlyticsController);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(Class cls, CreationExtras extras) {
        // The extras are not used here; the interface default forwards to create(Class).
        return ViewModelProvider.Factory.super.create(cls, extras);
    }
}
