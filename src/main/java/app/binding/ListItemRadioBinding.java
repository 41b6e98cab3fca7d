/*
 * Binds a list row layout holding a title, an icon, a radio button and a subtitle to typed fields.
 * inflate builds R.layout.list_item_radio, optionally adds it to parent and delegates to bind.
 * bind returns a binding only if all four children exist under the row's ConstraintLayout root;
 * otherwise it throws, naming the first missing id.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import solsario.vibration.R;

public final class ListItemRadioBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView listItemTitle;
    public final ShapeableImageView listItemIcon;
    public final AppCompatRadioButton listItemRadioButton;
    /**
     * Typed as plain TextView while the title is AppCompatTextView. bind casts to exactly these
     * types, so a layout view of a class not assignable to them throws ClassCastException.
     */
    public final TextView listItemSubtitle;

    private ListItemRadioBinding(
            ConstraintLayout rootView,
            AppCompatTextView listItemTitle,
            ShapeableImageView listItemIcon,
            AppCompatRadioButton listItemRadioButton,
            TextView listItemSubtitle
    ) {
        this.rootView = rootView;
        this.listItemTitle = listItemTitle;
        this.listItemIcon = listItemIcon;
        this.listItemRadioButton = listItemRadioButton;
        this.listItemSubtitle = listItemSubtitle;
    }

    /**
     * viewId is updated before each of the four lookups, so after a null result it still holds
     * that view's id for the message.
     */
    public static ListItemRadioBinding bind(View rootView) {
        int viewId = R.id.listItemTitle;
        AppCompatTextView listItemTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
        if (listItemTitle != null) {
            viewId = R.id.listItemIcon;
            ShapeableImageView listItemIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (listItemIcon != null) {
                viewId = R.id.listItemRadioButton;
                AppCompatRadioButton listItemRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, viewId);
                if (listItemRadioButton != null) {
                    viewId = R.id.listItemSubtitle;
                    TextView listItemSubtitle = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (listItemSubtitle != null) {
                        // Reached only when all four children were found. The root cast to
                        // ConstraintLayout happens here.
                        return new ListItemRadioBinding(
                                (ConstraintLayout) rootView,
                                listItemTitle,
                                listItemIcon,
                                listItemRadioButton,
                                listItemSubtitle
                        );
                    }
                }
            }
        }

        // Example: with the title and icon present and no listItemRadioButton, viewId equals
        // R.id.listItemRadioButton and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ListItemRadioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the row root so it can be bound directly. parent
        // may be null only when attachToParent is false.
        View view = inflater.inflate(R.layout.list_item_radio, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Returns the row root given to bind.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
