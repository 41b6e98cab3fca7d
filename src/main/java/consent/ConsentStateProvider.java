/*
 * Factory that builds a new ConsentState on each get, from a status tracker, consent settings and
 * storage taken from its three sources.
 */
package consent;

public final class ConsentStateProvider implements Factory {
    private final InstanceSource policyProvider;
    private final InstanceSource formProvider;
    private final InstanceSource settingsProvider;

    public ConsentStateProvider(InstanceSource policyProvider, InstanceSource formProvider, InstanceSource settingsProvider) {
        this.policyProvider = policyProvider;
        this.formProvider = formProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final ConsentState get() {
        ConsentStatusTracker policy = (ConsentStatusTracker) policyProvider.get();
        // The second source is cast to ConsentSettingsFactory and called directly, so passing any
        // other InstanceSource type throws ClassCastException.
        ConsentSettings form = ((ConsentSettingsFactory) formProvider).get();
        ConsentStorage settings = (ConsentStorage) settingsProvider.get();
        ConsentState result = new ConsentState(policy, form, settings);
        return result;
    }
}
