/*
 * Builder used by ConsentManager.getInstance; setApplication must be called before build, and each
 * build creates a new ConsentComponent.
 */
package consent;

import android.app.Application;

final class ConsentComponentBuilder {
    private Application application;

    private ConsentComponentBuilder() {
    }

    ConsentComponentBuilder(ComponentBuilderMarker builder) {
        this();
    }

    public final ConsentManager build() {
        Checks.requireSet(this.application, Application.class);
        return new ConsentComponent(this.application, (ConsentComponentMarker) null);
    }

    public final ConsentComponentBuilder setApplication(Application application) {
        // Calling getClass throws NullPointerException at once for a null application, before
        // anything is stored.
        application.getClass();
        this.application = application;
        return this;
    }
}
