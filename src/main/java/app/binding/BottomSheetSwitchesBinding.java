/*
 * Wraps the views of a bottom sheet layout in typed fields so callers do not repeat lookups. The
 * layout holds a drag handle, three material switches with name and text labels, three dividers,
 * two guidelines and one more text label. inflate builds R.layout.bottom_sheet_switches and hands
 * the root to bind. bind resolves all seventeen children in a fixed order and then either passes
 * them to the private constructor or throws, naming the first id it could not find. The resulting
 * object holds only final references, so it is complete before any caller sees it.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

import solsario.vibration.R;

/**
 * Instances come only from bind or inflate because the constructor is private, and every public
 * field is non-null because bind never constructs with a missing view.
 */
public final class BottomSheetSwitchesBinding {
    /**
     * Comes from the view given to bind, cast to ConstraintLayout, so the layout's root element
     * must be of that type. It is exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final BottomSheetDragHandleView dragHandle;
    public final AppCompatTextView ledSwitchText;
    public final MaterialDivider materialDivider10;
    /**
     * Holds the view found under R.id.materialSwitch1. The constructor parameter materialSwitch1
     * is stored here, not in a field of the same name.
     */
    public final MaterialSwitch analyticsSwitch;
    public final AppCompatTextView materialSwitch1Name;
    public final AppCompatTextView materialSwitch1Text;
    public final AppCompatTextView materialSwitch2Name;
    public final MaterialDivider materialDivider11;
    /**
     * Holds the view found under R.id.materialSwitch2.
     */
    public final MaterialSwitch crashlyticsSwitch;
    public final AppCompatTextView materialSwitch2Text;
    public final Guideline guideline5;
    public final AppCompatTextView materialSwitch3Name;
    public final MaterialDivider materialDivider12;
    /**
     * Holds the view found under R.id.materialSwitch3.
     */
    public final MaterialSwitch adsSwitch;
    public final AppCompatTextView materialSwitch3Text;
    public final Guideline guideline6;
    /**
     * Filled from R.id.materialSwitch4Text. Unlike the first three groups, it has no matching
     * switch, name label or divider in this binding.
     */
    public final AppCompatTextView materialSwitch4Text;

    /**
     * Parameters follow the lookup order in bind, not the field declaration order. Five parameters
     * share AppCompatTextView and three share MaterialSwitch, so the compiler cannot catch two
     * swapped arguments at the single call site. Keep this list and that call aligned when adding
     * or removing a view.
     */
    private BottomSheetSwitchesBinding(
            ConstraintLayout rootView,
            BottomSheetDragHandleView dragHandle,
            AppCompatTextView ledSwitchText,
            MaterialDivider materialDivider10,
            MaterialSwitch materialSwitch1,
            AppCompatTextView materialSwitch1Name,
            AppCompatTextView materialSwitch1Text,
            AppCompatTextView materialSwitch2Name,
            MaterialDivider materialDivider11,
            MaterialSwitch materialSwitch2,
            AppCompatTextView materialSwitch2Text,
            Guideline guideline5,
            AppCompatTextView materialSwitch3Name,
            MaterialDivider materialDivider12,
            MaterialSwitch materialSwitch3,
            AppCompatTextView materialSwitch3Text,
            Guideline guideline6,
            AppCompatTextView materialSwitch4Text
    ) {
        // Each parameter goes into exactly one final field. The three switch parameters are
        // renamed here to analyticsSwitch, crashlyticsSwitch and adsSwitch, in the order 1, 2, 3.
        this.rootView = rootView;
        this.dragHandle = dragHandle;
        this.ledSwitchText = ledSwitchText;
        this.materialDivider10 = materialDivider10;
        this.analyticsSwitch = materialSwitch1;
        this.materialSwitch1Name = materialSwitch1Name;
        this.materialSwitch1Text = materialSwitch1Text;
        this.materialSwitch2Name = materialSwitch2Name;
        this.materialDivider11 = materialDivider11;
        this.crashlyticsSwitch = materialSwitch2;
        this.materialSwitch2Text = materialSwitch2Text;
        this.guideline5 = guideline5;
        this.materialSwitch3Name = materialSwitch3Name;
        this.materialDivider12 = materialDivider12;
        this.adsSwitch = materialSwitch3;
        this.materialSwitch3Text = materialSwitch3Text;
        this.guideline6 = guideline6;
        this.materialSwitch4Text = materialSwitch4Text;
    }

