package app.ads;

import E3.f_2;
import E3.g_2;
import E3.p_2;

import I2.c_2;

import Q3.a_2;

import android.app.Activity;
import android.content.Context;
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
    private c_2 consentInformation;
    private AtomicBoolean adsInitialized = new AtomicBoolean(false);

    private final f_2 settings;

    public AdManager(Context context) {
        R3.s_2.f(context, "context");
        this.context = context;
        settings = g_2.b(() -> new AdConsentState(this.context));
    }

    private AdRequest buildAdRequest() {
        final AdRequest.Builder builder = new AdRequest.Builder();

        if (!getConsentSettings().canShowPersonalizedAds()) {
            // Set arg npa=1
            final Bundle extras = androidx.core.os.c_2.a(
                    p_2.a("npa", "1")
            );
            // Add to builder
            builder.addNetworkExtrasBundle(
                    AdMobAdapter.class,
                    extras
            );
        }

        final AdRequest request = builder.build();

        R3.s_2.e(request, "build(...)");

        return request;
    }

    private AdSize computeAdSize(AdView adView) {
        final WindowManager wm = ContextCompat.getSystemService(context, WindowManager.class);
        final Display display = wm != null ? wm.getDefaultDisplay() : null;
        final DisplayMetrics outMetrics = new DisplayMetrics();

        if (display != null) {
            display.getMetrics(outMetrics);
        }

        final float scaleDensity = outMetrics.density;

        var adWidthPixels = adView.getRootView().getWidth();

        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels;
        }

        final int adWidth = (int) (adWidthPixels / scaleDensity);

        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                adWidth
        );

        R3.s_2.e(adSize, "getCurrentOrientationAnc…AdaptiveBannerAdSize(...)");

        return adSize;
    }

    private AdConsentState getConsentSettings() {
        return (AdConsentState) settings.getValue();
    }

    private void tryInitializeAds(a_2 onInitializeFinished) {
        if (!consentInformation.a()) {
            // We still can't request ads :(
            return;
        }

        if(adsInitialized.getAndSet(true)) {
            // Already initialized
            return;
        }

        MobileAds.initialize(context);
        onInitializeFinished.a();
    }

    public AdView createAdView() {
        final AdView adView = new AdView(context);

        final Context adViewContext = adView.getContext();
        adView.setAdUnitId(adViewContext.getString(R.string.banner_ad_unit_id));

        final AdSize adSize = computeAdSize(adView);
        adView.setAdSize(adSize);

        return adView;
    }

    public void initialize(Activity activity, a_2 onInitializeFinished) {
        R3.s_2.f(activity, "activity");
        R3.s_2.f(onInitializeFinished, "onInitializeFinished");
        
        final I2.d_2 params = new I2.d_2.a_2()
                .b(false)
                .a();

        // Create ConsentInformation
        consentInformation = I2.f_2.a(activity.getApplicationContext());

        // Request ad consent
        consentInformation.b(
                activity,
                params,
                () -> {
                    I2.f_2.b(activity, formError -> {
                        // Try to initialize Ads
                        tryInitializeAds(onInitializeFinished);
                    });
                },
                formError -> {/* Errors are ignored */}
        );

        // Try to initialize Ads
        tryInitializeAds(onInitializeFinished);
    }

    public void loadInterstitial(String adUnitId, Q3.l_2 onInterstitialAdLoaded) {
        R3.s_2.f(adUnitId, "adUnitId");
        R3.s_2.f(onInterstitialAdLoaded, "onInterstitialAdLoaded");

        if(!consentInformation.a()) {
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
                        R3.s_2.f(interstitialAd, "interstitialAd");
                        onInterstitialAdLoaded.j(interstitialAd);
                    }

                    @Override
                    public void onAdFailedToLoad(final LoadAdError adError) {
                        R3.s_2.f(adError, "adError");
                        onInterstitialAdLoaded.j(null);
                    }
                }
        );
    }

    public void loadRewarded(
            String adUnitId,
            Q3.l_2 onAdLoaded,
            a_2 onAdFailedToLoad
    ) {
        R3.s_2.f(adUnitId, "adUnitId");
        R3.s_2.f(onAdLoaded, "onAdLoaded");
        R3.s_2.f(onAdFailedToLoad, "onAdFailedToLoad");

        if(!consentInformation.a()) {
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
                        R3.s_2.f(ad, "ad");

                        onAdLoaded.j(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        R3.s_2.f(adError, "adError");

                        onAdFailedToLoad.a();
                    }
                }
        );
    }

    public void loadBanner(AdView adView) {
        R3.s_2.f(adView, "adView");

        if(!consentInformation.a()) {
            // We still can't request ads :(
            return;
        }

        final AdRequest request = buildAdRequest();

        adView.setAdListener(new AdListener() {
        });

        adView.loadAd(request);
    }
}
