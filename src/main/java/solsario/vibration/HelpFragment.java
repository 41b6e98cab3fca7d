/*
 * Help screen with three buttons, each of which logs a distinct FAQ step to analytics and then
 * opens a system settings screen. The secondary and primary buttons open sound settings, and the
 * tertiary one opens accessibility settings. The binding is inflated in onCreateView and reused in
 * onViewCreated for the back arrow, which calls navigateUp on the fragment's navigation
 * controller. A screen view is logged on every resume.
 */
package solsario.vibration;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ads.AnalyticsTracker;

import app.binding.DetailScreenBinding;

import app.vibration.ActionItem;
import app.vibration.ScreenDestination;

public final class HelpFragment extends Fragment {
    @Override
    public void onResume() {
        super.onResume();
        getTracker().logScreenView(ScreenDestination.FAQ);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        binding = DetailScreenBinding.inflate(inflater, container, false);
        // The logged step differs per button even where the target screen is the same, so the two
        // sound-settings paths stay distinguishable in analytics.
        binding.secondaryButton.setOnClickListener(v -> {
            getTracker().logSelectContent(new ActionItem.FaqAction(ActionItem.FaqStep.NO_VIBRATION_STEP1));
            openSoundSettings();
        });
        binding.tertiaryButton.setOnClickListener(v -> {
            getTracker().logSelectContent(new ActionItem.FaqAction(ActionItem.FaqStep.NO_VIBRATION_STEP2));
            openAccessibilitySettings();
        });
        binding.primaryButton.setOnClickListener(v -> {
            getTracker().logSelectContent(new ActionItem.FaqAction(ActionItem.FaqStep.NOT_ENOUGH_STRENGTH));
            openSoundSettings();
        });
        ConstraintLayout root = binding.getRoot();
        return root;
    }

    private AnalyticsTracker getTracker() {
        return tracker.getValue();
    }

    /**
     * Built on first use with requireContext, so it must not be read before the fragment is
     * attached.
     */
    private final Lazy<AnalyticsTracker> tracker = LazyKt.lazy(() -> new AnalyticsTracker(requireContext()));
    private DetailScreenBinding binding;

    /**
     * The Intent carries only an action, so startActivity opens whichever system activity handles
     * that settings action, and throws ActivityNotFoundException if none does.
     */
    private void openSoundSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_SOUND_SETTINGS);
        startActivity(intent);
    }

    private void openAccessibilitySettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_ACCESSIBILITY_SETTINGS);
        startActivity(intent);
    }
}
