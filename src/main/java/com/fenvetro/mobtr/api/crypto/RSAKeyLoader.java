/*
 * Reads the first PEM object from a reader and turns it into an RSA key pair. The two public-key
 * types fill only the public half and leave the private half null, while the two private-key types
 * yield both halves. Empty input or any other PEM type raises IOException.
 */
package com.fenvetro.mobtr.api.crypto;

import com.fenvetro.bouncycastle.asn1.pkcs.RSAPrivateKey;
import com.fenvetro.bouncycastle.asn1.pkcs.RSAPublicKey;
import com.fenvetro.bouncycastle.crypto.AsymmetricCipherKeyPair;
import com.fenvetro.bouncycastle.crypto.params.AsymmetricKeyParameter;
import com.fenvetro.bouncycastle.crypto.params.RSAKeyParameters;
import com.fenvetro.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import com.fenvetro.bouncycastle.crypto.util.PrivateKeyFactory;
import com.fenvetro.bouncycastle.crypto.util.PublicKeyFactory;
import com.fenvetro.bouncycastle.util.io.pem.PemObject;
import com.fenvetro.bouncycastle.util.io.pem.PemReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Loads an RSA key from PEM text. A public key ("PUBLIC KEY" or "RSA PUBLIC KEY") gives a pair with
 * only the public half; a private key ("RSA PRIVATE KEY" or "PRIVATE KEY") gives both halves, the
 * public one taken from its modulus and public exponent.
 */
public final class RSAKeyLoader {

    private RSAKeyLoader() {
    }

    public static AsymmetricCipherKeyPair load(Reader reader) throws IOException {
        PemObject pem = new PemReader(reader).readPemObject();
        if (pem == null) {
            throw new IOException("No PEM object found");
        }
        String type = pem.getType();
        byte[] content = pem.getContent();
        if ("PUBLIC KEY".equals(type)) {
            // A SubjectPublicKeyInfo structure is decoded by PublicKeyFactory into key parameters.
            return new AsymmetricCipherKeyPair(PublicKeyFactory.createKey(content), null);
        }
        if ("RSA PUBLIC KEY".equals(type)) {
            // A bare PKCS#1 RSAPublicKey holds only the modulus and the public exponent.
            RSAPublicKey key = RSAPublicKey.getInstance(content);
            return new AsymmetricCipherKeyPair(new RSAKeyParameters(false, key.getModulus(), key.getPublicExponent()), null);
        }
        RSAPrivateCrtKeyParameters priv;
        if ("RSA PRIVATE KEY".equals(type)) {
            // A PKCS#1 private key carries all the CRT values, which are copied one by one into
            // the parameters.
            RSAPrivateKey key = RSAPrivateKey.getInstance(content);
            priv = new RSAPrivateCrtKeyParameters(key.getModulus(), key.getPublicExponent(), key.getPrivateExponent(),
                    key.getPrime1(), key.getPrime2(), key.getExponent1(), key.getExponent2(), key.getCoefficient());
        } else if ("PRIVATE KEY".equals(type)) {
            AsymmetricKeyParameter key = PrivateKeyFactory.createKey(content);
            // PKCS#8 can wrap keys of other algorithms, so anything other than RSA CRT parameters
            // is refused.
            if (!(key instanceof RSAPrivateCrtKeyParameters)) {
                throw new IOException("Not an RSA private key");
            }
            priv = (RSAPrivateCrtKeyParameters) key;
        } else {
            throw new IOException("Unsupported PEM object: " + type);
        }
        // The public half is rebuilt from the private key's modulus and public exponent, with the
        // private flag set to false.
        return new AsymmetricCipherKeyPair(new RSAKeyParameters(false, priv.getModulus(), priv.getPublicExponent()), priv);
    }
}
