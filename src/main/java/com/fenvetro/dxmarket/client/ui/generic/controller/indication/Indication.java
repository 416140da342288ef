/*
 * Contract for showing and hiding an indication. EMPTY is a shared instance whose methods do
 * nothing, for callers that need an Indication but display nothing.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.indication;

public interface Indication {

    void showIndication();

    void hideIndication();

    Indication EMPTY = new Indication() {
        @Override
        public void showIndication() {
            // do nothing
        }

        @Override
        public void hideIndication() {
            // do nothing
        }
    };

}
