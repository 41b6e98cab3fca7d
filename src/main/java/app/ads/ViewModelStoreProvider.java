package app.ads;

import E3.f_2;

import Q3.a_2;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

public final class ViewModelStoreProvider extends R3.t_2 implements a_2 {

    final f_2 $owner$delegate;

    public ViewModelStoreProvider(f_2 ownerDelegate) {
        super(0);
        this.$owner$delegate = ownerDelegate;
    }

    @Override
    public final ViewModelStore a() {
        // The store is resolved on each call from the same owner delegate the creation extras use,
        // so both come from one owner.
        return FragmentViewModelLazyKt.a(this.$owner$delegate).getViewModelStore();
    }
}
