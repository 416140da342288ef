package com.fenvetro.mobtr.api.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * A link of the input chain: reads come from wrapper, a stream (decryption, decompression,
 * deserialization) that itself reads from the inner link next.
 */
public class ChainedInputStream extends FlyweightInputStream {

    private final InputStream wrapper;
    private final FlyweightInputStream next;

    public ChainedInputStream(InputStream wrapper, FlyweightInputStream next) {
        this.wrapper = wrapper;
        this.next = next;
    }

    public InputStream getInputStream() {
        return wrapper;
    }

    public void setInputStream(InputStream in) {
        next.setInputStream(in);
    }

    /**
     * Drains this link's stream first, then the inner links, so every stream of the chain reaches
     * the end of the batch.
     */
    public void suck() throws IOException {
        byte[] skip = new byte[256];
        while (wrapper.read(skip, 0, skip.length) >= 0) {
            // drop
        }
        next.suck();
    }

    public int available() throws IOException {
        return wrapper.available();
    }

    public int read() throws IOException {
        return wrapper.read();
    }

    public int read(byte[] b, int off, int len) throws IOException {
        return wrapper.read(b, off, len);
    }
}
