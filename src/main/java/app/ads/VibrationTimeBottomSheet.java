/*
 * The constructor only prepares lazies and listeners. The ChartViewModel and the AnalyticsTracker
 * are built on first access, which must come after attachment because both producers call
 * requireContext. onCreateView inflates the binding, hooks up the close button and both slider
 * touch listeners, and hands the view model and the view lifecycle owner to data binding. Each
 * slider drag sets the view model's screen state to Tracking, and its release logs which timing
 * parameter changed before returning the state to Idle.
 */
package app.ads;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.slider.Slider;

import app.binding.VibrationTimeBinding;
import app.vibration.ActionItem;
import app.vibration.ScreenState;

/**
 * Bottom sheet with two vibration timing sliders, bound through data binding to a ChartViewModel
 * from the host activity's store.
 */
public final class VibrationTimeBottomSheet extends BottomSheetDialogFragment {

    public static final VibrationTimeBottomSheet.Companion Companion = new VibrationTimeBottomSheet.Companion(null);
    /**
     * Assigned anew on each onCreateView; listeners and the view model are attached to each new
     * instance.
     */
    private VibrationTimeBinding binding;
    /**
     * Built once and reused for the close button of every inflated view.
     */
    private final View.OnClickListener clickListener;
    private final Lazy viewModel$delegate;
    private final Lazy analyticsTracker$delegate;
    private final Slider.OnSliderTouchListener withVibrationTouchListener;
    private final Slider.OnSliderTouchListener withoutVibrationTouchListener;

    public VibrationTimeBottomSheet() {
        VibrationTimeBottomSheet sheet = this;
        // Captures the sheet so the listener can dismiss it.
        clickListener = view -> onCloseClicked(sheet, view);
        // Builds the shared view model factory from the fragment's context
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // Runs only when the view model is first requested, because the constructor runs
                // before the fragment has a context.
                Context context = VibrationTimeBottomSheet.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                // If the activity's store already holds a ChartViewModel, ViewModelProvider
                // returns that one and this factory is not used.
                return new ChartViewModelFactory(context);
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // The store and the default extras come from the host activity. This sheet therefore
        // shares its ChartViewModel with other fragments of that activity.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChartViewModel.class), new FragmentActivityProvider(this), new ActivityCreationExtrasProvider(null, this), factoryProducer);
        final class AnalyticsTrackerInitializer extends Lambda implements Function0 {
            AnalyticsTrackerInitializer() {
                super(0);
            }

            @Override
            public final AnalyticsTracker invoke() {
                Context context = VibrationTimeBottomSheet.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new AnalyticsTracker(context);
            }
        }
        // The default lazy mode is synchronized. The tracker is built on the first slider release,
        // through accessAnalyticsTracker.
        analyticsTracker$delegate = LazyKt.lazy(new AnalyticsTrackerInitializer());
        // Both slider listeners are fields, so the same instances can be added to the sliders of
        // each new binding.
        withVibrationTouchListener = new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider o) {
                onTrackingStarted((Slider) o);
            }

            @Override
            public void onStopTrackingTouch(Slider o) {
                onTrackingStopped((Slider) o);
            }

            public void onTrackingStarted(Slider slider) {
                Intrinsics.checkNotNullParameter(slider, "slider");
                // Marks the shared view model as tracking while the slider is being touched.
                VibrationTimeBottomSheet.accessViewModel(VibrationTimeBottomSheet.this).setScreenState(ScreenState.Tracking.INSTANCE);
            }

            public void onTrackingStopped(Slider slider) {
                Intrinsics.checkNotNullParameter(slider, "slider");
                // Logging comes before the state returns to Idle. Each listener tags the event
                // with its own parameter, here TIME_WITH_VIBRATION.
                VibrationTimeBottomSheet.accessAnalyticsTracker(VibrationTimeBottomSheet.this).logSelectContent(new ActionItem.ChangeVibrationParamAction(ActionItem.VibrationParam.TIME_WITH_VIBRATION));
                VibrationTimeBottomSheet.accessViewModel(VibrationTimeBottomSheet.this).setScreenState(ScreenState.Idle.INSTANCE);
            }
        };
        withoutVibrationTouchListener = new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider o) {
                onTrackingStarted((Slider) o);
            }

            @Override
            public void onStopTrackingTouch(Slider o) {
                onTrackingStopped((Slider) o);
            }

            public void onTrackingStarted(Slider slider) {
                Intrinsics.checkNotNullParameter(slider, "slider");
                VibrationTimeBottomSheet.accessViewModel(VibrationTimeBottomSheet.this).setScreenState(ScreenState.Tracking.INSTANCE);
            }

            public void onTrackingStopped(Slider slider) {
                Intrinsics.checkNotNullParameter(slider, "slider");
                // Same sequence as the other slider, tagged TIME_WITHOUT_VIBRATION.
                VibrationTimeBottomSheet.accessAnalyticsTracker(VibrationTimeBottomSheet.this).logSelectContent(new ActionItem.ChangeVibrationParamAction(ActionItem.VibrationParam.TIME_WITHOUT_VIBRATION));
                VibrationTimeBottomSheet.accessViewModel(VibrationTimeBottomSheet.this).setScreenState(ScreenState.Idle.INSTANCE);
            }
        };
    }

    /**
     * Static path the slider listeners use to reach the private lazy getter; the first call
     * creates the tracker.
     */
    public static final AnalyticsTracker accessAnalyticsTracker(VibrationTimeBottomSheet sheet) {
        return sheet.getAnalyticsTracker();
    }

    /**
     * Static path the slider listeners use to reach the private view model getter.
     */
    public static final ChartViewModel accessViewModel(VibrationTimeBottomSheet sheet) {
        return sheet.getViewModel();
    }

    private final AnalyticsTracker getAnalyticsTracker() {
        return (AnalyticsTracker) analyticsTracker$delegate.getValue();
    }

    private final ChartViewModel getViewModel() {
        return (ChartViewModel) viewModel$delegate.getValue();
    }

    private static final void onCloseClicked(VibrationTimeBottomSheet this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismisses the sheet; the clicked view is ignored.
        this$0.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        VibrationTimeBinding inflated = VibrationTimeBinding.inflate(inflater, group, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        binding.closeButton.setOnClickListener(clickListener);
        // addOnSliderTouchListener adds to the slider's listener list. Each binding has fresh
        // sliders, so each listener is registered once per view.
        binding.timeWithVibrationSlider.addOnSliderTouchListener(withVibrationTouchListener);
        binding.timeWithoutVibrationSlider.addOnSliderTouchListener(withoutVibrationTouchListener);
        // The first getViewModel call here creates the activity-scoped view model while the
        // fragment is attached.
        binding.setViewModel(getViewModel());
        // Data binding needs a lifecycle owner to observe the view model's LiveData; this sheet
        // passes its view's lifecycle owner.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        View view = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    public static final class Companion {

        /**
         * Ignores the marker and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
