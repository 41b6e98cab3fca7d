/*
 * Builds the provider graph for one ConsentConfig on top of the owning ConsentComponent's shared
 * providers. A DeferredProvider breaks a dependency cycle. formLoader needs deferredProvider,
 * statusProvider needs formLoader, and the request factory that becomes the deferred delegate
 * needs statusProvider. So deferredProvider is created empty, passed along, and given its delegate
 * last. get returns the deferred provider's value.
 */
package consent;

final class ConsentStatusImpl implements StatusComponent {
    private final Provider statusProvider;
    private final Provider formLoader;
    private final Provider deferredProvider;
    private final Provider applicationHolder;
    private final Provider contextProvider;
    private final ConsentComponent owner;

    private ConsentStatusImpl(ConsentComponent owner, ConsentConfig config) {
        this.owner = owner;
        Provider ownderContextProvider = ConsentComponent.getApplicationHolder(this.owner);
        this.contextProvider = CachingProvider.of(new ContextFactory(ownderContextProvider));
        // Despite its name, this field holds the config, not the application.
        this.applicationHolder = InstanceProvider.of(config);
        this.deferredProvider = new DeferredProvider();
        // Despite its local name, this is the component's application holder.
        Provider storageProviderA = ConsentComponent.getApplicationHolder(owner);
        SdkInfoProvider cachedSdkInfoProviderA = SdkInfoProviders.instance();
        CurrentTimeProvider curTimeProviderA = CurrentTimeProviders.instance();
        Provider consentSettingsProvider =
                ConsentComponent.getSettingsProvider(this.owner);
        Provider consentStatusProviderA =
                ConsentComponent.getConsentStatusProvider(this.owner);
        this.formLoader =
                new com.google.android.gms.internal.consent_sdk.l_2(
                        storageProviderA,
                        this.contextProvider,
                        cachedSdkInfoProviderA,
                        curTimeProviderA,
                        consentStatusProviderA,
                        consentSettingsProvider,
                        this.deferredProvider,
                        ConsentComponent.getStorageProvider(this.owner));
        SdkInfoProvider cachedSdkInfoProviderB = SdkInfoProviders.instance();
        this.statusProvider =
                new StatusFactory(this.contextProvider, cachedSdkInfoProviderB, this.formLoader);

        // The delegate is set last because its factory needs statusProvider, which exists only
        // after formLoader, which in turn needs deferredProvider.
        DeferredProvider.setDelegate(
                this.deferredProvider,
                CachingProvider.of(
                        new ConsentRequestFactory(
                                ConsentComponent.getApplicationHolder(owner),
                                ConsentComponent.getSharedPrefsProvider(owner),
                                this.contextProvider,
                                ConsentComponent.getStorageProvider(owner),
                                this.applicationHolder,
                                statusProvider)));
    }

    /* synthetic */ ConsentStatusImpl(ConsentComponent owner, ConsentConfig config, ConsentStatusMarker consentStatusProvider) {
        this(owner, config);
    }

    /**
     * Reads through the deferred provider, which forwards to the request factory set in the
     * constructor.
     */
    @Override
    public final com.google.android.gms.internal.consent_sdk.d_2 get() {
        return (com.google.android.gms.internal.consent_sdk.d_2) this.deferredProvider.get();
    }
}
