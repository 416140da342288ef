package com.fenvetro.landabex.mobile

import com.fenvetro.androidGoogleServices.AvaApplicationWithGoogleServices
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.landabex.mobile.di.DaggerAppComponent
import dagger.android.AndroidInjector

/**
 * The application the manifest names: the Google-services application with the component that
 * Dagger generated for it.
 */
class LandabexApplication : AvaApplicationWithGoogleServices() {

    override fun applicationInjector(): AndroidInjector<DXMarketApplication> =
        DaggerAppComponent.builder().application(this).build()
}
