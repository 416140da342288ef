/*
 * Dagger module that makes AdaChatLanguageProvider the implementation injected wherever a
 * LanguageProvider is requested.
 */
package com.fenvetro.integrations.chat.ada.di

import com.fenvetro.dxmarket.client.util.language.LanguageProvider
import com.fenvetro.integrations.chat.ada.AdaChatLanguageProvider
import dagger.Binds
import dagger.Module

@Module
interface LanguageModule {

    @Binds
    fun bindLanguageProvider(adaChatLanguageProvider: AdaChatLanguageProvider): LanguageProvider
}