    /**
     * Returns a binding only when all seventeen lookups succeed. A view found under the right id
     * but of another class fails its cast with ClassCastException instead of the missing-view
     * exception. A root that is not a ConstraintLayout fails the same way, but only after every
     * child was found.
     */
    public static BottomSheetSwitchesBinding bind(View rootView) {
        // id is reassigned just before each lookup and never after a failed one. When a lookup
        // returns null, the nested ifs fall through with id still holding that view's id, and the
        // message below reports it.
        int id = R.id.drag_handle;
        BottomSheetDragHandleView dragHandle = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, id);
        if (dragHandle != null) {
            id = R.id.ledSwitchText;
            AppCompatTextView ledSwitchText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (ledSwitchText != null) {
                id = R.id.materialDivider10;
                MaterialDivider materialDivider10 = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                if (materialDivider10 != null) {
                    id = R.id.materialSwitch1;
                    // This lookup uses the layout id materialSwitch1, and the result ends up in
                    // the field analyticsSwitch.
                    MaterialSwitch materialSwitch1 = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                    if (materialSwitch1 != null) {
                        id = R.id.materialSwitch1Name;
                        AppCompatTextView materialSwitch1Name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (materialSwitch1Name != null) {
                            id = R.id.materialSwitch1Text;
                            AppCompatTextView materialSwitch1Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (materialSwitch1Text != null) {
                                id = R.id.materialSwitch2Name;
                                AppCompatTextView materialSwitch2Name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (materialSwitch2Name != null) {
                                    id = R.id.materialDivider11;
                                    MaterialDivider materialDivider11 = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                                    if (materialDivider11 != null) {
                                        id = R.id.materialSwitch2;
                                        // This lookup uses the layout id materialSwitch2, and the
                                        // result ends up in the field crashlyticsSwitch.
                                        MaterialSwitch materialSwitch2 = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                        if (materialSwitch2 != null) {
                                            id = R.id.materialSwitch2Text;
                                            AppCompatTextView materialSwitch2Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (materialSwitch2Text != null) {
                                                id = R.id.guideline5;
                                                Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (guideline5 != null) {
                                                    id = R.id.materialSwitch3Name;
                                                    AppCompatTextView materialSwitch3Name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (materialSwitch3Name != null) {
                                                        id = R.id.materialDivider12;
                                                        MaterialDivider materialDivider12 = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
                                                        if (materialDivider12 != null) {
                                                            id = R.id.materialSwitch3;
                                                            // This lookup uses the layout id materialSwitch3,
                                                            // and the result ends up in the field adsSwitch.
                                                            MaterialSwitch materialSwitch3 = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                                            if (materialSwitch3 != null) {
                                                                id = R.id.materialSwitch3Text;
                                                                AppCompatTextView materialSwitch3Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (materialSwitch3Text != null) {
                                                                    id = R.id.guideline6;
                                                                    Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                    if (guideline6 != null) {
                                                                        id = R.id.materialSwitch4Text;
                                                                        // This is the last required lookup, so a non-null
                                                                        // result here means every child is present.
                                                                        AppCompatTextView materialSwitch4Text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (materialSwitch4Text != null) {
                                                                            // The root cast to ConstraintLayout happens only
                                                                            // here. The arguments must stay in the constructor's
                                                                            // parameter order, position by position.
                                                                            return new BottomSheetSwitchesBinding(
                                                                                    (ConstraintLayout) rootView,
                                                                                    dragHandle,
                                                                                    ledSwitchText,
                                                                                    materialDivider10,
                                                                                    materialSwitch1,
                                                                                    materialSwitch1Name,
                                                                                    materialSwitch1Text,
                                                                                    materialSwitch2Name,
                                                                                    materialDivider11,
                                                                                    materialSwitch2,
                                                                                    materialSwitch2Text,
                                                                                    guideline5,
                                                                                    materialSwitch3Name,
                                                                                    materialDivider12,
                                                                                    materialSwitch3,
                                                                                    materialSwitch3Text,
                                                                                    guideline6,
                                                                                    materialSwitch4Text
                                                                            );
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Worked case: suppose the drag handle and ledSwitchText resolve but materialDivider10
        // returns null. The walk stops, id still equals R.id.materialDivider10, and
        // getResourceName turns it into the package:id/materialDivider10 form used in the message.
        // No later view is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so a caller catching another
        // exception type will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Always passes false to the inflater so that it returns the inflated layout root itself
     * rather than parent. parent is still passed so the root receives layout params generated by
     * it. parent may be null only when attachToParent is false, since addView is then called on
     * it.
     */
    public static BottomSheetSwitchesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bottom_sheet_switches, parent, false);

        if (attachToParent) {
            // The view is added before bind runs, so if bind throws, the view is already in
            // parent.
            parent.addView(view);
        }

        // bind gets the inflated root, so the ConstraintLayout cast depends on the root element of
        // bottom_sheet_switches.
        return bind(view);
    }

    /**
     * Returns the same root object on every call: the view that was passed to bind.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
