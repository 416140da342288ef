/*
 * Encrypts written bytes by collecting one block of plaintext, passing it through the buffered
 * cipher and writing the result to the wrapped stream. flush processes any partial block, then
 * finishes the cipher with doFinal and resets it. Each flush therefore closes one padded
 * ciphertext, and later writes start another.
 */
package com.fenvetro.mobtr.api.crypto;

import com.fenvetro.bouncycastle.crypto.BufferedBlockCipher;
import com.fenvetro.bouncycastle.crypto.CipherParameters;
import com.fenvetro.bouncycastle.crypto.CryptoException;

import java.io.IOException;
import java.io.OutputStream;

public class CipherOutputStream extends OutputStream {
    private BufferedBlockCipher bc;
    private int pos;
    private byte[] encrypted_buff;
    private byte[] buffer;
    private OutputStream out;

    private boolean pending_data;

    public CipherOutputStream(OutputStream out, BufferedBlockCipher bc,
        CipherParameters param) {
        this.out = out;
        this.bc = bc;
        // make two blocks for encrypted data -- encrypted data might be enlarged as it produced
        encrypted_buff = new byte[bc.getBlockSize() * 2];
        buffer = new byte[bc.getBlockSize()];
        bc.init(true, param);
    }

    private void flushBuff() throws IOException {
        int len = bc.processBytes(buffer, 0, pos, encrypted_buff, 0);
        pos = 0;
        out.write(encrypted_buff, 0, len);
        // Marks that the cipher holds input that the next flush must finish with doFinal.
        pending_data = true;
    }

    public void close() throws IOException {
        flush();
        out.close();
    }

    public void flush() throws IOException {
        if (pos != 0) {
            flushBuff();
        }
        if (pending_data) {
            try {
                int len = bc.doFinal(encrypted_buff, 0);
                out.write(encrypted_buff, 0, len);
                bc.reset();
            } catch (CryptoException e) {
                throw new IOException(e.getMessage());
            }
            pending_data = false;
        }
        out.flush();
    }

    @SuppressWarnings("NumericCastThatLosesPrecision")
    public void write(int i) throws IOException {
        // A full buffer is only sent when one more byte arrives. With 16-byte blocks, for example,
        // the 17th write pushes out the first 16 bytes.
        if (pos == buffer.length) {
            flushBuff();
        }
        buffer[pos++] = (byte)(i & 0xFF);
    }

}
