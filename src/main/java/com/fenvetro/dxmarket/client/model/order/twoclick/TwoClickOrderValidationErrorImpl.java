/*
 * Holds the latest amount, lots, margin and funds error texts, where an empty string means no
 * error, and reports the first non-empty one.
 */
package com.fenvetro.dxmarket.client.model.order.twoclick;

public class TwoClickOrderValidationErrorImpl implements TwoClickOrderValidationError {
    /**
     * Setters store values as given, and every check compares against the empty string.
     */
    private String marginError = "";
    private String amountError = "";
    private String lotsError = "";
    private String fundsError = "";

    @Override
    public boolean hasError() {
        return !getErrorString().equals("");
    }

    @Override
    public String getErrorString() {
        // Priority is amount, then funds, margin and lots: with both a funds and a margin error
        // set, the funds text is returned until it clears.
        if (!amountError.equals("")) {
            return amountError;
        }
        if (!fundsError.equals("")) {
            return fundsError;
        }
        if (!marginError.equals("")) {
            return marginError;
        }
        if (!lotsError.equals("")) {
            return lotsError;
        }
        return "";
    }

    @Override
    public boolean isAmountFine() {
        // Considers only the amount error, so funds, margin or lots errors leave this true.
        return amountError.equals("");
    }

    public void setAmountError(String amountError) {
        this.amountError = amountError;
    }

    public void setLotsError(String lotsError) {
        this.lotsError = lotsError;
    }

    public void setMarginError(String marginError) {
        this.marginError = marginError;
    }

    public void setFundsError(String fundsError) {
        this.fundsError = fundsError;
    }
}
