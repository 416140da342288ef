package com.fenvetro.mobtr.api;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a sequence of messages over one stream (a socket). The bytes of a message go out as
 * chunks, each a compact length followed by that many bytes; {@link #next()} ends the message with
 * a chunk length of 0. {@link IterativeInputStream} reads the messages back one by one.
 */
public class IterativeOutputStream extends OutputStream {

    private static final int CHUNK_SIZE = 4096;

    private final CompactOutputStream out;
    private final ByteBuffer buffer = new ByteBuffer(CHUNK_SIZE);

    public IterativeOutputStream(OutputStream out) {
        this.out = new CompactOutputStream(out);
    }

    private void writeChunk() throws IOException {
        int size = buffer.size();
        // An empty chunk would read as the end of the message, so nothing is written for it.
        if (size > 0) {
            out.writeCompactInt(size);
            buffer.writeTo(out);
            buffer.reset();
        }
    }

    public void write(int b) throws IOException {
        buffer.write(b);
        if (buffer.size() >= CHUNK_SIZE) {
            writeChunk();
        }
    }

    public void write(byte[] b, int off, int len) throws IOException {
        buffer.write(b, off, len);
        if (buffer.size() >= CHUNK_SIZE) {
            writeChunk();
        }
    }

    /**
     * Sends the bytes written so far as part of the current message; the message stays open.
     */
    public void flush() throws IOException {
        writeChunk();
        out.flush();
    }

    /**
     * Ends the current message and sends it; later writes start the next message.
     */
    public void next() throws IOException {
        writeChunk();
        out.writeCompactInt(0);
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }
}
