/*
 * Contract for a two-click order editor: attach a live object and UI listener, choose side and
 * amount, issue the order, then detach or close. In BaseTwoClickOrderEditorModel, amount changes
 * and issuing take effect only once the editor is ready.
 */
package com.fenvetro.dxmarket.client.model.order.twoclick;

import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.model.order.AtomicRequestContextFactory;

public interface TwoClickOrderEditorModel {

    void attachLiveObject(OrderEditorLO orderEditorClosedPositionLO, TwoClickOrderEditorListener twoClickOrderEditorListener);

    void detach();

    boolean setAmount(String amount);

    String stepAmount(boolean up);

    void issueOrder(AtomicRequestContextFactory atomicRequestContextFactory,
                    IssueOrderListener issueOrderListener);

    TwoClickOrderValidationError selectSide(boolean buy);

    void close();

    void changeDynamicTradeSizeState(boolean dynamicTradeSizeDefault);
}
