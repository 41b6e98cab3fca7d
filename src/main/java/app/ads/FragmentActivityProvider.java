package app.ads;

import Q3.a_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class FragmentActivityProvider extends R3.t_2 implements a_2 {

    final Fragment $this_activityViewModels;

    public FragmentActivityProvider(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels = $receiver;
    }

    @Override
    public final ViewModelStore a() {
        // Uses the activity's store, not the fragment's, so the view model outlives this fragment.
        // requireActivity throws IllegalStateException when the fragment is detached.
        ViewModelStore store = this.$this_activityViewModels.requireActivity().getViewModelStore();
        R3.s_2.e(store, "requireActivity().viewModelStore");
        return store;
    }
}
