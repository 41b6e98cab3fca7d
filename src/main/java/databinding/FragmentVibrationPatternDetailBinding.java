package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.materialswitch.MaterialSwitch;
import solsario.vibration.R;

/**
 * View binding for the fragment_vibration_pattern_detail layout.
 */
public final class FragmentVibrationPatternDetailBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final MaterialSwitch lockSwitch;

    @NonNull
    public final ImageView vibrateIcon;

    @NonNull
    public final FrameLayout vibrationPatternAdContainer;

    private FragmentVibrationPatternDetailBinding(@NonNull ConstraintLayout root, @NonNull MaterialSwitch lockSwitch, @NonNull ImageView vibrateIcon, @NonNull FrameLayout vibrationPatternAdContainer) {
        this.root = root;
        this.lockSwitch = lockSwitch;
        this.vibrateIcon = vibrateIcon;
        this.vibrationPatternAdContainer = vibrationPatternAdContainer;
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
    public static FragmentVibrationPatternDetailBinding bind(@NonNull View view) {
        MaterialSwitch lockSwitch = ViewBindings.findChildViewById(view, R.id.lockSwitch);
        if (lockSwitch == null) {
            throw missing(view, R.id.lockSwitch);
        }
        ImageView vibrateIcon = ViewBindings.findChildViewById(view, R.id.vibrateIcon);
        if (vibrateIcon == null) {
            throw missing(view, R.id.vibrateIcon);
        }
        FrameLayout vibrationPatternAdContainer = ViewBindings.findChildViewById(view, R.id.vibrationPatternAdContainer);
        if (vibrationPatternAdContainer == null) {
            throw missing(view, R.id.vibrationPatternAdContainer);
        }
        return new FragmentVibrationPatternDetailBinding((ConstraintLayout) view, lockSwitch, vibrateIcon, vibrationPatternAdContainer);
    }

    @NonNull
    public static FragmentVibrationPatternDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_vibration_pattern_detail, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }
}
