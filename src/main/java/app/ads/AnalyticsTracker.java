package app.ads;

import com.google.firebase.analytics.AnalyticsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.Firebase;

import app.vibration.ActionItem;
import app.vibration.ScreenViewEvent;

/*
 * Logs events to Firebase Analytics and controls analytics data collection.
 */
public final class AnalyticsTracker {
   private final Context context;              /* Context used to check consent. */
   private final FirebaseAnalytics analytics;  /* Firebase Analytics instance for logging events. */

/*
 * Constructor for the AnalyticsTracker class. Accepts a context,
 * which is later used to check consent.
 */
   public AnalyticsTracker(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
   }

/*
 * Enables or disables analytics data collection based on the provided flag.
 */
   public final void setAnalyticsEnabled(boolean collectEnabled) {
      AnalyticsKt.getAnalytics(Firebase.INSTANCE).setAnalyticsCollectionEnabled(collectEnabled);
   }

/*
 * Clears the analytics data that Firebase Analytics keeps on the device.
 */
   public final void resetAnalyticsData() {
      this.analytics.resetAnalyticsData();
   }

/*
 * Enables analytics collection when analytics consent has been given.
 */
   public final void enableAnalyticsIfEligible() {
      AdConsentState consentState = new AdConsentState(this.context);
      if (consentState.isRegionAwareEnabled()) {
         AnalyticsKt.getAnalytics(Firebase.INSTANCE).setAnalyticsCollectionEnabled(true);
      }
   }

/*
 * Logs a screen view event in Firebase Analytics. This helps track user navigation
 * across different screens within the app.
 */
   public final void logScreenView(ScreenViewEvent event) {
      Intrinsics.checkNotNullParameter(event, "screenViewEvent");
      Bundle bundle = new Bundle();
      bundle.putString("screen_name", event.getScreenName());
      bundle.putString("screen_class", event.getScreenClass());
      this.analytics.logEvent("screen_view", bundle);
   }

/*
 * Logs a select_content event in Firebase Analytics.
 */
   public final void logSelectContent(ActionItem event) {
      Intrinsics.checkNotNullParameter(event, "selectContentEvent");
      /* Create a Bundle to store event parameters. */
      Bundle bundle = new Bundle();
      bundle.putString("content_type", event.getEventName());
      bundle.putString("item_id", event.getCategory());
      bundle.putString("item_name", event.getLabel());
      /* Log the event to Firebase Analytics. */
      this.analytics.logEvent("select_content", bundle);
   }
}
