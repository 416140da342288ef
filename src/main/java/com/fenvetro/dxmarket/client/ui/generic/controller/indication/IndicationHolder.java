/*
 * Tracks which IndicationType is current and whether it is shown, and filters show and hide
 * requests by priority before passing them to an IndicationViewProvider. When something is shown
 * while the network is disconnected, it schedules a check five seconds later on a Handler. If the
 * network is still down then and the current type's priority is at most NO_CONNECTION_ERROR's, the
 * no-connection message replaces the displayed one. A weakly held listener on
 * ApplicationStateHolder reschedules that check on certain network-state changes.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.indication;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;

import com.fenvetro.dxmarket.client.application.ApplicationStateHolder;
import com.fenvetro.dxmarket.client.application.ApplicationStateListener;

import java.lang.ref.WeakReference;

public class IndicationHolder {

    private static final int MSG_CONNECTION_LOST = 1;

    private static final int DELAY = 5000;

    private final ApplicationStateHolder appStateHolder;
    private final IndicationViewProvider viewProvider;
    private final Resources resources;

    private IndicationType action;
    private boolean indicationShown;

    /**
     * A Handler built without a Looper binds to the looper of the constructing thread, so
     * handleMessage runs on that thread.
     */
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_CONNECTION_LOST) {
                DefaultIndicationTypes noConnectionErrorIndication = DefaultIndicationTypes.NO_CONNECTION_ERROR;
                // action is not updated here. The stored type stays the original one while the
                // no-connection message is on screen, so a later hide of the original type still
                // passes the priority test.
                if (indicationShown && noConnectionErrorIndication.getPriority() >= action.getPriority()
                        && appStateHolder.getCurrentNetState() == ApplicationStateHolder.NET_DISCONNECTED) {
                    showIndicationImpl(noConnectionErrorIndication);
                }
            }
        }
    };

    public IndicationHolder(Resources resources, ApplicationStateHolder appStateHolder, IndicationViewProvider viewProvider) {
        this.viewProvider = viewProvider;
        this.appStateHolder = appStateHolder;
        this.resources = resources;
        this.appStateHolder.addStateListener(new ApplicationStateListenerImpl(appStateHolder, this));
    }

    private void delayedError() {
        // Removing pending messages first keeps at most one check queued, and each call restarts
        // the full 5000 ms delay.
        uiHandler.removeMessages(MSG_CONNECTION_LOST);
        uiHandler.sendMessageDelayed(uiHandler.obtainMessage(MSG_CONNECTION_LOST), DELAY);
    }

    private void showIndicationImpl(IndicationType type) {
        String message = resources.getString(type.getMessageId());
        viewProvider.showIndication(message, type.isShowProgress());
    }

    public void hide(IndicationType indication) {
        // Ignores hides while nothing is shown and hides from lower-priority types. For example,
        // with ORDER_ISSUE_LOADING (2) shown, hide(DEFAULT) (1) does nothing, while
        // hide(NOT_FOUND_ERROR) (2) clears it.
        if (!indicationShown || indication.getPriority() < action.getPriority()) {
            return;
        }

        indicationShown = false;
        viewProvider.hideIndication();
    }

    public boolean isIndicationShown() {
        return indicationShown;
    }

    public void show(IndicationType type) {
        // Rejects a type of lower priority than the shown one, and a repeat of the same type. A
        // different type of equal priority replaces it, so SEARCH_LOADING (1) can replace DEFAULT
        // (1).
        if (indicationShown && (action.getPriority() > type.getPriority() || type.equals(action))) {
            return;
        }

        // This only schedules the delayed check; the requested type is still shown immediately
        // below.
        if (appStateHolder.getCurrentNetState() == ApplicationStateHolder.NET_DISCONNECTED) {
            delayedError();
        }

        action = type;
        indicationShown = true;
        showIndicationImpl(type);
    }

    public interface IndicationViewProvider {

        void hideIndication();

        void showIndication(String message, boolean animate);
    }

    public static class ApplicationStateListenerImpl implements ApplicationStateListener {

        /**
         * The weak reference means the listener registration alone does not keep the holder
         * reachable. Once the holder is collected, the listener unregisters itself on the next
         * state change.
         */
        private final WeakReference<IndicationHolder> weakIndication;
        private final ApplicationStateHolder applicationStateHolder;

        public ApplicationStateListenerImpl(ApplicationStateHolder applicationStateHolder, IndicationHolder indication) {
            this.applicationStateHolder = applicationStateHolder;
            weakIndication = new WeakReference<>(indication);
        }

        @Override
        public void stateChanged(int oldFlags, int newFlags) {
            IndicationHolder indication = weakIndication.get();
            if (indication == null) {
                applicationStateHolder.removeStateListener(this);
                return;
            }
            if (indication.indicationShown) {
                int newNetState = ApplicationStateHolder.getNetState(newFlags);
                if (newNetState == 1) {
                    indication.delayedError();
                }
            }
        }
    }
}
