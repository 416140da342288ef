package com.fenvetro.dxmarket.client.ui.order.editor;

/**
 * Shows and clears the errors of order editor fields.
 */
public interface ErrorHandler {

    /**
     * A null or empty message clears the field's error.
     */
    void setErrorToField(EditTextWrapper editTextWrapper, CharSequence errorMessage);

    void clear();
}
