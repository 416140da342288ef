/*
 * Gives fixed info text for any order: one message resource and no title.
 */
package com.fenvetro.dxmarket.client.ui.generic.info;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.model.order.base.AbstractOrder;
import com.fenvetro.dxmarket.library.R;

public class AvaProtectStringProvider implements InfoStringProvider<AbstractOrder> {

    @NonNull
    private final Context context;

    public AvaProtectStringProvider(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public String getMessage(AbstractOrder order) {
        // The order argument is ignored, so every order gets the same text.
        return context.getString(R.string.trade_screen_protect_info_new);
    }

    @NonNull
    @Override
    public String getTitle(AbstractOrder order) {
        // Returns an empty title, which InfoPopup.show takes as its cue to hide the title view.
        return "";
    }
}
