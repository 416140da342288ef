/*
 * Accepts a password only if it fits one fixed pattern, and the error text is produced by the
 * supplied provider each time it is asked for.
 */
package com.fenvetro.dxmarket.client.ui.auth.validation.validator

import com.fenvetro.dxmarket.client.ui.auth.validation.FieldValueValidator
import java.util.regex.Pattern

class PasswordPatternValidator(private val exceptionStringProvider: () -> String) :
    FieldValueValidator {

    // ^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[a-zA-Z0-9-_!@#$%^&*]{8,15}$
    private val PATTERN: Pattern =
        Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9])[a-zA-Z0-9-_!@#\$%^&*]{8,15}$")

    override fun getErrorMessage(): String = exceptionStringProvider()

    override fun validateValue(value: CharSequence): Boolean {
        // matches() requires the whole value to fit, so it needs 8 to 15 allowed characters
        // including a lowercase letter, an uppercase letter and a digit; "Abcdefg1" passes,
        // "abcdefg1" fails.
        return PATTERN.matcher(value).matches()
    }
}
