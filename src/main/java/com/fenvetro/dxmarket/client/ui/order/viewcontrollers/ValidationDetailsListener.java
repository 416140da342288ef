/*
 * Turns live-object updates into validation-detail callbacks. When the live object's current
 * response is an order editor response, a validation visitor pulls out the details and hands them
 * to the consumers registered in the holder. Other response types are ignored.
 */
package com.fenvetro.dxmarket.client.ui.order.viewcontrollers;

import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.client.session.lo.EmptyLiveObjectListener;
import com.fenvetro.dxmarket.client.updates.ConsumersHolder;
import com.fenvetro.dxmarket.client.util.ValidationResponseVisitor;
import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;

public class ValidationDetailsListener extends EmptyLiveObjectListener {

    private final ConsumersHolder<OrderValidationDetailsTO> consumers = new ConsumersHolder<>();

    @Override
    public void dataChanged(LiveObject liveObject) {
        UpdateResponse current = liveObject.getCurrent();
        // Null and non-editor responses fail the instanceof check and are dropped without reaching
        // the consumers.
        if (current instanceof OrderEditorResponse) {
            ((OrderEditorResponse) current).visitWith(new ValidationResponseVisitor() {
                @Override
                public void onValidationResponse(OrderValidationDetailsTO details) {
                    consumers.accept(details);
                }
            });
        }
    }

    public ConsumersHolder<OrderValidationDetailsTO> toConsumers() {
        return consumers;
    }
}
