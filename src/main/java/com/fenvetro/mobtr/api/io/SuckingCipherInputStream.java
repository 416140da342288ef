package com.fenvetro.mobtr.api.io;

import com.fenvetro.bouncycastle.crypto.BufferedBlockCipher;
import com.fenvetro.bouncycastle.crypto.CipherParameters;
import com.fenvetro.mobtr.api.crypto.CipherInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypting stream over one batch after another. When the decrypted data of a batch ends, it sucks
 * the underlying input to its end as well, so whatever follows the final cipher block of the batch
 * never reaches the next batch.
 */
public class SuckingCipherInputStream extends CipherInputStream {

    public SuckingCipherInputStream(InputStream input, BufferedBlockCipher bc, CipherParameters param) {
        super(input, bc, param);
    }

    public int read() throws IOException {
        int b = super.read();
        if (b < 0 && !pending_data) {
            while (in.read() >= 0) {
                // drop the tail of the batch
            }
        }
        return b;
    }
}
