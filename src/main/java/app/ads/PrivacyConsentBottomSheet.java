/*
 * Bottom sheet with three switches for analytics, crash reporting and ads consent, backed by a
 * PrivacyConsentViewModel scoped to this fragment. The constructor sets up a lazy view model whose
 * store and extras come from the fragment itself and whose factory is built from the context on
 * first use. onCreateView inflates the binding and subscribes each switch to its LiveData,
 * onViewCreated wires switch changes back to the view model's setters, and onDestroyView drops the
 * binding. Data thus runs in a loop: switch change, view model setter, posted LiveData value, then
 * an observer setting the switch.
 */
package app.ads;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.BottomSheetSwitchesBinding;

public final class PrivacyConsentBottomSheet extends BottomSheetDialogFragment {

    /**
     * Static holder with no members of its own.
     */
    public static final PrivacyConsentBottomSheet.Companion Companion = new PrivacyConsentBottomSheet.Companion(null);
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding fails outside that window.
     */
    private BottomSheetSwitchesBinding _binding;
    /**
     * Resolved on the first getViewModel call. That call must happen while the fragment is
     * attached, because the factory producer calls requireContext.
     */
    private final Lazy viewModel$delegate;

    public PrivacyConsentBottomSheet() {
        // Builds the view model factory from the fragment's context
        final class FactoryProducer extends Lambda implements Function0 {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // Deferred into the producer because the fragment has no context yet when the
                // constructor runs; requireContext throws if the fragment is still detached.
                Context context = PrivacyConsentBottomSheet.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new PrivacyConsentViewModelFactory(context);
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        // The fragment itself becomes the ViewModelStoreOwner, so the view model lives in this
        // sheet's own store.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE skips synchronization, so the owner must be resolved from one thread only. The same
        // Lazy feeds both the store producer and the extras producer.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // A null extras producer makes CreationExtrasProvider fall back to the fragment's default
        // extras.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PrivacyConsentViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), factoryProducer);
    }

    // Lets the local observer classes reach the binding
    public static final BottomSheetSwitchesBinding bindingOf(PrivacyConsentBottomSheet sheet) {
        return sheet.getBinding();
    }

    private final BottomSheetSwitchesBinding getBinding() {
        BottomSheetSwitchesBinding binding = this._binding;
        // Throws NullPointerException outside the view's lifetime, when _binding is null.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final PrivacyConsentViewModel getViewModel() {
        // The first call creates the view model through the lazy; later calls return the same
        // instance.
        return (PrivacyConsentViewModel) viewModel$delegate.getValue();
    }

    private final void observeConsent() {
        // Each consent LiveData is observed with the view lifecycle owner, so updates are
        // delivered only while the view exists and stop once it is destroyed.
        LiveData analyticsConsent = getViewModel().getAnalyticsConsent();
        LifecycleOwner analyticsOwner = getViewLifecycleOwner();
        final class AnalyticsSwitchUpdater extends Lambda implements Function1 {
            AnalyticsSwitchUpdater() {
                super(1);
            }

            public final void onConsentChanged(Boolean checked) {
                SwitchCompat analyticsSwitch = PrivacyConsentBottomSheet.bindingOf(PrivacyConsentBottomSheet.this).analyticsSwitch;
                // A null value from the LiveData fails here with NullPointerException rather than
                // unchecking the switch.
                Intrinsics.checkNotNull(checked);
                // setChecked with the switch's current state does not notify its listener, which
                // ends the write-back loop once the switch and the view model agree.
                analyticsSwitch.setChecked(checked);
            }

            @Override
            public Object invoke(Object o) {
                onConsentChanged((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        AnalyticsSwitchUpdater analyticsUpdater = new AnalyticsSwitchUpdater();
        // LiveData delivers the current value once the owner is started, so each switch takes its
        // initial state from the view model through these observers.
        analyticsConsent.observe(analyticsOwner, new ConsentObserver(analyticsUpdater));
        LiveData crashlyticsConsent = getViewModel().getCrashlyticsConsent();
        LifecycleOwner crashlyticsOwner = getViewLifecycleOwner();
        final class CrashlyticsSwitchUpdater extends Lambda implements Function1 {
            CrashlyticsSwitchUpdater() {
                super(1);
            }

            public final void onConsentChanged(Boolean checked) {
                SwitchCompat crashlyticsSwitch = PrivacyConsentBottomSheet.bindingOf(PrivacyConsentBottomSheet.this).crashlyticsSwitch;
                Intrinsics.checkNotNull(checked);
                crashlyticsSwitch.setChecked(checked);
            }

            @Override
            public Object invoke(Object o) {
                onConsentChanged((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        CrashlyticsSwitchUpdater crashlyticsUpdater = new CrashlyticsSwitchUpdater();
        crashlyticsConsent.observe(crashlyticsOwner, new ConsentObserver(crashlyticsUpdater));
        LiveData adsConsent = getViewModel().getAdsConsent();
        LifecycleOwner adsOwner = getViewLifecycleOwner();
        final class AdsSwitchUpdater extends Lambda implements Function1 {
            AdsSwitchUpdater() {
                super(1);
            }

            public final void onConsentChanged(Boolean checked) {
                SwitchCompat adsSwitch = PrivacyConsentBottomSheet.bindingOf(PrivacyConsentBottomSheet.this).adsSwitch;
                Intrinsics.checkNotNull(checked);
                adsSwitch.setChecked(checked);
            }

            @Override
            public Object invoke(Object o) {
                onConsentChanged((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        AdsSwitchUpdater adsUpdater = new AdsSwitchUpdater();
        adsConsent.observe(adsOwner, new ConsentObserver(adsUpdater));
    }

    private static final void onAnalyticsSwitchChanged(PrivacyConsentBottomSheet this$0, CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Pushes the switch state into the view model, which stores it and posts it back to the
        // analytics observer.
        this$0.getViewModel().setAnalyticsConsent(checked);
    }

    private static final void onCrashlyticsSwitchChanged(PrivacyConsentBottomSheet this$0, CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Same flow as the analytics switch, routed to setCrashlyticsConsent.
        this$0.getViewModel().setCrashlyticsConsent(checked);
    }

    private static final void onAdsSwitchChanged(PrivacyConsentBottomSheet this$0, CompoundButton button, boolean checked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Routes to setAdsConsent, which stores the flag but does not touch any collection helper.
        this$0.getViewModel().setAdsConsent(checked);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the old view's binding; getBinding fails from here until the next onCreateView.
        _binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PrivacyConsentBottomSheet sheet = this;
        // Listeners are set after the observers were registered in onCreateView. If a first
        // delivered value differs from a switch's layout state, the listener fires and writes that
        // same value back through the view model.
        getBinding().analyticsSwitch.setOnCheckedChangeListener((button, checked) -> onAnalyticsSwitchChanged(sheet, button, checked));
        getBinding().crashlyticsSwitch.setOnCheckedChangeListener((button, checked) -> onCrashlyticsSwitchChanged(sheet, button, checked));
        getBinding().adsSwitch.setOnCheckedChangeListener((button, checked) -> onAdsSwitchChanged(sheet, button, checked));
    }

    public final void showSheet(FragmentManager manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The string is the FragmentManager tag under which the sheet is added.
        show(manager, "ChangePrivacyConsentModalBottomSheet");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding must exist before observeConsent, because the observers read it through
        // bindingOf.
        _binding = BottomSheetSwitchesBinding.inflate(inflater, group, false);
        // Registering here gives each newly created view its own set of observers.
        observeConsent();
        ConstraintLayout layout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
        return layout;
    }

    public static final class Companion {

        /**
         * The marker argument is unused; this just calls the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
