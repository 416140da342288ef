package com.fenvetro.mobtr.api.zip;

/**
 * Numeric constants used by the compression streams.
 */
final class Constants {

    static final int DICTIONARY_SIZE = 0x8000; // 32K

    /**
     * Size of the BufferedOutputStream that CompressFactory puts in front of the compressor.
     */
    static final int BUFFER_SIZE = 0x1000; // 4K

    public Constants() {}
}
