/*
 * Drives a settings screen. onCreateView inflates VibrationSettingsBinding, fills the version
 * subtitle, subscribes to SettingsViewModel's theme and keep-screen-on LiveData, wires a click
 * handler to each row and restores the stored theme index. onViewCreated then attaches the
 * toolbar's up navigation and may hide component12 based on a remote config value. Most row
 * handlers log a SettingsAction through AnalyticsTracker and then open a dialog, Custom Tab, store
 * page, chooser or navigation action. The theme index and reward state are kept in the
 * ChartDataStore singleton, while the view models, tracker, notification helper and
 * RemoteConfigManager are created lazily on first use.
 */
package solsario.vibration.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Collection;

import app.ads.AnalyticsTracker;
import app.ads.ActivityCreationExtrasProvider;
import app.ads.AppUtils;
import app.ads.FragmentActivityProvider;
import app.ads.ViewModelFactorySupplier;
import app.ads.ChartDataStore;
import common.NotificationHelper;
import app.ads.RemoteConfigManager;
import app.ads.RewardedAdViewModel;
import app.ads.PrivacyConsentBottomSheet;

import app.binding.VibrationSettingsBinding;

import app.vibration.ActionItem;
import app.vibration.FeatureFlag;
import app.vibration.ScreenDestination;
import app.vibration.ThemeMode;

import viewmodel.SettingsViewModel;
import viewmodel.SettingsViewModelFactory;

public final class SettingsFragment extends Fragment {

    /**
     * Assigned in onCreateView and read by handlers, observers and dialogs. Every read checks for
     * null and throws UninitializedPropertyAccessException, so nothing that touches it may run
     * before the view is inflated.
     */
    private VibrationSettingsBinding binding;

    /**
     * Resolved on the first getValue. Its factory lambda calls requireContext, so the first access
     * must happen while the fragment is attached; onCreateView reaches it first through
     * observeViewModels.
     */
    private final Lazy displayViewModel;

    /**
     * Built through ViewModelFactorySupplier and read only by the remove-ads flow, for its canShow
     * LiveData, its loaded RewardedAd and updateCanShow.
     */
    private final Lazy adsViewModel;

    /**
     * This lazy and notificationHelper both call requireContext in their initializer, so their
     * first use must come while attached; after that the same instance is returned.
     */
    private final Lazy analyticsTracker;

    private final Lazy notificationHelper;

    /**
     * Needs no Context, unlike the other lazies; onViewCreated reads it once per view creation.
     */
    private final Lazy featureFlags;

