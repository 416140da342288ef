package com.fenvetro.mobtr.api.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A link of the output chain: writes go to wrapper, a stream (serialization, compression,
 * encryption) that itself writes to the inner link next.
 */
public class ChainedOutputStream extends FlyweightOutputStream {

    private final OutputStream wrapper;
    private final FlyweightOutputStream next;

    public ChainedOutputStream(OutputStream wrapper, FlyweightOutputStream next) {
        this.wrapper = wrapper;
        this.next = next;
    }

    public OutputStream getOutputStream() {
        return wrapper;
    }

    public void setOutputStream(OutputStream out) {
        next.setOutputStream(out);
    }

    public void write(int b) throws IOException {
        wrapper.write(b);
    }

    public void write(byte[] b, int off, int len) throws IOException {
        wrapper.write(b, off, len);
    }

    /**
     * Flushing the wrapper ends its pending work (an encryption block, a compression flush) and
     * flushes the links below it.
     */
    public void flush() throws IOException {
        wrapper.flush();
    }
}
