/*
 * Supplies the language strings for registration and for upgrading to real.
 */
package com.fenvetro.registration

interface RegistrationLanguageProvider {
    val registrationLanguage: String
    val upgradeToRealLanguage: String
}
