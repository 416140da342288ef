/*
 * Checks a field against Android's e-mail address pattern and gives the localized invalid-email
 * message for values that fail.
 */
package com.fenvetro.dxmarket.client.ui.auth.validation.validator

import android.content.Context
import android.util.Patterns

import com.fenvetro.dxmarket.client.ui.auth.validation.FieldValueValidator
import com.fenvetro.dxmarket.library.R

/**
 * Accepts a whole value that is an e-mail address.
 */
class EmailPatternValidator(private val context: Context) : FieldValueValidator {

    override fun getErrorMessage(): String = context.getString(R.string.error_invalid_email)

    override fun validateValue(value: CharSequence): Boolean {
        // matches(), not find(), so the entire value must be an address; leading or trailing
        // spaces fail.
        return Patterns.EMAIL_ADDRESS.matcher(value).matches()
    }
}
