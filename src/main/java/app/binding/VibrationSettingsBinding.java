/*
 * Collects the views of the vibration settings screen, rooted in a CoordinatorLayout. The screen
 * holds fourteen SettingsComponentView rows, a toolbar, a device icon, an active switch, a
 * divider, two guidelines and six text views. inflate builds R.layout.activity_vibration_settings
 * and passes its root to bind, which looks up twenty-six children one at a time in a fixed order.
 * Only when every lookup succeeds does bind call the private constructor, whose parameter order
 * mirrors that lookup order rather than the field declarations. Otherwise bind throws, naming the
 * first id that was not found.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;

import solsario.vibration.R;
import solsario.vibration.SettingsComponentView;

/**
 * View binding for the vibration settings layout.
 */
public final class VibrationSettingsBinding {
    /**
     * Cast from the view given to bind, so the layout's root element must be a CoordinatorLayout.
     * It is exposed only through getRoot.
     */
    private final CoordinatorLayout rootView;

    /**
     * The fourteen component fields are declared in string order (1, then 10 to 14, then 2 to 9).
     * Each still holds the view whose id is component_ with the same number, for example
     * component10 from R.id.component_10.
     */
    public final SettingsComponentView component1;
    public final SettingsComponentView component10;
    public final SettingsComponentView component11;
    public final SettingsComponentView component12;
    public final SettingsComponentView component13;
    public final SettingsComponentView component14;
    public final SettingsComponentView component2;
    public final SettingsComponentView component3;
    public final SettingsComponentView component4;
    public final SettingsComponentView component5;
    public final SettingsComponentView component6;
    public final SettingsComponentView component7;
    public final SettingsComponentView component8;
    public final SettingsComponentView component9;
    /**
     * Resolved with a cast to AppCompatImageView, so the layout view with id deviceIcon must be of
     * that class or a subclass.
     */
    public final AppCompatImageView deviceIcon;
    /**
     * Typed as plain View and fetched without a cast, so a view of any class with id divider is
     * accepted.
     */
    public final View divider;
    /**
     * guideline comes from R.id.guideline, and guideline2 from R.id.guideline2.
     */
    public final Guideline guideline;
    public final Guideline guideline2;
    /**
     * Holds the switch under R.id.isActive. The text view with id isActiveText is kept in
     * textView2, not in a field named after it.
     */
    public final MaterialSwitch isActive;
    /**
     * Filled from R.id.material_toolbar2.
     */
    public final MaterialToolbar materialToolbar2;
    /**
     * textView holds the view with id deviceName.
     */
    public final TextView textView;
    /**
     * textView2 holds the view with id isActiveText.
     */
    public final TextView textView2;
    /**
     * textView3 holds the view with id lastConnectionTime.
     */
    public final TextView textView3;
    /**
     * textView4 holds the view with id local_profiles_header.
     */
    public final TextView textView4;
    /**
     * textView5 holds the view with id addLocalProfileHint.
     */
    public final TextView textView5;
    /**
     * textView6 holds the view with id addProfileHint, the last one bind looks up.
     */
    public final TextView textView6;

