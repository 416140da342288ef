package com.fenvetro.mobtr.api.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The output end of a marshaller's stream chain. For every batch {@link #setOutputStream} points
 * its innermost link at the raw output of that batch.
 */
public class FlyweightOutputStream extends OutputStream {

    /**
     * Raw bytes written by all marshallers since the last time SystemModel took the count.
     */
    public static int total_output;

    private OutputStream out;

    /**
     * The stream objects are written to: the outermost stream of this link.
     */
    public OutputStream getOutputStream() {
        return this;
    }

    public void setOutputStream(OutputStream out) {
        this.out = out;
    }

    public void write(int b) throws IOException {
        out.write(b);
        total_output++;
    }

    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
        total_output += len;
    }

    public void flush() throws IOException {
        out.flush();
    }
}
