/*
 * Writes values with one stream class and reads them back with its counterpart, then compares the
 * results. The compact streams must round-trip longs, ints cast from those longs, a string and
 * null, and must end exactly at the end of the written bytes. The custom streams must reject a
 * class id they do not know, naming it in the exception, and must return an enum constant as the
 * same instance.
 */
package com.fenvetro.mobtr.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InvalidObjectException;

import org.junit.Test;

/**
 * The compact writer against the existing compact reader, and the stream's handling of ids.
 */
public class CustomStreamsTest {

    @Test
    public void compactValuesAtEveryLengthBoundaryReadBack() throws Exception {
        // Each pair sits on either side of a power of two, on both the positive and the negative
        // side, such as 63/64, 8191/8192 and -64/-65.
        long[] values = {0, 63, 64, -64, -65, 8191, 8192, -8193, (1 << 20) - 1, 1 << 20, (1 << 27) - 1, 1 << 27,
                -(1L << 27) - 1, Integer.MAX_VALUE, Integer.MIN_VALUE, (1L << 34) - 1, 1L << 34, -(1L << 41) - 1,
                1L << 48, -(1L << 55), 1L << 55, Long.MAX_VALUE, Long.MIN_VALUE};
        // The characters range from ASCII up to the last 16-bit code point.
        String text = "a\u00e9\u0800\uffff";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CompactOutputStream out = new CompactOutputStream(bytes);
        for (long v : values) {
            out.writeCompactLong(v);
            // The int cast wraps values outside the int range: 1L << 34 becomes 0 and
            // Long.MAX_VALUE becomes -1, and the reader must return that same wrapped int.
            out.writeCompactInt((int) v);
        }
        out.writeString(text);
        // A null string is written as well, and it must read back as null, not as an empty string.
        out.writeString(null);

        CompactInputStream in = new CompactInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        for (long v : values) {
            assertEquals(v, in.readCompactLong());
            assertEquals((int) v, in.readCompactInt());
        }
        assertEquals(text, in.readString());
        assertNull(in.readString());
        // -1 means nothing is left over, so each read consumed exactly the bytes its write
        // produced.
        assertEquals(-1, in.read());
    }

    @Test
    public void unknownClassIdIsAStreamError() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new CompactOutputStream(bytes).writeCompactInt(9999);
        CustomInputStream in = new CustomInputStream(new ByteArrayInputStream(bytes.toByteArray()), 80);
        try {
            in.readCustomSerializable();
            fail("an unknown id must not yield an object");
        } catch (InvalidObjectException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("9999"));
        }
    }

    @Test
    public void enumConstantTravelsAsItsOwnIdAndNullAsZero() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CustomOutputStream out = new CustomOutputStream(bytes, 80);
        out.writeCustomSerializable(DecimalFieldEnum.VWAP);
        out.writeCustomSerializable(null);

        byte[] written = bytes.toByteArray();
        CustomInputStream in = new CustomInputStream(new ByteArrayInputStream(written), 80);
        // A second, plain compact reader over the same bytes shows that the first compact int
        // written is -315.
        assertEquals(-315, new CompactInputStream(new ByteArrayInputStream(written)).readCompactInt());
        // == tests identity: the read must return the enum constant itself.
        assertTrue(in.readCustomSerializable() == DecimalFieldEnum.VWAP);
        assertNull(in.readCustomSerializable());
    }
}
