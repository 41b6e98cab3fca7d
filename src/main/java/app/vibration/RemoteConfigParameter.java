package app.vibration;

/** A remote config key (FeatureFlag's values). */
public interface RemoteConfigParameter {
    String getKey();
}
