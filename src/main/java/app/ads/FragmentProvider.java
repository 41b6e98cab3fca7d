package app.ads;

import Q3.a_2;

import androidx.fragment.app.Fragment;

/**
 * Always returns the fragment it was built with, so that fragment becomes the view model owner.
 */
public final class FragmentProvider extends R3.t_2 implements a_2 {

    final Fragment $this_viewModels;

    public FragmentProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    public final Fragment a() {
        return this.$this_viewModels;
    }
}
