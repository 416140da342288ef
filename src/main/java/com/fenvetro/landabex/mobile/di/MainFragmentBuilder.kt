/*
 * Dagger module used inside the SmartphoneNavigationActivity subcomponent. It exposes that
 * activity as ControllerActivity<*> and generates a fragment-scoped injector for MainFragment that
 * combines authorized-data, chat, contact-us and screen model factory modules.
 */
package com.fenvetro.landabex.mobile.di

import com.fenvetro.dxmarket.client.di.FragmentScope
import com.fenvetro.dxmarket.client.di.contactus.ContactUsApiProviderFragmentModule
import com.fenvetro.dxmarket.client.di.main.AuthorizedDataModule
import com.fenvetro.dxmarket.client.di.main.MainContextModule
import com.fenvetro.dxmarket.client.di.main.MainFragmentModule
import com.fenvetro.dxmarket.client.di.main.MainModelFactoryModule
import com.fenvetro.dxmarket.client.di.main.MoreScreenModelFactoryModule
import com.fenvetro.dxmarket.client.di.main.TradeScreenModelFactoryModule
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.SmartphoneNavigationActivity
import com.fenvetro.dxmarket.client.ui.generic.fragment.main.MainFragment
import com.fenvetro.integrations.chat.ada.di.AuthorizedAdaChatModule

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainFragmentBuilder {

    @Binds
    abstract fun providesActivity(activity: SmartphoneNavigationActivity): ControllerActivity<*>

    /**
     * Scoped bindings from these modules live once per MainFragment instance, and because this
     * injector is a child it can also see the ControllerActivity binding above.
     */
    @FragmentScope
    @ContributesAndroidInjector(
            modules = [
                AuthorizedDataModule::class,
                MainFragmentModule::class,
                MainContextModule::class,
                AuthorizedAdaChatModule::class,
                MainModelFactoryModule::class,
                TradeScreenModelFactoryModule::class,
                MoreScreenModelFactoryModule::class,
                ContactUsApiProviderFragmentModule::class
            ]
    )
    abstract fun bindMainFragment(): MainFragment
}
