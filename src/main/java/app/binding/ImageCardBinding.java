package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the image card layout.
 *
 * This class provides type-safe access to views in the
 * image card XML layout.
 */
public final class ImageCardBinding {

    @NonNull
    private final MaterialCardView root;

    /**
     * Image view inside the card.
     */
    @NonNull
    public final AppCompatImageView image;

    /**
     * Creates a new view binding instance.
     *
     * @param root card root view
     * @param image image view
     */
    private ImageCardBinding(
            @NonNull MaterialCardView root,
            @NonNull AppCompatImageView image) {
        this.root = root;
        this.image = image;
    }

    /**
     * Returns the root card view.
     *
     * @return root card
     */
    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * Binds views from layout inflation.
     *
     * @param view inflated root view
     * @return binding instance
     */
    @NonNull
    public static ImageCardBinding bind(@NonNull View view) {
        AppCompatImageView image = ViewBindings.findChildViewById(view, 2131230900);
        if (image == null) {
            String missingId = view.getResources().getResourceName(2131230900);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        }
        return new ImageCardBinding((MaterialCardView) view, image);
    }

    /**
     * Inflates layout and creates binding.
     *
     * @param inflater layout inflater
     * @param parent parent view group
     * @param attach attach to parent
     * @return binding instance
     */
    @NonNull
    public static ImageCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attach) {

        View view = inflater.inflate(
                2131427362,
                parent,
                false);

        if (attach) {
            parent.addView(view);
        }

        return bind(view);
    }
}
