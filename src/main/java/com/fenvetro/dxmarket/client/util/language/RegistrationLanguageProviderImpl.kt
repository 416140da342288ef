/*
 * Adapts two LanguageProvider instances to the registration module's interface, taking each
 * requested language from a separate source.
 */
package com.fenvetro.dxmarket.client.util.language

import com.fenvetro.registration.RegistrationLanguageProvider

class RegistrationLanguageProviderImpl(
    private val crmLanguageProvider: LanguageProvider,
    private val externalPageLanguageProvider: LanguageProvider,
) : RegistrationLanguageProvider {

    /**
     * This is a getter with no stored value, so each read asks the wrapped provider again.
     */
    override val registrationLanguage: String get() = crmLanguageProvider.language

    override val upgradeToRealLanguage: String get() = externalPageLanguageProvider.language
}
