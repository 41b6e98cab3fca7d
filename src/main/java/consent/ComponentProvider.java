/*
 * Each get call builds a fresh ConfigBuilder bound to the owning component, so callers never share
 * builder state.
 */
package consent;

final class ComponentProvider implements Provider {
    final ConsentComponent owner;

    ComponentProvider(ConsentComponent owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        return new ConfigBuilder(ConsentComponent.getSelf(owner), (ConfigBuilderMarker) null);
    }
}
