/*
 * Runs the partial-close section of the order editor. It supplies one order view holder, built
 * from the data model's position and account currency, and no plain view holders. Each editor
 * update that is an OrderEditorResponse goes through a validation visitor before the base class
 * handles it. An empty validation result switches the editor model to the data model's initial
 * order type, and any other result hides the default indication.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers.edit.position.close;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponseVisitor;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.generic.view.GenericViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.GenericOrderViewHolder;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.order.viewcontrollers.BaseContentOrderEditorViewController;
import com.fenvetro.dxmarket.client.util.ValidationResponseVisitor;
import com.fenvetro.dxmarket.library.R;

public class PartialCloseViewController extends BaseContentOrderEditorViewController {

    private final PartialCloseDataModel model;

    /**
     * Picks the initial order type from the response's available order types, so the choice
     * follows whatever the server currently offers.
     */
    private final OrderEditorResponseVisitor orderEditorResponseVisitor = new ValidationResponseVisitor() {
        @Override
        public void onValidationResponse(OrderValidationDetailsTO response) {
            // Empty validation params select the starting order type instead of showing validation
            // details.
            if (response.getOrderValidation() instanceof EmptyOrderValidationParamsTO) {
                OrderEntryTypeTO initialOrderType = model.getInitialOrderType(response.getAvailableOrderTypes());
                getDataHolder(OrderEditorDataHolder.class).getOrderEditorModelWrapper().changeOrderType(initialOrderType);
            } else {
                hideDefaultIndication();
            }
        }
    };

    public PartialCloseViewController(ControllerHost host, PartialCloseDataModel modelParam) {
        super(host);
        this.model = modelParam;
    }

    @NonNull
    @Override
    public GenericOrderViewHolder[] createOrderViewHolders(@NonNull View view) {
        // The position and currency from the data model are used by the holder to format its
        // quantity hint.
        return new GenericOrderViewHolder[] { new PartialCloseViewHolder<>(getContext(), view,
                this, model.getPosition(), model.getAccountCurrency()) };
    }

    @NonNull
    @Override
    public GenericViewHolder[] createViewHolders(@NonNull View view) {
        // This section has only the order view holder above, so the generic list stays empty.
        return new GenericViewHolder[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.partialy_close_section;
    }

    @Override
    public void setDataFromUpdate(Object update) {
        // The response is visited before super handles the update, so the order-type change is
        // requested first.
        if (update instanceof OrderEditorResponse) {
            ((OrderEditorResponse) update)
                    .visitWith(orderEditorResponseVisitor);
        }
        super.setDataFromUpdate(update);
    }
}