    /**
     * Registered in the constructor because AndroidX accepts registerForActivityResult only before
     * the fragment is created. Each grant result is routed to onNotificationPermissionResult.
     */
    private final ActivityResultLauncher notificationPermissionLauncher;
    public SettingsFragment() {
        final class DisplayViewModelFactory extends Lambda implements Function0 {
            @Override
            public final ViewModelProvider.Factory invoke() {
                Context context = SettingsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new SettingsViewModelFactory(context);
            }
            DisplayViewModelFactory() {
                super(0);
            }
        }
        Function0 factoryProducer = new DisplayViewModelFactory();
        this.displayViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new FragmentActivityProvider(this), new ActivityCreationExtrasProvider(null, this), factoryProducer);
        this.adsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RewardedAdViewModel.class), new FragmentActivityProvider(this), new ActivityCreationExtrasProvider(null, this), new ViewModelFactorySupplier(this));
        final class AnalyticsTrackerProvider extends Lambda implements Function0 {
            @Override
            public final AnalyticsTracker invoke() {
                Context context = SettingsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new AnalyticsTracker(context);
            }
            AnalyticsTrackerProvider() {
                super(0);
            }
        }
        this.analyticsTracker = LazyKt.lazy(new AnalyticsTrackerProvider());
        final class NotificationHelperProvider extends Lambda implements Function0 {
            @Override
            public final NotificationHelper invoke() {
                Context context = SettingsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                return new NotificationHelper(context);
            }
            NotificationHelperProvider() {
                super(0);
            }
        }
        this.notificationHelper = LazyKt.lazy(new NotificationHelperProvider());
        // FeatureFlagsInitializer.INSTANCE creates the RemoteConfigManager the first time
        // getFeatureFlags runs.
        this.featureFlags = LazyKt.lazy(FeatureFlagsInitializer.INSTANCE);
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                result -> SettingsFragment.onNotificationPermissionResult(this, ((Boolean) result).booleanValue()));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        this.notificationPermissionLauncher = launcher;
    }

    /**
     * Logs PRIVACY_POLICY and opens the policy page in a Custom Tab. It uses requireContext, so a
     * click after detachment throws instead of returning quietly like the handlers that use
     * getContext.
     */
    private static final void openPrivacyPolicy(SettingsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalyticsTracker().logSelectContent(new ActionItem.SettingsAction(ActionItem.SettingItem.PRIVACY_POLICY));
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        Intrinsics.checkNotNullExpressionValue(customTabsIntent, "build(...)");
        customTabsIntent.launchUrl(this$0.requireContext(), Uri.parse("https://privacy.example/policy"));
    }

    /**
     * Shows PrivacyConsentBottomSheet through the child fragment manager, which ties the sheet to
     * this fragment rather than to the activity. Unlike most row handlers, it logs nothing.
     */
    private static final void showChildDialog(SettingsFragment this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PrivacyConsentBottomSheet dialog = new PrivacyConsentBottomSheet();
        FragmentManager childFragmentManager = this$0.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        dialog.showSheet(childFragmentManager);
    }

    /**
     * Asks for confirmation before clearing anything. The positive button runs
     * onClearDataConfirmed, the negative one only dismisses, and a detached fragment (null
     * context) shows no dialog at all.
     */
    private static final void showClearDataDialog(SettingsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.getContext();
        if (context == null) {
            return;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

        builder.setTitle(2131886421).setMessage(2131886192).setPositiveButton(2131886191, (dialog, which) -> onClearDataConfirmed(this$0, dialog, which)).setNegativeButton(2131886145, (dialog, which) -> dismissDialog(dialog, which)).show();
    }

    /**
     * Resets the analytics data through AnalyticsTracker, then confirms with a Snackbar anchored
     * on the binding root. Duration 0 is Snackbar.LENGTH_LONG.
     */
    private static final void onClearDataConfirmed(SettingsFragment this$0, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalyticsTracker().resetAnalyticsData();
        VibrationSettingsBinding vibrationSettingsBinding = this$0.binding;
        if (vibrationSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding = null;
        }
        Snackbar.make(vibrationSettingsBinding.getRoot(), 2131886193, 0).show();
    }

    private static final void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Logs OPEN_SOURCE_LICENSES and opens OssLicensesMenuActivity; its title comes from the static
     * setActivityTitle called right after startActivity. A detached fragment logs the click but
     * opens nothing.
     */
    private static final void openOpenSourceLicenses(SettingsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalyticsTracker().logSelectContent(new ActionItem.SettingsAction(ActionItem.SettingItem.OPEN_SOURCE_LICENSES));
        Context context = this$0.getContext();
        if (context == null) {
            return;
        }
        this$0.startActivity(new Intent(context, OssLicensesMenuActivity.class));
        OssLicensesMenuActivity.setActivityTitle(this$0.getString(2131886347));
    }

    /**
     * Builds the option labels from ThemeMode.values() in declaration order. A label's position in
     * the dialog therefore equals the index that ChartDataStore stores and that restoreThemeMode
     * later uses to look the mode up.
     */
    private static final void showThemeChooser(SettingsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ThemeMode[] values = ThemeMode.values();
        Collection arrayList = new ArrayList(values.length);
        for (ThemeMode m : values) {
            arrayList.add(this$0.getString(m.getStringRes()));
        }
        String[] options = (String[]) arrayList.toArray(new String[0]);
        String title = this$0.getResources().getString(2131886187);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        // Held in a Ref.IntRef so the selection listener can overwrite it and the positive-button
        // listener can read the latest value. It starts at the stored theme index.
        Ref.IntRef checkedItem = new Ref.IntRef();
        ChartDataStore chartDataStore = ChartDataStore.instance;
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        checkedItem.element = chartDataStore.getThemeIndex(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(this$0.requireContext());

        // Tapping an entry only updates checkedItem; nothing is stored until the positive button
        // is pressed, so Cancel or dismissing the dialog leaves the theme unchanged. For example,
        // tapping the third label (which = 2) and then the positive button stores index 2 and
        // passes 2 to selectTheme.
        builder
            .setTitle(title)
            .setSingleChoiceItems((CharSequence[]) options, checkedItem.element, (dialog, which) -> onThemeSelected(checkedItem, dialog, which))
            .setPositiveButton(this$0.getResources().getString(2131886345), (dialog, which) -> onThemeConfirmed(this$0, checkedItem, dialog, which))
            .setNegativeButton(this$0.getResources().getString(2131886145), (dialog, which) -> dismissThemeDialog(dialog, which))
            .show();
    }

    private static final void onThemeSelected(Ref.IntRef checkedItem, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(checkedItem, "$checkedItem");
        checkedItem.element = which;
    }

    /**
     * Persists the chosen index before calling selectTheme. The view model then receives the same
     * index that restoreThemeMode will read on the next view creation.
     */
    private static final void onThemeConfirmed(SettingsFragment this$0, Ref.IntRef checkedItem, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(checkedItem, "$checkedItem");
        ChartDataStore chartDataStore = ChartDataStore.instance;
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        chartDataStore.setThemeIndex(context, checkedItem.element);
        this$0.getDisplayViewModel().selectTheme(checkedItem.element);
    }

    private static final void dismissThemeDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Acts only on API 26 and up, the same level at which onCreateView makes this row visible, and
     * returns quietly when detached. On API 33+, when NotificationHelper says a request is due, it
     * launches the POST_NOTIFICATIONS prompt; in every other case it opens the app's system
     * notification settings.
     */
    private static final void openNotificationSettings(SettingsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        FragmentActivity activity = this$0.getActivity();
        if (activity == null) {
            return;
        }
        this$0.getAnalyticsTracker().logSelectContent(new ActionItem.SettingsAction(ActionItem.SettingItem.NOTIFICATIONS));
        if (Build.VERSION.SDK_INT >= 33 && this$0.getNotificationHelper().shouldRequestPermission(activity)) {
            this$0.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        else {
            // Sets the package under both the app_package/app_uid extras and
            // android.provider.extra.APP_PACKAGE, so the settings screen finds the app whichever
            // key it reads.
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            this$0.startActivity(intent);
        }
    }

    /**
     * Logs FEEDBACK and opens the feedback form in a Custom Tab, tagging the campaign parameter
     * with the app version. When detached it returns after logging.
     */
    private static final void sendFeedback(SettingsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalyticsTracker().logSelectContent(new ActionItem.SettingsAction(ActionItem.SettingItem.FEEDBACK));
        Context context = this$0.getContext();
        if (context == null) {
            return;
        }
        AppUtils appUtils = AppUtils.instance;
        String appVersion = appUtils.getVersionName(context);
        // The campaign value is v, then the version code, then the version name in parentheses;
        // for example, code 42 and name 1.2.0 give v42(1.2.0).
        String feedbackUrl = "https://feedback.example/form?utm_source=Vibration&utm_campaign=v" + appUtils.getVersionCode(context) + "(" + appVersion + ")";
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
        Intrinsics.checkNotNullExpressionValue(customTabsIntent, "build(...)");
        customTabsIntent.launchUrl(context, Uri.parse(feedbackUrl));
    }

    /**
     * Logs KEEP_SCREEN_ON and asks the view model to flip the setting. The switch and the window
     * flag are updated later by the keepScreenOn observer, not here.
     */
    private static final void toggleKeepScreenOn(SettingsFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalyticsTracker().logSelectContent(new ActionItem.SettingsAction(ActionItem.SettingItem.KEEP_SCREEN_ON));
        this$0.getDisplayViewModel().toggleKeepScreenOn();
    }

    /**
     * Logs CHANGE_ICON and navigates with the NavController found from the clicked view.
     */
    private static final void changeIcon(SettingsFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalyticsTracker().logSelectContent(new ActionItem.SettingsAction(ActionItem.SettingItem.CHANGE_ICON));
        NavController navController = Navigation.findNavController(it);
        // Checking the current destination lets a second quick tap be ignored. After the first
        // navigate the destination has changed, and NavController rejects an action it cannot
        // resolve from there.
        NavDestination currentDestination = navController.getCurrentDestination();
        // Navigate only while the settings screen is the current destination
        if (currentDestination != null && currentDestination.getId() == 2131231242) {
            navController.navigate(2131230792);
        }
    }

    /**
     * Picks the dialog from the ads view model's canShow value. Only an exact TRUE opens
     * showRemoveAdsDialog; FALSE, or a value that is still null, leads to showWatchAdDialog.
     */
    private static final void onRemoveAdsClicked(SettingsFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalyticsTracker().logSelectContent(new ActionItem.SettingsAction(ActionItem.SettingItem.ADS_REMOVE_REWARD));
        if (Intrinsics.areEqual(this$0.getAdsViewModel().getCanShow().getValue(), Boolean.TRUE)) {
            this$0.showRemoveAdsDialog();
        }
        else {
            this$0.showWatchAdDialog();
        }
    }

    /**
     * Logs GO_TO_FAQ; navigation is guarded the same way as in changeIcon.
     */
    private static final void openFaq(SettingsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalyticsTracker().logSelectContent(new ActionItem.SettingsAction(ActionItem.SettingItem.GO_TO_FAQ));
        NavController navController = Navigation.findNavController(view);
        NavDestination currentDestination = navController.getCurrentDestination();
        // Navigate only while the settings screen is the current destination
        if (currentDestination != null && currentDestination.getId() == 2131231242) {
            navController.navigate(2131230793);
        }
    }

    /**
     * Shares the store link through a chooser. The text is the string resource followed directly
     * by the URL with no separator added, so any spacing must be part of the resource. A detached
     * fragment logs the click but shares nothing.
     */
    private static final void shareApp(SettingsFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalyticsTracker().logSelectContent(new ActionItem.SettingsAction(ActionItem.SettingItem.SHARE_APP));
        Context context = this$0.getContext();
        if (context == null) {
            return;
        }
        String storeUrl = AppUtils.instance.getStoreUrl(context);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", this$0.getString(2131886259) + storeUrl);
        this$0.startActivity(Intent.createChooser(intent, this$0.getString(2131886429)));
    }

    /**
     * Opens the store page for this app's own package. It differs from openStoreListing only in
     * the SettingItem it logs (REVIEW_APP versus VERSION).
     */
    private static final void reviewApp(SettingsFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalyticsTracker().logSelectContent(new ActionItem.SettingsAction(ActionItem.SettingItem.REVIEW_APP));
        AppUtils appUtils = AppUtils.instance;
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String packageName = this$0.requireContext().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        appUtils.openStore(context, packageName);
    }

    /**
     * Reached from component14, whose subtitle onCreateView sets to the version name.
     */
    private static final void openStoreListing(SettingsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalyticsTracker().logSelectContent(new ActionItem.SettingsAction(ActionItem.SettingItem.VERSION));
        AppUtils appUtils = AppUtils.instance;
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        String packageName = this$0.requireContext().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        appUtils.openStore(context, packageName);
    }

    /**
     * Information dialog whose single button only dismisses it; it changes no state.
     */
    private final void showRemoveAdsDialog() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

        builder.setTitle(getResources().getString(2131886110)).setMessage(getResources().getString(2131886109)).setPositiveButton(getResources().getString(2131886160), (dialog, which) -> dismissRemoveAdsDialog(dialog, which)).show();
    }

    private static final void dismissRemoveAdsDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Offers a rewarded ad. The negative button dismisses, and the positive one goes through
     * onWatchAdConfirmed to showRewardedAd; a detached fragment shows nothing.
     */
    private final void showWatchAdDialog() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

        builder.setTitle(getResources().getString(2131886403)).setMessage(getResources().getString(2131886402)).setNegativeButton(getResources().getString(2131886145), (dialog, which) -> dismissRewardDialog(dialog, which)).setPositiveButton(getResources().getString(2131886401), (dialog, which) -> onWatchAdConfirmed(this, dialog, which)).show();
    }

    private static final void dismissRewardDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static final void onWatchAdConfirmed(SettingsFragment this$0, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showRewardedAd();
    }

    /**
     * Falls back to the unavailable Snackbar in two cases: there is no host activity, or the ads
     * view model holds no loaded RewardedAd. handled stays null only when show was not called, so
     * the second fallback runs exactly in that case.
     */
    private final void showRewardedAd() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            showAdUnavailableMessage();
            return;
        }
        RewardedAd rewardedAd = getAdsViewModel().getRewardedAd();
        Unit handled = null;
        if (rewardedAd != null) {
            RewardedAd rewardedAd2 = rewardedAd;
            // The reward callback captures the activity resolved here and uses it as the Context
            // for ChartDataStore.
            rewardedAd2.show(activity, (item) -> onRewardEarned(activity, this, item));
            handled = Unit.INSTANCE;
        }
        if (handled == null) {
            showAdUnavailableMessage();
        }
    }

    /**
     * Records the reward first and only then reads getDeferredUntil, so any change recordReward
     * makes is included in the value pushed to updateCanShow. The Snackbar comes last, and the
     * RewardItem itself is ignored.
     */
    private static final void onRewardEarned(FragmentActivity activity, SettingsFragment this$0, RewardItem it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
        ChartDataStore chartDataStore = ChartDataStore.instance;
        chartDataStore.recordReward(activity);
        this$0.getAdsViewModel().updateCanShow(chartDataStore.getDeferredUntil(activity));
        this$0.showAdRewardedMessage();
    }

    /**
     * This message and showAdRewardedMessage both anchor on the binding root, so they need the
     * view to exist; duration 0 is LENGTH_LONG.
     */
    private final void showAdUnavailableMessage() {
        VibrationSettingsBinding vibrationSettingsBinding = this.binding;
        if (vibrationSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding = null;
        }
        Snackbar.make(vibrationSettingsBinding.getRoot(), getString(2131886404), 0).show();
    }

    private final void showAdRewardedMessage() {
        VibrationSettingsBinding vibrationSettingsBinding = this.binding;
        if (vibrationSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding = null;
        }
        Snackbar.make(vibrationSettingsBinding.getRoot(), getString(2131886399), 0).show();
    }

    /**
     * Each of these getters forces its lazy on the first call and returns the same instance
     * afterwards.
     */
    private final RewardedAdViewModel getAdsViewModel() {
        return (RewardedAdViewModel) this.adsViewModel.getValue();
    }

    private final AnalyticsTracker getAnalyticsTracker() {
        return (AnalyticsTracker) this.analyticsTracker.getValue();
    }

    private final RemoteConfigManager getFeatureFlags() {
        return (RemoteConfigManager) this.featureFlags.getValue();
    }

    private final NotificationHelper getNotificationHelper() {
        return (NotificationHelper) this.notificationHelper.getValue();
    }

    private final SettingsViewModel getDisplayViewModel() {
        return (SettingsViewModel) this.displayViewModel.getValue();
    }

    /**
     * Pushes the stored theme into the view model by indexing ThemeMode.values(). The stored index
     * must be a valid position in that array, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private final void restoreThemeMode() {
        ThemeMode[] values = ThemeMode.values();
        ChartDataStore chartDataStore = ChartDataStore.instance;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ThemeMode mode = values[chartDataStore.getThemeIndex(context)];
        getDisplayViewModel().setThemeMode(mode);
    }

    /**
     * Subscribes with the view lifecycle owner, so both observers are removed when the view is
     * destroyed and each new view registers fresh ones.
     */
    private final void observeViewModels() {
        final class ThemeModeHandler extends Lambda implements Function1 {
            public final void applyTheme(ThemeMode themeMode) {
                VibrationSettingsBinding vibrationSettingsBinding = SettingsFragment.this.binding;
                if (vibrationSettingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    vibrationSettingsBinding = null;
                }
                // The subtitle shows the mode's label, and setDefaultNightMode applies the mode
                // app-wide through AppCompat, recreating started AppCompat activities when the
                // mode actually changes.
                vibrationSettingsBinding.component3.setSubTitle(themeMode.getStringRes());
                AppCompatDelegate.setDefaultNightMode(themeMode.getMode());
            }
            @Override
            public Object invoke(Object obj) {
                applyTheme((ThemeMode) obj);
                return Unit.INSTANCE;
            }
            ThemeModeHandler() {
                super(1);
            }
        }
        Function1 themeModeHandler = new ThemeModeHandler();
        this.getDisplayViewModel().getThemeMode().observe(this.getViewLifecycleOwner(), new FunctionObserver(themeModeHandler));
        final class SwitchStateHandler extends Lambda implements Function1 {
            public final void applySwitch(Boolean isAutoSwitch) {
                VibrationSettingsBinding vibrationSettingsBinding = SettingsFragment.this.binding;
                if (vibrationSettingsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    vibrationSettingsBinding = null;
                }
                boolean autoSwitch = isAutoSwitch.booleanValue();
                vibrationSettingsBinding.isActive.setChecked(autoSwitch);
                // The flag is set on the activity window, not on this view, so it stays in effect
                // after this screen is left; this handler clears it only when a false value
                // arrives.
                if (autoSwitch) {
                    SettingsFragment.this.requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    SettingsFragment.this.requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }
            @Override
            public Object invoke(Object obj) {
                applySwitch((Boolean) obj);
                return Unit.INSTANCE;
            }
            SwitchStateHandler() {
                super(1);
            }
        }
        Function1 switchStateHandler = new SwitchStateHandler();
        this.getDisplayViewModel().getKeepScreenOn().observe(this.getViewLifecycleOwner(), new FunctionObserver(switchStateHandler));
    }

    /**
     * Toolbar up arrow: goes back through this fragment's NavController with navigateUp.
     */
    private static final void navigateUp(SettingsFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentKt.findNavController(this$0).navigateUp();
    }

    /**
     * A grant shows one Snackbar. A denial shows a different one only when
     * shouldShowRequestPermissionRationale is true; a denial for which the system reports no
     * rationale shows nothing.
     */
    private static final void onNotificationPermissionResult(SettingsFragment this$0, boolean isGranted) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        VibrationSettingsBinding vibrationSettingsBinding = null;
        if (isGranted) {
            VibrationSettingsBinding vibrationSettingsBinding2 = this$0.binding;
            if (vibrationSettingsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            else {
                vibrationSettingsBinding = vibrationSettingsBinding2;
            }
            Snackbar.make(vibrationSettingsBinding.getRoot(), 2131886332, 0).show();
            return;
        }
        if (this$0.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            VibrationSettingsBinding vibrationSettingsBinding3 = this$0.binding;
            if (vibrationSettingsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            else {
                vibrationSettingsBinding = vibrationSettingsBinding3;
            }
            Snackbar.make(vibrationSettingsBinding.getRoot(), 2131886331, 0).show();
        }
    }

    /**
     * Called from onCreateView once the binding is set, and repeated on every view creation
     * because each inflation produces new views without listeners. Every row gets exactly one
     * handler.
     */
    private final void setupClickListeners() {
        VibrationSettingsBinding vibrationSettingsBinding = this.binding;
        if (vibrationSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding = null;
        }
        vibrationSettingsBinding.component7.setOnClickListener((v) -> changeIcon(this, v));
        VibrationSettingsBinding vibrationSettingsBinding2 = this.binding;
        if (vibrationSettingsBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding2 = null;
        }
        vibrationSettingsBinding2.component12.setOnClickListener((v) -> onRemoveAdsClicked(this, v));
        VibrationSettingsBinding vibrationSettingsBinding3 = this.binding;
        if (vibrationSettingsBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding3 = null;
        }
        vibrationSettingsBinding3.component5.setOnClickListener((v) -> openFaq(this, v));
        VibrationSettingsBinding vibrationSettingsBinding4 = this.binding;
        if (vibrationSettingsBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding4 = null;
        }
        vibrationSettingsBinding4.component13.setOnClickListener((v) -> shareApp(this, v));
        VibrationSettingsBinding vibrationSettingsBinding5 = this.binding;
        if (vibrationSettingsBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding5 = null;
        }
        vibrationSettingsBinding5.component10.setOnClickListener((v) -> reviewApp(this, v));
        VibrationSettingsBinding vibrationSettingsBinding6 = this.binding;
        if (vibrationSettingsBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding6 = null;
        }
        vibrationSettingsBinding6.component14.setOnClickListener((v) -> openStoreListing(this, v));
        VibrationSettingsBinding vibrationSettingsBinding7 = this.binding;
        if (vibrationSettingsBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding7 = null;
        }
        vibrationSettingsBinding7.component11.setOnClickListener((v) -> openRecommendedApps(this, v));
        VibrationSettingsBinding vibrationSettingsBinding8 = this.binding;
        if (vibrationSettingsBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding8 = null;
        }
        vibrationSettingsBinding8.component9.setOnClickListener((v) -> openPrivacyPolicy(this, v));
        VibrationSettingsBinding vibrationSettingsBinding9 = this.binding;
        if (vibrationSettingsBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding9 = null;
        }
        vibrationSettingsBinding9.component2.setOnClickListener((v) -> showChildDialog(this, v));
        VibrationSettingsBinding vibrationSettingsBinding10 = this.binding;
        if (vibrationSettingsBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding10 = null;
        }
        vibrationSettingsBinding10.component4.setOnClickListener((v) -> showClearDataDialog(this, v));
        VibrationSettingsBinding vibrationSettingsBinding11 = this.binding;
        if (vibrationSettingsBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding11 = null;
        }
        vibrationSettingsBinding11.component8.setOnClickListener((v) -> openOpenSourceLicenses(this, v));
        VibrationSettingsBinding vibrationSettingsBinding12 = this.binding;
        if (vibrationSettingsBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding12 = null;
        }
        vibrationSettingsBinding12.component3.setOnClickListener((v) -> showThemeChooser(this, v));
        VibrationSettingsBinding vibrationSettingsBinding13 = this.binding;
        if (vibrationSettingsBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding13 = null;
        }
        vibrationSettingsBinding13.component1.setOnClickListener((v) -> openNotificationSettings(this, v));
        VibrationSettingsBinding vibrationSettingsBinding14 = this.binding;
        if (vibrationSettingsBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding14 = null;
        }
        vibrationSettingsBinding14.component6.setOnClickListener((v) -> sendFeedback(this, v));
        VibrationSettingsBinding vibrationSettingsBinding15 = this.binding;
        if (vibrationSettingsBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding15 = null;
        }
        // The divider view is the click target for keep-screen-on; the isActive switch is set only
        // from the observer.
        vibrationSettingsBinding15.divider.setOnClickListener((v) -> toggleKeepScreenOn(this, v));
    }

    /**
     * Logs RECOMMENDED_APPS, then opens the store like reviewApp, but without passing this app's
     * package name.
     */
    private static final void openRecommendedApps(SettingsFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getAnalyticsTracker().logSelectContent(new ActionItem.SettingsAction(ActionItem.SettingItem.RECOMMENDED_APPS));
        AppUtils appUtils = AppUtils.instance;
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // Uses the default value of the second argument
        AppUtils.openStoreDefaults(appUtils, context, null, 2, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        VibrationSettingsBinding vibrationSettingsBinding = this.binding;
        if (vibrationSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding = null;
        }
        vibrationSettingsBinding.component1.setSubTitle(this.getNotificationHelper().areNotificationsEnabled() ? 2131886120 : 2131886328);
        this.getAnalyticsTracker().logScreenView(ScreenDestination.SETTINGS);
    }

    /**
     * Runs after onCreateView, so binding is already set. component12, whose click starts the ad
     * flow, is hidden only when the FEATURE_REMOVE_ADS_ENABLED value is exactly the string false;
     * null or any other value leaves it visible.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        VibrationSettingsBinding vibrationSettingsBinding = this.binding;
        VibrationSettingsBinding vibrationSettingsBinding2 = null;
        if (vibrationSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            vibrationSettingsBinding = null;
        }
        vibrationSettingsBinding.materialToolbar2.setNavigationOnClickListener((v) -> navigateUp(this, v));
        String flag = getFeatureFlags().getConfigValue(FeatureFlag.FEATURE_REMOVE_ADS_ENABLED);
        if (Intrinsics.areEqual(flag, "false")) {
            VibrationSettingsBinding vibrationSettingsBinding3 = this.binding;
            if (vibrationSettingsBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            else {
                vibrationSettingsBinding2 = vibrationSettingsBinding3;
            }
            vibrationSettingsBinding2.component12.setVisibility(View.GONE);
        }
    }

    /**
     * The binding is assigned before anything else because observeViewModels, setupClickListeners
     * and the later steps all read this.binding rather than the local variable.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        VibrationSettingsBinding it = VibrationSettingsBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(it, "inflate(...)");
        this.binding = it;
        VibrationSettingsBinding vibrationSettingsBinding = null;
        if (it == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            it = null;
        }

        AppUtils appUtils = AppUtils.instance;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The version row shows the version name from AppUtils; clicking it runs openStoreListing.
        it.component14.setSubTitle(appUtils.getVersionName(context));
        this.observeViewModels();
        // These three views appear only from API 26, matching openNotificationSettings, which does
        // nothing below that level.
        if (Build.VERSION.SDK_INT >= 26) {
            VibrationSettingsBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            currentBinding.textView.setVisibility(View.VISIBLE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            currentBinding.component1.setVisibility(View.VISIBLE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                currentBinding = null;
            }

            currentBinding.textView3.setVisibility(View.VISIBLE);
        }
        this.setupClickListeners();
        this.restoreThemeMode();
        VibrationSettingsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        else {
            vibrationSettingsBinding = currentBinding;
        }
        CoordinatorLayout root = vibrationSettingsBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
