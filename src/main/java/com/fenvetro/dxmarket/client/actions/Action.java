package com.fenvetro.dxmarket.client.actions;

/**
 * A unit of work that reports completion through a Callback.
 */
public interface Action {

    /**
     * Executes the action.
     *
     * @param callback object to notify about action completion.
     */
    void execute(Callback callback);

    interface Callback {

        /**
         * Notifies about action completion.
         */
        void onComplete();
    }
}
