/*
 * Binds the header of the account details screen: the e-mail, account id, currency and a demo or
 * real badge whose background and text color follow the account type. The owning controller pushes
 * values in through the public setters, and updateAccountList decides whether the account row can
 * be tapped. A tap opens an AccountSelectorDialog that lists the given accounts with the current
 * one marked. Picking an entry dismisses the dialog and forwards that account's id and type to
 * AccountDetailsController.changeAccount.
 */
package com.fenvetro.dxmarket.client.ui.account.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult;
import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform;
import com.fenvetro.dxmarket.client.ui.account.AccountSelectorDialog;
import com.fenvetro.dxmarket.client.ui.account.AccountViewItem;
import com.fenvetro.dxmarket.client.ui.account.ViewItem;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewHolder;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.library.R;

import java.util.ArrayList;
import java.util.List;

class AccountDetailsHeaderViewHolder extends SimpleViewHolder {

    private final View headerBackground;
    private final TextView emailText;
    private final View accountLayout;
    private final TextView accountIdText;
    private final TextView accountTypeText;
    private final TextView accountCurrency;
    private final View accountSwitcher;
    /**
     * Receives the account switch requests made from the selector dialog; it is supplied by
     * whoever builds this holder.
     */
    private final AccountDetailsController controller;

    public AccountDetailsHeaderViewHolder(ControllerActivity<?> activity, View view, AccountDetailsController controller) {
        super(activity, view);

        this.controller = controller;
        headerBackground = view.findViewById(R.id.account_details_header_layout);
        emailText = view.findViewById(R.id.account_details_email);
        accountLayout = view.findViewById(R.id.account_details_account_layout);
        accountIdText = view.findViewById(R.id.account_details_account_id);
        accountTypeText = view.findViewById(R.id.account_details_account_type);
        accountCurrency = view.findViewById(R.id.account_details_account_currency);
        accountSwitcher = view.findViewById(R.id.select_account_btn);
    }

    /**
     * Each item's click handler captures both the dialog and the account, so the chosen row can
     * close the same dialog it belongs to and report exactly that account.
     */
    private AccountViewItem createAccountViewItem(AccountSelectorDialog accountSelectorDialog, CrmAccountResult crmAccount) {
        return new AccountViewItem(getContext(),
                crmAccount.getId(),
                crmAccount.getType(),
                (v) -> selectAccount(accountSelectorDialog, crmAccount, v));
    }

    private void selectAccount(AccountSelectorDialog accountSelectorDialog, CrmAccountResult crmAccount, View view) {
        // The dialog is closed first, and then the id and type of the picked account are wrapped
        // in an AccountToSwitch for the controller.
        accountSelectorDialog.dismiss();
        controller.changeAccount(new ChangePlatform.AccountToSwitch(crmAccount.getId(),
                crmAccount.getType()));
    }

    private void showAccountSelector(List<CrmAccountResult> accounts, AccountTO selectedAccount, View view) {
        AccountSelectorDialog accountSelectorDialog = new AccountSelectorDialog(getContext());

        // There is one item per account, in the order of the given list, so the caller's ordering
        // is the order shown in the dialog.
        List<ViewItem<String, Boolean>> listItems = new ArrayList<>();
        for (CrmAccountResult account : accounts) {
            listItems.add(createAccountViewItem(accountSelectorDialog, account));
        }
        accountSelectorDialog.setViewItems(listItems);

        // The current account is marked by passing its numeric id converted to text, e.g. id 1234
        // is passed as "1234".
        accountSelectorDialog.selectAccount(String.valueOf(selectedAccount.getId()));
        accountSelectorDialog.show();
    }

    //UI model public methods
    public void setAccountId(int accountId) {
        accountIdText.setText(String.valueOf(accountId));
    }

    public void setAccountType(@NonNull CrmAccountResult.Type accountType) {
        // Any type for which couldBeTreatedAsDemo is true gets the demo background, label and
        // badge color, and every other type gets the real ones. Because both branches set all
        // three, each call fully replaces the previous styling.
        if (accountType.couldBeTreatedAsDemo()) {
            headerBackground.setBackgroundResource(R.drawable.account_header_demo_background);

            accountTypeText.setText(R.string.account_details_demo);

            int demoTextColor = UIUtilsKt.getAttributeColor(getContext(), R.attr.account_status_badge_demo_text);
            accountTypeText.setTextColor(demoTextColor);
        } else {
            headerBackground.setBackgroundResource(R.drawable.account_header_real_background);

            accountTypeText.setText(R.string.account_details_real);

            int realTextColor = UIUtilsKt.getAttributeColor(getContext(), R.attr.account_status_badge_real_text);
            accountTypeText.setTextColor(realTextColor);
        }
    }

    public void setCurrencyCode(String currencyCode) {
        accountCurrency.setText(currencyCode);
    }

    public void setEmail(String email) {
        emailText.setText(email);
    }

    public void updateAccountList(AccountTO account, List<CrmAccountResult> orderedAccounts) {
        // The switcher is offered only when there is more than one account. A null list, an empty
        // list or a single account hides the arrow and removes the click listener, e.g. two
        // accounts make the row tappable while one does not. Each call replaces the previous
        // listener, so the dialog always uses the account and list from the latest call.
        if (orderedAccounts != null && orderedAccounts.size() > 1) {
            accountSwitcher.setVisibility(View.VISIBLE);
            accountLayout.setOnClickListener((v) -> showAccountSelector(orderedAccounts, account, v));
        } else {
            accountSwitcher.setVisibility(View.GONE);
            accountLayout.setOnClickListener(null);
        }
    }
}
