package app.ads;

import Q3.a_2;

import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerProvider extends R3.t_2 implements a_2 {

    final a_2 $ownerProducer;

    public OwnerProvider(a_2 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner a() {
        // Throws ClassCastException if the wrapped producer returns something that is not a
        // ViewModelStoreOwner.
        return (ViewModelStoreOwner) this.$ownerProducer.a();
    }
}
