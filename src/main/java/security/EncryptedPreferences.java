/*
 * Opens an EncryptedSharedPreferences in the constructor and forwards every SharedPreferences
 * method to it unchanged. Callers read and write it as plain preferences, while names and values
 * are stored encrypted.
 */
package security;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Set;

/**
 * The e-money library's settings store: preferences kept encrypted in the file named
 * {@code fileName}, under a master key of the Android key store named {@code keyAlias}.
 * Opening fails (and throws) where the key store can't be had; KpRepository then falls back to
 * plain preferences.
 */
public class EncryptedPreferences implements SharedPreferences {
    private final SharedPreferences prefs;

    /**
     * Both exceptions are checked, so each caller must handle them; when either is thrown no
     * object is created.
     */
    public EncryptedPreferences(Context context, String keyAlias, String fileName)
            throws GeneralSecurityException, IOException {
        // The key lives in the Android key store under keyAlias; the same alias on a later start
        // reaches the same key, which the stored file needs in order to be read back.
        MasterKey key = new MasterKey.Builder(context, keyAlias)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build();
        // Names use AES256_SIV, which encrypts the same name to the same text every time, so
        // lookups by key work; values use AES256_GCM.
        prefs = EncryptedSharedPreferences.create(context, fileName, key,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }

    @Override public Map<String, ?> getAll() { return prefs.getAll(); }
    @Nullable @Override public String getString(String key, @Nullable String defValue) { return prefs.getString(key, defValue); }
    @Nullable @Override public Set<String> getStringSet(String key, @Nullable Set<String> defValues) { return prefs.getStringSet(key, defValues); }
    @Override public int getInt(String key, int defValue) { return prefs.getInt(key, defValue); }
    @Override public long getLong(String key, long defValue) { return prefs.getLong(key, defValue); }
    @Override public float getFloat(String key, float defValue) { return prefs.getFloat(key, defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return prefs.getBoolean(key, defValue); }
    @Override public boolean contains(String key) { return prefs.contains(key); }
    /**
     * The editor is the encrypted store's own, so values are encrypted when committed or applied.
     */
    @Override public Editor edit() { return prefs.edit(); }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { prefs.unregisterOnSharedPreferenceChangeListener(listener); }
}
