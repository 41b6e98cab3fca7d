/*
 * Holds the single static EmptyValueProvider that ConsentComponent uses for its shared-preferences
 * provider.
 */
package consent;

abstract class ProviderHolder {

    private static final EmptyValueProvider provider = new EmptyValueProvider();

    static EmptyValueProvider getProvider() {
        return provider;
    }
}
