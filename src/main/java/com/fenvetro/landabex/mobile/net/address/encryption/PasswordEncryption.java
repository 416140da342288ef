/*
 * Contract for turning a string into an encrypted string form.
 */
package com.fenvetro.landabex.mobile.net.address.encryption;

public interface PasswordEncryption {
	String encrypt(String source);
}
