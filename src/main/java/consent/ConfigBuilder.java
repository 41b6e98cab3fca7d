/*
 * Collects a ConsentConfig and then builds a ConsentStatusImpl tied to the owning component, so
 * setConfig has to come before build.
 */
package consent;

final class ConfigBuilder implements StatusComponentBuilder {
    private final ConsentComponent owner;
    private ConsentConfig config;

    private ConfigBuilder(ConsentComponent owner) {
        this.owner = owner;
    }

    /**
     * The marker argument is not used; this constructor only forwards to the private one.
     */
    ConfigBuilder(ConsentComponent owner, ConfigBuilderMarker componentProvider) {
        this(owner);
    }

    @Override
    public final StatusComponent build() {
        // Checks.requireSet guards against building before setConfig has supplied a config.
        Checks.requireSet(this.config, ConsentConfig.class);
        return new ConsentStatusImpl(this.owner, this.config, (ConsentStatusMarker) null);
    }

    @Override
    public final StatusComponentBuilder setConfig(ConsentConfig config) {
        this.config = config;
        return this;
    }
}
