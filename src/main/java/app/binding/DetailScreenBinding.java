/*
 * Holds direct references to the views of one screen layout whose root is a ConstraintLayout, so
 * callers read fields instead of searching the view tree. inflate builds the tree from a layout
 * resource, optionally adds it to a parent, and hands the root to bind; bind can also be called on
 * its own with a tree inflated elsewhere. bind looks up each child by a fixed resource id and
 * stops with a NullPointerException naming the first id it cannot find. Otherwise it passes every
 * found view and the cast root to the private constructor. The resulting object only stores those
 * references and never changes them.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * View binding for the detail screen layout.
 *
 * This class provides type-safe access to views in the detail
 * screen XML layout.
 */
public final class DetailScreenBinding {

    /**
     * Root of the layout, obtained by casting the view given to bind. If that view is not a
     * ConstraintLayout, the cast in bind throws ClassCastException before any instance exists. It
     * is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * First action button.
     */
    @NonNull
    public final AppCompatButton primaryButton;

    /**
     * Second action button.
     */
    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * Third action button.
     */
    @NonNull
    public final AppCompatButton tertiaryButton;

    /**
     * Header title.
     */
    @NonNull
    public final AppCompatTextView headerTitle;

    /**
     * Header subtitle text.
     */
    @NonNull
    public final AppCompatTextView headerSubtitle;

    /**
     * Detail text.
     */
    @NonNull
    public final TextView detailText;

    /**
     * First value text.
     */
    @NonNull
    public final AppCompatTextView valueOne;

    /**
     * Second value text.
     */
    @NonNull
    public final AppCompatTextView valueTwo;

    /**
     * Third value text.
     */
    @NonNull
    public final AppCompatTextView valueThree;

    /**
     * Fourth value text.
     */
    @NonNull
    public final AppCompatTextView valueFour;

    /**
     * Note text.
     */
    @NonNull
    public final TextView noteText;

    /**
     * First footer text.
     */
    @NonNull
    public final AppCompatTextView footerOne;

    /**
     * Second footer text.
     */
    @NonNull
    public final AppCompatTextView footerTwo;

    /**
     * Third footer text.
     */
    @NonNull
    public final AppCompatTextView footerThree;

    /**
     * Summary text.
     */
    @NonNull
    public final AppCompatTextView summaryText;

    /**
     * First divider.
     */
    @NonNull
    public final View divider;

    /**
     * Summary value text.
     */
    @NonNull
    public final AppCompatTextView summaryValue;

    /**
     * Second divider.
     */
    @NonNull
    public final View divider2;

    /**
     * Status label.
     */
    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Status detail text.
     */
    @NonNull
    public final TextView statusDetail;

    /**
     * Scrollable screen container.
     */
    @NonNull
    public final ScrollView scrollView;

    /**
     * Screen toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Top guideline.
     */
    @NonNull
    public final Guideline topGuide;

    /**
     * Bottom guideline.
     */
    @NonNull
    public final Guideline bottomGuideLine;

