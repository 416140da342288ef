/*
 * Encrypts with the public half and decrypts with the private half of an RSA key pair under OAEP
 * padding, cutting data into the cipher's block sizes. Both directions share one cipher object,
 * which is re-initialised on every call before processBytes runs it.
 */
package com.fenvetro.mobtr.api.crypto;

import com.fenvetro.bouncycastle.crypto.AsymmetricBlockCipher;
import com.fenvetro.bouncycastle.crypto.AsymmetricCipherKeyPair;
import com.fenvetro.bouncycastle.crypto.InvalidCipherTextException;
import com.fenvetro.bouncycastle.crypto.encodings.OAEPEncoding;
import com.fenvetro.bouncycastle.crypto.engines.RSAEngine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BCRSACipher implements AsymmetricCipher {
    private final AsymmetricCipherKeyPair key_pair;
    private AsymmetricBlockCipher cipher;

    public BCRSACipher(AsymmetricCipherKeyPair key_pair) {
        if (key_pair == null) throw new NullPointerException("key pair is not defined");
        this.key_pair = key_pair;
        // RSA with OAEP padding
        cipher = new OAEPEncoding(new RSAEngine());
    }

    public byte[] decrypt(byte[] bytes) {
        cipher.init(false, key_pair.getPrivate());
        return processBytes(cipher, bytes);
    }

    public byte[] encrypt(byte[] bytes) {
        cipher.init(true, key_pair.getPublic());
        return processBytes(cipher, bytes);
    }

    /**
     * Feeds data in chunks of the input block size and joins each output block in order. For
     * example, with a 2048-bit key, decrypting 512 bytes gives two 256-byte input blocks. The
     * do-while calls processBlock at least once, so empty input passes one zero-length block.
     */
    private byte[] processBytes(AsymmetricBlockCipher cipher, byte[] data) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(cipher.getOutputBlockSize());
        int block_idx = 0;
        int input_block_size = cipher.getInputBlockSize();
        try {
            do {
                int block_len = Math.min(input_block_size, data.length - block_idx);
                byte[] dec = cipher.processBlock(data, block_idx, block_len);
                baos.write(dec);
                block_idx += block_len;
            } while (block_idx != data.length);
        } catch (InvalidCipherTextException e) {
            // A bad padding or a wrong key becomes an unchecked argument error for the caller.
            throw new IllegalArgumentException(e.getMessage());
        } catch (IOException e) {
            // must not happen
            throw new InternalError(e.getMessage());
        }
        return baos.toByteArray();
    }
}
