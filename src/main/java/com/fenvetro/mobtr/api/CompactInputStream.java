package com.fenvetro.mobtr.api;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the compact data format that {@link CompactOutputStream} writes. The decoding itself is
 * done by {@link CompactReader}.
 */
public class CompactInputStream extends FilterInputStream {

    private final CompactReader reader = new CompactReader();

    public CompactInputStream(InputStream in) {
        super(in);
    }

    public final boolean readBoolean() throws IOException {
        return reader.readBoolean(in);
    }

    public final int readCompactInt() throws IOException {
        return reader.readCompactInt(in);
    }

    public final long readCompactLong() throws IOException {
        return reader.readCompactLong(in);
    }

    public final String readString() throws IOException {
        return reader.readString(in);
    }
}
