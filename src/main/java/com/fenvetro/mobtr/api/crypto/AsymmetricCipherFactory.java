/*
 * Builds asymmetric ciphers by name and holds one process-wide RSA key pair, which loadRSAKey sets
 * once and dropRSAKey clears. The one-argument createAsymmetricCipher reads that shared pair at
 * call time, so RSA only works after a key has been loaded.
 */
package com.fenvetro.mobtr.api.crypto;

import com.fenvetro.bouncycastle.crypto.AsymmetricCipherKeyPair;

import java.io.IOException;
import java.io.StringReader;

public class AsymmetricCipherFactory {
    public static final String KEY_ENCRYPTION_RSA = "RSA";
    @SuppressWarnings("StaticVariableMayNotBeInitialized")
    private static volatile AsymmetricCipherKeyPair rsa_key_pair;

    /**
     * With no key loaded and the name "RSA", the null pair makes the BCRSACipher constructor
     * throw.
     */
    public static AsymmetricCipher createAsymmetricCipher(String name) {
        return createAsymmetricCipher(name, rsa_key_pair);
    }

    public static AsymmetricCipher createAsymmetricCipher(String name, AsymmetricCipherKeyPair keyPair) {
        if (name == null)
            return NullAsymmetricCipher.INSTANCE;
        // Names are compared exactly, so any spelling other than "RSA" falls through to the
        // unsupported-name error.
        if (name.equals(KEY_ENCRYPTION_RSA))
            return new BCRSACipher(keyPair);
        throw new IllegalArgumentException("Unsupported key encryption: " + name);
    }

    public static AsymmetricCipherKeyPair getRSAKeyPair() {
        return rsa_key_pair;
    }

    /**
     * Synchronized with dropRSAKey; a second load throws until the current key is dropped.
     */
    public static synchronized void loadRSAKey(String pem) {
        if (rsa_key_pair != null)
            throw new IllegalStateException("RSA Key is already loaded -- change implementation if you want multiple keys");
        try {
            rsa_key_pair = RSAKeyLoader.load(new StringReader(pem));
        } catch (IOException e) {
            // Reading from an in-memory string is not expected to fail,
            // so wrap the checked exception into an error
            throw new InternalError("Cannot happen: " + e.getMessage());
        }
    }

    public static synchronized void dropRSAKey() {
        rsa_key_pair = null;
    }
}
