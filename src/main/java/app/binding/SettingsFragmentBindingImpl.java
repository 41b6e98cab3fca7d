/*
 * Connects a ChartViewModel to the settings layout. The title text, two sliders and a switch
 * follow four LiveData values, and user changes to the sliders and switch are written back.
 * Construction maps the views into a 23-slot array, hands them to the base class and requests a
 * full pass. A new view model, a LiveData update or invalidateAll each set bits in mDirtyFlags and
 * ask for a rebind. executeBindings then reads and clears those bits under a lock and refreshes
 * only the matching views. The three inverse listeners copy view values into the view model's
 * MutableLiveData, which then notifies onFieldChange.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;
import com.scwang.wave.MultiWaveHeader;

import app.ads.ChartViewModel;
import app.ads.SliderBindings;

/**
 * The base class holds the view fields and the viewModel variable; this class adds the dirty bits,
 * the inverse listeners and the rebind cycle.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding {

    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 4 are not listed here: the root, brightness slider, title, volume slider and
        // switch. These are the views whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a resource id with a slot index, and the index must match the slot the
        // constructor reads. For example, slot 9 becomes the barrier and slot 22 the first
        // divider.
        sViewsWithIds.put(2131230977, 5);
        sViewsWithIds.put(2131230978, 6);
        sViewsWithIds.put(2131230989, 7);
        sViewsWithIds.put(2131230986, 8);
        sViewsWithIds.put(2131230835, 9);
        sViewsWithIds.put(2131230991, 10);
        sViewsWithIds.put(2131230992, 11);
        sViewsWithIds.put(2131230993, 12);
        sViewsWithIds.put(2131230974, 13);
        sViewsWithIds.put(2131230988, 14);
        sViewsWithIds.put(2131230990, 15);
        sViewsWithIds.put(2131230976, 16);
        sViewsWithIds.put(2131230987, 17);
        sViewsWithIds.put(2131230975, 18);
        sViewsWithIds.put(2131230981, 19);
        sViewsWithIds.put(2131230984, 20);
        sViewsWithIds.put(2131230980, 21);
        sViewsWithIds.put(2131230973, 22);
    }

    // One bit per observed live data field (0x1-0x8), 0x10 for the view model, 0x20 for a full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Root view from slot 0, kept separate from the inherited rootLayout field, which comes from
     * slot 10.
     */
    @NonNull
    private final ConstraintLayout rootLayout2;

    /**
     * Runs when the user toggles the switch and copies the checked state into the view model's
     * notification LiveData. With no view model or a null property, the change stays only in the
     * view.
     */
    private InverseBindingListener notificationSwitchListener =
            new InverseBindingListener() {

                @Override
                public void onChange() {

                    boolean checked =
                            notificationSwitch.isChecked();

                    // The field is read once into a local, so the null check and the call use the
                    // same view model.
                    ChartViewModel pojo = viewModel;

                    if (pojo != null) {
                        MutableLiveData<Boolean> property =
                                pojo.getNotificationEnabled();

                        if (property != null) {
                            // setValue notifies the registered observer, which reaches
                            // onChangeNotificationEnabled and sets bit 0x8. The next pass then
                            // calls setChecked with the same value.
                            property.setValue(checked);
                        }
                    }
                }
            };

    /**
     * Worked example: the user drags the volume slider to 0.7. This listener writes 0.7 to
     * getVolume(), onChangeVolume sets bit 0x2, and the next executeBindings matches mask 50 and
     * sets the slider to 0.7, so the view and the data agree.
     */
    private InverseBindingListener volumeListener =
            new InverseBindingListener() {

                @Override
                public void onChange() {

                    float value =
                            SliderBindings.getSliderValue(volumeSlider);

                    ChartViewModel pojo = viewModel;

                    if (pojo != null) {
                        MutableLiveData<Float> property =
                                pojo.getVolume();

                        if (property != null) {
                            property.setValue(value);
                        }
                    }
                }
            };

    /**
     * Same pattern for brightness; the write comes back through onChangeBrightness as bit 0x4.
     */
    private InverseBindingListener brightnessListener =
            new InverseBindingListener() {

                @Override
                public void onChange() {

                    float value =
                            SliderBindings.getSliderValue(brightnessSlider);

                    ChartViewModel pojo = viewModel;

                    if (pojo != null) {

                        MutableLiveData<Float> property =
                                pojo.getBrightness();

                        if (property != null) {

                            property.setValue(value);
                        }
                    }
                }
            };

    /**
     * mapBindings walks root and fills an array of 23 slots, indices 0 to 22, which the private
     * constructor then unpacks.
     */
    public SettingsFragmentBindingImpl(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root
    ) {

        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        23,
                        null,
                        sViewsWithIds
                )
        );
    }

    private SettingsFragmentBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {

        // The 4 is the local field count, one per LiveData registered in executeBindings under ids
        // 0 to 3. Each cast must match the view class stored in that slot, or construction throws
        // ClassCastException.
        super(
                bindingComponent,
                root,
                4,
                (Barrier) bindings[9],
                (View) bindings[22],
                (LottieAnimationView) bindings[13],
                (Button) bindings[18],
                (Button) bindings[16],
                (Guideline) bindings[5],
                (Guideline) bindings[6],
                (MaterialSwitch) bindings[4],
                (View) bindings[21],
                (Button) bindings[19],
                (AppCompatTextView) bindings[2],
                (Slider) bindings[3],
                (AppCompatTextView) bindings[20],
                (Slider) bindings[1],
                (MaterialToolbar) bindings[8],
                (Button) bindings[17],
                (AppCompatImageView) bindings[14],
                (Guideline) bindings[7],
                (AppCompatTextView) bindings[15],
                (ConstraintLayout) bindings[10],
                (Guideline) bindings[11],
                (MultiWaveHeader) bindings[12]
        );

        // The tags on the four bound views and the root are cleared after mapping; setRootTag then
        // records this binding on root.
        this.notificationSwitch.setTag(null);

        this.titleText.setTag(null);

        this.volumeSlider.setTag(null);

        this.brightnessSlider.setTag(null);

        this.rootLayout2 =
                (ConstraintLayout) bindings[0];

        this.rootLayout2.setTag(null);

        setRootTag(root);

        // Replaces the initial -1 with only the full-rebind bit 0x20 and schedules the first pass.
        // Only this kind of pass attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void setViewModel(
            final ChartViewModel viewModel
    ) {

        // The field is written outside the lock and only the dirty bit is set inside it.
        // executeBindings uses whichever view model is current when it runs.
        this.viewModel = viewModel;

        synchronized (this) {
            // Bit 0x10 is part of every per-value mask (49, 50, 52, 56). A new view model
            // therefore refreshes all four values and re-registers their observers, but does not
            // reattach the listeners, which needs bit 0x20.
            mDirtyFlags |= 16L;
        }

        // Notifies observers of this binding that variable 1 changed; setVariable maps the same id
        // to this method.
        notifyPropertyChanged(1);

        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Since 0x20 is in every mask, the next pass redoes
            // everything no matter which other bits were set.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Any other id returns false, telling the caller this binding has no such variable. A
        // value that is not a ChartViewModel fails the cast.
        if (variableId == 1) {
            setViewModel((ChartViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        String titleValue;

        float volumeValue = 0.0f;
        float brightnessValue = 0.0f;

        boolean notificationValue = false;

        // Taking and clearing the flags in one locked step means a bit set by onFieldChange during
        // this pass is either handled now or left for the next pass, never dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ChartViewModel pojoViewModel = viewModel;

        // 63 covers all six bits, so this block is skipped only when no bit is set.
        if ((dirtyFlags & 63L) != 0) {

            if ((dirtyFlags & 49L) != 0) {

                LiveData<String> pojoLiveData = null;

                if (pojoViewModel != null) {
                    pojoLiveData = pojoViewModel.getTitle();
                }

                // Registering under index 0 replaces any observer left on an earlier title
                // LiveData. With a null view model, it only removes the old observer, and the
                // title falls back to null.
                updateLiveDataRegistration(0, pojoLiveData);

                if (pojoLiveData != null) {
                    titleValue = pojoLiveData.getValue();
                } else {
                    titleValue = null;
                }

            } else {
                titleValue = null;
            }

            if ((dirtyFlags & 50L) != 0) {

                LiveData<Float> pojoLiveData1 = null;

                if (pojoViewModel != null) {
                    pojoLiveData1 = pojoViewModel.getVolume();
                }

                updateLiveDataRegistration(1, pojoLiveData1);

                Float objValue = pojoLiveData1 != null
                        ? pojoLiveData1.getValue()
                        : null;

                // safeUnbox turns a null Float into 0.0f, so an unset volume or a missing view
                // model sets the slider to 0.0.
                volumeValue = ViewDataBinding.safeUnbox(objValue);
            }

            if ((dirtyFlags & 52L) != 0) {

                LiveData<Float> brightnessLive = null;

                if (pojoViewModel != null) {
                    brightnessLive = pojoViewModel.getBrightness();
                }

                updateLiveDataRegistration(2, brightnessLive);

                Float brightnessObj = brightnessLive != null
                        ? brightnessLive.getValue()
                        : null;

                brightnessValue = ViewDataBinding.safeUnbox(brightnessObj);
            }

            if ((dirtyFlags & 56L) != 0) {

                LiveData<Boolean> notificationLive = null;

                if (pojoViewModel != null) {
                    notificationLive = pojoViewModel.getNotificationEnabled();
                }

                updateLiveDataRegistration(3, notificationLive);

                Boolean notificationObj = notificationLive != null
                        ? notificationLive.getValue()
                        : null;

                // A null Boolean unboxes to false, so the switch is unchecked until the LiveData
                // holds true.
                notificationValue =
                        ViewDataBinding.safeUnbox(notificationObj);
            }

        } else {
            titleValue = null;
        }

        if ((dirtyFlags & 56L) != 0) {

            // On the first pass, this runs before the listeners are attached below, so this
            // setChecked does not reach notificationSwitchListener.
            CompoundButtonBindingAdapter.setChecked(
                    notificationSwitch,
                    notificationValue
            );
        }

        // Only a full pass (bit 0x20) attaches the listeners, so they are installed once and not
        // replaced on each value change.
        if ((dirtyFlags & 32L) != 0) {

            CompoundButtonBindingAdapter.setListeners(
                    notificationSwitch,
                    null,
                    notificationSwitchListener
            );

            SliderBindings.setSliderListener(
                    volumeSlider,
                    volumeListener
            );

            SliderBindings.setSliderListener(
                    brightnessSlider,
                    brightnessListener
            );
        }

        if ((dirtyFlags & 49L) != 0) {

            // Example: flags of 0x1 after a title change match mask 49 (0x20|0x10|0x1) here but
            // none of 50, 52 or 56, so only the title text is rewritten.
            TextViewBindingAdapter.setText(
                    titleText,
                    titleValue
            );
        }

        if ((dirtyFlags & 50L) != 0) {

            volumeSlider.setValue(
                    volumeValue
            );
        }

        if ((dirtyFlags & 52L) != 0) {

            brightnessSlider.setValue(
                    brightnessValue
            );
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // True right after construction, because invalidateAll leaves 0x20 set. It is true
            // again after any field change or setViewModel until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            final Object observable,
            final int fieldId
    ) {

        // localFieldId is the index passed to updateLiveDataRegistration: 0 title, 1 volume, 2
        // brightness, 3 notification. A true result tells the base class the change concerns this
        // binding, so it requests a rebind.
        switch (localFieldId) {

            case 0:
                return onChangeTitle(
                        (LiveData<String>) observable,
                        fieldId
                );

            case 1:
                return onChangeVolume(
                        (MutableLiveData<Float>) observable,
                        fieldId
                );

            case 2:
                return onChangeBrightness(
                        (MutableLiveData<Float>) observable,
                        fieldId
                );

            case 3:
                return onChangeNotificationEnabled(
                        (MutableLiveData<Boolean>) observable,
                        fieldId
                );
        }

        return false;
    }

    private boolean onChangeTitle(
            final LiveData<String> observable,
            final int fieldId
    ) {

        switch (fieldId) {

            case 0:
                // Only fieldId 0 is handled; it sets the title bit 0x1, which mask 49 matches.
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }

        return false;
    }

    private boolean onChangeVolume(
            final MutableLiveData<Float> observable,
            final int fieldId
    ) {

        switch (fieldId) {

            case 0:
                // Bit 0x2, which mask 50 matches for the volume slider.
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }

        return false;
    }

    private boolean onChangeBrightness(
            final MutableLiveData<Float> observable,
            final int fieldId
    ) {

        switch (fieldId) {

            case 0:
                // Bit 0x4, which mask 52 matches for the brightness slider.
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }

        return false;
    }

    private boolean onChangeNotificationEnabled(
            final MutableLiveData<Boolean> observable,
            final int fieldId
    ) {

        switch (fieldId) {

            case 0:
                // Bit 0x8, which mask 56 matches for the switch.
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }

        return false;
    }
}
