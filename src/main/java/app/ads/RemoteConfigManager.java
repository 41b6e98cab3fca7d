package app.ads;

import com.google.firebase.remoteconfig.RemoteConfigKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.vibration.RemoteConfigParameter;
import solsario.vibration.R;

/* Wraps the Remote Config instance to sync and read app configuration values. */
public final class RemoteConfigManager {
   private final FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

   public final void setup() {
      /* Apply remote config settings and defaults, then fetch values. */
      FirebaseRemoteConfigSettings settings = RemoteConfigKt.remoteConfigSettings(RemoteConfigSettingsInit.INSTANCE);
      remoteConfig.setConfigSettingsAsync(settings);
      remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
      /* Trigger an asynchronous fetch to update the remote config values. */
      remoteConfig.fetchAndActivate();
   this.applyFlag(false);
   }

   private final void applyFlag(boolean isEnabled) {
   }

   /* Returns the string value of the given parameter. */
   public final String getConfigValue(RemoteConfigParameter key) {
      Intrinsics.checkNotNullParameter(key, "parameter");
      String value = this.remoteConfig.getString(key.getKey());
      Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
      return value;
   }
}
