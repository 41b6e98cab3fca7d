package app.ads;

import T2.h_2;

import R3.s_2;

import android.content.Context;

import com.google.firebase.c_2;

/*
 * Handles automatic crash report collection.
 *
 * The controller updates the collection configuration on demand.
 */
public final class CrashlyticsController {
   private final Context context;  /* Context used to check consent. */

/*
 * Constructor for the CrashlyticsController class.
 */
   public CrashlyticsController(Context context) {
      s_2.f(context, "context");
      this.context = context;
   }

/*
 * Enables or disables crash report collection based on the provided flag.
 */
   public final void setCollectionEnabled(boolean collectEnabled) {
      h_2.a(c_2.a).e(collectEnabled);
   }

/*
 * Enables crash report collection when crash reporting consent has been given.
 */
   public final void updateCollectionIfEligible() {
      ConsentManager consentState = new ConsentManager(this.context);
      if (consentState.hasCrashlyticsConsent()) {
         h_2.a(c_2.a).e(true);
      }
   }
}
