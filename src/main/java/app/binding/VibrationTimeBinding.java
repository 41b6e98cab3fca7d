/*
 * Holds the close button, the two sliders and the view model for the customize sheet. A subclass
 * such as BottomSheetCustomizeVibrationBinding supplies setViewModel and the binding logic.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

import app.ads.ChartViewModel;

/**
 * Data binding base class for the customize vibration bottom sheet layout: two sliders bound
 * two-way to the time with and without vibration of a ChartViewModel.
 */
public abstract class VibrationTimeBinding extends ViewDataBinding {

    /**
     * Set by the subclass's setViewModel and read by its inverse listeners; it stays null until
     * then.
     */
    protected ChartViewModel viewModel;

    public final Button closeButton;
    public final Slider timeWithVibrationSlider;
    public final Slider timeWithoutVibrationSlider;

    protected VibrationTimeBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final Button closeButton,
            final Slider timeWithVibrationSlider,
            final Slider timeWithoutVibrationSlider
    ) {
        // localFieldCount is how many observable fields the subclass registers: two in
        // BottomSheetCustomizeVibrationBinding.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.timeWithVibrationSlider = timeWithVibrationSlider;
        this.timeWithoutVibrationSlider = timeWithoutVibrationSlider;
    }

    public abstract void setViewModel(final ChartViewModel viewModel);

    @NonNull
    public static VibrationTimeBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            final boolean attachToParent
    ) {
        // inflateInternal's return type is inferred from this method's, so the layout must map to
        // a subclass of this class; the binding component passed is null.
        return ViewDataBinding.inflateInternal(inflater, 2131427358, container, attachToParent, null);
    }
}
