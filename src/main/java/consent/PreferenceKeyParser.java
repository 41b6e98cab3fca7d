/*
 * Turns "file/key" or bare "key" strings into PreferenceKey values and removes those keys from
 * SharedPreferences through a PreferencesEditor. A string that is empty or malformed, or that has
 * an empty part, yields null, and clearKeys logs and skips it.
 */
package consent;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Set;

public abstract class PreferenceKeyParser {

    public static PreferenceKey parseKey(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        String keyName;
        String fileName;
        // A limit of -1 keeps trailing empty parts, so "file/" splits to ["file", ""] and is then
        // rejected by the empty check; "a/b/c" has three parts and returns null.
        String[] keyParts = key.split("/", -1);
        int length = keyParts.length;
        // If the user does not specify a file, use the default preferences file.
        if (length == 1) {
            // The default preferences file is named after the package.
            String defaultPreferenceFile = context.getPackageName() + "_preferences";
            // For example, "flag" in package app.pkg becomes key "flag" in file
            // "app.pkg_preferences".
            keyName = keyParts[0];
            fileName = defaultPreferenceFile;
        } else if (length == 2) {
            // Else, use the specified file and key name.
            fileName = keyParts[0];
            keyName = keyParts[1];
        } else {
            return null;
        }

        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(keyName)) {
            return new PreferenceKey(fileName, keyName);
        } else {
            return null;
        }
    }

    public static void clearKeys(Context context, Set iabKeys) {
        PreferencesEditor editor = new PreferencesEditor(context);

        // The cast assumes every element of the set is a String.
        for (String key : (Set<String>) iabKeys) {
            PreferenceKey pkey = parseKey(context, key);
            if (pkey == null) {
                Log.d("UserMessagingPlatform", "clearKeys: unable to process key: " + key);
                continue;
            }
            // Removals are only staged on one cached editor per file; nothing is written until
            // applyAll runs after the loop.
            PreferencesEditor.editorFor(editor, pkey.fileName).remove(pkey.keyName);
        }

        editor.applyAll();
    }

}
