/*
 * Opens a private SharedPreferences file from the given Context at construction and holds it for
 * app-local key-value storage.
 */
package app.database;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesStore {
    private final SharedPreferences preferences;

    public PreferencesStore(Context context) {
        this.preferences = context.getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE);
    }
}
