/*
 * Builds the shared graph of providers for consent, starting from the Application, and exposes the
 * consent form and consent information through them. The constructor wires each provider from the
 * ones it depends on. Several are wrapped in CachingProvider.of, and the rest are plain factories.
 * The static accessors let ComponentProvider and ConsentStatusImpl reach this component's shared
 * providers when they build their own per-config providers on top of it.
 */
package consent;

import android.app.Application;

final class ConsentComponent extends ConsentManager {
    private final Provider sessionProvider;
    private final Provider consentInfoProvider;
    private final Provider consentStatusProvider;
    private final Provider stateProvider;
    private final Provider formStateProvider;
    private final Provider applicationHolder;
    private final Provider storageProvider;
    private final Provider settingsProvider;
    private final Provider sharedPrefsProvider;
    private final Provider formProvider;
    private final Provider consentProvider;
    /**
     * Always refers to this instance; getSelf lets ComponentProvider reach the component through a
     * static accessor.
     */
    private final ConsentComponent self;

    /**
     * The assignments follow dependency order, so each provider is created after every field
     * passed into it. For example, storageProvider needs applicationHolder, and formProvider needs
     * the storage, consent and consent-information providers. Moving a line above its inputs would
     * pass a still-null field.
     */
    private ConsentComponent(Application application) {
        this.self = this;
        this.applicationHolder = InstanceProvider.of(application);
        this.storageProvider = CachingProvider.of(new ConsentStorageFactory(this.applicationHolder));
        // Wraps the single static EmptyValueProvider held by ProviderHolder.
        this.sharedPrefsProvider = CachingProvider.of(ProviderHolder.getProvider());
        // Hands out a new ConfigBuilder on each get, and is passed to the consent-information
        // provider below.
        this.sessionProvider = new ComponentProvider(this);
        CurrentTimeProvider curTimeProviderA = CurrentTimeProviders.instance();
        this.consentInfoProvider =
                CachingProvider.of(new com.google.android.gms.internal.consent_sdk.g_2(this.sessionProvider, curTimeProviderA));
        // Unlike its neighbours, this factory is not wrapped in CachingProvider.of.
        this.formStateProvider = new FormStateFactory(this.applicationHolder, this.storageProvider);
        CurrentTimeProvider curTimeProviderB = CurrentTimeProviders.instance();
        this.consentStatusProvider = CachingProvider.of(new ConsentStatusTrackerFactory(curTimeProviderB));
        CurrentTimeProvider curTimeProviderC = CurrentTimeProviders.instance();
        this.settingsProvider =
                new ConsentSettingsFactory(this.applicationHolder, this.storageProvider, curTimeProviderC);
        // ConsentStateProvider takes the status-tracker, settings and storage providers in that
        // order, whatever its own parameter names say.
        this.stateProvider =
                new ConsentStateProvider(
                        this.consentStatusProvider, this.settingsProvider, this.storageProvider);
        SdkInfoProvider cachedSdkInfoProviderA = SdkInfoProviders.instance();
        CurrentTimeProvider curTimeProviderD = CurrentTimeProviders.instance();
        this.consentProvider =
                new ConsentFactory(
                        this.applicationHolder,
                        this.sharedPrefsProvider,
                        cachedSdkInfoProviderA,
                        curTimeProviderD,
                        this.storageProvider,
                        this.consentInfoProvider,
                        this.formStateProvider,
                        this.stateProvider,
                        this.consentStatusProvider);
        this.formProvider =
                CachingProvider.of(
                        new ConsentFormManagerFactory(
                                this.storageProvider, this.consentProvider, this.consentInfoProvider));
    }

    /* synthetic */ ConsentComponent(Application application, ConsentComponentMarker marker) {
        this(application);
    }

    /**
     * Static accessors used by ComponentProvider and ConsentStatusImpl to reach this component's
     * providers.
     */
    static ConsentComponent getSelf(ConsentComponent component) {
        return component.self;
    }

    static Provider getApplicationHolder(ConsentComponent component) {
        return component.applicationHolder;
    }

    static Provider getConsentStatusProvider(ConsentComponent component) {
        return component.consentStatusProvider;
    }

    static Provider getSharedPrefsProvider(ConsentComponent component) {
        return component.sharedPrefsProvider;
    }

    static Provider getSettingsProvider(ConsentComponent component) {
        return component.settingsProvider;
    }

    static Provider getStorageProvider(ConsentComponent component) {
        return component.storageProvider;
    }

    /**
     * Returns whatever formProvider yields, cast to ConsentFormManager.
     */
    @Override
    public final ConsentFormManager getConsentForm() {
        return (ConsentFormManager) this.formProvider.get();
    }

    @Override
    public final com.google.android.gms.internal.consent_sdk.f_2 getConsentInformation() {
        return (com.google.android.gms.internal.consent_sdk.f_2) this.consentInfoProvider.get();
    }
}
