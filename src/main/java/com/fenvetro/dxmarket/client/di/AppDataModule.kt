/*
 * Supplies app-wide Dagger bindings built from the application instance. These are a singleton
 * ClientInfo describing the platform, OS level, device, app version, bundle ID and default locale;
 * the app Resources; and new LogoutProcess and SocialTokenProvider instances. All providers live
 * in the companion object, so Dagger calls them statically on this abstract module.
 */
package com.fenvetro.dxmarket.client.di

import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build

import com.fenvetro.dxmarket.api.PlatformEnum
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.model.info.ClientInfo
import com.fenvetro.dxmarket.client.model.info.ClientInfoBuilder
import com.fenvetro.dxmarket.client.navigation.coordinators.LogoutProcess
import com.fenvetro.dxmarket.client.navigation.coordinators.LogoutProcessImpl
import com.fenvetro.dxmarket.client.garlador.LogoutFromGarladorStepImpl
import com.fenvetro.dxmarket.client.ui.auth.social.SocialTokenProvider
import com.fenvetro.dxmarket.client.ui.auth.social.SocialTokenProviderImpl

import dagger.Module
import dagger.Provides

import java.util.Locale

import javax.inject.Singleton

@Module
abstract class AppDataModule {

    companion object {

        private fun getScript(locale: Locale): String {
            return locale.script
        }

        @Provides
        @Singleton
        fun getClientInfo(application: DXMarketApplication): ClientInfo {
            val builder = ClientInfoBuilder()
            builder
                .setPlatform(PlatformEnum.ANDROID)
                .setOSVersion(Build.VERSION.SDK_INT.toString())
                .setManufacturer(Build.MANUFACTURER)
                .setModel(Build.MODEL)

            // If the package manager cannot find this app's own package, the version falls back to
            // the literal "Unknown" instead of failing ClientInfo creation.
            try {
                val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
                builder.setAppVersion(packageInfo.versionName)
            } catch (ignored: PackageManager.NameNotFoundException) {
                builder.setAppVersion("Unknown")
            }

            builder.setBundleId(application.packageName)

            // Because the binding is a singleton, the locale is read only once, when ClientInfo is
            // first built; a later change of the default locale is not reflected.
            val locale = Locale.getDefault()
            val countryBuilder = builder.setLanguage(locale.language).setCountry(locale.country)
            countryBuilder.setScript(getScript(locale))

            return builder.build()
        }

        @Provides
        fun getRes(app: DXMarketApplication): Resources {
            return app.resources
        }

        /**
         * Unscoped, so every injection gets a new LogoutProcessImpl with a new Garlador logout
         * step.
         */
        @Provides
        fun logoutProcess(app: DXMarketApplication): LogoutProcess {
            return LogoutProcessImpl(app, LogoutFromGarladorStepImpl())
        }

        @Provides
        fun socialTokenProvider(app: DXMarketApplication): SocialTokenProvider {
            return SocialTokenProviderImpl(app)
        }

    }
}
