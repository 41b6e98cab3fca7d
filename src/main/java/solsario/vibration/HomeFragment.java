/*
 * Runs a home screen that starts and stops a vibration, shows wave, animation and overlay feedback
 * for it, and places ads around it. onCreateView inflates a SettingsFragmentBinding and wires
 * buttons and sliders; onViewCreated adds LiveData observers from ChartViewModel that drive the
 * wave header, animation, overlay, panels and menu. Every tap or slider release is logged through
 * the AnalyticsTracker held in the vibrationManager lazy. onResume initializes the AdManager,
 * whose AdRequestAction callback loads an interstitial and a rewarded ad; a tap on the start
 * button may show the stored interstitial and load the next one. The binding must be assigned in
 * onCreateView before any other view access.
 */
package solsario.vibration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.slider.Slider;

import java.util.NoSuchElementException;

import app.ads.AdManager;
import app.ads.AnalyticsTracker;
import app.ads.ChartDataStore;
import app.ads.ChartViewModel;
import app.ads.ChartViewModelFactory;
import app.ads.ChartSheetFragment;
import app.ads.VibrationTimeBottomSheet;
import app.ads.PatternPickerDialog;
import app.ads.RemoteConfigManager;
import app.ads.RewardedAdViewModel;
import ads.SliderChangeListener;
import ads.SliderConfigurator;

import app.binding.SettingsFragmentBinding;

import app.vibration.ActionItem;
import app.vibration.FeatureFlag;
import app.vibration.PredefinedPattern;
import app.vibration.ScreenDestination;
import app.vibration.ScreenState;
import app.vibration.SelectedVibrationPattern;
import app.vibration.VibrationState;

/**
 * Keeps every collaborator in a Kotlin lazy or a view-model lazy, so nothing that needs a context
 * is built before the fragment is attached. The static accessor methods give the inner observer
 * and listener classes short access to its private state.
 */
public final class HomeFragment extends Fragment {

    /**
     * Assigned in onCreateView. Most accessors check it and throw an uninitialized-property
     * exception while it is still null. bindingOf is the exception: it returns the field without a
     * check.
     */
    private SettingsFragmentBinding binding;

    /**
     * Holds the interstitial most recently handed to setInterstitialAd by the load callback in
     * showInterstitialAd. While it is null, showInterstitialAd skips the show step and only starts
     * a load.
     */
    private InterstitialAd interstitialAd;

    /**
     * On first use it builds an AdManager from requireContext. That call throws if the fragment is
     * not attached at that moment.
     */
    private final Lazy adManager;

    /**
     * Despite its name, this lazy yields the AnalyticsTracker that receives every logSelectContent
     * and logScreenView call in this class.
     */
    private final Lazy vibrationManager;

    /**
     * Yields the RemoteConfigManager. Each feature flag read from it is compared against the
     * string "false" to pick a branch.
     */
    private final Lazy preferences;

    /**
     * Lazily created ChartViewModel, built through a ChartViewModelFactory that takes the fragment
     * context. It supplies the vibration state, the selected pattern, the slider value, the
     * animation speed, the wave velocity and the loading flag.
     */
    private final Lazy vibrationViewModel;

    /**
     * Lazily created RewardedAdViewModel. It stores the loaded rewarded ad and the canShow flag
     * that suppresses interstitials.
     */
    private final Lazy premiumViewModel;

    /**
     * Attached to cancelButton. It runs onPremiumClick, which opens the VibrationTimeBottomSheet.
     */
    private final View.OnClickListener customizeClickListener;

    /**
     * Attached to resetButton. It runs onVibrationPatternsClick, which opens the
     * PatternPickerDialog.
     */
    private final View.OnClickListener patternsClickListener;
    /**
     * Attached to signOutButton. It runs onCancelClick, the tap that logs, may show ads and calls
     * startVibration.
     */
    private final View.OnClickListener startClickListener;
    /**
     * Attached to saveButton. It runs onStarClick, which opens the ChartSheetFragment.
     */
    private final View.OnClickListener creatorClickListener;

    /**
     * Touch listener for brightnessSlider. It logs VIBRATION_STRENGTH on release.
     */
    private final Slider.OnSliderTouchListener strengthSliderListener;
    /**
     * Touch listener for volumeSlider. It logs VIBRATION_SPEED on release.
     */
    private final Slider.OnSliderTouchListener speedSliderListener;

    /**
     * Observer for the vibration state LiveData, registered in observeViewModel against the view
     * lifecycle owner.
     */
    final class StateObserver extends Lambda implements Function1 {
        StateObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Object obj) {
            onStateChanged((VibrationState) obj);
            return Unit.INSTANCE;
        }

