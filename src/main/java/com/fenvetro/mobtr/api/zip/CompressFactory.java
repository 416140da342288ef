/*
 * Wraps raw streams in JZlib compression: input streams are inflated through ZInputStream, and
 * output streams go through a ZOutputStream at maximum level with partial flush, behind a buffer.
 * The one-argument methods forward to the two-argument ones with DEFAULT. Any type code other than
 * JZLIB throws IllegalArgumentException.
 */
package com.fenvetro.mobtr.api.zip;

import com.jcraft.jzlib.ZInputStream;
import com.jcraft.jzlib.ZOutputStream;

import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Factory for creating I/O streams with chosen compression type.
 */
public final class CompressFactory {

    //==============================================================================================
    //  Compression types
    //==============================================================================================
    public final static int JZLIB = 2;

    public final static int DEFAULT = JZLIB;

    private CompressFactory() {}

    public static InputStream createInputStream(InputStream is) {
        return createInputStream(DEFAULT, is);
    }

    public static OutputStream createOutputStream(OutputStream os) {
        return createOutputStream(DEFAULT, os);
    }

    public static InputStream createInputStream(int compress_type, InputStream is) {
        if (compress_type == JZLIB) {
            return new ZInputStream(is);
        } else {
            throw new IllegalArgumentException("Unknown compression type");
        }
    }

    public static OutputStream createOutputStream(int compress_type, OutputStream os) {
        if (compress_type == JZLIB) {
            // Level 9 is JZlib's highest compression level.
            ZOutputStream zos = new ZOutputStream(os, 9);

            // With partial flush, each flush emits all data written so far, so a reader can decode
            // it before the stream is closed.
            zos.setFlushMode(com.jcraft.jzlib.JZlib.Z_PARTIAL_FLUSH);

            // buffer of 4096 bytes (i.e. memory page size)
            OutputStream bos = new BufferedOutputStream(zos, Constants.BUFFER_SIZE);
            // Callers get the buffer, not the ZOutputStream, so they must flush or close it before
            // data reaches the compressor.
            return bos;
        } else {
            throw new IllegalArgumentException("Unknown compress_type!");
        }
    }
}
