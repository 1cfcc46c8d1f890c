/*
 * Creates the encrypted SharedPreferences file named in PreferencesConfig, protected by an AES-256
 * GCM master key kept in the Android Keystore. get() builds the key spec and checks it against the
 * settings the encrypted preferences require. It creates the key under its alias only when the
 * keystore lacks that alias, then opens the file with AES256-SIV key names and AES256-GCM values.
 * Any failure, checked or not, is rethrown unchanged from get().
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;
import java.util.Objects;

import javax.crypto.KeyGenerator;
import javax.inject.Provider;

public final class EncryptedPreferencesProvider implements Provider {
    public final PreferencesConfig config;

    public EncryptedPreferencesProvider(PreferencesConfig preferencesConfig) {
        this.config = preferencesConfig;
    }

    @Override
    public Object get() {
        try {
            PreferencesConfig preferencesConfig = this.config;
            preferencesConfig.context.getApplicationContext();
            Context applicationContext = preferencesConfig.context.getApplicationContext();
            String prefName = preferencesConfig.prefName;
            // AES-256 GCM master key spec, purposes ENCRYPT | DECRYPT
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            Objects.requireNonNull(spec, "KeyGenParameterSpec was null after build() check");
            // The checks below enforce the master key rules: exactly 256 bits, only GCM, purposes
            // 3 and only NoPadding. A spec that fails any of them throws IllegalArgumentException
            // before the keystore is touched.
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException(new StringBuilder("invalid key size, want 256 bits got ")
                        .append(spec.getKeySize()).append(" bits").toString());
            }
            if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException(new StringBuilder("invalid block mode, want GCM got ")
                        .append(Arrays.toString(spec.getBlockModes())).toString());
            }
            if (spec.getPurposes() != 3) {
                throw new IllegalArgumentException(new StringBuilder("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ")
                        .append(spec.getPurposes()).toString());
            }
            if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException(new StringBuilder("invalid padding mode, want NoPadding got ")
                        .append(Arrays.toString(spec.getEncryptionPaddings())).toString());
            }
            // A key that needs user authentication must stay usable for at least one second after
            // it. A validity below 1 means authentication on every operation, and that case is
            // refused.
            if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }
            String keystoreAlias = spec.getKeystoreAlias();
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // Loading with null opens the Android Keystore, which takes no input stream or
            // password.
            keyStore.load(null);
            // generate the master key only once
            if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                    KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    keyGenerator.init(spec);
                    keyGenerator.generateKey();
                } catch (ProviderException e) {
                    // Key generation failures inside the provider surface as ProviderException,
                    // which is a runtime type. Wrapping it makes the failure a
                    // GeneralSecurityException, like the other keystore errors.
                    throw new GeneralSecurityException(e.getMessage(), e);
                }
            }
            SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(prefName, keystoreAlias, applicationContext,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            return sharedPreferences;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw here only tells the compiler that the
            // method ends.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of generic erasure the cast does nothing at run time, so a checked exception
        // leaves get() without a throws clause or any wrapping.
        throw (T) thrown;
    }
}
