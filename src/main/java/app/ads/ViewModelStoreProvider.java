/*
 * Supplies the ViewModelStore of a lazily resolved owner, so view models are kept in whichever
 * owner that Lazy yields.
 */
package app.ads;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelStore invoke() {
        // Reading the Lazy resolves the owner on first use. The cast fails if the value is not a
        // ViewModelStoreOwner.
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
