package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the messages that {@link IterativeOutputStream} writes. {@link #next()} moves to the next
 * message, skipping what is left of the current one; reads then return the message's bytes and -1
 * at its end. Before the first call of next() there is no message and reads return -1.
 */
public class IterativeInputStream extends InputStream {

    private final CompactInputStream in;
    /**
     * Bytes left in the current chunk.
     */
    private int chunkLeft;
    /**
     * True when the current message has been read to its end (or none was started).
     */
    private boolean ended = true;

    public IterativeInputStream(InputStream in) {
        this.in = new CompactInputStream(in);
    }

    private boolean fillChunk() throws IOException {
        while (chunkLeft == 0) {
            if (ended) {
                return false;
            }
            int len = in.readCompactInt();
            if (len < 0) {
                throw new IOException("input stream contains broken data: chunk length " + len);
            }
            if (len == 0) {
                ended = true;
                return false;
            }
            chunkLeft = len;
        }
        return true;
    }

    private void skipMessage() throws IOException {
        byte[] skip = new byte[256];
        while (read(skip, 0, skip.length) >= 0) {
            // skip the rest of the message
        }
    }

    /**
     * Starts reading the next message; blocks until its first chunk header can be read.
     */
    public void next() throws IOException {
        skipMessage();
        ended = false;
        chunkLeft = 0;
        fillChunk();
    }

    /**
     * Starts the next message only if its data has already arrived.
     *
     * @return true if a message was started, false if nothing is available yet.
     */
    public boolean tryNext() throws IOException {
        skipMessage();
        if (in.available() <= 0) {
            return false;
        }
        next();
        return true;
    }

    public int available() throws IOException {
        return ended ? 0 : Math.min(chunkLeft, in.available());
    }

    public int read() throws IOException {
        if (!fillChunk()) {
            return -1;
        }
        int b = in.read();
        if (b < 0) {
            throw new java.io.EOFException();
        }
        chunkLeft--;
        return b;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        }
        if (len == 0) {
            return 0;
        }
        if (!fillChunk()) {
            return -1;
        }
        int n = in.read(b, off, Math.min(len, chunkLeft));
        if (n < 0) {
            throw new java.io.EOFException();
        }
        chunkLeft -= n;
        return n;
    }

    public void close() throws IOException {
        in.close();
    }
}
