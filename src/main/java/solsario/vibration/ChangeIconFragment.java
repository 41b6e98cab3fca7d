/*
 * Shows a list of app icons, lets the user pick one and applies the chosen icon when the button is
 * pressed, logging both the screen view and the choice to analytics. onCreateView inflates the
 * binding and wires the list and button, and onViewCreated then sets the back arrow on that same
 * binding, so onCreateView must run first. One lazily built adapter backs both the list and the
 * click handler, so the icon read on click is the one selected in the visible list.
 */
package solsario.vibration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ads.AnalyticsTracker;
import app.ads.AppIconManager;
import app.ads.IconListAdapter;

import app.binding.CoordinatorScreenBinding;

import app.vibration.ActionItem;
import app.vibration.AppIcon;
import app.vibration.ScreenDestination;

public final class ChangeIconFragment extends Fragment {
    @Override
    public void onResume() {
        super.onResume();
        getTracker().logScreenView(ScreenDestination.CHANGE_ICON);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = binding.toolbar;
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        binding = CoordinatorScreenBinding.inflate(inflater, container, false);
        RecyclerView list = binding.list;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(getIconAdapter());
        // The context check skips the whole action once the fragment is detached, since applying
        // the icon needs a Context.
        binding.button.setOnClickListener(v -> {
            Context context = getContext();
            if (context == null) {
                return;
            }
            AppIcon selected = getIconAdapter().getSelectedIcon();
            getTracker().logSelectContent(new ActionItem.SelectIconAction(selected));
            // Only the selected icon's id goes to the icon manager; the full icon object went to
            // analytics on the line before.
            AppIconManager.INSTANCE.applyIcon(context, selected.getId());
        });
        CoordinatorLayout root = binding.getRoot();
        return root;
    }

    private AnalyticsTracker getTracker() {
        return tracker.getValue();
    }

    private IconListAdapter getIconAdapter() {
        return iconAdapter.getValue();
    }

    /**
     * Both lazies call requireContext on first read, so they must not be touched before the
     * fragment is attached; each builds its instance once per fragment.
     */
    private final Lazy<AnalyticsTracker> tracker = LazyKt.lazy(() -> new AnalyticsTracker(requireContext()));
    private final Lazy<IconListAdapter> iconAdapter = LazyKt.lazy(() -> new IconListAdapter(requireContext()));
    private CoordinatorScreenBinding binding;
}
