/*
 * Turns an instrument symbol into a text share Intent. Subclasses supply the symbol and the
 * message text, while this class asks the application's deep-link manager for a link, puts it into
 * the message and wraps that in a share intent with a chooser title. The long variant builds its
 * link synchronously and calls back at once. The short variant waits on the manager's asynchronous
 * listener and reports either an intent or an IllegalStateException. Both variants pass the
 * localized app name to createMessage.
 */
package com.fenvetro.dxmarket.client.ui.sharing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.actions.deeplink.LandabexDeepLinkManager;
import com.fenvetro.dxmarket.client.actions.deeplink.OnShortLinkCompleteListener;
import com.fenvetro.dxmarket.library.R;

public abstract class AbstractShareDataModel implements ShareDataModel {

    private final LandabexDeepLinkManager deepLinkFactory;
    private final DXMarketApplication dxMarketApplication;
    private final String appName;

    /**
     * The app name and the deep-link manager are resolved once here, so every share built by this
     * instance reuses them.
     */
    public AbstractShareDataModel(DXMarketApplication application) {
        dxMarketApplication = application;
        appName = dxMarketApplication.getString(R.string.app_name);
        deepLinkFactory = dxMarketApplication.getDeepLinkManager();
    }

    @Override
    public void generateShareIntentLong(SuccessCallback successCallback) {
        // There is no error path here: the success callback runs on the calling thread before this
        // method returns.
        Uri link = deepLinkFactory.buildLongLinkToInstrument(getInstrumentSymbol());
        Intent intent = dxMarketApplication.getOutgoingIntentFactory().createShareTextIntent(createMessage(appName, link.toString()),
                dxMarketApplication.getString(R.string.share_chooser_title));
        successCallback.accept(intent);
    }

    @Override
    public void generateShareIntentShort(SuccessCallback successCallback, ErrorCallback errorCallback) {
        // A failure from the manager reaches errorCallback as an IllegalStateException;
        // successCallback is not called on that path.
        deepLinkFactory.requestShortLinkToInstrument(getInstrumentSymbol(), new OnShortLinkCompleteListener() {
                    @Override
                    public void onShortLinkReady(@NonNull Uri link) {
                        successCallback.accept(dxMarketApplication.getOutgoingIntentFactory()
                                .createShareTextIntent(createMessage(appName, link.toString()),
                                        dxMarketApplication.getString(R.string.share_chooser_title)));
                    }

                    @Override
                    public void onError() {
                        errorCallback.accept(new IllegalStateException("Can't create short link"));
                    }
                }
        );
    }

    public Context getContext(){
        return dxMarketApplication;
    }

    /**
     * Receives the localized app name and the link string; the implementation decides where each
     * appears in the text.
     */
    public abstract String createMessage(String appName, String link);

    public abstract String getInstrumentSymbol();
}
