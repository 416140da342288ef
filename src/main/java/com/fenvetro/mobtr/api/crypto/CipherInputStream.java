/*
 * Decrypts a stream block by block: fillBuffer reads exactly one cipher block from the source and
 * runs it through the buffered cipher into decrypted_buf, and read hands those bytes out one at a
 * time. At end of input the cipher is finished and reset once, and any last bytes are appended
 * after the current position.
 */
package com.fenvetro.mobtr.api.crypto;

import com.fenvetro.bouncycastle.crypto.BufferedBlockCipher;
import com.fenvetro.bouncycastle.crypto.CipherParameters;
import com.fenvetro.bouncycastle.crypto.CryptoException;

import java.io.IOException;
import java.io.InputStream;

public class CipherInputStream extends InputStream {
    protected InputStream in;
    protected boolean pending_data;

    private BufferedBlockCipher bc;
    private int pos;
    private int decrypted_len;
    private byte[] decrypted_buf;
    private byte[] encrypted_buf;

    public CipherInputStream(InputStream input, BufferedBlockCipher bc, CipherParameters param) {
        this.in = input;
        this.bc = bc;
        bc.init(false, param);
        decrypted_buf = new byte[bc.getBlockSize() * 2];
        encrypted_buf = new byte[bc.getBlockSize()];
    }

    public void close() throws IOException {
        in.close();
    }

    public void fillBuffer() throws IOException {
        int bytes = in.read(encrypted_buf, 0, encrypted_buf.length);
        if (bytes < 0) {
            try {
                if (pending_data) {
                    decrypted_len += bc.doFinal(decrypted_buf, pos);
                    bc.reset();
                    pending_data = false;
                }
            } catch (CryptoException e) {
                throw new IOException(e.getMessage());
            }
            return;
        }

        // Output is written from offset 0, so every byte decrypted earlier must already have been
        // consumed.
        if (pos != decrypted_len)
            throw new IllegalStateException();

        // Short reads are topped up to a full block; input that ends mid-block is treated as
        // corrupt.
        while (bytes < encrypted_buf.length) {
            int bytes_read = in.read(encrypted_buf, bytes, encrypted_buf.length - bytes);
            if (bytes_read <= 0)
                throw new IOException("Cipher stream corrupted -- cannot read complete cipher block");
            bytes += bytes_read;
        }

        decrypted_len = bc.processBytes(encrypted_buf, 0, encrypted_buf.length, decrypted_buf, 0);
        pos = 0;
        pending_data = true;
    }

    public int read() throws IOException {
        // Loops because a block may give no output yet. If pending_data is false and nothing is
        // buffered, the final block was already processed, so this is end of stream.
        while (pos >= decrypted_len) {
            fillBuffer();
            if (!pending_data && pos >= decrypted_len)
                return -1; // Nothing more to read (no more data to decrypt) -- EOF
        }
        return decrypted_buf[pos++] & 0xFF;
    }

}
