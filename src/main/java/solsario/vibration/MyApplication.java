/*
 * Runs once at process start: Firebase is initialized first, then remote config, analytics and
 * crash reporting are set up in turn. Finally, the saved theme index picks a ThemeMode whose night
 * mode is applied app-wide.
 */
package solsario.vibration;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;

import app.ads.AnalyticsTracker;
import app.ads.ChartDataStore;
import app.ads.CrashlyticsController;
import app.ads.RemoteConfigManager;
import app.vibration.ThemeMode;

public final class MyApplication extends Application {
   @Override
    public void onCreate() {
      super.onCreate();
      FirebaseApp.initializeApp(this);
      new RemoteConfigManager().setup();
      new AnalyticsTracker(this).enableAnalyticsIfEligible();
      new CrashlyticsController(this).updateCollectionIfEligible();
      // The stored index goes straight into ThemeMode.values(), so it must lie between 0 and the
      // number of modes minus one, or this throws ArrayIndexOutOfBoundsException.
      AppCompatDelegate.setDefaultNightMode(ThemeMode.values()[ChartDataStore.instance.getThemeIndex(this)].getMode());
   }
}
