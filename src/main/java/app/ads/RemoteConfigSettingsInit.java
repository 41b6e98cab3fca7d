/*
 * Configures a Remote Config settings builder. The single shared INSTANCE is passed to
 * remoteConfigSettings, which calls invoke with the builder; invoke forwards to configureSettings
 * and returns Unit.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/* Lambda that configures the Remote Config settings. */
final class RemoteConfigSettingsInit extends Lambda implements Function1 {
  /**
   * Holds no state, so one shared instance serves every call.
   */
  public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

  RemoteConfigSettingsInit() {
    super(1);
  }

  /* Sets the minimum fetch interval to 43200 seconds (12 hours). */
  public final void configureSettings(FirebaseRemoteConfigSettings.Builder $this$remoteConfigSettings) {
    Intrinsics.checkNotNullParameter($this$remoteConfigSettings, "$this$remoteConfigSettings");
    $this$remoteConfigSettings.setMinimumFetchIntervalInSeconds(43200L);
  }

  @Override
  public Object invoke(Object p1) {
    // The argument must be a FirebaseRemoteConfigSettings.Builder; any other type throws
    // ClassCastException.
    configureSettings((FirebaseRemoteConfigSettings.Builder) p1);
    return Unit.INSTANCE;
  }
}
