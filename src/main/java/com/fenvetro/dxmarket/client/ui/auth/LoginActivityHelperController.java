/*
 * Gives the login activity a UI event processor that handles a back-press event by calling the
 * activity's own onBackPressed.
 */
package com.fenvetro.dxmarket.client.ui.auth;

import com.fenvetro.dxmarket.client.ui.generic.activity.AbstractControllerHostHelper;
import com.fenvetro.dxmarket.client.ui.generic.event.BackPressedEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

public class LoginActivityHelperController extends AbstractControllerHostHelper {

    private final LoginHelperProcessor mLoginHelperProcessor;

    public LoginActivityHelperController(LoginActivity ctrlHost) {
        super(ctrlHost);
        mLoginHelperProcessor = new LoginHelperProcessor();
    }

    @Override
    public UIEventProcessor getProcessor() {
        return mLoginHelperProcessor;
    }

    /**
     * An inner class, so each processor belongs to the controller instance that created it.
     */
    public class LoginHelperProcessor extends AbstractHelperProcessor {

        @Override
        public boolean process(final BackPressedEvent evt) {
            mActivity.onBackPressed();
            // Returning true reports the back press as handled.
            return true;
        }

    }

}
