/*
 * Reads several streams one after another as if they were one, moving index forward each time the
 * current stream reports end of input. available adds up what the remaining streams report, and
 * close closes every stream.
 */
package com.fenvetro.mobtr.api.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Composite input stream -- performs all reads from underlying streams
 * in sequential way.
 */
public class CompositeInputStream extends InputStream {
    private final InputStream[] streams;
    private int index;

    public CompositeInputStream(InputStream stream1, InputStream stream2) {
        if (stream1 == null || stream2 == null)
            throw new NullPointerException();
        streams = new InputStream[2];
        streams[0] = stream1;
        streams[1] = stream2;
    }

    public CompositeInputStream(InputStream[] streams) {
        // Copies the array, so later changes to the caller's array have no effect. An empty array
        // gives a stream that is at its end from the start.
        this.streams = new InputStream[streams.length];
        for (int i = 0; i < streams.length; i++) {
            if (streams[i] == null)
                throw new NullPointerException();
            this.streams[i] = streams[i];
        }
    }

    public int available() throws IOException {
        int av = 0;
        for (int i = index; i < streams.length; i++)
            av += streams[i].available();
        return av;
    }

    public void close() throws IOException {
        IOException ex = null;
        for (int i = 0; i < streams.length; i++) {
            try {
                streams[i].close();
            } catch (IOException e) {
                // Keeps only the first failure, and still closes the remaining streams before
                // rethrowing it.
                if (ex == null)
                    ex = e;
            }
        }
        super.close();
        if (ex != null)
            throw ex;
    }

    public int read() throws IOException {
        if (index < streams.length) {
            while (true) {
                int b = streams[index].read();
                if (b != -1)
                    return b;
                if (++index >= streams.length)
                    return -1;
            }
        }
        return -1;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        if (index < streams.length) {
            while (true) {
                // Returns whatever the current stream gives, which may be fewer than len bytes; a
                // single read never spans two streams.
                int bytes = streams[index].read(b, off, len);
                if (bytes != -1)
                    return bytes;
                if (++index >= streams.length)
                    return -1;
            }
        }
        return -1;
    }
}
