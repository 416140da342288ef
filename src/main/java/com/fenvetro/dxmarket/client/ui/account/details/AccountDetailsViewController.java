/*
 * Drives the account details screen: it builds the header and body view holders from the root
 * view. On every resume it subscribes to the model's data streams and pushes each emission into
 * those holders. It also implements AccountDetailsController, so taps in the header's account
 * selector and on the demo account button come back here and are forwarded to the model. One
 * progress dialog, held in a single field, is shown and hidden around model operations and is
 * dismissed on pause.
 */
package com.fenvetro.dxmarket.client.ui.account.details;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult;
import com.fenvetro.dxmarket.api.account.AccountTO;
import com.fenvetro.dxmarket.client.auth.error.ErrorCode;
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChangePlatform;
import com.fenvetro.dxmarket.client.navigation.state.authorized.user.UserData;
import com.fenvetro.dxmarket.client.navigation.state.manager.CreateDemoAccountResult;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.controller.DetailsViewController;
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandaBexAlertDialogFactoryKt;
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment;
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.controlls.LandabexDialogButtonModel;
import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.AvaProgressDialog;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.library.R;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public class AccountDetailsViewController extends DetailsViewController implements AccountDetailsController {

    private final AccountDetailsModel.Data dataModel;
    private final AccountDetailsModel model;
    private AccountDetailsHeaderViewHolder accountDetailsHeaderViewHolder;
    private AccountDetailsViewHolder accountDetailsViewHolder;
    /**
     * Non-null exactly while a progress dialog created here is on screen; showDefaultIndication
     * and hideDefaultIndication keep this in step.
     */
    private AvaProgressDialog progressDialog;

    public AccountDetailsViewController(ControllerHost host, AccountDetailsModel model) {
        super(host);
        setToolbarConfiguration(new DefaultConfiguration(getContext().getString(R.string.dashboard_accounts_new)));

        this.model = model;
        dataModel = model.getDataModel();
    }

    @Override
    public GenericViewHolder<?>[] newViewHolders(View rootView) {
        // Both holders are kept in fields because onResume and the update methods use them
        // directly, so they must be set before onResume runs.
        accountDetailsHeaderViewHolder = new AccountDetailsHeaderViewHolder(getContext(), rootView, this);
        accountDetailsViewHolder = new AccountDetailsViewHolder(getContext(), rootView, this);

        return new GenericViewHolder[0];
    }

    @Override
    public boolean isShowIndicationOnStart() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_details_item;
    }

    @Override
    public void showDefaultIndication() {
        // Calls made while a dialog already exists do nothing, so at most one progress dialog is
        // created at a time.
        if (progressDialog == null) {
            progressDialog = new AvaProgressDialog(getContext());
            progressDialog.show();
        }
    }

    @Override
    public void hideDefaultIndication() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field lets the next show create a fresh dialog instead of reusing a
            // dismissed one.
            progressDialog = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing here keeps a progress dialog from staying up while the screen is paused.
        hideDefaultIndication();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscriptions are added on each resume. The bound reference
        // accountDetailsViewHolder::setOpenDemoAccountBtnVisible reads the field at this point, so
        // if newViewHolders has not run yet, Java throws a NullPointerException here.
        addRxSubscription(dataModel.observeAccount(), this::updateHeaderWithAccount);
        addRxSubscription(dataModel.observeUserData(), this::updateHeaderWithUser);
        addRxSubscription(dataModel.observeCanOpenDemoAccount(), accountDetailsViewHolder::setOpenDemoAccountBtnVisible);
        // Each emission of the current account together with its account list refreshes whether
        // the header's account selector is available.
        addRxSubscription(dataModel.getUserAccountsObservable(), this::updateAccountListView);
    }

    @Override
    public void openDemoAccount() {
        model.openDemoAccount(
                new AccountDetailsModel.OpenDemoAccountListener() {
                    @Override
                    public void onStart() {
                        // Progress appears when the model reports the start, not when
                        // openDemoAccount is called.
                        showDefaultIndication();
                    }

                    @Override
                    public void onDemoAccountCreated(@NonNull CreateDemoAccountResult demoAccountCreationResult) {
                        hideDefaultIndication();
                        // Once the account is created, the user is asked whether to switch to it.
                        // Only the primary button has an action: it calls changeAccount with the
                        // new demo id and the DEMO type. The secondary button is added with no
                        // action of its own.
                        new LandabexDialogFragment.Builder(AccountDetailsViewController.this.getContext())
                                .setTitle(R.string.switch_to_demo_account_dialog_title)
                                .setTextMessageContent(R.string.switch_to_demo_account_dialog_message)
                                .addButton(LandabexDialogButtonModel.Type.Primary.INSTANCE,
                                        R.string.switch_to_demo_account_dialog_btn_go,
                                        () -> {
                                            AccountDetailsViewController.this.changeAccount(new ChangePlatform.AccountToSwitch(demoAccountCreationResult.getDemoAccountId(),
                                                    CrmAccountResult.Type.DEMO));
                                            // The button action is a Kotlin function type, so the
                                            // Java lambda has to return Unit.INSTANCE.
                                            return Unit.INSTANCE;
                                        })
                                .addButton(new LandabexDialogButtonModel.Type.Secondary(), R.string.switch_to_demo_account_dialog_btn_cancel)
                                .preferOneRowControls(false)
                                .build()
                                .show();
                    }

                    @Override
                    public void onError(@NonNull ErrorCode errorCode) {
                        hideDefaultIndication();
                        // Errors are shown with the login error dialog built for the given code,
                        // and its callback does nothing beyond returning Unit.
                        LandaBexAlertDialogFactoryKt.loginErrorSimpleDialog(AccountDetailsViewController.this.getContext(), errorCode,
                                () -> Unit.INSTANCE)
                                .show();
                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void changeAccount(ChangePlatform.AccountToSwitch accountToSwitch) {
        // The model gets the progress show and hide as its start and finish callbacks, so the
        // dialog spans the whole switch. Both the header selector and the demo account dialog come
        // through this method.
        model.changeAccount(accountToSwitch, this::showDefaultIndication, this::hideDefaultIndication);
    }

    @SuppressLint("CheckResult")
    private void updateAccountListView(Pair<AccountTO, List<CrmAccountResult>> pair) throws Exception {
        // The first value of the pair is the current account, which is marked in the selector; the
        // second is the list of accounts to offer.
        accountDetailsHeaderViewHolder.updateAccountList(pair.getFirst(), pair.getSecond());
    }

    @SuppressLint("CheckResult")
    private void updateHeaderWithAccount(AccountTO accountTO) throws Exception {
        // Id and currency come from the account stream, while e-mail and the demo or real styling
        // come from the user data stream, so two separate subscriptions fill the header.
        accountDetailsHeaderViewHolder.setCurrencyCode(accountTO.getCurrencyCode());
        accountDetailsHeaderViewHolder.setAccountId(accountTO.getId());

        // The body holder receives the whole account object and fills its own fields from it.
        accountDetailsViewHolder.setAccountInfo(accountTO);
    }

    @SuppressLint("CheckResult")
    private void updateHeaderWithUser(UserData userData) throws Exception {
        accountDetailsHeaderViewHolder.setEmail(userData.getUserEmail());
        accountDetailsHeaderViewHolder.setAccountType(userData.getAccountType());
    }

}
