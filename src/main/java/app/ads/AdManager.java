/*
 * Wraps Google Mobile Ads for one Context. It gathers consent through the User Messaging Platform,
 * starts the ads SDK once consent allows, and then loads banner, interstitial and rewarded ads.
 * initialize must run before any load method, because it is the only place consentInformation is
 * assigned, and every loader checks canRequestAds on it first. Each loader builds its request
 * through buildAdRequest, which reads the lazily created AdConsentState. Results go back to the
 * caller through the Kotlin function callbacks it passes in.
 */
package app.ads;

import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentRequestParameters;
import androidx.core.os.BundleKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import com.google.android.ump.ConsentInformation;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Context;

import solsario.vibration.R;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdManager {
    private final Context context;
    /**
     * Assigned only in initialize and null until then, so tryInitializeAds and the load methods
     * depend on initialize having run.
     */
    private ConsentInformation consentInformation;
    /**
     * Set to true by the first tryInitializeAds call that passes the consent check. This keeps the
     * SDK start and the finish callback to at most once, even though initialize triggers two
     * attempts.
     */
    private AtomicBoolean adsInitialized = new AtomicBoolean(false);

    /**
     * Holds an AdConsentState, built on the first getConsentSettings call rather than in the
     * constructor.
     */
    private final Lazy settings;

    public AdManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        settings = LazyKt.lazy(() -> new AdConsentState(this.context));
    }

    /**
     * Builds the request shared by all three ad types. When isBrazilTariffEnabled reports false,
     * the AdMob adapter extras carry npa=1, which asks for non-personalized ads. When it reports
     * true, the request has no extras.
     */
    private AdRequest buildAdRequest() {
        final AdRequest.Builder builder = new AdRequest.Builder();

        if (!getConsentSettings().isBrazilTariffEnabled()) {
            // Set arg npa=1
            final Bundle extras = BundleKt.bundleOf(
                    TuplesKt.to("npa", "1")
            );
            // Add to builder
            builder.addNetworkExtrasBundle(
                    AdMobAdapter.class,
                    extras
            );
        }

        final AdRequest request = builder.build();

        Intrinsics.checkNotNullExpressionValue(request, "build(...)");

        return request;
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation. The width in pixels
     * comes from the view's root and is divided by the display density to give density-independent
     * units; for example, 1080 pixels at density 2.75 gives 392.
     */
    private AdSize computeAdSize(AdView adView) {
        final WindowManager wm = ContextCompat.getSystemService(context, WindowManager.class);
        final Display display = wm != null ? wm.getDefaultDisplay() : null;
        final DisplayMetrics outMetrics = new DisplayMetrics();

        if (display != null) {
            display.getMetrics(outMetrics);
        }

        final float scaleDensity = outMetrics.density;

        var adWidthPixels = adView.getRootView().getWidth();

        // A view that has not been laid out reports width 0, as a freshly built AdView does in
        // createAdView, so the full display width is used instead.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }

        final int adWidth = (int) (adWidthPixels / scaleDensity);

        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                adWidth
        );

        Intrinsics.checkNotNullExpressionValue(adSize, "getCurrentOrientationAnc…AdaptiveBannerAdSize(...)");

        return adSize;
    }

    private AdConsentState getConsentSettings() {
        return (AdConsentState) settings.getValue();
    }

    /**
     * Starts the SDK only when consent permits requests and it has not been started before;
     * otherwise it returns without invoking the callback. The callback runs right after
     * MobileAds.initialize returns, on the calling thread.
     */
    private void tryInitializeAds(Function0 onInitializeFinished) {
        if (!consentInformation.canRequestAds()) {
            // We still can't request ads :(
            return;
        }

        // getAndSet returns the previous value, so only the first caller to reach here sees false
        // and continues.
        if(adsInitialized.getAndSet(true)) {
            // Already initialized
            return;
        }

        MobileAds.initialize(context);
        onInitializeFinished.invoke();
    }

    /**
     * Builds a banner view with the ad unit id from resources and a size fitted to the display. No
     * ad is requested until loadBanner is called.
     */
    public AdView createAdView() {
        final AdView adView = new AdView(context);

        final Context adViewContext = adView.getContext();
        adView.setAdUnitId(adViewContext.getString(R.string.banner_ad_unit_id));

        final AdSize adSize = computeAdSize(adView);
        adView.setAdSize(adSize);

        return adView;
    }

    /**
     * Tries to start the SDK twice: right away, which succeeds when consent stored from an earlier
     * session already allows requests, and again after the consent form step. The adsInitialized
     * flag keeps onInitializeFinished to a single call.
     */
    public void initialize(Activity activity, Function0 onInitializeFinished) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onInitializeFinished, "onInitializeFinished");
        
        final ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        // Create ConsentInformation
        consentInformation = UserMessagingPlatform.getConsentInformation(activity.getApplicationContext());

        // Request ad consent
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    // Runs after the consent info update succeeds. The form callback fires whether
                    // the form was shown, not needed or failed, and initialization is retried in
                    // each case.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {
                        // Try to initialize Ads
                        tryInitializeAds(onInitializeFinished);
                    });
                },
                formError -> {/* Errors are ignored */}
        );

        // Try to initialize Ads
        tryInitializeAds(onInitializeFinished);
    }

    /**
     * Passes the loaded interstitial to the callback, or null when loading fails. If consent does
     * not yet allow requests, it returns and the callback never runs.
     */
    public void loadInterstitial(String adUnitId, Function1 onInterstitialAdLoaded) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(onInterstitialAdLoaded, "onInterstitialAdLoaded");

        if(!consentInformation.canRequestAds()) {
            // We still can't request ads :(
            return;
        }

        final AdRequest request = buildAdRequest();

        InterstitialAd.load(
                context,
                adUnitId,
                request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(final InterstitialAd interstitialAd) {
                        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                        onInterstitialAdLoaded.invoke(interstitialAd);
                    }

                    @Override
                    public void onAdFailedToLoad(final LoadAdError adError) {
                        Intrinsics.checkNotNullParameter(adError, "adError");
                        onInterstitialAdLoaded.invoke(null);
                    }
                }
        );
    }

    /**
     * Reports success with the ad through onAdLoaded and failure through onAdFailedToLoad, which
     * receives no error details. Neither callback runs when consent blocks requests.
     */
    public void loadRewarded(
            String adUnitId,
            Function1 onAdLoaded,
            Function0 onAdFailedToLoad
    ) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(onAdLoaded, "onAdLoaded");
        Intrinsics.checkNotNullParameter(onAdFailedToLoad, "onAdFailedToLoad");

        if(!consentInformation.canRequestAds()) {
            // We still can't request ads :(
            return;
        }

        final AdRequest request = buildAdRequest();

        RewardedAd.load(
                context,
                adUnitId,
                request,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        Intrinsics.checkNotNullParameter(ad, "ad");

                        onAdLoaded.invoke(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Intrinsics.checkNotNullParameter(adError, "adError");

                        onAdFailedToLoad.invoke();
                    }
                }
        );
    }

    public void loadBanner(AdView adView) {
        Intrinsics.checkNotNullParameter(adView, "adView");

        if(!consentInformation.canRequestAds()) {
            // We still can't request ads :(
            return;
        }

        final AdRequest request = buildAdRequest();

        // The empty listener replaces any listener the view had before.
        adView.setAdListener(new AdListener() {
        });

        adView.loadAd(request);
    }
}
