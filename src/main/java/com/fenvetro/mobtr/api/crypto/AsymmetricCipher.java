package com.fenvetro.mobtr.api.crypto;

/**
 * Encrypts and decrypts short byte strings (such as a session key) with an asymmetric key.
 */
public interface AsymmetricCipher {

    byte[] decrypt(byte[] bytes);

    byte[] encrypt(byte[] bytes);
}
