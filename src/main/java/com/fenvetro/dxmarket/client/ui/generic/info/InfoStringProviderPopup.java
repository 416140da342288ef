package com.fenvetro.dxmarket.client.ui.generic.info;

import androidx.annotation.NonNull;

/**
 * Links an InfoPopup to any InfoStringProvider so that callers can show a popup for a source
 * value.
 */
public class InfoStringProviderPopup<T> {

    private final InfoPopup popup;

    public InfoStringProviderPopup(InfoPopup popup) {
        this.popup = popup;
    }

    public void show(@NonNull InfoStringProvider<T> provider, @NonNull T source) {
        // Asks the provider for the title first, then the message, and passes both to the popup in
        // that order.
        popup.show(provider.getTitle(source), provider.getMessage(source));
    }
}
