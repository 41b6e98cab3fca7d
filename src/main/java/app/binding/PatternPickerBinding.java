/*
 * View binding for bottom_sheet_pattern_picker. inflate creates the views, and bind finds the two
 * pattern grids and the close button by id, failing if any of them is absent. Callers reach the
 * views through the public fields and reach the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import solsario.vibration.R;

/**
 * View binding for the pattern picker layout: the custom pattern grid, the predefined pattern grid
 * and the close button.
 */
public final class PatternPickerBinding {

    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final RecyclerView customPatternList;

    @NonNull
    public final RecyclerView predefinedPatternList;

    @NonNull
    public final Button closeButton;

    private PatternPickerBinding(@NonNull CoordinatorLayout root, @NonNull RecyclerView customPatternList,
            @NonNull RecyclerView predefinedPatternList, @NonNull Button closeButton) {
        this.root = root;
        this.customPatternList = customPatternList;
        this.predefinedPatternList = predefinedPatternList;
        this.closeButton = closeButton;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static PatternPickerBinding bind(@NonNull View view) {
        // id always holds the view being looked up. The lookups stop at the first missing view,
        // and the exception names it.
        int id = R.id.customPatternList;
        RecyclerView customPatternList = ViewBindings.findChildViewById(view, id);
        if (customPatternList != null) {
            id = R.id.predefinedPatternList;
            RecyclerView predefinedPatternList = ViewBindings.findChildViewById(view, id);
            if (predefinedPatternList != null) {
                id = R.id.closeButton;
                Button closeButton = ViewBindings.findChildViewById(view, id);
                if (closeButton != null) {
                    // The layout's root must be a CoordinatorLayout, or this cast throws.
                    return new PatternPickerBinding((CoordinatorLayout) view, customPatternList, predefinedPatternList, closeButton);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @NonNull
    public static PatternPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // The view is inflated unattached and added only when attach is true; in that case parent
        // must be non-null.
        View view = inflater.inflate(R.layout.bottom_sheet_pattern_picker, parent, false);
        if (attach) {
            parent.addView(view);
        }
        return bind(view);
    }
}
