/*
 * A custom frame that inflates a native ad layout into itself and looks up its media, headline and
 * call-to-action children plus the inner NativeAdView. setNativeAd fills the texts, registers
 * those children with the NativeAdView and then hands it the ad. setNativeAd depends on the child
 * lookups having already run.
 */
package solsario.vibration;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewForSelectPattern extends FrameLayout {
   private MediaView mediaView;
   private TextView headlineView;
   private Button callToActionView;
   private NativeAdView nativeAdView;

   public NativeAdViewForSelectPattern(Context context) {
      super(context);
      this.inflateLayout(null, 0);
      // onFinishInflate is called by hand because no layout inflater finishes a view built in
      // code; the XML constructors leave that call to the inflater once the children exist.
      this.onFinishInflate();
   }

   public NativeAdViewForSelectPattern(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.inflateLayout(attrs, 0);
   }

   public NativeAdViewForSelectPattern(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.inflateLayout(attrs, defStyleAttr);
   }

   private void inflateLayout(AttributeSet attrs, int defStyleAttr) {
      View.inflate(this.getContext(), R.layout.view_native_ad_for_select_pattern, this);
   }

   @Override
   protected void onFinishInflate() {
      super.onFinishInflate();
      this.mediaView = this.findViewById(R.id.media_view);
      this.headlineView = this.findViewById(R.id.headline_text_view);
      this.callToActionView = this.findViewById(R.id.cta_button);
      this.nativeAdView = this.findViewById(R.id.native_ad_view);
   }

   /**
    * Each child is registered with the NativeAdView before setNativeAd on the last line, so the
    * ads SDK knows which views show the headline, call to action and media when the ad is bound.
    */
   public final void setNativeAd(NativeAd nativeAd) {
      String headline = nativeAd.getHeadline();
      this.nativeAdView.setHeadlineView(this.headlineView);
      this.headlineView.setText(headline);

      String callToAction = nativeAd.getCallToAction();
      this.nativeAdView.setCallToActionView(this.callToActionView);
      this.callToActionView.setText(callToAction);

      this.nativeAdView.setMediaView(this.mediaView);
      this.nativeAdView.setNativeAd(nativeAd);
   }
}