    /**
     * Creates a new view binding instance.
     *
     * @param root root layout container
     * @param primaryButton first action button
     * @param secondaryButton second action button
     * @param tertiaryButton third action button
     * @param headerTitle header title
     * @param headerSubtitle header subtitle
     * @param detailText detail text
     * @param valueOne first value text
     * @param valueTwo second value text
     * @param valueThree third value text
     * @param valueFour fourth value text
     * @param noteText note text
     * @param footerOne first footer text
     * @param footerTwo second footer text
     * @param scrollView scroll container
     * @param toolbar screen toolbar
     * @param topGuide top guideline
     * @param bottomGuideLine bottom guideline
     * @param summaryText summary text
     * @param divider first divider
     * @param summaryValue summary value
     * @param divider2 second divider
     * @param statusText status text
     * @param statusDetail status detail
     * @param footerThree third footer text
     */
    private DetailScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatButton primaryButton,
            @NonNull AppCompatButton secondaryButton,
            @NonNull AppCompatButton tertiaryButton,
            @NonNull AppCompatTextView headerTitle,
            @NonNull AppCompatTextView headerSubtitle,
            @NonNull TextView detailText,
            @NonNull AppCompatTextView valueOne,
            @NonNull AppCompatTextView valueTwo,
            @NonNull AppCompatTextView valueThree,
            @NonNull AppCompatTextView valueFour,
            @NonNull TextView noteText,
            @NonNull AppCompatTextView footerOne,
            @NonNull AppCompatTextView footerTwo,
            @NonNull ScrollView scrollView,
            @NonNull Toolbar toolbar,
            @NonNull Guideline topGuide,
            @NonNull Guideline bottomGuideLine,
            @NonNull AppCompatTextView summaryText,
            @NonNull View divider,
            @NonNull AppCompatTextView summaryValue,
            @NonNull View divider2,
            @NonNull AppCompatTextView statusText,
            @NonNull TextView statusDetail,
            @NonNull AppCompatTextView footerThree) {
        // The constructor is private, so the only way to get an instance is through bind, which
        // has already rejected every null view; the @NonNull marks on the fields therefore hold.
        // The parameter order differs from the field order and ends with summaryText, the
        // dividers, the status views and footerThree. A new view must be added at the matching
        // position both here and in the constructor call at the end of bind.
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.detailText = detailText;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
        this.noteText = noteText;
        this.footerOne = footerOne;
        this.footerTwo = footerTwo;
        // scrollView, toolbar and the two guidelines are assigned after the footers rather than in
        // field order; each assignment is matched by name, so this order has no effect on the
        // result.
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.topGuide = topGuide;
        this.bottomGuideLine = bottomGuideLine;
        this.summaryText = summaryText;
        this.divider = divider;
        this.summaryValue = summaryValue;
        this.divider2 = divider2;
        this.statusText = statusText;
        this.statusDetail = statusDetail;
        this.footerThree = footerThree;
    }

    /**
     * Returns the root layout view.
     *
     * @return root constraint layout
     */
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object bind received, already cast, so it can be used as a
        // ConstraintLayout without another cast.
        return root;
    }

    /**
     * Binds views from a layout inflation.
     *
     * @param view inflated root view
     * @return binding instance
     */
    @NonNull
    public static DetailScreenBinding bind(@NonNull View view) {
        // findChildViewById searches the descendants of view, not view itself, and returns null on
        // a miss. The result is cast to the declared type at this assignment, so a view of another
        // class at this id fails with ClassCastException instead of reaching the null check. If
        // view is not a ViewGroup, every lookup misses and bind throws on this first one.
        AppCompatButton primaryButton = ViewBindings.findChildViewById(view, 2131230814);
        if (primaryButton == null) {
            // getResourceName turns the numeric id into its package:type/entry form so the message
            // names the view in the layout. It throws Resources.NotFoundException instead if these
            // resources do not know the id.
            String missingId = view.getResources().getResourceName(2131230814);
            // Failing here at bind time keeps every field non-null afterwards. Because the lookups
            // run in order and the first miss throws, the message names only one id. For example,
            // if both the toolbar and footerThree were absent, the toolbar's id would be reported
            // because its lookup comes first.
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatButton secondaryButton = ViewBindings.findChildViewById(view, 2131230815);
        if (secondaryButton == null) {
            String missingId = view.getResources().getResourceName(2131230815);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatButton tertiaryButton = ViewBindings.findChildViewById(view, 2131230816);
        if (tertiaryButton == null) {
            String missingId = view.getResources().getResourceName(2131230816);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The lookups are not in ascending id order. Each one stands alone, so their order only
        // decides which missing view is reported first.
        AppCompatTextView headerTitle = ViewBindings.findChildViewById(view, 2131230824);
        if (headerTitle == null) {
            String missingId = view.getResources().getResourceName(2131230824);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView headerSubtitle = ViewBindings.findChildViewById(view, 2131230817);
        if (headerSubtitle == null) {
            String missingId = view.getResources().getResourceName(2131230817);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // detailText is typed as TextView rather than AppCompatTextView, so any TextView subclass
        // at this id passes the cast; the same holds for noteText and statusDetail.
        TextView detailText = ViewBindings.findChildViewById(view, 2131230818);
        if (detailText == null) {
            String missingId = view.getResources().getResourceName(2131230818);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView valueOne = ViewBindings.findChildViewById(view, 2131230819);
        if (valueOne == null) {
            String missingId = view.getResources().getResourceName(2131230819);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView valueTwo = ViewBindings.findChildViewById(view, 2131230825);
        if (valueTwo == null) {
            String missingId = view.getResources().getResourceName(2131230825);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView valueThree = ViewBindings.findChildViewById(view, 2131230820);
        if (valueThree == null) {
            String missingId = view.getResources().getResourceName(2131230820);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView valueFour = ViewBindings.findChildViewById(view, 2131230821);
        if (valueFour == null) {
            String missingId = view.getResources().getResourceName(2131230821);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        TextView noteText = ViewBindings.findChildViewById(view, 2131230822);
        if (noteText == null) {
            String missingId = view.getResources().getResourceName(2131230822);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView footerOne = ViewBindings.findChildViewById(view, 2131230823);
        if (footerOne == null) {
            String missingId = view.getResources().getResourceName(2131230823);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView footerTwo = ViewBindings.findChildViewById(view, 2131230826);
        if (footerTwo == null) {
            String missingId = view.getResources().getResourceName(2131230826);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Like every other view, scrollView is searched from the root. Views nested inside the
        // scroll view are found too, because the search descends through each child's subtree.
        ScrollView scrollView = ViewBindings.findChildViewById(view, 2131230971);
        if (scrollView == null) {
            String missingId = view.getResources().getResourceName(2131230971);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // This is the AppCompat Toolbar class; a view of a different class at this id fails the
        // cast.
        Toolbar toolbar = ViewBindings.findChildViewById(view, 2131230972);
        if (toolbar == null) {
            String missingId = view.getResources().getResourceName(2131230972);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // Guidelines are ConstraintLayout children, so they are found by id like any other view
        // even though they draw nothing.
        Guideline topGuide = ViewBindings.findChildViewById(view, 2131231011);
        if (topGuide == null) {
            String missingId = view.getResources().getResourceName(2131231011);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        Guideline bottomGuideLine = ViewBindings.findChildViewById(view, 2131231012);
        if (bottomGuideLine == null) {
            String missingId = view.getResources().getResourceName(2131231012);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView summaryText = ViewBindings.findChildViewById(view, 2131231199);
        if (summaryText == null) {
            String missingId = view.getResources().getResourceName(2131231199);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // divider and divider2 are typed as plain View, so the cast accepts any view class and
        // only the null check can fail.
        View divider = ViewBindings.findChildViewById(view, 2131231200);
        if (divider == null) {
            String missingId = view.getResources().getResourceName(2131231200);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView summaryValue = ViewBindings.findChildViewById(view, 2131231201);
        if (summaryValue == null) {
            String missingId = view.getResources().getResourceName(2131231201);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        View divider2 = ViewBindings.findChildViewById(view, 2131231202);
        if (divider2 == null) {
            String missingId = view.getResources().getResourceName(2131231202);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView statusText = ViewBindings.findChildViewById(view, 2131231266);
        if (statusText == null) {
            String missingId = view.getResources().getResourceName(2131231266);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        TextView statusDetail = ViewBindings.findChildViewById(view, 2131231267);
        if (statusDetail == null) {
            String missingId = view.getResources().getResourceName(2131231267);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // This is the last lookup; reaching the return below means all 24 child views were found.
        AppCompatTextView footerThree = ViewBindings.findChildViewById(view, 2131231268);
        if (footerThree == null) {
            String missingId = view.getResources().getResourceName(2131231268);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        // The root cast happens only after every child lookup succeeds, so a missing child is
        // reported before a wrong root type. The arguments follow the constructor's parameter
        // order, not the field order.
        return new DetailScreenBinding(
                (ConstraintLayout) view,
                primaryButton,
                secondaryButton,
                tertiaryButton,
                headerTitle,
                headerSubtitle,
                detailText,
                valueOne,
                valueTwo,
                valueThree,
                valueFour,
                noteText,
                footerOne,
                footerTwo,
                scrollView,
                toolbar,
                topGuide,
                bottomGuideLine,
                summaryText,
                divider,
                summaryValue,
                divider2,
                statusText,
                statusDetail,
                footerThree);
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
    public static DetailScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach) {

        // attachToRoot is false, so inflate returns the layout's own root instead of parent, which
        // is the view bind needs. When parent is given, it still supplies the layout parameters
        // for that root.
        View view = inflater.inflate(2131427381, parent, false);

        // Attaching is done here, after inflation, so the returned view is always the layout root.
        // When attach is true, parent must be non-null because addView is called on it.
        if (attach) {
            parent.addView(view);
        }

        // Because bind runs after addView, the views are already in the parent's hierarchy when
        // the fields are filled. A missing child still throws here even though the view has
        // already been added.
        return bind(view);
    }
}
