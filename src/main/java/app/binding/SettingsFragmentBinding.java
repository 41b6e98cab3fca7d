package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.scwang.wave.MultiWaveHeader;

import app.ads.ChartViewModel;

/**
 * Data binding base class for the settings fragment layout.
 *
 * This class provides type-safe access to the views of the layout.
 *
 * The binding binds a ChartViewModel to the layout, with two-way
 * binding for the sliders and the switch.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {

    protected ChartViewModel viewModel;

    public final Barrier rootLayoutBarrier;
    public final View divider;
    public final LottieAnimationView animation;
    public final Button cancelButton;
    public final Button saveButton;
    public final Guideline centerVerticalGuideLine;
    public final Guideline endGuideLine;
    public final MaterialSwitch notificationSwitch;
    public final View divider2;
    public final Button resetButton;
    public final AppCompatTextView titleText;
    public final Slider volumeSlider;
    public final AppCompatTextView volumeText;
    public final Slider brightnessSlider;
    public final MaterialToolbar toolbar;
    public final Button signOutButton;
    public final AppCompatImageView avatar;
    public final Guideline startGuideLine;
    public final AppCompatTextView footerText;
    public final ConstraintLayout rootLayout;
    public final Guideline topGuideLine;
    public final MultiWaveHeader waveHeader;

    protected SettingsFragmentBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final Barrier rootLayoutBarrier,
            final View divider,
            final LottieAnimationView animation,
            final Button btnCancel,
            final Button btnSave,
            final Guideline centerVerticalGuideLine,
            final Guideline endGuideLine,
            final MaterialSwitch notificationSwitch,
            final View divider2,
            final Button btnReset,
            final AppCompatTextView titleText,
            final Slider volumeSlider,
            final AppCompatTextView volumeText,
            final Slider brightnessSlider,
            final MaterialToolbar toolbar,
            final Button signOutBtn,
            final AppCompatImageView avatarImageView,
            final Guideline startGuideLine,
            final AppCompatTextView subtitleText,
            final ConstraintLayout rootLayout,
            final Guideline topGuideLine,
            final MultiWaveHeader multiWaveHeader
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayoutBarrier = rootLayoutBarrier;
        this.divider = divider;
        this.animation = animation;
        this.cancelButton = btnCancel;
        this.saveButton = btnSave;
        this.centerVerticalGuideLine = centerVerticalGuideLine;
        this.endGuideLine = endGuideLine;
        this.notificationSwitch = notificationSwitch;
        this.divider2 = divider2;
        this.resetButton = btnReset;
        this.titleText = titleText;
        this.volumeSlider = volumeSlider;
        this.volumeText = volumeText;
        this.brightnessSlider = brightnessSlider;
        this.toolbar = toolbar;
        this.signOutButton = signOutBtn;
        this.avatar = avatarImageView;
        this.startGuideLine = startGuideLine;
        this.footerText = subtitleText;
        this.rootLayout = rootLayout;
        this.topGuideLine = topGuideLine;
        this.waveHeader = multiWaveHeader;
    }

    /**
     * Sets the viewModel variable for data binding.
     *
     * @param viewModel The ChartViewModel instance.
     */
    public abstract void setViewModel(
            final ChartViewModel viewModel
    );

    /**
     * Inflates the SettingsFragmentBinding without a binding component.
     *
     * @param inflater  LayoutInflater used to inflate the layout.
     * @param container Parent ViewGroup containing the inflated layout.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @return SettingsFragmentBinding instance representing the inflated layout.
     */
    @NonNull
    public static SettingsFragmentBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            final boolean attachToParent
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(
                inflater,
                container,
                attachToParent,
                null
        );
    }

    /**
     * Inflates the SettingsFragmentBinding using a LayoutInflater
     * and an optional binding component.
     *
     * @param inflater  LayoutInflater used to inflate the layout.
     * @param container Parent ViewGroup containing the inflated layout.
     * @param attachToParent Whether the inflated layout should be attached to the parent.
     * @param component Optional Data Binding component.
     * @return SettingsFragmentBinding instance representing the inflated layout.
     */
    @NonNull
    public static SettingsFragmentBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            final boolean attachToParent,
            @Nullable final Object component
    ) {
        return ViewDataBinding.inflateInternal(
                inflater,
                2131427382,
                container,
                attachToParent,
                component
        );
    }
}
