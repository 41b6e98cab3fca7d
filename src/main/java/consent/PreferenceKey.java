package consent;

/**
 * Representation of a specific {@link android.content.SharedPreferences} file and key.
 */
public final class PreferenceKey {
    public final String fileName;
    public final String keyName;

    PreferenceKey(String fileName, String keyName) {
        this.fileName = fileName;
        this.keyName = keyName;
    }
}
