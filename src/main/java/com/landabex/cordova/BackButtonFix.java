/*
 * Routes the system back gesture to the web page on API level 36 and above. At plugin start it
 * registers a dispatcher callback that fires the JavaScript "backbutton" event through the
 * CoreAndroid plugin, and on destroy it unregisters that same callback.
 */
package com.landabex.cordova;

import android.os.Build;
import android.window.OnBackInvokedCallback;

import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CoreAndroid;

public class BackButtonFix extends CordovaPlugin {
    /**
     * Holds the registered instance so onDestroy can unregister it; it stays null below API 36,
     * which makes onDestroy skip.
     */
    private OnBackInvokedCallback backCallback;

    @Override
    public void pluginInitialize() {
        if (Build.VERSION.SDK_INT >= 36) {
            cordova.getActivity().runOnUiThread(() -> {
                backCallback = () -> {
                    CoreAndroid coreAndroid = (CoreAndroid) webView.getPluginManager().getPlugin("CoreAndroid");
                    if (coreAndroid != null) {
                        coreAndroid.fireJavascriptEvent("backbutton");
                    }
                };
                cordova.getActivity().getOnBackInvokedDispatcher().registerOnBackInvokedCallback(
                        1,
                        backCallback);
            });
        }
    }

    @Override
    public void onDestroy() {
        if (Build.VERSION.SDK_INT >= 36 && backCallback != null) {
            cordova.getActivity().runOnUiThread(() -> {
                cordova.getActivity().getOnBackInvokedDispatcher().unregisterOnBackInvokedCallback(backCallback);
                backCallback = null;
            });
        }
    }
}
