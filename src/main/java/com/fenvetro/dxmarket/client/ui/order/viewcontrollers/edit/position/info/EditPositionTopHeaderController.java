/*
 * Inflates the edit-position info header and splits it between two view holders, one for the
 * position figures and one for protection details. On resume it subscribes to two streams of the
 * data model and forwards every emission to the matching holder. Position details go straight to
 * the position holder. Insurance values pass through a LevelConverter before reaching the protect
 * holder. Both holders are created only in createViewImpl, so the view must exist before onResume
 * runs, or the callbacks would reach null holders. Start shows the default indication and stop
 * hides it.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.api.insurance.InsuranceTO;
import com.fenvetro.dxmarket.client.ui.account.margin.LevelConverter;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.controller.IndicationViewController;
import com.fenvetro.dxmarket.client.ui.position.details.PositionDetailsDataModel;
import com.fenvetro.dxmarket.client.util.EditOrderScreenData;
import com.fenvetro.dxmarket.library.R;

public class EditPositionTopHeaderController extends IndicationViewController {

    private final PositionDetailsDataModel dataModel;

    private EditPositionTopHeaderPositionViewHolder positionView;
    private EditPositionTopHeaderProtectViewHolder protectView;

    public EditPositionTopHeaderController(ControllerHost controller, PositionDetailsDataModel dataModel) {
        super(controller);
        this.dataModel = dataModel;
    }

    @Override
    public View createViewImpl(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so container only supplies layout parameters and the inflated
        // view is returned rather than added to it here.
        View view = inflater.inflate(R.layout.edit_position_info_header, container, false);
        initViewHolders(view);
        return view;
    }

    private void initViewHolders(View topHeaderView) {
        // Both holders get the same header root and each looks up its own child views inside it.
        positionView = new EditPositionTopHeaderPositionViewHolder(getContext(), topHeaderView);
        protectView = new EditPositionTopHeaderProtectViewHolder(getContext(), topHeaderView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new subscription is added on each resume, and every emission rewrites the whole
        // position row.
        addRxSubscription(dataModel.getPositionDetailsObservable(), this::updViewHolders);
        // The protect holder receives the converter's output, not the raw model value.
        addRxSubscription(dataModel.getInsuranceObservable().map(new LevelConverter(19)), this::updProtectedViewHolder);
    }

    private void updProtectedViewHolder(InsuranceTO insuranceTO) {
        this.protectView.accept(insuranceTO);
    }

    private void updViewHolders(EditOrderScreenData editOrderScreenData) {
        this.positionView.accept(editOrderScreenData);
    }

    @Override
    public void onStart() {
        showDefaultIndication();
    }

    @Override
    public void onStop() {
        hideDefaultIndication();
    }

}
