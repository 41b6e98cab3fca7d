package app.ads;

import E3.f_2;
import E3.g_2;

import R3.E_2;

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
import app.vibration.AnalyticsEvent;
import app.vibration.ScreenState;

/**
 * Bottom sheet with two vibration timing sliders, bound through data binding to a PatternEngine
 * from the host activity's store.
 */
public final class VibrationTimeBottomSheet extends BottomSheetDialogFragment {

    public static final VibrationTimeBottomSheet.Companion Companion = new VibrationTimeBottomSheet.Companion(null);
    private VibrationTimeBinding binding;
    private final View.OnClickListener clickListener;
    private final f_2 viewModel$delegate;
    private final f_2 analyticsTracker$delegate;
    private final com.google.android.material.slider.b_2 withVibrationTouchListener;
    private final com.google.android.material.slider.b_2 withoutVibrationTouchListener;

    public VibrationTimeBottomSheet() {
        VibrationTimeBottomSheet sheet = this;
        // The close button only dismisses the sheet.
        clickListener = view -> onCloseClicked(sheet, view);
        // Builds the shared view model factory from the fragment's context
        final class ViewModelFactoryProducer extends R3.t_2 implements Q3.a_2 {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory a() {
                Context context = VibrationTimeBottomSheet.this.requireContext();
                R3.s_2.e(context, "requireContext(...)");
                return new PatternEngineFactory(context);
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // The store and the default extras come from the host activity. This sheet therefore
        // shares its PatternEngine with other fragments of that activity.
        viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, E_2.b(PatternEngine.class), new FragmentActivityProvider(this), new ActivityCreationExtrasProvider(null, this), factoryProducer);
        final class AnalyticsTrackerInitializer extends R3.t_2 implements Q3.a_2 {
            AnalyticsTrackerInitializer() {
                super(0);
            }

            @Override
            public final AnalyticsTracker a() {
                Context context = VibrationTimeBottomSheet.this.requireContext();
                R3.s_2.e(context, "requireContext(...)");
                return new AnalyticsTracker(context);
            }
        }
        // The initializer calls requireContext, so the tracker must first be read while the
        // fragment is attached.
        analyticsTracker$delegate = g_2.b(new AnalyticsTrackerInitializer());
        // The start of a drag sets the screen to Tracking. Its end logs one setting-change event
        // per drag, not per value step, then returns the screen to Idle.
        withVibrationTouchListener = new com.google.android.material.slider.b_2() {
            @Override
            public void a(Object o) {
                onTrackingStarted((Slider) o);
            }

            @Override
            public void b(Object o) {
                onTrackingStopped((Slider) o);
            }

            public void onTrackingStarted(Slider slider) {
                R3.s_2.f(slider, "slider");
                VibrationTimeBottomSheet.accessViewModel(VibrationTimeBottomSheet.this).setScreenState(ScreenState.Tracking.INSTANCE);
            }

            public void onTrackingStopped(Slider slider) {
                R3.s_2.f(slider, "slider");
                VibrationTimeBottomSheet.accessAnalyticsTracker(VibrationTimeBottomSheet.this).logEvent(new AnalyticsEvent.SettingChanged(AnalyticsEvent.Setting.TIME_WITH_VIBRATION));
                VibrationTimeBottomSheet.accessViewModel(VibrationTimeBottomSheet.this).setScreenState(ScreenState.Idle.INSTANCE);
            }
        };
        // Same flow as the other slider, but the logged event names the time-without-vibration
        // setting.
        withoutVibrationTouchListener = new com.google.android.material.slider.b_2() {
            @Override
            public void a(Object o) {
                onTrackingStarted((Slider) o);
            }

            @Override
            public void b(Object o) {
                onTrackingStopped((Slider) o);
            }

            public void onTrackingStarted(Slider slider) {
                R3.s_2.f(slider, "slider");
                VibrationTimeBottomSheet.accessViewModel(VibrationTimeBottomSheet.this).setScreenState(ScreenState.Tracking.INSTANCE);
            }

            public void onTrackingStopped(Slider slider) {
                R3.s_2.f(slider, "slider");
                VibrationTimeBottomSheet.accessAnalyticsTracker(VibrationTimeBottomSheet.this).logEvent(new AnalyticsEvent.SettingChanged(AnalyticsEvent.Setting.TIME_WITHOUT_VIBRATION));
                VibrationTimeBottomSheet.accessViewModel(VibrationTimeBottomSheet.this).setScreenState(ScreenState.Idle.INSTANCE);
            }
        };
    }

    /**
     * Static accessors let the anonymous slider listeners reach the private getters.
     */
    public static final AnalyticsTracker accessAnalyticsTracker(VibrationTimeBottomSheet sheet) {
        return sheet.getAnalyticsTracker();
    }

    public static final PatternEngine accessViewModel(VibrationTimeBottomSheet sheet) {
        return sheet.getViewModel();
    }

    private final AnalyticsTracker getAnalyticsTracker() {
        return (AnalyticsTracker) analyticsTracker$delegate.getValue();
    }

    private final PatternEngine getViewModel() {
        return (PatternEngine) viewModel$delegate.getValue();
    }

    private static final void onCloseClicked(VibrationTimeBottomSheet this$0, View view) {
        R3.s_2.f(this$0, "this$0");
        this$0.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        R3.s_2.f(inflater, "inflater");
        VibrationTimeBinding inflated = VibrationTimeBinding.inflate(inflater, group, false);
        R3.s_2.e(inflated, "inflate(...)");
        this.binding = inflated;
        binding.closeButton.setOnClickListener(clickListener);
        binding.timeWithVibrationSlider.h(withVibrationTouchListener);
        binding.timeWithoutVibrationSlider.h(withoutVibrationTouchListener);
        binding.setViewModel(getViewModel());
        // Data binding needs a lifecycle owner to observe the view model's LiveData; this sheet
        // passes the fragment itself.
        binding.setLifecycleOwner(this);
        View view = binding.getRoot();
        R3.s_2.e(view, "getRoot(...)");
        return view;
    }

    public static final class Companion {

        /**
         * The marker argument is ignored; it only forwards to the private constructor.
         */
        public Companion(R3.j_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
