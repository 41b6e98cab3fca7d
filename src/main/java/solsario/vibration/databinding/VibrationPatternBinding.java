package solsario.vibration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import solsario.vibration.R;

/**
 * View binding for the fragment_vibration_pattern layout.
 */
public final class VibrationPatternBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView vibrationPatternList;

    @NonNull
    public final FrameLayout vibrationPatternAdContainer;

    private VibrationPatternBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView vibrationPatternList, @NonNull FrameLayout vibrationPatternAdContainer) {
        this.root = root;
        this.vibrationPatternList = vibrationPatternList;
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
    public static VibrationPatternBinding bind(@NonNull View view) {
        RecyclerView vibrationPatternList = ViewBindings.findChildViewById(view, R.id.vibrationPatternList);
        if (vibrationPatternList == null) {
            throw missing(view, R.id.vibrationPatternList);
        }
        FrameLayout vibrationPatternAdContainer = ViewBindings.findChildViewById(view, R.id.vibrationPatternAdContainer);
        if (vibrationPatternAdContainer == null) {
            throw missing(view, R.id.vibrationPatternAdContainer);
        }
        return new VibrationPatternBinding((ConstraintLayout) view, vibrationPatternList, vibrationPatternAdContainer);
    }

    @NonNull
    public static VibrationPatternBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.fragment_vibration_pattern, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }
}
