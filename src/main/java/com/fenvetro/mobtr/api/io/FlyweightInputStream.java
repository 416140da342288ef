package com.fenvetro.mobtr.api.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * The input end of a marshaller's stream chain. The chain is built once; for every batch
 * {@link #setInputStream} points its innermost link at the raw input of that batch.
 */
public class FlyweightInputStream extends InputStream {

    /**
     * Raw bytes read by all marshallers since the last time SystemModel took the count.
     */
    public static int total_input;

    private InputStream in;

    /**
     * The stream objects are read from: the outermost stream of this link.
     */
    public InputStream getInputStream() {
        return this;
    }

    public void setInputStream(InputStream in) {
        this.in = in;
    }

    /**
     * Reads and drops the rest of the current batch, so the next batch starts clean.
     */
    public void suck() throws IOException {
        byte[] skip = new byte[256];
        while (read(skip, 0, skip.length) >= 0) {
            // drop
        }
    }

    public int available() throws IOException {
        return in.available();
    }

    public int read() throws IOException {
        int b = in.read();
        if (b >= 0)
            total_input++;
        return b;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        int n = in.read(b, off, len);
        if (n > 0)
            total_input += n;
        return n;
    }
}
