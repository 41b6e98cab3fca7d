package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import solsario.vibration.R;

/**
 * View binding for the activity_main layout.
 */
public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final BottomNavigationView navView;

    private ActivityMainBinding(@NonNull ConstraintLayout root, @NonNull BottomNavigationView navView) {
        this.root = root;
        this.navView = navView;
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
    public static ActivityMainBinding bind(@NonNull View view) {
        BottomNavigationView navView = ViewBindings.findChildViewById(view, R.id.nav_view);
        if (navView == null) {
            throw missing(view, R.id.nav_view);
        }
        return new ActivityMainBinding((ConstraintLayout) view, navView);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }
}
