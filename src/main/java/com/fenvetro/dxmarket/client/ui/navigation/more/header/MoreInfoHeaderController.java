/*
 * Shows account balances and user details in the More screen header. onStart looks up the four
 * text views, and onResume subscribes to the data model's four streams. Each stream writes its
 * latest value into one view, so onStart must have run before onResume uses the fields.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header;

import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController;
import com.fenvetro.dxmarket.library.R;

public class MoreInfoHeaderController extends SimpleViewController {
    private final MoreInfoHeaderModel moreInfoHeaderModel;

    private TextView available;
    private TextView equity;
    private TextView email;
    private TextView name;

    public MoreInfoHeaderController(ControllerHost controllerHost, MoreInfoHeaderModel moreInfoHeaderModel) {
        super(controllerHost);
        this.moreInfoHeaderModel = moreInfoHeaderModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.more_info_header_layout;
    }

    @Override
    public void onStart() {
        super.onStart();

        available = getTextView(R.id.balance_available);
        equity = getTextView(R.id.balance_equity);
        email = getTextView(R.id.more_header_email);
        name = getTextView(R.id.more_header_name);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The data model is fetched again on every resume, so each resume subscribes to the
        // streams it returns at that moment.
        MoreInfoHeaderModel.DataModel model = moreInfoHeaderModel.getDataModel();

        addRxSubscription(
                model.availableObservable(),
                available::setText
        );
        addRxSubscription(
                model.equityObservable(),
                equity::setText
        );
        addRxSubscription(
                model.emailObservable(),
                email::setText
        );
        addRxSubscription(
                model.nameObservable(),
                name::setText
        );
    }

    /**
     * Searches only within this controller's root view; returns null if the id is not in the
     * layout.
     */
    private TextView getTextView(int id) {
        return getView().findViewById(id);
    }
}
