package com.fenvetro.mobtr.api;

import java.io.OutputStream;

/**
 * Appends everything written to it to a {@link ByteBuffer}.
 */
class ByteBufferOutputStream extends OutputStream {

    private final ByteBuffer buffer;

    ByteBufferOutputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public void write(int b) {
        buffer.write(b);
    }

    public void write(byte[] b, int off, int len) {
        buffer.write(b, off, len);
    }
}
