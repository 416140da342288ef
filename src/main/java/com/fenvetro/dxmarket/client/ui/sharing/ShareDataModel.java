/*
 * Contract for building a share Intent: the long-link variant only reports success, while the
 * short-link one can also report an Exception.
 */
package com.fenvetro.dxmarket.client.ui.sharing;

import android.content.Intent;

import java.util.function.Consumer;

public interface ShareDataModel {

    void generateShareIntentLong(SuccessCallback successCallback);

    void generateShareIntentShort(SuccessCallback successCallback,
                                  ErrorCallback errorCallback);

    interface SuccessCallback extends Consumer<Intent> {}

    interface ErrorCallback extends Consumer<Exception> {}

}
