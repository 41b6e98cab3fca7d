/*
 * Produces CreationExtras for a view model tied to a lazily resolved ViewModelStoreOwner, and
 * serves as the extras producer given to createViewModelLazy. Reading the owner Lazy here resolves
 * it if nothing has resolved it yet.
 */
package app.ads;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    final Function0 $extrasProducer;
    /**
     * The same Lazy is handed to the store producer, so extras and store come from one owner
     * instance.
     */
    final Lazy $owner$delegate;

    public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerDelegate) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$owner$delegate = ownerDelegate;
    }

    /**
     * Extras come from the explicit producer when it gives a non-null value. Otherwise they come
     * from the owner's default extras, and failing that from the fixed fallback CreationExtras.Empty.INSTANCE.
     */
    @Override
    public final CreationExtras invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        Function0 producer = this.$extrasProducer;
        if (producer != null) {
            CreationExtras extras = (CreationExtras) producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // getValue runs the owner producer on first use and returns the cached owner after that.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        // An owner without HasDefaultViewModelProviderFactory has no default extras, so a plain
        // ViewModelStoreOwner yields CreationExtras.Empty.INSTANCE.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
