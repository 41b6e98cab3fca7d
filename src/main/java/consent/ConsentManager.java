package consent;

import android.app.Application;
import android.content.Context;

/** An object providing methods to consent with user messaging using the consent SDK. */
public abstract class ConsentManager {

  /** Gets the consent information. */
  public abstract com.google.android.gms.internal.consent_sdk.f_2 getConsentInformation();

  /** Gets the consent form manager. */
  public abstract ConsentFormManager getConsentForm();

  /**
   * Gets the shared instance, creating it on first use.
   *
   * @param context App's context
   */
  public static ConsentManager getInstance(Context context) {
    synchronized (ConsentManager.class) {
      if (instance == null) {
        instance = new ConsentComponentBuilder(null).setApplication((Application) context.getApplicationContext()).build();
      }

      return instance;
    }
  }

  private static ConsentManager instance;
}
