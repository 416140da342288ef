/*
 * OCO order made of a fixed number of SimplePriceOrder children, created at construction. Each
 * child resolves its expressions against this parent through a ParentResolverFactory. For each
 * child index, availableTypes and validationParams hold parallel lists, so a type at position k
 * pairs with validation parameters at position k. updateImpl replaces both lists from server
 * validation and makes sure each child's type is still offered. Close, refresh, instrument-data
 * updates, side changes and validation are passed on to every child.
 */
package com.fenvetro.dxmarket.client.model.order.base;

import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.template.OcoOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.validation.OcoOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.OrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.SizedOrderValidationParamsTO;
import com.fenvetro.dxmarket.client.model.order.OrderData;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.value.ExpressionParamsResolverFactory;
import com.fenvetro.dxmarket.client.model.order.base.value.ParentResolverFactory;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.util.ArrayList;

import java.util.List;

public class OcoOrder extends AbstractOrder {

    private List<SimplePriceOrder> childOrders;
    /**
     * Empty placeholder lists until updateImpl swaps in the lists from OcoOrderValidationParamsTO.
     */
    private List<List<OrderEntryTypeTO>> availableTypes;
    private List<List<PricedOrderValidationParamsTO>> validationParams;

    public OcoOrder(OrderEditorModel orderEditorModel, OrderEntryTypeTO orderEntryTypeTO, ExpressionParamsResolverFactory exprParamsResolverFactory, int ordersCount){
        super(orderEditorModel, orderEntryTypeTO, exprParamsResolverFactory);
        childOrders = new ArrayList<SimplePriceOrder>();
        availableTypes = new ArrayList<List<OrderEntryTypeTO>>();
        validationParams = new ArrayList<List<PricedOrderValidationParamsTO>>();
        for(int i = 0; i<ordersCount; i++){
            // Every child gets its own resolver factory bound to this parent, so child expressions
            // read the parent's price, lots and units.
            SimplePriceOrder child = new SimplePriceOrder(orderEditorModel, new ParentResolverFactory(this));

            childOrders.add(child);
            availableTypes.add(new ArrayList<OrderEntryTypeTO>());
            validationParams.add(new ArrayList<PricedOrderValidationParamsTO>());
        }
    }

    /**
     * Returns the index of the first entry of the given kind, or 0 when none matches. The caller
     * then falls back to the first type offered.
     */
    private static int searchOrderType(List<OrderEntryTypeTO> list, OrderEntryTypeEnum oete){
        for(int i = 0; i<list.size(); i++){
            if(oete.equals(list.get(i).getType())){
                return i;
            }
        }
        return 0;
    }

    public boolean changeChildOrderType(int index, OrderEntryTypeTO newOrderType){
        // indexOf depends on equals, so the new type has to match an entry of this child's offered
        // list.
        int typeIndex = availableTypes.get(index).indexOf(newOrderType);
        if(typeIndex<0){
            return false;
        }

        SimplePriceOrder child = childOrders.get(index);
        OrderEntryTypeTO currentType = child.getOrderType();

        if(!currentType.equals(newOrderType)){
            // The stored list entry is installed, and validation parameters at the same index are
            // applied. The child's current side is then applied again through onBuyUpdated.
            child.updateOrderType(availableTypes.get(index).get(typeIndex));
            child.updateImpl(validationParams.get(index).get(typeIndex));
            child.onBuyUpdated(child.isBuy());
            return true;
        }
        // Returns false both when the type is not offered and when it is already current; true
        // only when the type actually changed.
        return false;
    }

    @Override
    public boolean checkIfCorrect(OrderEntryTypeTO orderType){
        return OrderEntryTypeEnum.OCO.equals(orderType.getType());
    }

    @Override
    public void close(){
        super.close();
        for(int i = 0; i<childOrders.size(); i++){
            childOrders.get(i).close();
        }
    }

    @Override
    public SizedOrderValidationParamsTO extractSizedParamsForQuantity(OrderValidationParamsTO orderValidation) {
        // The whole OCO parameter object is used as the sized parameters, so it must be a
        // SizedOrderValidationParamsTO or the cast throws.
        return (SizedOrderValidationParamsTO) orderValidation;
    }

