/*
 * Resolves alert validation messages from Android string resources. It stores the application
 * context rather than the one passed in, so the provider does not hold a possibly shorter-lived
 * context.
 */
package com.fenvetro.dxmarket.client.ui.alert.edit.model;

import android.content.Context;

import com.fenvetro.dxmarket.client.ui.alert.AlertErrorStringProvider;
import com.fenvetro.dxmarket.library.R;

public class AlertErrorStringProviderImpl implements AlertErrorStringProvider {

    private final Context context;

    public AlertErrorStringProviderImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public String priceMustBeMoreThenZero() {
        return context.getString(R.string.alert_error_price_must_be_more_then_zero);
    }
}