    /**
     * Parameters follow bind's lookup order, not the field order. Fourteen parameters share
     * SettingsComponentView and six share TextView, so the compiler cannot catch a swapped
     * argument at the single call site. Keep this list and that call aligned when adding or
     * removing a view.
     */
    private VibrationSettingsBinding(
            CoordinatorLayout rootView,
            SettingsComponentView component1,
            TextView textView,
            SettingsComponentView component2,
            SettingsComponentView component3,
            SettingsComponentView component4,
            SettingsComponentView component5,
            SettingsComponentView component6,
            SettingsComponentView component7,
            AppCompatImageView deviceIcon,
            MaterialSwitch isActive,
            TextView textView2,
            View divider,
            Guideline guideline,
            SettingsComponentView component8,
            TextView textView3,
            SettingsComponentView component9,
            TextView textView4,
            TextView textView5,
            SettingsComponentView component10,
            SettingsComponentView component11,
            SettingsComponentView component12,
            Guideline guideline2,
            SettingsComponentView component13,
            MaterialToolbar materialToolbar2,
            SettingsComponentView component14,
            TextView textView6
    ) {
        // Each parameter is stored in the field of the same name. Which layout view a name refers
        // to is fixed by the argument list in bind.
        this.rootView = rootView;
        this.component1 = component1;
        this.textView = textView;
        this.component2 = component2;
        this.component3 = component3;
        this.component4 = component4;
        this.component5 = component5;
        this.component6 = component6;
        this.component7 = component7;
        this.deviceIcon = deviceIcon;
        this.isActive = isActive;
        this.textView2 = textView2;
        this.divider = divider;
        this.guideline = guideline;
        this.component8 = component8;
        this.textView3 = textView3;
        this.component9 = component9;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.component10 = component10;
        this.component11 = component11;
        this.component12 = component12;
        this.guideline2 = guideline2;
        this.component13 = component13;
        this.materialToolbar2 = materialToolbar2;
        this.component14 = component14;
        this.textView6 = textView6;
    }

