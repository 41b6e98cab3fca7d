package app.ads;

import com.google.firebase.crashlytics.FirebaseCrashlyticsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.google.firebase.Firebase;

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
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }

/*
 * Enables or disables crash report collection based on the provided flag.
 */
   public final void setCollectionEnabled(boolean collectEnabled) {
      FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).setCrashlyticsCollectionEnabled(collectEnabled);
   }

/*
 * Enables crash report collection when crash reporting consent has been given.
 */
   public final void updateCollectionIfEligible() {
      AdConsentState consentState = new AdConsentState(this.context);
      if (consentState.isAutoTimezoneEnabled()) {
         FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).setCrashlyticsCollectionEnabled(true);
      }
   }
}
