/*
 * RSA block cipher with PKCS#1 padding over a stored key pair. encrypt initialises the one shared
 * cipher with the public key, and decrypt initialises it with the private key. Both then pass the
 * data to processBytes, which splits it into chunks the size of the cipher's input block. It
 * processes each chunk and concatenates the output blocks.
 */
package com.fenvetro.landabex.mobile.net.util;

import com.fenvetro.bouncycastle.crypto.AsymmetricBlockCipher;
import com.fenvetro.bouncycastle.crypto.AsymmetricCipherKeyPair;
import com.fenvetro.bouncycastle.crypto.encodings.PKCS1Encoding;
import com.fenvetro.bouncycastle.crypto.engines.RSAEngine;
import com.fenvetro.mobtr.api.crypto.AsymmetricCipher;

import java.io.ByteArrayOutputStream;

public class PKCSRSACipher implements AsymmetricCipher {

    private final AsymmetricCipherKeyPair keyPair;
    private final AsymmetricBlockCipher cipher;

    public PKCSRSACipher(AsymmetricCipherKeyPair keyPair) {
        // A missing key pair is rejected here rather than when a later init fails.
        if (keyPair == null)
            throw new IllegalArgumentException("key pair is not defined");
        this.keyPair = keyPair;
        this.cipher = new PKCS1Encoding(new RSAEngine());
    }

    /**
     * Example: with an input block size of 245, a 600-byte input is processed as 245, 245 and 110
     * bytes, giving three output blocks.
     */
    private byte[] processBytes(AsymmetricBlockCipher cipher, byte[] bytes) {
        ByteArrayOutputStream byteStream =
                new ByteArrayOutputStream(cipher.getOutputBlockSize());

        int inputPosition = 0;
        final int inputBlockSize = cipher.getInputBlockSize();
        try {
            // The do-while makes one processBlock call even for an empty array, with length zero.
            do {
                int partSize = Math.min(inputBlockSize, bytes.length - inputPosition);
                byte[] buffer = cipher.processBlock(bytes, inputPosition, partSize);
                byteStream.write(buffer);
                inputPosition += partSize;
            } while (inputPosition != bytes.length);
        } catch (Exception e) {
            // Any failure is rethrown unchecked and carries only the original message.
            throw new RuntimeException(e.getMessage());
        }

        return byteStream.toByteArray();
    }

    @Override
    public byte[] decrypt(byte[] encryptedBytes) {
        // For decryption the input block size is one encrypted block, so the ciphertext is split
        // on those boundaries.
        cipher.init(false, keyPair.getPrivate());
        return processBytes(cipher, encryptedBytes);
    }

    @Override
    public byte[] encrypt(byte[] inputBytes) {
        cipher.init(true, keyPair.getPublic());
        return processBytes(cipher, inputBytes);
    }

}