    /**
     * Runs twenty-six nested lookups in this order: component_1, deviceName, component_2 to
     * component_7, deviceIcon, isActive, isActiveText, divider, guideline, component_8,
     * lastConnectionTime, component_9, local_profiles_header, addLocalProfileHint, component_10 to
     * component_12, guideline2, component_13, material_toolbar2, component_14, addProfileHint. The
     * first null ends the walk, and later views are never looked up.
     */
    public static VibrationSettingsBinding bind(View rootView) {
        // Left unassigned here. Every path to the throw assigns it first, because the component_1
        // lookup always runs.
        int id;

        id = R.id.component_1;
        // A view found under this id but of another class throws ClassCastException here, before
        // any missing-view check. The same holds for every cast lookup below.
        SettingsComponentView component1 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
        if (component1 != null) {
            id = R.id.deviceName;
            // The view with id deviceName is kept in the field textView.
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.component_2;
                SettingsComponentView component2 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
                if (component2 != null) {
                    id = R.id.component_3;
                    SettingsComponentView component3 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
                    if (component3 != null) {
                        id = R.id.component_4;
                        SettingsComponentView component4 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
                        if (component4 != null) {
                            id = R.id.component_5;
                            SettingsComponentView component5 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
                            if (component5 != null) {
                                id = R.id.component_6;
                                SettingsComponentView component6 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
                                if (component6 != null) {
                                    id = R.id.component_7;
                                    SettingsComponentView component7 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
                                    if (component7 != null) {
                                        id = R.id.deviceIcon;
                                        AppCompatImageView deviceIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (deviceIcon != null) {
                                            id = R.id.isActive;
                                            // Stored in the field isActive.
                                            MaterialSwitch isActive = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
                                            if (isActive != null) {
                                                id = R.id.isActiveText;
                                                // Passed to the constructor in the textView2
                                                // position.
                                                TextView isActiveText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (isActiveText != null) {
                                                    id = R.id.divider;
                                                    // No cast is applied, so only the absence of the
                                                    // divider can fail this step.
                                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                                    if (divider != null) {
                                                        id = R.id.guideline;
                                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                        if (guideline != null) {
                                                            id = R.id.component_8;
                                                            // component_8 comes after the guideline and before
                                                            // lastConnectionTime in the walk, not next to
                                                            // component_7.
                                                            SettingsComponentView component8 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
                                                            if (component8 != null) {
                                                                id = R.id.lastConnectionTime;
                                                                // Passed to the constructor in the textView3
                                                                // position.
                                                                TextView lastConnectionTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (lastConnectionTime != null) {
                                                                    id = R.id.component_9;
                                                                    SettingsComponentView component9 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (component9 != null) {
                                                                        id = R.id.local_profiles_header;
                                                                        // Passed to the constructor in the textView4
                                                                        // position.
                                                                        TextView localProfilesHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (localProfilesHeader != null) {
                                                                            id = R.id.addLocalProfileHint;
                                                                            // Passed to the constructor in the textView5
                                                                            // position.
                                                                            TextView addLocalProfileHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (addLocalProfileHint != null) {
                                                                                id = R.id.component_10;
                                                                                SettingsComponentView component10 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (component10 != null) {
                                                                                    id = R.id.component_11;
                                                                                    SettingsComponentView component11 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (component11 != null) {
                                                                                        id = R.id.component_12;
                                                                                        SettingsComponentView component12 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (component12 != null) {
                                                                                            id = R.id.guideline2;
                                                                                            // Guideline lookups fail like any other: a layout
                                                                                            // without guideline2 makes bind throw even though
                                                                                            // the guideline holds no data.
                                                                                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (guideline2 != null) {
                                                                                                id = R.id.component_13;
                                                                                                SettingsComponentView component13 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (component13 != null) {
                                                                                                    id = R.id.material_toolbar2;
                                                                                                    // The toolbar is looked up between component_13 and
                                                                                                    // component_14, so a layout missing it stops the
                                                                                                    // walk before component_14 is checked.
                                                                                                    MaterialToolbar materialToolbar2 = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (materialToolbar2 != null) {
                                                                                                        id = R.id.component_14;
                                                                                                        SettingsComponentView component14 = (SettingsComponentView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (component14 != null) {
                                                                                                            id = R.id.addProfileHint;
                                                                                                            // This is the last required lookup, and its view
                                                                                                            // goes in the textView6 position. Reaching the
                                                                                                            // constructor means all twenty-six views were found.
                                                                                                            TextView addProfileHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (addProfileHint != null) {
                                                                                                                // The arguments must match the constructor's
                                                                                                                // parameter list position by position. The root cast
                                                                                                                // to CoordinatorLayout happens only here, after
                                                                                                                // every child was found.
                                                                                                                return new VibrationSettingsBinding(
                                                                                                                        (CoordinatorLayout) rootView,
                                                                                                                        component1,
                                                                                                                        textView,
                                                                                                                        component2,
                                                                                                                        component3,
                                                                                                                        component4,
                                                                                                                        component5,
                                                                                                                        component6,
                                                                                                                        component7,
                                                                                                                        deviceIcon,
                                                                                                                        isActive,
                                                                                                                        isActiveText,
                                                                                                                        divider,
                                                                                                                        guideline,
                                                                                                                        component8,
                                                                                                                        lastConnectionTime,
                                                                                                                        component9,
                                                                                                                        localProfilesHeader,
                                                                                                                        addLocalProfileHint,
                                                                                                                        component10,
                                                                                                                        component11,
                                                                                                                        component12,
                                                                                                                        guideline2,
                                                                                                                        component13,
                                                                                                                        materialToolbar2,
                                                                                                                        component14,
                                                                                                                        addProfileHint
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Worked case: suppose component_1 through component_7 resolve but deviceIcon is absent.
        // The walk stops there, id still holds R.id.deviceIcon, and getResourceName turns it into
        // the package:id/deviceIcon form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, the same exception type the other
        // three bindings in this package use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static VibrationSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater so the returned view is the inflated root itself. parent
        // still supplies layout params when it is non-null.
        View view = inflater.inflate(R.layout.activity_vibration_settings, parent, false);

        // parent may be null only when attachToParent is false, since addView is then called on
        // it.
        if (attachToParent) {
            // The view is added before bind runs, so when bind throws, the view is already in
            // parent.
            parent.addView(view);
        }

        // bind receives the inflated root, so its CoordinatorLayout cast depends on the root
        // element of activity_vibration_settings.
        return bind(view);
    }

    /**
     * Returns the root passed to the constructor, the same object on every call.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
