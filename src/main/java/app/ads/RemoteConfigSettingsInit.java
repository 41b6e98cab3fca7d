package app.ads;

import E3.z_2;

import Q3.l_2;

import R3.s_2;
import R3.t_2;

import v3.j_2;

/* Lambda that configures the Remote Config settings. */
final class RemoteConfigSettingsInit extends t_2 implements l_2 {
  public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

  RemoteConfigSettingsInit() {
    super(1);
  }

  /* Sets the minimum fetch interval to 43200 seconds (12 hours). */
  public final void configureSettings(j_2.b_2 $this$remoteConfigSettings) {
    s_2.f($this$remoteConfigSettings, "$this$remoteConfigSettings");
    $this$remoteConfigSettings.d(43200L);
  }

  @Override
  public Object j(Object p1) {
    configureSettings((j_2.b_2) p1);
    return z_2.a;
  }
}
