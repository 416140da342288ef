package com.fenvetro.mobtr.api.crypto;

/**
 * Used when no key encryption is named: the bytes pass unchanged both ways.
 */
public final class NullAsymmetricCipher implements AsymmetricCipher {

    public static final NullAsymmetricCipher INSTANCE = new NullAsymmetricCipher();

    private NullAsymmetricCipher() {
    }

    public byte[] decrypt(byte[] bytes) {
        return bytes;
    }

    public byte[] encrypt(byte[] bytes) {
        return bytes;
    }
}
