package com.fenvetro.dxmarket.client.ui.auth.validation;

/**
 * Validates field value and provides message if value is invalid
 */
public interface FieldValueValidator {
	/**
	 * Text to show when validateValue rejects a value.
	 */
	String getErrorMessage();
	boolean validateValue(CharSequence value);
}
