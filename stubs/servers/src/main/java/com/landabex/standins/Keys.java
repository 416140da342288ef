// Stands in for the servers' own RSA key pairs: the CRM's password key (whose public half the app's
// RsaPasswordEncryption loads) and the trading gateway's session key (whose public half Transport.java loads).
// Both are made at start; the public halves go out as PEM text, the private halves stay in this process.
package com.landabex.standins;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.util.Base64;

import javax.crypto.Cipher;

final class Keys {

    final KeyPair password;
    final KeyPair session;

    Keys() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        password = generator.generateKeyPair();
        session = generator.generateKeyPair();
    }

    /** "-----BEGIN PUBLIC KEY-----" PEM of an X.509 SubjectPublicKeyInfo, as the app's RSAKeyLoader reads it. */
    static String publicPem(KeyPair pair) {
        return pem("PUBLIC KEY", pair.getPublic().getEncoded());
    }

    /** "-----BEGIN PRIVATE KEY-----" PEM (PKCS#8), which RSAKeyLoader reads too. */
    static String privatePem(KeyPair pair) {
        return pem("PRIVATE KEY", pair.getPrivate().getEncoded());
    }

    private static String pem(String type, byte[] der) {
        String body = Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(der);
        return "-----BEGIN " + type + "-----\n" + body + "\n-----END " + type + "-----\n";
    }

    /**
     * Undoes the app's password encryption: Base64 of PKCS#1 v1.5 RSA blocks, each one modulus long
     * (PKCSRSACipher joins the blocks of a longer input).
     */
    String decryptPassword(String base64) {
        byte[] data;
        try {
            data = Base64.getDecoder().decode(base64.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
        RSAPrivateKey key = (RSAPrivateKey) password.getPrivate();
        int block = (key.getModulus().bitLength() + 7) / 8;
        if (data.length == 0 || data.length % block != 0) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += block) {
                cipher.init(Cipher.DECRYPT_MODE, key);
                out.writeBytes(cipher.doFinal(data, offset, block));
            }
            return out.toString(StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
