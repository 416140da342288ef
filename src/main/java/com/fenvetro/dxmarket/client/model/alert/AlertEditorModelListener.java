package com.fenvetro.dxmarket.client.model.alert;

/**
 * Told after the edited alert changes.
 */
public interface AlertEditorModelListener {

    void dataChanged();
}
