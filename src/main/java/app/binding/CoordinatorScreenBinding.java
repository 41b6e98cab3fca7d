package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding for the coordinator screen layout.
 *
 * This class provides type-safe access to views in the coordinator
 * screen XML layout.
 */
public final class CoordinatorScreenBinding {

    @NonNull
    private final CoordinatorLayout root;

    /**
     * Action button.
     */
    @NonNull
    public final Button button;

    /**
     * Main screen title.
     */
    @NonNull
    public final AppCompatTextView title;

    /**
     * Start guideline.
     */
    @NonNull
    public final Guideline startGuide;

    /**
     * Secondary title text.
     */
    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * Caption text.
     */
    @NonNull
    public final AppCompatTextView caption;

    /**
     * Icon view.
     */
    @NonNull
    public final AppCompatImageView icon;

    /**
     * List view.
     */
    @NonNull
    public final RecyclerView list;

    /**
     * End guideline.
     */
    @NonNull
    public final Guideline endGuide;

    /**
     * Material toolbar of the screen.
     */
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Creates a new view binding instance.
     *
     * @param root coordinator layout root
     * @param button action button
     * @param title main title text
     * @param startGuide start guideline
     * @param subtitle secondary title text
     * @param caption caption text
     * @param icon icon view
     * @param list list view
     * @param endGuide end guideline
     * @param toolbar material toolbar
     */
    private CoordinatorScreenBinding(
            @NonNull CoordinatorLayout root,
            @NonNull Button button,
            @NonNull AppCompatTextView title,
            @NonNull Guideline startGuide,
            @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView caption,
            @NonNull AppCompatImageView icon,
            @NonNull RecyclerView list,
            @NonNull Guideline endGuide,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.button = button;
        this.title = title;
        this.startGuide = startGuide;
        this.subtitle = subtitle;
        this.caption = caption;
        this.icon = icon;
        this.list = list;
        this.endGuide = endGuide;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root layout view.
     *
     * @return coordinator layout root
     */
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * Binds views from a layout inflation.
     *
     * @param view inflated root view
     * @return binding instance
     */
    @NonNull
    public static CoordinatorScreenBinding bind(@NonNull View view) {
        Button button = ViewBindings.findChildViewById(view, 2131230961);
        if (button == null) {
            String missingId = view.getResources().getResourceName(2131230961);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView title = ViewBindings.findChildViewById(view, 2131230962);
        if (title == null) {
            String missingId = view.getResources().getResourceName(2131230962);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        Guideline startGuide = ViewBindings.findChildViewById(view, 2131230963);
        if (startGuide == null) {
            String missingId = view.getResources().getResourceName(2131230963);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView subtitle = ViewBindings.findChildViewById(view, 2131230964);
        if (subtitle == null) {
            String missingId = view.getResources().getResourceName(2131230964);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView caption = ViewBindings.findChildViewById(view, 2131230965);
        if (caption == null) {
            String missingId = view.getResources().getResourceName(2131230965);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatImageView icon = ViewBindings.findChildViewById(view, 2131230966);
        if (icon == null) {
            String missingId = view.getResources().getResourceName(2131230966);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        RecyclerView list = ViewBindings.findChildViewById(view, 2131230967);
        if (list == null) {
            String missingId = view.getResources().getResourceName(2131230967);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        Guideline endGuide = ViewBindings.findChildViewById(view, 2131230968);
        if (endGuide == null) {
            String missingId = view.getResources().getResourceName(2131230968);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        MaterialToolbar toolbar = ViewBindings.findChildViewById(view, 2131230969);
        if (toolbar == null) {
            String missingId = view.getResources().getResourceName(2131230969);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        return new CoordinatorScreenBinding(
                (CoordinatorLayout) view,
                button,
                title,
                startGuide,
                subtitle,
                caption,
                icon,
                list,
                endGuide,
                toolbar);
    }

    /**
     * Inflates a layout and creates a binding instance.
     *
     * @param inflater layout inflater
     * @param parent parent view group
     * @param attach attach to parent
     * @return binding instance
     */
    @NonNull
    public static CoordinatorScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach) {

        View view = inflater.inflate(
                2131427380,
                parent,
                false);

        if (attach) {
            parent.addView(view);
        }

        return bind(view);
    }
}
