/*
 * Drives the account-selection screen: it fills the account list from the model, and the start
 * button reads the list's current selection and passes it to onSelect, which shows progress and
 * asks the model to select that account. Progress indication state lives in the model; this
 * controller forwards the show, hide and query calls to it, and hides the indication when the
 * screen stops.
 */
package com.fenvetro.dxmarket.client.ui.auth.fragment.accounts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.landabex.mobile.retrofit.crm.CrmAccountResult;
import com.fenvetro.dxmarket.client.ui.auth.view.CrmAccountListView;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.generic.controller.LoginIndication;
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.NoTitleToolbarConfiguration;
import com.fenvetro.dxmarket.client.ui.generic.list.data.SimpleListDataContainer;
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController;
import com.fenvetro.dxmarket.library.R;

public class SelectAccountViewController extends SimpleViewController implements SelectAccountController,
		LoginIndication {

	private final SelectAccountModel model;

	public SelectAccountViewController(final ControllerActivity<?> activity, final SelectAccountModel model) {
		super(activity);
		this.model = model;
		setToolbarConfiguration(new NoTitleToolbarConfiguration());
	}

	@Override
	public View createViewImpl(final LayoutInflater inflater, final ViewGroup container) {
		final View root = super.createViewImpl(inflater, container);
		// The inflated root must contain both crm_accounts_list and start_work_button, or the
		// calls below fail on a null view.
		final CrmAccountListView accountListView = root.findViewById(R.id.crm_accounts_list);
		View button = root.findViewById(R.id.start_work_button);
		button.setOnClickListener(v -> startWorkWith(accountListView, v));

		// The model's accounts are read once here, when the view is created.
		accountListView.getAdapter().setListDataContainer(new SimpleListDataContainer<>(model.getAvailableAccounts()));

		return root;
	}

	private void startWorkWith(final CrmAccountListView accountListView, final View view) {
		final CrmAccountResult result = accountListView.getSelected();
		onSelect(result);
	}

	@Override
	public int getLayoutId() {
		return R.layout.login_select_account;
	}

	@Override
	public void hideProgressIndication() {
		model.hideProgressIndication();
	}

	@Override
	public boolean isShowingIndication() {
		return model.isShowingIndication();
	}

	@Override
	public void onSelect(final CrmAccountResult accountResult) {
		// A null selection, as when start is pressed before any row is tapped, does nothing: no
		// progress is shown and the model is not called.
		if (accountResult != null) {
			showProgressIndication();
			model.selectAccount(accountResult);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Hiding on stop keeps the indication from staying on after the screen leaves.
		hideProgressIndication();
	}

	@Override
	public void showProgressIndication() {
		model.showProgressIndication();
	}
}
