/*
 * Abstract base for submitting orders. It turns an OrderEditorModel into an issue request on the
 * OrderEditorLO by combining the model's context, its order data as a template, and the parameters
 * its holder constructs.
 */
package com.fenvetro.dxmarket.client.model.atomic;

import com.fenvetro.dxmarket.api.editor.OrderEditorRequest;
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.mobtr.model.LiveObjectRegistry;

public abstract class IssueOrderAction extends AbstractAtomicRequestPerformer {
    private final OrderEditorModel params;

    public IssueOrderAction(AtomicRequestContext context, LiveObjectListener listener, OrderEditorModel params) {
        super(context, listener);
        this.params = params;
    }

    @Override
    public ChangeRequest constructActionRequest(LiveObject liveObject) {
        OrderEditorRequest request = ((OrderEditorLO)liveObject).newOrderEditorRequest();
        // All three parts are read from the model when the request is built, not at construction,
        // so any model changes made before then are included.
        request.makeIssueRequest(
            params.getContext(),
            params.getOrderData().toTemplate(false),
            params.getParametersHolder().constructParameters()
        );
        return request;
    }

    @Override
    public LiveObject constructLiveObject(String id, LiveObjectRegistry registry) {
        return OrderEditorLO.getInstance(registry, id);
    }
}
