/*
 * Supplies the host activity's ViewModelStore for a fragment, so view models created through it
 * live in the activity's store and outlast the fragment.
 */
package app.ads;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class FragmentActivityProvider extends Lambda implements Function0 {

    final Fragment $this_activityViewModels;

    public FragmentActivityProvider(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels = $receiver;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws when the fragment is detached, so invoke only while it is
        // attached.
        ViewModelStore store = this.$this_activityViewModels.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
        return store;
    }
}
