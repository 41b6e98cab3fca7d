package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the image text card layout.
 *
 * This class provides type-safe access to views in the
 * image text card XML layout.
 */
public final class ImageTextCardBinding {

    @NonNull
    private final MaterialCardView root;

    /**
     * Image view inside the card.
     */
    @NonNull
    public final AppCompatImageView image;

    /**
     * Text view used for card content.
     */
    @NonNull
    public final AppCompatTextView text;

    /**
     * Creates a new view binding instance.
     *
     * @param root card root view
     * @param image image view instance
     * @param text text view instance
     */
    private ImageTextCardBinding(
            @NonNull MaterialCardView root,
            @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView text) {
        this.root = root;
        this.image = image;
        this.text = text;
    }

    /**
     * Returns the root card view.
     *
     * @return root card view
     */
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * Binds views from a layout inflation.
     *
     * @param view inflated root view
     * @return binding instance
     */
    @NonNull
    public static ImageTextCardBinding bind(@NonNull View view) {
        AppCompatImageView image =
                ViewBindings.findChildViewById(view, 2131231194);
        if (image == null) {
            String missingId = view.getResources().getResourceName(2131231194);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        AppCompatTextView text =
                ViewBindings.findChildViewById(view, 2131231195);
        if (text == null) {
            String missingId = view.getResources().getResourceName(2131231195);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }

        return new ImageTextCardBinding((MaterialCardView) view, image, text);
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
    public static ImageTextCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach) {

        View view = inflater.inflate(
                2131427363,
                parent,
                false);

        if (attach) {
            parent.addView(view);
        }

        return bind(view);
    }
}
