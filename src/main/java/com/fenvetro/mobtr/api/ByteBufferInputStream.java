package com.fenvetro.mobtr.api;

import java.io.InputStream;

/**
 * Reads the valid bytes of a {@link ByteBuffer} from the start. Bytes written to the buffer later
 * are seen too, as long as they are written before the reader reaches them.
 */
class ByteBufferInputStream extends InputStream {

    private final ByteBuffer buffer;
    private int pos;

    ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public int available() {
        return buffer.count - pos;
    }

    public int read() {
        return pos < buffer.count ? buffer.buf[pos++] & 0xff : -1;
    }

    public int read(byte[] b, int off, int len) {
        if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }
        int n = Math.min(len, buffer.count - pos);
        if (n <= 0) {
            return -1;
        }
        System.arraycopy(buffer.buf, pos, b, off, n);
        pos += n;
        return n;
    }
}
