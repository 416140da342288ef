/*
 * Encrypts a string with RSA and returns it as Base64 text. The key is read once in the
 * constructor, and each encrypt call builds a PKCSRSACipher around it.
 */
package com.fenvetro.landabex.mobile.net.address.encryption.impl;

import android.util.Base64;

import com.fenvetro.landabex.mobile.net.address.encryption.PasswordEncryption;
import com.fenvetro.landabex.mobile.net.util.PKCSRSACipher;
import com.fenvetro.bouncycastle.crypto.AsymmetricCipherKeyPair;
import com.fenvetro.mobtr.api.crypto.RSAKeyLoader;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public final class RsaPasswordEncryption implements PasswordEncryption {
	private final AsymmetricCipherKeyPair key;

	public RsaPasswordEncryption(Reader reader) {
		try {
			// A read failure becomes an unchecked exception, so the object never exists without a
			// key.
			key = RSAKeyLoader.load(reader);
		} catch (IOException e) {
			throw new RuntimeException("Failed to load RSA key", e);
		}
	}

	@Override
	public String encrypt(String source) {
		PKCSRSACipher encoder = new PKCSRSACipher(key);
		// The string is encoded as UTF-8 first, and the result holds ciphertext despite the
		// variable's name.
		byte[] decoded = encoder.encrypt(source.getBytes(StandardCharsets.UTF_8));
		// NO_WRAP keeps the Base64 output on a single line with no line breaks.
		return Base64.encodeToString(decoded, Base64.NO_WRAP);
	}
}
