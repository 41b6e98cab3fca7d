package app.vibration;

/** A remote config parameter; its default is in res/xml/remote_config_defaults.xml. */
public enum FeatureFlag implements RemoteConfigParameter {
    FEATURE_REMOVE_ADS_ENABLED,
    FEATURE_VIBRATION_EDITOR_BOTTOM_SHEET_ENABLED,
    FEATURE_VIBRATION_PATTERN_NAME_ENABLED,
    SHOW_INTERSTITIAL_EVERY_THREE_STOP;

    @Override
    public String getKey() {
        return name().toLowerCase();
    }
}
