/*
 * Provides a new BaseContactUsApiProvider as the ContactUsApiProvider for activity-scoped
 * components; the ActivityScope annotation makes Dagger reuse one instance within each such
 * component.
 */
package com.fenvetro.dxmarket.client.di.contactus

import com.fenvetro.dxmarket.client.di.ActivityScope
import com.fenvetro.dxmarket.client.ui.contact.BaseContactUsApiProvider
import com.fenvetro.dxmarket.client.ui.contact.ContactUsApiProvider
import dagger.Module
import dagger.Provides

@Module
internal abstract class ContactUsApiProviderActivityModule {
    companion object {
        @Provides
        @ActivityScope
        fun providerContactUsApiProvider(): ContactUsApiProvider {
            return BaseContactUsApiProvider()
        }
    }
}
