/*
 * Fetches the advertising ID from Google Play services off the main thread and logs any failure
 * afterwards. doInBackground saves a caught exception in a field that onPostExecute then checks;
 * the returned ID is only passed to the superclass.
 */
package com.fenvetro.androidGoogleServices.libs;

import android.content.Context;
import android.os.AsyncTask;

import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.CollectIdExceptionAvaLog;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;

public class CollectAdvertisingIdTask extends AsyncTask<Void, Void, String> {

    /**
     * Held weakly so the running task does not keep the context alive; get returns null once the
     * context is collected.
     */
    private final WeakReference<Context> context;
    private Exception exception;

    public CollectAdvertisingIdTask(Context context) {
        this.context = new WeakReference<>(context);
    }

    @Override
    public String doInBackground(Void... voids) {
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.get());
            if (advertisingIdInfo == null) {
                throw new IllegalArgumentException("advertisingIdInfo is null");
            }
            return advertisingIdInfo.getId();
        } catch (Exception e) {
            exception = e;
            return null;
        }
    }

    @Override
    public void onPostExecute(String s) {
        super.onPostExecute(s);
        if (exception != null) {
            LandabexLogger.log(new CollectIdExceptionAvaLog(exception));
        }
    }

}
