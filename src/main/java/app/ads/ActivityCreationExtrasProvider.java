/*
 * Supplies the CreationExtras used when creating a view model scoped to a fragment's host
 * activity. A caller-given producer wins when it returns non-null; otherwise the activity's
 * default extras are used.
 */
package app.ads;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {

    final Function0 $extrasProducer;
    final Fragment $this_activityViewModels;

    public ActivityCreationExtrasProvider(Function0 extrasProducer, Fragment $receiver) {
        super(0);
        this.$extrasProducer = extrasProducer;
        this.$this_activityViewModels = $receiver;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.$extrasProducer;
        // The producer is consulted first. A null producer and a null result both fall through to
        // the activity's extras.
        if (producer != null && (extras = (CreationExtras) producer.invoke()) != null) {
            return extras;
        }
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        CreationExtras defaultExtras = this.$this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullExpressionValue(defaultExtras, "requireActivity().defaultViewModelCreationExtras");
        return defaultExtras;
    }
}
