/*
 * Binds the two sliders two-way to the view model's times with and without vibration. A live data
 * change marks a dirty bit through onFieldChange, and executeBindings then copies the marked
 * values onto the sliders. The inverse listeners write slider values back into the live data,
 * where ChartViewModel saves them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.slider.Slider;

import app.ads.ChartViewModel;
import app.ads.SliderBindings;
import solsario.vibration.R;

/** The bottom_sheet_customize_vibration layout's binding: binding_1 and binding_2 are the sliders. */
public class BottomSheetCustomizeVibrationBinding extends VibrationTimeBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The close button has no binding tag, so it is found by id and placed at index 3.
        sViewsWithIds.put(R.id.closeButton, 3);
    }

    // One bit per observed live data field (0x1, 0x2), 0x4 for the view model, 0x8 for a full rebind.
    private long mDirtyFlags = -1L;

    private final InverseBindingListener withVibrationListener = () -> writeBack(timeWithVibrationSlider, viewModel == null ? null : viewModel.getTimeWithVibration());
    private final InverseBindingListener withoutVibrationListener = () -> writeBack(timeWithoutVibrationSlider, viewModel == null ? null : viewModel.getTimeWithoutVibration());

    public BottomSheetCustomizeVibrationBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Maps 4 slots: 0 is the root, 1 and 2 are the sliders, and 3 is the close button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BottomSheetCustomizeVibrationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 2, (Button) bindings[3], (Slider) bindings[1], (Slider) bindings[2]);
        ((View) bindings[0]).setTag(null);
        timeWithVibrationSlider.setTag(null);
        timeWithoutVibrationSlider.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Only the full-rebind bit is set at first, so the first executeBindings also attaches
            // the inverse listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private static void writeBack(Slider slider, MutableLiveData<Float> property) {
        if (property != null) {
            // This goes through ChartViewModel's overridden setValue, so a slider change is saved
            // and may replay the vibration.
            property.setValue(SliderBindings.getSliderValue(slider));
        }
    }

    @Override
    public void setViewModel(final ChartViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        // Id 1 is the viewModel variable, the same id setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // marks a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartViewModel model = viewModel;
        // 13 is 0x8|0x4|0x1 and 14 is 0x8|0x4|0x2. Each slider updates on a full rebind, on a new
        // view model or on a change to its own live data. A change to one time leaves the other
        // slider untouched.
        if ((dirtyFlags & 13L) != 0) {
            MutableLiveData<Float> with = model != null ? model.getTimeWithVibration() : null;
            updateLiveDataRegistration(0, with);
            // safeUnbox turns a null model or value into 0.
            timeWithVibrationSlider.setValue(ViewDataBinding.safeUnbox(with != null ? with.getValue() : null));
        }
        if ((dirtyFlags & 14L) != 0) {
            MutableLiveData<Float> without = model != null ? model.getTimeWithoutVibration() : null;
            updateLiveDataRegistration(1, without);
            timeWithoutVibrationSlider.setValue(ViewDataBinding.safeUnbox(without != null ? without.getValue() : null));
        }
        if ((dirtyFlags & 8L) != 0) {
            SliderBindings.setSliderListener(timeWithVibrationSlider, withVibrationListener);
            SliderBindings.setSliderListener(timeWithoutVibrationSlider, withoutVibrationListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        // Only whole-value changes (field id 0) of local fields 0 and 1 count; field 1 sets 0x2.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setViewModel((ChartViewModel) variable);
            return true;
        }
        return false;
    }
}
