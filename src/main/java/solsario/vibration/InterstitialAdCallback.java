package solsario.vibration;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class InterstitialAdCallback extends Lambda implements Function1 {
   final HomeFragment fragment;

   InterstitialAdCallback(HomeFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   public final void onAdLoaded(InterstitialAd ad) {
      HomeFragment.setInterstitialAd(this.fragment, ad);
   }

   @Override
    public Object invoke(Object value) {
      this.onAdLoaded((InterstitialAd)value);
      return Unit.INSTANCE;
   }
}
