/*
 * Holds three consent flags as LiveData, each seeded from AdConsentState when the view model is
 * built. Every setter posts the new value to its LiveData and stores it through AdConsentState.
 * The analytics and crash reporting setters also switch collection on the matching helper. Callers
 * read through the LiveData getters, which return the same objects the setters write to.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class PrivacyConsentViewModel extends ViewModel {

    private final LiveData adsConsent;
    private final LiveData analyticsConsent;
    private final MutableLiveData analyticsState;
    private final LiveData crashlyticsConsent;
    private final MutableLiveData crashlyticsState;
    private final AdConsentState privacyConsentManager;
    private final AnalyticsTracker firebaseAnalyticsHelper;
    private final CrashlyticsController firebaseCrashlyticsHelper;
    private final MutableLiveData adsState;

    public PrivacyConsentViewModel(final AdConsentState privacyConsentManager, final AnalyticsTracker firebaseAnalyticsHelper, final CrashlyticsController firebaseCrashlyticsHelper) {
        super();
        Intrinsics.checkNotNullParameter(privacyConsentManager, "privacyConsentManager");
        Intrinsics.checkNotNullParameter(firebaseAnalyticsHelper, "firebaseAnalyticsHelper");
        Intrinsics.checkNotNullParameter(firebaseCrashlyticsHelper, "firebaseCrashlyticsHelper");
        this.privacyConsentManager = privacyConsentManager;
        this.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
        this.firebaseCrashlyticsHelper = firebaseCrashlyticsHelper;
        // Analytics starts from isRegionAwareEnabled, crash reporting from isAutoTimezoneEnabled
        // and ads from isBrazilTariffEnabled; each setter writes back through the matching
        // AdConsentState setter.
        MutableLiveData analyticsLiveData = new MutableLiveData(privacyConsentManager.isRegionAwareEnabled());
        this.analyticsState = analyticsLiveData;
        // Same object as the mutable field, typed as LiveData so the getters hand out a read-only
        // view.
        this.analyticsConsent = (LiveData)analyticsLiveData;
        MutableLiveData crashlyticsLiveData = new MutableLiveData(privacyConsentManager.isAutoTimezoneEnabled());
        this.crashlyticsState = crashlyticsLiveData;
        this.crashlyticsConsent = (LiveData)crashlyticsLiveData;
        MutableLiveData adsLiveData = new MutableLiveData(privacyConsentManager.isBrazilTariffEnabled());
        this.adsState = adsLiveData;
        this.adsConsent = (LiveData)adsLiveData;
    }

    public final void setCrashlyticsConsent(boolean z) {
        // postValue delivers on the main thread later, so observers see the change after this
        // method returns; several posts made before delivery collapse to the last one.
        crashlyticsState.postValue(Boolean.valueOf(z));
        privacyConsentManager.setAutoTimezoneEnabled(z);
        firebaseCrashlyticsHelper.setCollectionEnabled(z);
    }

    public final void setAnalyticsConsent(boolean z) {
        analyticsState.postValue(Boolean.valueOf(z));
        privacyConsentManager.setRegionAwareEnabled(z);
        firebaseAnalyticsHelper.setAnalyticsEnabled(z);
    }

    public final void setAdsConsent(boolean z) {
        adsState.postValue(Boolean.valueOf(z));
        // Unlike the other two setters, ads consent goes only to AdConsentState.
        privacyConsentManager.setBrazilTariffEnabled(z);
    }

    public final LiveData getCrashlyticsConsent() {
        return this.crashlyticsConsent;
    }

    public final LiveData getAnalyticsConsent() {
        return this.analyticsConsent;
    }

    public final LiveData getAdsConsent() {
        return this.adsConsent;
    }
}
