package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ToggleButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import solsario.vibration.R;

/**
 * View binding for the fragment_vibration layout.
 */
public final class FragmentVibrationBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ToggleButton lockToggle;

    @NonNull
    public final ImageView lockIcon;

    @NonNull
    public final Button infoButton;

    @NonNull
    public final ImageView vibrateIcon;

    @NonNull
    public final FrameLayout vibrationAdContainer;

    private FragmentVibrationBinding(@NonNull ConstraintLayout root, @NonNull ToggleButton lockToggle, @NonNull ImageView lockIcon, @NonNull Button infoButton, @NonNull ImageView vibrateIcon, @NonNull FrameLayout vibrationAdContainer) {
        this.root = root;
        this.lockToggle = lockToggle;
        this.lockIcon = lockIcon;
        this.infoButton = infoButton;
        this.vibrateIcon = vibrateIcon;
        this.vibrationAdContainer = vibrationAdContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static FragmentVibrationBinding bind(@NonNull View view) {
        ToggleButton lockToggle = ViewBindings.findChildViewById(view, R.id.lockToggle);
        if (lockToggle == null) {
            throw missing(view, R.id.lockToggle);
        }
        ImageView lockIcon = ViewBindings.findChildViewById(view, R.id.lockIcon);
        if (lockIcon == null) {
            throw missing(view, R.id.lockIcon);
        }
        Button infoButton = ViewBindings.findChildViewById(view, R.id.infoButton);
        if (infoButton == null) {
            throw missing(view, R.id.infoButton);
        }
        ImageView vibrateIcon = ViewBindings.findChildViewById(view, R.id.vibrateIcon);
        if (vibrateIcon == null) {
            throw missing(view, R.id.vibrateIcon);
        }
        FrameLayout vibrationAdContainer = ViewBindings.findChildViewById(view, R.id.vibrationAdContainer);
        if (vibrationAdContainer == null) {
            throw missing(view, R.id.vibrationAdContainer);
        }
        return new FragmentVibrationBinding((ConstraintLayout) view, lockToggle, lockIcon, infoButton, vibrateIcon, vibrationAdContainer);
    }

    @NonNull
    public static FragmentVibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_vibration, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }
}
