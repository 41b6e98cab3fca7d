package app.ads;

import E3.f_2;

import Q3.a_2;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends R3.t_2 implements a_2 {

    final a_2 $extrasProducer;
    final f_2 $owner$delegate;

    public CreationExtrasProvider(a_2 extrasProducer, f_2 ownerDelegate) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner$delegate = ownerDelegate;
    }

    /**
     * Extras come from the explicit producer when it gives a non-null value. Otherwise they come
     * from the owner's default extras, and failing that from the fixed fallback f0.a_2.a_3.b.
     */
    @Override
    public final f0.a_2 a() {
        HasDefaultViewModelProviderFactory factoryOwner;
        a_2 producer = this.$extrasProducer;
        if (producer != null) {
            f0.a_2 extras = (f0.a_2) producer.a();
            if (extras != null) {
                return extras;
            }
        }
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.a(this.$owner$delegate);
        // An owner without a default factory has no default extras to offer, so it takes the
        // fallback.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : f0.a_2.a_3.b;
    }
}
