/*
 * Provides a new BaseContactUsApiProvider as the ContactUsApiProvider for fragment-scoped
 * components; the FragmentScope annotation makes Dagger reuse one instance within each such
 * component.
 */
package com.fenvetro.dxmarket.client.di.contactus

import com.fenvetro.dxmarket.client.di.FragmentScope
import com.fenvetro.dxmarket.client.ui.contact.BaseContactUsApiProvider
import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiProvider
import dagger.Module
import dagger.Provides

@Module
internal abstract class ContactUsApiProviderFragmentModule {
    companion object {
        @Provides
        @FragmentScope
        fun providerContactUsApiProvider(): ContactUsApiProvider {
            return BaseContactUsApiProvider()
        }
    }
}