    public PriceOrder getChildOrder(int index){
        return childOrders.get(index);
    }

    public List<OrderEntryTypeTO> getChildOrderTypes(int index){
        return availableTypes.get(index);
    }

    public int getOrdersCount(){
        return childOrders.size();
    }

    @Override
    public void refreshIndirectDependencies() {
        //refresh all child orders
        for (PriceOrder order: childOrders) {
            // Only the children are refreshed here; the parent's own primary values are left
            // alone.
            order.refreshPrimaryValues();
        }
    }

    @Override
    public void refreshPrimaryValues() {
        super.refreshPrimaryValues();
        //parent order must be refreshed before child order value calculation because parent price is used in expression
        for(PriceOrder order: childOrders){
            order.refreshPrimaryValues();
        }
    }

    @Override
    public void retainPreviousOrderState(OrderData prevOrderData) {
        super.retainPreviousOrderState(prevOrderData);

        // Children adopt the side of the previous order only when it was a PriceOrder. Otherwise
        // each child keeps its side.
        if(prevOrderData instanceof PriceOrder){
            PriceOrder prevOrder = (PriceOrder) prevOrderData;
            for(PriceOrder order: childOrders){
                order.updateSide(prevOrder.isBuy());
            }
        }
    }

    @Override
    public OrderTemplateTO toTemplate(boolean allParameters) {
        OcoOrderTemplateTO ocoOrderTemplateTO = new OcoOrderTemplateTO();
        ListTO orders = new ListTO();
        for(PriceOrder order: childOrders){
            orders.add(order.toTemplate(allParameters));
        }
        ocoOrderTemplateTO.setOrders(orders);
        // The combined quantity is written only when the flag is false; child templates are always
        // included.
        if(!allParameters){
            ocoOrderTemplateTO.setQuantity(getDecimalLots());
        }

        return ocoOrderTemplateTO;
    }

    @Override
    public void updateImpl(OrderValidationParamsTO orderValidationParamsTO){
        // Casting requires OCO validation parameters. The loop runs once per entry in the new
        // parameter list, so there must be at least as many children as entries.
        OcoOrderValidationParamsTO validationParams = (OcoOrderValidationParamsTO) orderValidationParamsTO;
        this.availableTypes = validationParams.getAvailableTypes();
        this.validationParams = validationParams.getParams();

        for(int i = 0; i<this.validationParams.size(); i++){
            SimplePriceOrder child = childOrders.get(i);

            List<OrderEntryTypeTO> types =  availableTypes.get(i);
            int availableIndex = types.indexOf(child.getOrderType());
            // When a child's current type is no longer offered, child 0 falls back to STOP and the
            // others to LIMIT. For example, if child 0 was LIMIT and only STOP and MARKET are
            // offered, STOP at index 0 is chosen. If the preferred kind is absent, the first
            // offered type is used, so each offered list reached here needs at least one entry.
            if(availableIndex<0){
                OrderEntryTypeEnum orderType = OrderEntryTypeEnum.LIMIT;
                if(i == 0){
                    orderType = OrderEntryTypeEnum.STOP;
                }
                availableIndex = searchOrderType(types, orderType);
                child.updateOrderType(types.get(availableIndex));
                child.updateImpl(this.validationParams.get(i).get(availableIndex));

                // The editor listener is notified only on this fallback path, because only here
                // does the child's type change.
                getModel().getOrderEditorListener().ocoChildOrderTypeChanged(this, i);
            }else{
                child.updateImpl(this.validationParams.get(i).get(availableIndex));
                //do not fire child order type change since his index is actual
            }
        }
    }

    @Override
    public void updateInstrumentData(OrderValidationDetailsTO orderValidationDetails){
        super.updateInstrumentData(orderValidationDetails);
        for(PriceOrder order: childOrders){
            // Parent instrument data is updated first, then each child receives the same details.
            order.updateInstrumentData(orderValidationDetails);
        }
    }

    @Override
    public boolean validateImpl(){
        boolean result = true;
        for(PriceOrder order: childOrders){
            // Non-short-circuit &= makes every child run its validation, even after one has
            // already failed.
            result &= order.validateImpl();
        }
        return result;
    }
}
