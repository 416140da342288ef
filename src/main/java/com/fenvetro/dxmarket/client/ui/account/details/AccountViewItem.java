/*
 * One account row for the selector dialog, keyed by account id and shown in the
 * dialog_account_details_row layout. createViewHolder binds the id, a real-or-demo label and a
 * hidden tick, wires the click listener, and returns a consumer. The adapter feeds that consumer
 * true or false to switch the row between selected and normal styling.
 */
package com.fenvetro.dxmarket.client.ui.account.details;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult;
import com.fenvetro.dxmarket.client.ui.account.ViewItem;
import com.fenvetro.dxmarket.library.R;

import java.util.function.Consumer;

public class AccountViewItem implements ViewItem<String, Boolean> {
    private final String accountId;
    private final CrmAccountResult.Type type;
    private final View.OnClickListener clickListener;
    private final Context context;

    public AccountViewItem(Context context, String accountId, CrmAccountResult.Type type,View.OnClickListener clickListener) {
        this.accountId = accountId;
        this.type = type;
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Resets the row to its normal look; every type other than REAL, including null, gets the demo
     * label and color.
     */
    private void bindData(TextView idView, TextView labelView, View tickView) {
        tickView.setVisibility(View.GONE);
        idView.setText(accountId);
        if (type == CrmAccountResult.Type.REAL) {
            labelView.setText(R.string.account_details_real);
            labelView.setTextColor(ContextCompat.getColor(context, R.color.account_details_real));
        } else {
            labelView.setText(R.string.account_details_demo);
            labelView.setTextColor(ContextCompat.getColor(context, R.color.account_details_demo));
        }
    }

    /**
     * Shows the tick and tints both texts with the selected color.
     */
    private void highlight(TextView idView, TextView labelView, View tickView) {
        tickView.setVisibility(View.VISIBLE);
        labelView.setTextColor(ContextCompat.getColor(context, R.color.account_details_item_selected));
        idView.setTextColor(ContextCompat.getColor(context, R.color.account_details_item_selected));
    }

    @Override
    public Consumer<Boolean> createViewHolder(@NonNull View view) {
        TextView idView = view.findViewById(R.id.account_details_dialog_id);
        TextView labelView = view.findViewById(R.id.account_details_dialog_label);
        View tickView = view.findViewById(R.id.account_details_dialog_tick);
        // The id view's starting colors are saved before any styling, because bindData never
        // resets the id color and highlight overwrites it.
        ColorStateList idColors = idView.getTextColors();
        bindData(idView, labelView, tickView);
        view.setOnClickListener(clickListener);
        return selected -> {
            if (selected)
                highlight(idView, labelView, tickView);
            else {
                // Restores the saved id colors first, then bindData hides the tick and resets the
                // label; without this the id would stay tinted after deselection.
                idView.setTextColor(idColors);
                bindData(idView, labelView, tickView);
            }
        };
    }

    @Override
    public int getView() {
        return R.layout.dialog_account_details_row;
    }

    @Override
    public String getKey() {
        return accountId;
    }

}
