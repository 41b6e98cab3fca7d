package app.ads;

import N2.a_2;

import R3.s_2;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.c_2;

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
      s_2.f(context, "context");
      this.context = context;
      this.analytics = a_2.a(c_2.a);
   }

/*
 * Enables or disables analytics data collection based on the provided flag.
 */
   public final void setAnalyticsEnabled(boolean collectEnabled) {
      a_2.a(c_2.a).c(collectEnabled);
   }

/*
 * Clears the analytics data that Firebase Analytics keeps on the device.
 */
   public final void resetAnalyticsData() {
      this.analytics.b();
   }

/*
 * Enables analytics collection when analytics consent has been given.
 */
   public final void enableAnalyticsIfEligible() {
      ConsentManager consentState = new ConsentManager(this.context);
      if (consentState.hasAnalyticsConsent()) {
         a_2.a(c_2.a).c(true);
      }
   }

/*
 * Logs a screen view event in Firebase Analytics. This helps track user navigation
 * across different screens within the app.
 */
   public final void logScreenView(ScreenViewEvent event) {
      s_2.f(event, "screenViewEvent");
      Bundle bundle = new Bundle();
      bundle.putString("screen_name", event.getScreenName());
      bundle.putString("screen_class", event.getScreenClass());
      this.analytics.a("screen_view", bundle);
   }

/*
 * Logs a select_content event in Firebase Analytics.
 */
   public final void logSelectContent(ActionItem event) {
      s_2.f(event, "selectContentEvent");
      /* Create a Bundle to store event parameters. */
      Bundle bundle = new Bundle();
      bundle.putString("content_type", event.getEventName());
      bundle.putString("item_id", event.getCategory());
      bundle.putString("item_name", event.getLabel());
      /* Log the event to Firebase Analytics. */
      this.analytics.a("select_content", bundle);
   }
}
