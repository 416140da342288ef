/*
 * Adds two Google Play services steps after the shared base setup in accept. The first is an
 * asynchronous update of the security provider, which logs a warning if it fails. The second
 * starts a background task that collects the advertising ID.
 */
package com.fenvetro.androidGoogleServices.libs;

import android.content.Intent;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.di.libs.DxAppLibsInitializer;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.WarningExceptionLog;
import com.google.android.gms.security.ProviderInstaller;

public class GoogleAppLibsInitializer extends DxAppLibsInitializer {

    @Override
    public void accept(DXMarketApplication application) {
        super.accept(application);
        // Returns at once; a successful install needs no action, so onProviderInstalled is empty.
        ProviderInstaller.installIfNeededAsync(application, new ProviderInstaller.ProviderInstallListener() {
            @Override
            public void onProviderInstalled() {

            }

            @Override
            public void onProviderInstallFailed(int i, Intent intent) {
                LandabexLogger.log(new WarningExceptionLog(new IllegalStateException("Update security provider failed")));
            }
        });
        CollectAdvertisingIdTask collectAdvertisingIdTask = new CollectAdvertisingIdTask(application);
        collectAdvertisingIdTask.execute();
    }
}
