/*
 * Describes one key/value row of the account details list, where the key supplies the title string
 * resource. createViewHolder finds the title and value views in an inflated row of the fixed
 * layout and sets the title once. It then returns a Consumer that writes each later value into the
 * value view, so callers only ever update the value.
 */
package com.fenvetro.dxmarket.client.ui.account.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.client.ui.account.ViewItem;
import com.fenvetro.dxmarket.library.R;

import java.util.function.Consumer;

public class AccountKeyValueViewItem implements ViewItem<AccountDetailsViewHolder.AccountDetailsKey, CharSequence> {

    private final AccountDetailsViewHolder.AccountDetailsKey key;

    public AccountKeyValueViewItem(@NonNull AccountDetailsViewHolder.AccountDetailsKey key) {
        this.key = key;
    }


    @Override
    public @NonNull
    AccountDetailsViewHolder.AccountDetailsKey getKey() {
        return key;
    }

    @Override
    public @LayoutRes
    int getView() {
        return R.layout.account_details_horizontal_text_key_value_model;
    }

    @Override
    public @NonNull
    Consumer<CharSequence> createViewHolder(@NonNull View view) {
        TextView titleTextView = view.findViewById(R.id.title);
        TextView valueTextView = view.findViewById(R.id.value);
        titleTextView.setText(getKey().getStringRes());

        return valueTextView::setText;
    }
}
