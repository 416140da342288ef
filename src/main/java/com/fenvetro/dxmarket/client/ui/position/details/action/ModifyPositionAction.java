/*
 * Prepares the shared order editor to close or modify an existing position. The two factories fix
 * the editor action to CLOSE_POSITION or MODIFY_POSITION. execute then builds an OrderEditorModel
 * for the position's symbol, using the user's account currency for formatting and the sign of the
 * position size for direction. It loads that model into the holder together with a fresh OrderTO,
 * sets the action, and runs the success callback synchronously, always returning true.
 */
package com.fenvetro.dxmarket.client.ui.position.details.action;

import androidx.annotation.NonNull;

import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.api.position.PositionTO;
import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.model.lo.OrderEditorLO;
import com.fenvetro.dxmarket.client.model.order.OrderEditorModel;
import com.fenvetro.dxmarket.client.model.order.base.i18n.OrderErrorStringProvider;
import com.fenvetro.dxmarket.client.model.util.currency.formatting.DefaultAccountCurrencyFormattingParameters;
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider;
import com.fenvetro.dxmarket.client.ui.generic.action.UIAction;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.mobtr.api.LongDecimal;

public class ModifyPositionAction implements UIAction {
    private final OrderEditorDataHolder holder;
    private final AppDataProvider appDataProvider;
    private final PositionTO position;
    private final OrderEditorActionEnum action;
    private final ControllerHost context;

    /**
     * The constructor is private so that every instance comes from one of the two factories and
     * carries a defined editor action.
     */
    private ModifyPositionAction(@NonNull ControllerHost context,
                                 @NonNull OrderEditorDataHolder holder,
                                 @NonNull PositionTO position,
                                 @NonNull OrderEditorActionEnum action,
                                 @NonNull AppDataProvider appDataProvider) {
        this.context = context;
        this.holder = holder;
        this.position = position;
        this.action = action;
        this.appDataProvider = appDataProvider;
    }

    @NonNull
    public static ModifyPositionAction createForClose(@NonNull ControllerHost context,
                                                      @NonNull OrderEditorDataHolder holder,
                                                      @NonNull PositionTO position,
                                                      @NonNull AppDataProvider appDataProvider) {
        return new ModifyPositionAction(context, holder, position, OrderEditorActionEnum.CLOSE_POSITION, appDataProvider);
    }

    @NonNull
    public static ModifyPositionAction createForModify(@NonNull ControllerHost context,
                                                       @NonNull OrderEditorDataHolder holder,
                                                       @NonNull PositionTO position,
                                                       @NonNull AppDataProvider appDataProvider) {
        return new ModifyPositionAction(context, holder, position, OrderEditorActionEnum.MODIFY_POSITION, appDataProvider);
    }

    @NonNull
    private DXMarketApplication getApp() {
        // The application object is reached through the host's activity, which is also the context
        // for the error-string provider.
        return context.getActivity().getApp();
    }

    @Override
    public boolean execute(@NonNull Runnable onSuccessful) {
        String currency = appDataProvider.getUserData().getCurrency();
        // Formatting uses the logged-in user's currency, not a currency taken from the position.
        DefaultAccountCurrencyFormattingParameters formattingParameters = new DefaultAccountCurrencyFormattingParameters(currency);
        OrderErrorStringProvider errorStringProvider = getApp().getVendorFactory().newOrderErrorStringProvider(context.getActivity());

        String symbol = position.getInstrument().getSymbol();
        OrderEditorLO orderEditorLO = appDataProvider.getRxApi().getEditPositionEditor();
        // The direction comes from the sign of the size, and zero counts as buy. For example, a
        // size of -5 gives sell and a size of 3 gives buy.
        boolean isBuy = LongDecimal.toDouble(position.getSize()) >= 0;

        // The trade size is static, and the model is bound to the existing position through its
        // code and account id, using the edit-position editor from the Rx API.
        OrderEditorModel model = OrderEditorModel
                .newBuilder(symbol, holder.getOrderFactory(), errorStringProvider, formattingParameters)
                .setIsDynamicTradeSize(false)
                .setBuy(isBuy)
                .setOrderEditorLO(orderEditorLO)
                .buildToModifyPosition(position.getCode(), position.getAccountId());

        // A blank OrderTO is passed because the edit targets the position itself rather than an
        // existing order.
        holder.initModel(model, orderEditorLO, symbol, new OrderTO(), appDataProvider.getRxApi().getActions());
        // The action is set after initModel so that the holder's model already exists when the
        // action is applied.
        holder.setAction(action);
        // The callback runs before returning, so callers can open the editor immediately.
        onSuccessful.run();
        return true;
    }
}
