package com.fenvetro.mobtr.api;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UTFDataFormatException;

/**
 * Writes values in the compact format that {@link CompactReader} decodes: integers take 1 to 9
 * bytes depending on their magnitude, strings are a compact character count (-1 for null)
 * followed by the UTF-8 form of each character.
 */
public class CompactOutputStream extends FilterOutputStream {

    private static final int NULL_STRING_LENGTH = -1;

    public CompactOutputStream(OutputStream out) {
        super(out);
    }

    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    public final void writeBoolean(boolean v) throws IOException {
        out.write(v ? 1 : 0);
    }

    /**
     * The lead byte tells the length: 0xxxxxxx holds 7 signed bits, 10xxxxxx and 1 more byte 14,
     * 110xxxxx and 2 more bytes 21, 1110xxxx and 3 more bytes 28; wider values take the long forms.
     */
    public final void writeCompactInt(int v) throws IOException {
        if (v >= -0x40 && v < 0x40) {
            out.write(v & 0x7f);
        } else if (v >= -0x2000 && v < 0x2000) {
            out.write(0x80 | ((v >> 8) & 0x3f));
            out.write(v);
        } else if (v >= -0x100000 && v < 0x100000) {
            out.write(0xc0 | ((v >> 16) & 0x1f));
            out.write(v >> 8);
            out.write(v);
        } else if (v >= -0x8000000 && v < 0x8000000) {
            out.write(0xe0 | ((v >> 24) & 0x0f));
            out.write(v >> 16);
            out.write(v >> 8);
            out.write(v);
        } else {
            writeCompactLong(v);
        }
    }

    /**
     * Beyond 28 bits: 11110xxx carries 4 more bytes (35 bits), 111110xx 5 (42 bits), 1111110x 6
     * (49 bits), 11111110 7 (56 bits) and 11111111 the full 8 bytes.
     */
    public final void writeCompactLong(long v) throws IOException {
        if (v >= -0x8000000L && v < 0x8000000L) {
            writeCompactInt((int) v);
            return;
        }
        if (v >= -0x400000000L && v < 0x400000000L) {
            out.write(0xf0 | (int) ((v >> 32) & 0x07));
        } else if (v >= -0x20000000000L && v < 0x20000000000L) {
            out.write(0xf8 | (int) ((v >> 40) & 0x03));
            out.write((int) (v >> 32));
        } else if (v >= -0x1000000000000L && v < 0x1000000000000L) {
            out.write(0xfc | (int) ((v >> 48) & 0x01));
            out.write((int) (v >> 40));
            out.write((int) (v >> 32));
        } else if (v >= -0x80000000000000L && v < 0x80000000000000L) {
            out.write(0xfe);
            out.write((int) (v >> 48));
            out.write((int) (v >> 40));
            out.write((int) (v >> 32));
        } else {
            out.write(0xff);
            out.write((int) (v >> 56));
            out.write((int) (v >> 48));
            out.write((int) (v >> 40));
            out.write((int) (v >> 32));
        }
        int low = (int) v;
        out.write(low >> 24);
        out.write(low >> 16);
        out.write(low >> 8);
        out.write(low);
    }

    public final void writeString(String s) throws IOException {
        if (s == null) {
            writeCompactInt(NULL_STRING_LENGTH);
            return;
        }
        int len = s.length();
        writeCompactInt(len);
        for (int i = 0; i < len; i++) {
            writeUtfChar(s.charAt(i));
        }
    }

    /**
     * One to three bytes per character. The reader rejects a zero byte and the overlong forms,
     * so the character 0 has no encoding and is refused here.
     */
    private void writeUtfChar(char c) throws IOException {
        if (c == 0) {
            throw new UTFDataFormatException("unable to writeUtfChar with zero char");
        }
        if (c < 0x80) {
            out.write(c);
        } else if (c < 0x800) {
            out.write(0xc0 | (c >> 6));
            out.write(0x80 | (c & 0x3f));
        } else {
            out.write(0xe0 | (c >> 12));
            out.write(0x80 | ((c >> 6) & 0x3f));
            out.write(0x80 | (c & 0x3f));
        }
    }
}
