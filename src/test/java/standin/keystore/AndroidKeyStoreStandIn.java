// Stand-in for the Android Keystore system's JCA provider ("AndroidKeyStore"), which a device's
// platform installs at start and Robolectric, the host here, does not: a KeyStore of secret keys
// held in memory, and an AES KeyGenerator that takes a KeyGenParameterSpec and stores the key it
// makes under the spec's alias, as the app's encrypted preferences ask for their master key.
package standin.keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The provider's table maps the KeyStore type AndroidKeyStore and the AES KeyGenerator to the
 * nested classes by class name. The JCA creates those classes reflectively, so they are public
 * static with no-argument constructors.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * One map is shared by every Store and AesGenerator instance, so a generated key is visible to
     * any store and keys last for the whole JVM, across tests. ConcurrentHashMap allows generation
     * and lookup on different threads.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in of the Android Keystore provider");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", AesGenerator.class.getName());
    }

    /** Installs the provider once, as the platform does at start. */
    public static void install() {
        // The check is by provider name, so repeated calls add nothing once a provider called
        // AndroidKeyStore is present.
        if (Security.getProvider("AndroidKeyStore") == null) {
            // addProvider appends the provider at the lowest priority. A plain
            // KeyGenerator.getInstance("AES") therefore still resolves to an earlier provider, and
            // this generator is reached by naming the provider.
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    /**
     * Holds only secret keys. Passwords are ignored, certificate lookups give null, and load and
     * store do nothing, so KeyStore.load(null) succeeds and nothing is ever written out.
     */
    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * No creation time is kept, so any present alias reports the current time.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException("encoded keys"); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException("certificates"); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        /**
         * Every entry counts as a key entry, because certificate entries can't be added.
         */
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /**
     * The alias is taken from a KeyGenParameterSpec init. Without such an init it stays null, and
     * the generated key is returned but not stored.
     */
    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * 256 bits is used when no init gave a size.
         */
        private int size = 256;

        @Override protected void engineInit(SecureRandom random) { }

        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other parameter type fails here with ClassCastException.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            size = spec.getKeySize();
        }

        /**
         * This init changes only the size and keeps any alias set by an earlier spec init.
         */
        @Override protected void engineInit(int keysize, SecureRandom random) { size = keysize; }

        @Override protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                aes.init(size);
                SecretKey key = aes.generateKey();
                // A later key with the same alias replaces the earlier one in the shared map.
                if (alias != null) {
                    KEYS.put(alias, key);
                }
                return key;
            } catch (java.security.GeneralSecurityException e) {
                // Checked failures, such as a missing SunJCE provider or a size it rejects,
                // surface from generateKey as IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
    }
}