        public final void onStateChanged(VibrationState vibrationState) {
            // While the state is VibratingState, the wave header runs and the animation view is
            // shown.
            if (vibrationState instanceof VibrationState.VibratingState) {
                bindingOf(HomeFragment.this).waveHeader.start();
                bindingOf(HomeFragment.this).animation.setVisibility(View.VISIBLE);
            } else if ((vibrationState instanceof VibrationState.PreviewVibrationState) || Intrinsics.areEqual(vibrationState, VibrationState.StoppedVibrationState.INSTANCE)) {
                // PreviewVibrationState and StoppedVibrationState are both treated as not
                // vibrating. Any other state leaves the wave and the animation as they were.
                bindingOf(HomeFragment.this).waveHeader.stop();
                bindingOf(HomeFragment.this).animation.setVisibility(8);
            }
        }

    }

    /**
     * Observer for getAnimationSpeed. Each emitted value becomes the playback speed of the
     * animation view.
     */
    final class SpeedObserver extends Lambda implements Function1 {
        SpeedObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Object obj) {
            onSpeedChanged((Float) obj);
            return Unit.INSTANCE;
        }

        /**
         * The value is unboxed with floatValue, so a null emission would throw here.
         */
        public final void onSpeedChanged(Float f2) {
            bindingOf(HomeFragment.this).animation.setSpeed(f2.floatValue());
        }

    }

    /**
     * Observer for getWaveVelocity. Each emitted value becomes the wave header velocity.
     */
    final class VelocityObserver extends Lambda implements Function1 {
        VelocityObserver() {
            super(1);
        }

        @Override
        public Unit invoke(Object obj) {
            onVelocityChanged((Float) obj);
            return Unit.INSTANCE;
        }

        public final void onVelocityChanged(Float f2) {
            bindingOf(HomeFragment.this).waveHeader.setVelocity(f2.floatValue());
        }

    }

    /**
     * Callback passed to AdManager.initialize in onResume. When AdManager invokes it, both ad
     * types are requested.
     */
    final class AdRequestAction extends Lambda implements Function0 {
        AdRequestAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            showRewardedAd();
            return Unit.INSTANCE;
        }

        public final void showRewardedAd() {
            AdManager requestCallback = HomeFragment.adManagerOf(HomeFragment.this);
            // The same string resource serves as the interstitial ad unit id in
            // showInterstitialAd.
            String adUnitId = HomeFragment.this.getString(2131886111);
            Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
            // The interstitial result goes to an InterstitialAdCallback built with this fragment.
            requestCallback.loadInterstitial(adUnitId, new InterstitialAdCallback(HomeFragment.this));
            // A loaded rewarded ad is stored in the premium view model. The second callback
            // returns without doing anything.
            requestCallback.loadRewarded(HomeFragment.this.getString(R.string.rewarded_ad_unit_id), ad -> {
                HomeFragment.this.getPremiumViewModel().setRewardedAd((RewardedAd) ad);
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE);
        }

    }

    /**
     * Builds only lazies and listeners. No context or view is touched here, because requireContext
     * throws before the fragment is attached.
     */
    public HomeFragment() {
        super();
        // Default view-model factory for the ChartViewModel. It is invoked only when the
        // view-model lazy is first read, by which point requireContext can succeed.
        final class VibrationManagerFactory extends Lambda implements Function0 {
            VibrationManagerFactory() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                Context context = HomeFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new ChartViewModelFactory(context);
            }
        }
        final VibrationManagerFactory defaultFactory = new VibrationManagerFactory();
        // Creates the ChartViewModel lazy from a store provider, an extras provider and the
        // factory above. Reading it returns the same instance for as long as that store keeps it.
        this.vibrationViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChartViewModel.class), new VibrationStoreProvider(this), new VibrationExtrasProvider(null, this), defaultFactory);
        // Creates the RewardedAdViewModel lazy the same way, with its own store, extras and
        // factory providers.
        this.premiumViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RewardedAdViewModel.class), new PremiumStoreProvider(this), new PremiumExtrasProvider(null, this), new PremiumFactoryProvider(this));
        final class AdManagerFactory extends Lambda implements Function0 {
            AdManagerFactory() {
                super(0);
            }

            @Override
            public final AdManager invoke() {
                Context context = HomeFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new AdManager(context);
            }
        }

        // The AdManager is created on first getRewardedAdManager call, in onResume or in an ad
        // callback.
        this.adManager = LazyKt.lazy(new AdManagerFactory());
        final class PreferencesFactory extends Lambda implements Function0 {
            PreferencesFactory() {
                super(0);
            }

            @Override
            public final AnalyticsTracker invoke() {
                Context context = HomeFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new AnalyticsTracker(context);
            }
        }

        // Assigns an AnalyticsTracker factory to the vibrationManager lazy.
        this.vibrationManager = LazyKt.lazy(new PreferencesFactory());
        // The RemoteConfigManager comes from a shared factory object that needs no context.
        this.preferences = LazyKt.lazy(RemoteConfigManagerFactory.INSTANCE);
        // The click lambdas forward to static handlers. Their names do not follow the buttons they
        // are attached to in onCreateView.
        this.customizeClickListener = view -> onPremiumClick(HomeFragment.this, view);
        this.patternsClickListener = view -> onVibrationPatternsClick(HomeFragment.this, view);
        this.startClickListener = view -> onCancelClick(HomeFragment.this, view);
        this.creatorClickListener = view -> onStarClick(HomeFragment.this, view);
        // While the finger is down, the screen state is Tracking. On release, the change is logged
        // and the state returns to Idle.
        this.strengthSliderListener = new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider obj) {
                startTracking((Slider) obj);
            }

            @Override
            public void onStopTrackingTouch(Slider obj) {
                stopTracking((Slider) obj);
            }

            public void startTracking(Slider slider) {
                Intrinsics.checkNotNullParameter(slider, "slider");
                HomeFragment.vibrationViewModelOf(HomeFragment.this).setScreenState(ScreenState.Tracking.INSTANCE);
            }

            public void stopTracking(Slider slider) {
                Intrinsics.checkNotNullParameter(slider, "slider");
                // The log comes before the state reset, so it happens once per completed drag
                // rather than once per value change.
                HomeFragment.vibrationManagerOf(HomeFragment.this).logSelectContent(new ActionItem.ChangeVibrationParamAction(ActionItem.VibrationParam.VIBRATION_STRENGTH));
                HomeFragment.vibrationViewModelOf(HomeFragment.this).setScreenState(ScreenState.Idle.INSTANCE);
            }
        };
        // Same pattern as the strength listener, except that the logged parameter is
        // VIBRATION_SPEED.
        this.speedSliderListener = new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(Slider obj) {
                startTracking((Slider) obj);
            }

            @Override
            public void onStopTrackingTouch(Slider obj) {
                stopTracking((Slider) obj);
            }

            public void startTracking(Slider slider) {
                Intrinsics.checkNotNullParameter(slider, "slider");
                HomeFragment.vibrationViewModelOf(HomeFragment.this).setScreenState(ScreenState.Tracking.INSTANCE);
            }

            public void stopTracking(Slider slider) {
                Intrinsics.checkNotNullParameter(slider, "slider");
                HomeFragment.vibrationManagerOf(HomeFragment.this).logSelectContent(new ActionItem.ChangeVibrationParamAction(ActionItem.VibrationParam.VIBRATION_SPEED));
                HomeFragment.vibrationViewModelOf(HomeFragment.this).setScreenState(ScreenState.Idle.INSTANCE);
            }
        };
    }

    /**
     * Builds the speed slider label from the view model's sliderValue rather than from the value
     * passed in. For example, 1.5 gives "1.5x", and a null value gives "1.0x" from the Float
     * fallback.
     */
    private static final String formatSliderLabel(HomeFragment this$0, float it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Number sliderValue = (Double) this$0.getVibrationViewModel().getSliderValue().getValue();
        StringBuilder label = new StringBuilder().append(sliderValue == null ? Float.valueOf(1.0f) : sliderValue);
        label.append('x');
        return label.toString();
    }

    /**
     * The slider and fromUser arguments are ignored. Every change, whether from the user or from
     * code, goes through updateLayoutForValue.
     */
    private static final void handleSliderChange(HomeFragment this$0, Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        this$0.updateLayoutForValue(value);
    }

    /**
     * Acts only when the fragment has a context and the state is VibratingState at tap time. It
     * then hands the context to ChartDataStore.instance.
     */
    private final void maybeShowReview() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (getVibrationViewModel().getVibrationState().getValue() instanceof VibrationState.VibratingState) {
            ChartDataStore.instance.requestReview(context);
        }
    }

    /**
     * Reads the state before onCancelClick calls startVibration. VibratingState logs
     * TapVibrateOnAction, preview or stopped logs TapVibrateOffAction, and any other state logs
     * nothing.
     */
    private final void sendVibrationStateEvent() {
        VibrationState vibrationState = (VibrationState) getVibrationViewModel().getVibrationState().getValue();
        if (vibrationState instanceof VibrationState.VibratingState) {
            getVibrationManager().logSelectContent(ActionItem.TapVibrateOnAction.INSTANCE);
        } else if (vibrationState instanceof VibrationState.PreviewVibrationState ? true : Intrinsics.areEqual(vibrationState, VibrationState.StoppedVibrationState.INSTANCE)) {
            getVibrationManager().logSelectContent(ActionItem.TapVibrateOffAction.INSTANCE);
        }
    }

    /**
     * No interstitial is shown while the premium canShow flag is TRUE. A null or FALSE value lets
     * the method go on.
     */
    private final void showInterstitialAd() {
        if (Intrinsics.areEqual(getPremiumViewModel().getCanShow().getValue(), Boolean.TRUE)) {
            return;
        }
        // Only a tap made while the state is VibratingState leads to an ad.
        if (getVibrationViewModel().getVibrationState().getValue() instanceof VibrationState.VibratingState) {
            // With the flag off, every third stop is skipped.
            if (Intrinsics.areEqual(getPreferences().getConfigValue(FeatureFlag.SHOW_INTERSTITIAL_EVERY_THREE_STOP), "false") && getVibrationViewModel().getStopCount() % 3 == 0) {
                return;
            }
            // Without an activity nothing is shown and no new load is started.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                InterstitialAd interstitialAd = this.interstitialAd;
                if (interstitialAd != null) {
                    // The stored ad is shown when present, and the next one is requested either
                    // way.
                    interstitialAd.show(activity);
                }
                // Each show is followed by a fresh interstitial load. Its result replaces the
                // field through setInterstitialAd, ready for the next qualifying tap.
                AdManager rewardedAdManager = getRewardedAdManager();
                String adUnitId = getString(2131886111);
                Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(...)");
                final class InterstitialLoadedCallback extends Lambda implements Function1 {
                    InterstitialLoadedCallback() {
                        super(1);
                    }

                    public final void onAdLoaded(InterstitialAd ad) {
                        HomeFragment.setInterstitialAd(HomeFragment.this, ad);
                    }

                    @Override
                    public Unit invoke(Object obj) {
                        onAdLoaded((InterstitialAd) obj);
                        return Unit.INSTANCE;
                    }
                }
                rewardedAdManager.loadInterstitial(adUnitId, new InterstitialLoadedCallback());
            }
        }
    }

    /**
     * Shows divider2 and grows it from its own size to fifty times that size over 500 ms.
     * fillAfter keeps it enlarged until animateOverlayHide runs.
     */
    private final void animateOverlayShow() {
        SettingsFragmentBinding currentBinding = this.binding;
        SettingsFragmentBinding checkedBinding = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.divider2.setVisibility(0);
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 on both axes the scaling grows
        // from the view's centre.
        Animation scaleAnimation = new ScaleAnimation(1.0f, 50.0f, 1.0f, 50.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setFillAfter(true);
        SettingsFragmentBinding laterBinding = this.binding;
        if (laterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            checkedBinding = laterBinding;
        }
        checkedBinding.divider2.startAnimation(scaleAnimation);
    }

    /**
     * Public static bridge to handleSliderChange, for callers that hold only a fragment reference.
     */
    public static void onSliderChange(HomeFragment this$0, Slider slider, float value, boolean fromUser) {
        handleSliderChange(this$0, slider, value, fromUser);
    }

    /**
     * The static bridges from here on forward to private panel, wave, guideline and overlay
     * methods. They expose the binding, the lazies and the interstitial setter to the inner
     * classes.
     */
    public static final void toggleFirstPanel(HomeFragment this$0, boolean visible) {
        this$0.setFirstPanelVisible(visible);
    }

    public static final void toggleSecondPanel(HomeFragment this$0, boolean visible) {
        this$0.setSecondPanelVisible(visible);
    }

    public static final void applyWaveHeight(HomeFragment this$0, float it) {
        this$0.updateWaveHeight(it);
    }

    public static final void applyGuideline(HomeFragment this$0, float it) {
        this$0.updateGuideline(it);
    }

    public static final AdManager adManagerOf(HomeFragment this$0) {
        return this$0.getRewardedAdManager();
    }

    /**
     * Returns the field without the null check used elsewhere, so callers must run only after
     * onCreateView.
     */
    public static final SettingsFragmentBinding bindingOf(HomeFragment this$0) {
        return this$0.binding;
    }

    public static final AnalyticsTracker vibrationManagerOf(HomeFragment this$0) {
        return this$0.getVibrationManager();
    }

    public static final RemoteConfigManager preferencesOf(HomeFragment this$0) {
        return this$0.getPreferences();
    }

    public static final ChartViewModel vibrationViewModelOf(HomeFragment this$0) {
        return this$0.getVibrationViewModel();
    }

    public static final void hideOverlay(HomeFragment this$0) {
        this$0.animateOverlayHide();
    }

    public static final void setInterstitialAd(HomeFragment this$0, InterstitialAd interstitialAd) {
        this$0.interstitialAd = interstitialAd;
    }

    public static final void showOverlay(HomeFragment this$0) {
        this$0.animateOverlayShow();
    }

    /**
     * Shows or removes cancelButton, using VISIBLE (0) or GONE (8).
     */
    private final void setFirstPanelVisible(boolean visible) {
        SettingsFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.cancelButton.setVisibility(visible ? 0 : 8);
    }

    /**
     * Shows or removes saveButton, with the same visibility values.
     */
    private final void setSecondPanelVisible(boolean visible) {
        SettingsFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.saveButton.setVisibility(visible ? 0 : 8);
    }

    /**
     * Both the guideline and the wave height follow the slider value, so they stay in step.
     */
    private final void updateLayoutForValue(float brightnessValue) {
        updateGuideline(brightnessValue);
        updateWaveHeight(brightnessValue);
    }

    private final void updateWaveHeight(float v) {
        // The height is six times the value, truncated by the int cast. For example, 2.5 gives 15
        // and 0.9 gives 5.
        float height = 6 * v;
        SettingsFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.waveHeader.setWaveHeight((int) height);
    }

    /**
     * Positions topGuideLine as a fraction of the rootLayout height. A larger value moves it
     * closer to the top.
     */
    private final void updateGuideline(float v) {
        SettingsFragmentBinding currentBinding = this.binding;
        SettingsFragmentBinding checkedBinding = null;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        // Before the first layout pass, getHeight returns 0, so the percent computed below would
        // not be a number. setupWaveLayout therefore waits for layout before the first call.
        int parentHeight = currentBinding.rootLayout.getHeight();
        SettingsFragmentBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            titleBinding = null;
        }
        int currentTitleHeight = titleBinding.divider.getHeight();
        // The value moves the level between the title height and the full height in steps of a tenth.
        float endPointY = (parentHeight - currentTitleHeight) / 10 * v + currentTitleHeight;
        float parentHeightF = parentHeight;
        // Continuing the example, (1000 - 600) / 1000 = 0.4. A value of 0 gives 0.8, and a value
        // of 10 gives 0.
        float guidePercent = (parentHeightF - endPointY) / parentHeightF;
        SettingsFragmentBinding guideBinding = this.binding;
        if (guideBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            checkedBinding = guideBinding;
        }
        checkedBinding.topGuideLine.setGuidelinePercent(guidePercent);
    }

    private final AdManager getRewardedAdManager() {
        return (AdManager) this.adManager.getValue();
    }

    private final RewardedAdViewModel getPremiumViewModel() {
        return (RewardedAdViewModel) this.premiumViewModel.getValue();
    }

    private final AnalyticsTracker getVibrationManager() {
        return (AnalyticsTracker) this.vibrationManager.getValue();
    }

    private final RemoteConfigManager getPreferences() {
        return (RemoteConfigManager) this.preferences.getValue();
    }

    private final ChartViewModel getVibrationViewModel() {
        return (ChartViewModel) this.vibrationViewModel.getValue();
    }

    /**
     * Shrinks divider2 from fifty times back to its own size over 500 ms. With fillAfter false, no
     * transform stays after the animation ends.
     */
    private final void animateOverlayHide() {
        Animation scaleAnimation = new ScaleAnimation(50.0f, 1.0f, 50.0f, 1.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(500L);
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setFillAfter(false);
        // Only onAnimationEnd does work: it sets divider2 to GONE, so the overlay disappears after
        // the shrink rather than before it.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }


            @Override
            public void onAnimationStart(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                SettingsFragmentBinding currentBinding = HomeFragment.this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }
                currentBinding.divider2.setVisibility(8);
            }
        });
        SettingsFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.divider2.startAnimation(scaleAnimation);
    }

    /**
     * Called from onViewCreated, after onCreateView has inflated the toolbar menu.
     */
    private final void setupToolbarMenu() {
        SettingsFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(HomeFragment.this, item));
    }

    /**
     * Handles two menu item ids; any other id returns false. Each handled item logs its action and
     * then navigates only when the current destination has the expected id. From any other
     * destination, or when there is none, the tap is just logged and returns true.
     */
    private static final boolean onMenuItemClick(HomeFragment this$0, MenuItem it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int itemId = it.getItemId();
        if (itemId != 2131231078) {
            if (itemId != 2131231241) {
                return false;
            }
            // Logs the settings action before the destination check, so the log happens even when
            // navigation is skipped.
            this$0.getVibrationManager().logSelectContent(ActionItem.TapGoToSettingsAction.INSTANCE);
            NavController navController = FragmentKt.findNavController(this$0);
            NavDestination navDestination = navController.getCurrentDestination();
            if (navDestination == null) {
                return true;
            }
            if (navDestination.getId() == 2131231017) {
                navController.navigate(2131230785);
            }
        } else {
            // Same flow for the FAQ item, with its own navigation action id.
            this$0.getVibrationManager().logSelectContent(ActionItem.TapGoToFaqAction.INSTANCE);
            NavController navController2 = FragmentKt.findNavController(this$0);
            NavDestination navDestination2 = navController2.getCurrentDestination();
            if (navDestination2 == null) {
                return true;
            }
            if (navDestination2.getId() == 2131231017) {
                navController2.navigate(2131230784);
            }
        }
        return true;
    }


    /**
     * Adds a one-time global layout listener. It applies the current brightnessSlider value once
     * the root's heights are measured.
     */
    private final void setupWaveLayout() {
        SettingsFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        currentBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                SettingsFragmentBinding sliderBinding = HomeFragment.this.binding;
                SettingsFragmentBinding checkedBinding = null;
                if (sliderBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    sliderBinding = null;
                }
                // The slider's current value, which may come from state restore, sets the initial
                // guideline and wave height.
                float value = sliderBinding.brightnessSlider.getValue();
                HomeFragment.this.updateGuideline(value);
                HomeFragment.this.updateWaveHeight(value);
                SettingsFragmentBinding rootBinding = HomeFragment.this.binding;
                if (rootBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    checkedBinding = rootBinding;
                }
                // Heights are only known after the first layout, so the listener runs once.
                checkedBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Registers five observers, all bound to the view lifecycle, so they are removed when the view
     * is destroyed. Must run after onCreateView has set the binding.
     */
    private final void observeViewModel() {
        LiveData loadingData = getVibrationViewModel().isLoading();
        LifecycleOwner loadingOwner = getViewLifecycleOwner();
        final class LoadingObserver extends Lambda implements Function1 {
            LoadingObserver() {
                super(1);
            }

            @Override
            public Unit invoke(Object obj) {
                onLoadingChanged((Boolean) obj);
                return Unit.INSTANCE;
            }

            /**
             * While loading, the four main controls stop taking input, the overlay animation
             * plays, and both menu items are disabled. When loading ends, all of this is reversed.
             */
            public final void onLoadingChanged(Boolean isLoading) {
                // The negation unboxes the value, so a null emission would throw at this line,
                // before the checkNotNull below.
                bindingOf(HomeFragment.this).signOutButton.setClickable(!isLoading);
                bindingOf(HomeFragment.this).resetButton.setClickable(!isLoading);
                bindingOf(HomeFragment.this).cancelButton.setClickable(!isLoading);
                bindingOf(HomeFragment.this).brightnessSlider.setEnabled(!isLoading);
                Intrinsics.checkNotNull(isLoading);
                if (isLoading.booleanValue()) {
                    HomeFragment.showOverlay(HomeFragment.this);
                } else {
                    HomeFragment.hideOverlay(HomeFragment.this);
                }
                AnalyticsTracker analyticsTracker = HomeFragment.vibrationManagerOf(HomeFragment.this);
                // Logs TapLockOnAction on each true emission and TapLockOffAction on each false
                // one.
                ActionItem actionItem = isLoading.booleanValue() ? (ActionItem) ActionItem.TapLockOnAction.INSTANCE : (ActionItem) ActionItem.TapLockOffAction.INSTANCE;
                analyticsTracker.logSelectContent(actionItem);
                SettingsFragmentBinding menuBinding = HomeFragment.this.binding;
                if (menuBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    menuBinding = null;
                }
                // findItem may return null if the menu lacks an item, hence the null checks before
                // enabling.
                Menu menu = menuBinding.toolbar.getMenu();
                MenuItem settingsItem = menu.findItem(2131231241);
                if (settingsItem != null) {
                    settingsItem.setEnabled(!isLoading.booleanValue());
                }
                MenuItem faqItem = menu.findItem(2131231078);
                if (faqItem != null) {
                    faqItem.setEnabled(!isLoading.booleanValue());
                }
            }
        }
        loadingData.observe(loadingOwner, new FunctionObserver(new LoadingObserver()));

        LiveData selectedPatternData = getVibrationViewModel().getSelectedPattern();
        LifecycleOwner patternOwner = getViewLifecycleOwner();
        final class PatternObserver extends Lambda implements Function1 {
            PatternObserver() {
                super(1);
            }

            @Override
            public Unit invoke(Object obj) {
                onPatternChanged((SelectedVibrationPattern) obj);
                return Unit.INSTANCE;
            }

            /**
             * A custom pattern id takes priority over a predefined id. When both ids are null, the
             * view is left unchanged.
             */
            public final void onPatternChanged(SelectedVibrationPattern pattern) {
                Integer customPatternId = pattern.getCustomPatternId();
                if (customPatternId != null) {
                    bindingOf(HomeFragment.this).avatar.setImageResource(2131165375);
                    bindingOf(HomeFragment.this).footerText.setVisibility(8);
                    // When the bottom-sheet flag is "false", cancelButton is shown and saveButton
                    // hidden. Any other flag value shows saveButton and hides cancelButton.
                    if (Intrinsics.areEqual(preferencesOf(HomeFragment.this).getConfigValue(FeatureFlag.FEATURE_VIBRATION_EDITOR_BOTTOM_SHEET_ENABLED), "false")) {
                        HomeFragment.toggleFirstPanel(HomeFragment.this, true);
                        HomeFragment.toggleSecondPanel(HomeFragment.this, false);
                    } else {
                        HomeFragment.toggleSecondPanel(HomeFragment.this, true);
                        HomeFragment.toggleFirstPanel(HomeFragment.this, false);
                    }
                } else if (pattern.getVibrationPatternId() != null) {
                    // The selected id must belong to one of the predefined patterns.
                    for (PredefinedPattern predefined : PredefinedPattern.values()) {
                        int rawId = predefined.getId();
                        Integer vibrationPatternId = pattern.getVibrationPatternId();
                        if (vibrationPatternId != null && rawId == vibrationPatternId.intValue()) {
                            // When the name flag is "false", the test image is shown with the
                            // pattern name in footerText. Otherwise the plain image is shown and
                            // the footer is removed.
                            if (Intrinsics.areEqual(preferencesOf(HomeFragment.this).getConfigValue(FeatureFlag.FEATURE_VIBRATION_PATTERN_NAME_ENABLED), "false")) {
                                bindingOf(HomeFragment.this).avatar.setImageResource(predefined.getImageForTestResId());
                                bindingOf(HomeFragment.this).footerText.setVisibility(0);
                                bindingOf(HomeFragment.this).footerText.setText(predefined.getNameResId());
                            } else {
                                bindingOf(HomeFragment.this).avatar.setImageResource(predefined.getImageResId());
                                bindingOf(HomeFragment.this).footerText.setVisibility(8);
                            }
                            // Both panels are hidden for predefined patterns. The return ends the
                            // scan at the first match.
                            HomeFragment.toggleFirstPanel(HomeFragment.this, false);
                            HomeFragment.toggleSecondPanel(HomeFragment.this, false);
                            return;
                        }
                    }
                    // Reached only when no predefined pattern has the selected id.
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
            }
        }
        selectedPatternData.observe(patternOwner, new FunctionObserver(new PatternObserver()));

        LiveData stateData = getVibrationViewModel().getVibrationState();
        LifecycleOwner stateOwner = getViewLifecycleOwner();
        // State, speed and velocity updates go to the inner observer classes through
        // FunctionObserver wrappers.
        stateData.observe(stateOwner, new FunctionObserver(new StateObserver()));
        LiveData speedData = getVibrationViewModel().getAnimationSpeed();
        LifecycleOwner speedOwner = getViewLifecycleOwner();
        speedData.observe(speedOwner, new FunctionObserver(new SpeedObserver()));
        LiveData velocityData = getVibrationViewModel().getWaveVelocity();
        LifecycleOwner velocityOwner = getViewLifecycleOwner();
        velocityData.observe(velocityOwner, new FunctionObserver(new VelocityObserver()));
    }

    /**
     * Logs TapCustomizeVibrationAction and opens the customize sheet on the activity's fragment
     * manager. Without an activity, only the log happens.
     */
    private static final void onPremiumClick(HomeFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getVibrationManager().logSelectContent(ActionItem.TapCustomizeVibrationAction.INSTANCE);
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                VibrationTimeBottomSheet customizeVibrationBottomSheet = new VibrationTimeBottomSheet();
                customizeVibrationBottomSheet.show(fragmentManager, "CustomizeVibrationBottomSheet");
            }
        }
    }

    /**
     * Logs TapSelectVibrationAction and opens the pattern picker under its tag. Without an
     * activity, only the log happens.
     */
    private static final void onVibrationPatternsClick(HomeFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getVibrationManager().logSelectContent(ActionItem.TapSelectVibrationAction.INSTANCE);
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                PatternPickerDialog patternPickerDialog = new PatternPickerDialog();
                patternPickerDialog.show(fragmentManager, "VibrationPatternsBottomSheet");
            }
        }
    }

    /**
     * The log, the ad and the ChartDataStore call all read the vibration state before
     * startVibration runs. Moving startVibration first would make each of them see the state after
     * the tap.
     */
    private static final void onCancelClick(HomeFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.sendVibrationStateEvent();
        this$0.showInterstitialAd();
        this$0.maybeShowReview();
        this$0.getVibrationViewModel().startVibration();
    }

    /**
     * Opens the creator sheet without logging. Without an activity, nothing happens.
     */
    private static final void onStarClick(HomeFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentActivity activity = this$0.getActivity();
        if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
                ChartSheetFragment vibrationCreatorFragment = new ChartSheetFragment();
                vibrationCreatorFragment.show(fragmentManager, "VibrationCreatorFragment");
            }
        }
    }

    /**
     * Runs on every resume, so the ad initialization, the canShow update and the screen-view log
     * repeat each time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdManager rewardedAdManager = getRewardedAdManager();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // requireActivity throws if the fragment is detached. AdRequestAction is the callback that
        // loads both ad types.
        rewardedAdManager.initialize(activity, new AdRequestAction());
        // canShow is recomputed from the ChartDataStore's deferred-until value for this activity.
        // It then gates showInterstitialAd.
        getPremiumViewModel().updateCanShow(ChartDataStore.instance.getDeferredUntil(activity));
        getVibrationManager().logScreenView(ScreenDestination.HOME);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Observers need the binding set in onCreateView, and must be in place before the layout
        // listener and the menu listener.
        observeViewModel();
        setupWaveLayout();
        setupToolbarMenu();
        SliderConfigurator sliderConfigurator = SliderConfigurator.INSTANCE;
        SettingsFragmentBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            currentBinding = null;
        }
        Slider fragmentHomeSpeedSlider = currentBinding.volumeSlider;
        Intrinsics.checkNotNullExpressionValue(fragmentHomeSpeedSlider, "fragmentHomeSpeedSlider");
        // volumeSlider gets its extra configuration here, after onCreateView has already set its
        // label formatter and touch listener.
        sliderConfigurator.configure(fragmentHomeSpeedSlider, false, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container, as the fragment returns the root for the
        // framework to attach.
        SettingsFragmentBinding inflatedBinding = SettingsFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        SettingsFragmentBinding resultBinding = null;
        if (inflatedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflatedBinding = null;
        }
        // The wave header starts stopped and runs only when StateObserver sees VibratingState.
        inflatedBinding.waveHeader.stop();
        SettingsFragmentBinding modelBinding = this.binding;
        if (modelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            modelBinding = null;
        }
        // The view model and lifecycle owner let layout expressions in the binding observe the
        // same ChartViewModel.
        modelBinding.setViewModel(getVibrationViewModel());
        SettingsFragmentBinding ownerBinding = this.binding;
        if (ownerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            ownerBinding = null;
        }
        ownerBinding.setLifecycleOwner(getViewLifecycleOwner());
        SettingsFragmentBinding startBinding = this.binding;
        if (startBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            startBinding = null;
        }
        startBinding.signOutButton.setOnClickListener(this.startClickListener);
        SettingsFragmentBinding creatorBinding = this.binding;
        if (creatorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            creatorBinding = null;
        }
        creatorBinding.saveButton.setOnClickListener(this.creatorClickListener);
        SettingsFragmentBinding strengthBinding = this.binding;
        if (strengthBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            strengthBinding = null;
        }
        Slider slider = strengthBinding.brightnessSlider;
        slider.setCustomThumbDrawable(2131165430);
        // Every value change on brightnessSlider goes through SliderChangeListener, and the touch
        // listener logs strength changes.
        slider.addOnChangeListener(new SliderChangeListener(this));
        slider.addOnSliderTouchListener(this.strengthSliderListener);
        // On API 26 and above, the slider is made visible. Below that, it keeps the visibility set
        // in the layout.
        if (Build.VERSION.SDK_INT >= 26) {
            slider.setVisibility(View.VISIBLE);
        }
        SettingsFragmentBinding customizeBinding = this.binding;
        if (customizeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            customizeBinding = null;
        }
        customizeBinding.cancelButton.setOnClickListener(this.customizeClickListener);
        SettingsFragmentBinding patternsBinding = this.binding;
        if (patternsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            patternsBinding = null;
        }
        patternsBinding.resetButton.setOnClickListener(this.patternsClickListener);
        SettingsFragmentBinding speedBinding = this.binding;
        if (speedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            speedBinding = null;
        }
        Slider slider2 = speedBinding.volumeSlider;
        // The label ignores the thumb value and shows the view model's sliderValue with an "x"
        // suffix.
        slider2.setLabelFormatter(f2 -> formatSliderLabel(HomeFragment.this, f2));
        slider2.addOnSliderTouchListener(this.speedSliderListener);
        SettingsFragmentBinding menuBinding = this.binding;
        if (menuBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            menuBinding = null;
        }
        // The menu is inflated here, before onViewCreated sets its click listener and the loading
        // observer looks up its items.
        menuBinding.toolbar.inflateMenu(2131558400);
        SettingsFragmentBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            resultBinding = rootBinding;
        }
        View root = resultBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
