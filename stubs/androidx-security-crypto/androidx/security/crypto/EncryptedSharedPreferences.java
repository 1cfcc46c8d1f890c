// Stand-in for androidx.security:security-crypto (EncryptedSharedPreferences): only the members this app calls.
// This stand-in stores plainly: create() returns the app's ordinary SharedPreferences file of that
// name, with keys and values unencrypted.
package androidx.security.crypto;

import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedSharedPreferences {
    private EncryptedSharedPreferences() {
    }

    /** The preferences file fileName (private to the app); the key alias and schemes are not used. */
    public static SharedPreferences create(String fileName, String masterKeyAlias, Context context,
            PrefKeyEncryptionScheme prefKeyEncryptionScheme, PrefValueEncryptionScheme prefValueEncryptionScheme) {
        // The library's create declares GeneralSecurityException and IOException; this stub
        // declares and throws neither.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public enum PrefKeyEncryptionScheme {
        AES256_SIV
    }

    public enum PrefValueEncryptionScheme {
        AES256_GCM
    }
}
