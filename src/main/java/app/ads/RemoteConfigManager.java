package app.ads;

import R3.s_2;

import com.google.firebase.c_2;
import com.google.firebase.remoteconfig.a_2;

import v3.j_2;

import app.vibration.RemoteConfigParameter;

/* Wraps the Remote Config instance to sync and read app configuration values. */
public final class RemoteConfigManager {
   private final a_2 remoteConfig = v3.m_2.a(c_2.a);

   public final void setup() {
      /* Apply remote config settings and defaults, then fetch values. */
      j_2 settings = v3.m_2.b(RemoteConfigSettingsInit.INSTANCE);
      remoteConfig.u(settings);
      remoteConfig.w(R.xml.remote_config_defaults);
      /* Trigger an asynchronous fetch to update the remote config values. */
      remoteConfig.i();
   this.applyFlag(false);
   }

   private final void applyFlag(boolean isEnabled) {
   }

   /* Returns the string value of the given parameter. */
   public final String getConfigValue(RemoteConfigParameter key) {
      s_2.f(key, "parameter");
      String value = this.remoteConfig.m(key.getKey());
      s_2.e(value, "getString(...)");
      return value;
   }
}
