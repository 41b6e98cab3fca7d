package app.ads;

import Q3.a_2;

import androidx.fragment.app.Fragment;

public final class ActivityCreationExtrasProvider extends R3.t_2 implements a_2 {

    final a_2 $extrasProducer;
    final Fragment $this_activityViewModels;

    public ActivityCreationExtrasProvider(a_2 extrasProducer, Fragment $receiver) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_activityViewModels = $receiver;
    }

    @Override
    public final f0.a_2 a() {
        f0.a_2 extras;
        a_2 producer = this.$extrasProducer;
        // Non-null extras from an explicit producer take priority. Otherwise the host activity's
        // defaults are used, matching the store that FragmentActivityProvider returns.
        if (producer != null && (extras = (f0.a_2) producer.a()) != null) {
            return extras;
        }
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        f0.a_2 defaultExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        R3.s_2.e(defaultExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultExtras;
    }
}
