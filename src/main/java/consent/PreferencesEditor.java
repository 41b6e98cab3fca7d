/*
 * Stages SharedPreferences changes in one cached editor per file name and writes them all with
 * applyAll. putValue and the static editorFor accessor both create or reuse editors through
 * cachedEditor, so several writes to one file share a single editor. Changes made through any of
 * them take effect only when applyAll calls apply on each editor.
 */
package consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * A helper class for managing the {@link android.content.SharedPreferences} keys, keeping one
 * editor per preferences file.
 */
public final class PreferencesEditor {
    private final Context context;
    // Maps from filename -> preference editor.
    private final Map editors = new HashMap();

    public PreferencesEditor(Context context) {
        this.context = context;
    }

    static SharedPreferences.Editor editorFor(PreferencesEditor prefs, String fileName) {
        return prefs.cachedEditor(fileName);
    }

    private final SharedPreferences.Editor cachedEditor(String fileName) {
        // Each editor is created lazily on the first use of its file and reused afterwards.
        if (!this.editors.containsKey(fileName)) {
            SharedPreferences prefs =
                    this.context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            this.editors.put(fileName, prefs.edit());
        }

        return (SharedPreferences.Editor) this.editors.get(fileName);
    }

    /**
     * apply writes asynchronously. The editors stay in the map, so a later applyAll applies them
     * again along with any newer changes.
     */
    public final void applyAll() {
        for (SharedPreferences.Editor editor : (Collection<SharedPreferences.Editor>) this.editors.values()) {
            editor.apply();
        }
    }

    /**
     * Returns false and stages nothing when the key does not parse or the value type is not one of
     * those handled below. Integer and Long stay distinct types in storage.
     */
    public final boolean putValue(String key, Object value) {
        PreferenceKey pkey = PreferenceKeyParser.parseKey(this.context, key);

        if (pkey == null) {
            return false;
        }

        SharedPreferences.Editor prefs = this.cachedEditor(pkey.fileName);
        if (value instanceof Integer) {
            prefs.putInt(pkey.keyName, ((Integer) value).intValue());
        } else if (value instanceof Long) {
            prefs.putLong(pkey.keyName, ((Long) value).longValue());
        } else if (value instanceof Double) {
            // A Double is stored with putFloat, so it is narrowed to float; for example, 0.1
            // becomes 0.1f.
            prefs.putFloat(pkey.keyName, ((Double) value).floatValue());
        } else if (value instanceof Float) {
            prefs.putFloat(pkey.keyName, ((Float) value).floatValue());
        } else if (value instanceof Boolean) {
            prefs.putBoolean(pkey.keyName, ((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            prefs.putString(pkey.keyName, (String) value);
        } else {
            return false;
        }

        return true;
    }
}
