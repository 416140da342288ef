// Stands in for the trading gateway's trading requests: the order editor (validation details for the order
// ticket, then issuing new orders, modifying a position's stop loss/take profit, partial closes and pending-order
// edits), cancelling orders, closing positions (one, several, all), the positions/orders/aggregated-positions
// subscriptions, price alerts (create, modify, cancel; they fire on price in GatewayBook) and the trade and
// balance history. Every action works on GatewayBook's in-memory state.
package com.landabex.standins;

import com.fenvetro.dxmarket.api.ErrorTO;
import com.fenvetro.dxmarket.api.alert.AlertTemplateTO;
import com.fenvetro.dxmarket.api.alert.AlertsRequestTO;
import com.fenvetro.dxmarket.api.alert.AlertsResponseTO;
import com.fenvetro.dxmarket.api.alert.actions.AlertActionEnum;
import com.fenvetro.dxmarket.api.alert.actions.AlertActionRequestTO;
import com.fenvetro.dxmarket.api.alert.actions.AlertActionResponseTO;
import com.fenvetro.dxmarket.api.alert.expression.ComparatorOperatorEnum;
import com.fenvetro.dxmarket.api.alert.expression.ComparisonExpressionTO;
import com.fenvetro.dxmarket.api.alert.expression.MarketFieldEnum;
import com.fenvetro.dxmarket.api.alert.expression.MarketOperandTO;
import com.fenvetro.dxmarket.api.alert.expression.ValueOperandTO;
import com.fenvetro.dxmarket.api.editor.OrderCancelRequest;
import com.fenvetro.dxmarket.api.editor.OrderCancelResponse;
import com.fenvetro.dxmarket.api.editor.OrderEditorActionEnum;
import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorParametersTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorRequest;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderIssueDetailsTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.template.AttachOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.CloseOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.LimitOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.OrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.PricedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.SizedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.StopOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.validation.DynamicOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.LimitAttachOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.PositionOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.PricedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.StopAttachOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.message.MessageTO;
import com.fenvetro.dxmarket.api.order.OrderEditorAction;
import com.fenvetro.dxmarket.api.order.OrderExpirationEnum;
import com.fenvetro.dxmarket.api.order.OrderIssueRequestTO;
import com.fenvetro.dxmarket.api.order.OrderIssueResponseTO;
import com.fenvetro.dxmarket.api.order.OrderOperationEnum;
import com.fenvetro.dxmarket.api.order.OrdersRequestTO;
import com.fenvetro.dxmarket.api.order.OrdersResponseTO;
import com.fenvetro.dxmarket.api.order.StopTypeEnum;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.api.position.AggregatedPositionsRequestTO;
import com.fenvetro.dxmarket.api.position.AggregatedPositionsResponseTO;
import com.fenvetro.dxmarket.api.position.PositionActionEnum;
import com.fenvetro.dxmarket.api.position.PositionActionRequestTO;
import com.fenvetro.dxmarket.api.position.PositionActionResponseTO;
import com.fenvetro.dxmarket.api.position.PositionsRequestTO;
import com.fenvetro.dxmarket.api.position.PositionsResponseTO;
import com.fenvetro.dxmarket.api.position.history.BalanceHistoryRequestTO;
import com.fenvetro.dxmarket.api.position.history.BalanceHistoryResponseTO;
import com.fenvetro.dxmarket.api.position.history.PositionHistoryRequest;
import com.fenvetro.dxmarket.api.position.history.PositionHistoryResponse;
import com.fenvetro.dxmarket.api.position.history.PositionSideEnum;
import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionRequestTO;
import com.fenvetro.dxmarket.api.position.history.TradeHistoryActionResponseTO;
import com.fenvetro.dxmarket.api.position.history.TradeHistoryRequestTO;
import com.fenvetro.dxmarket.api.position.history.TradeHistoryResponseTO;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.dxmarket.api.LongListTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GatewayTrading {

    private final GatewayHandlers h;
    private final GatewayMarket market;
    private final GatewayBook book;
    private final GatewayTOs tos;

    GatewayTrading(GatewayHandlers h) {
        this.h = h;
        this.market = h.market;
        this.book = h.book;
        this.tos = h.tos;
    }

    void register() {
        h.live(PositionsRequestTO.class, (s, rq, fresh) -> {
            PositionsResponseTO r = GatewayTOs.reply(PositionsResponseTO.class, rq);
            r.setAccounts(accounts(s));
            ListTO positions = new ListTO();
            for (GatewayBook.Position p : s.account.positions) {
                positions.add(tos.position(p, s.account));
            }
            r.setPositions(positions);
            return r;
        });
        h.live(AggregatedPositionsRequestTO.class, (s, rq, fresh) -> {
            AggregatedPositionsResponseTO r = GatewayTOs.reply(AggregatedPositionsResponseTO.class, rq);
            r.setAccounts(accounts(s));
            ListTO positions = new ListTO();
            Map<String, List<GatewayBook.Position>> bySymbol = new LinkedHashMap<>();
            Map<String, List<Integer>> indexes = new LinkedHashMap<>();
            int n = 0;
            for (GatewayBook.Position p : s.account.positions) {
                positions.add(tos.position(p, s.account));
                bySymbol.computeIfAbsent(p.symbol, k -> new ArrayList<>()).add(p);
                indexes.computeIfAbsent(p.symbol, k -> new ArrayList<>()).add(n++);
            }
            ListTO aggregated = new ListTO();
            for (Map.Entry<String, List<GatewayBook.Position>> e : bySymbol.entrySet()) {
                aggregated.add(tos.aggregated(e.getKey(), e.getValue(), indexes.get(e.getKey()), s.account));
            }
            // One list of positions per account, index-aligned with the accounts (the app reads positions[i]).
            ListTO perAccount = new ListTO();
            perAccount.add(positions);
            r.setPositions(perAccount);
            r.setAggregatedPositions(aggregated);
            return r;
        });
        h.live(OrdersRequestTO.class, (s, rq, fresh) -> {
            OrdersResponseTO r = GatewayTOs.reply(OrdersResponseTO.class, rq);
            r.setAccounts(accounts(s));
            ListTO orders = new ListTO();
            for (GatewayBook.Order o : s.account.orders) {
                orders.add(tos.order(o, s.account));
            }
            // One list of orders per account, index-aligned with the accounts (the app reads orders[i]).
            ListTO perAccount = new ListTO();
            perAccount.add(orders);
            r.setOrders(perAccount);
            return r;
        });
        // Validation follows the market (its quote and rules are sent again as prices move); an issue request
        // is carried out once.
        h.live(OrderEditorRequest.class, (s, rq, fresh) ->
                fresh || !OrderEditorActionEnum.ISSUE.equals(rq.getAction()) ? editor(s, rq) : null);
        h.action(OrderIssueRequestTO.class, (s, rq, fresh) -> {
            OrderIssueResponseTO r = GatewayTOs.reply(OrderIssueResponseTO.class, rq);
            if (OrderEditorAction.CANCEL.equals(rq.getAction())) {
                GatewayBook.Order o = book.order(s.account, rq.getOrderId());
                if (o == null) {
                    r.setError(GatewayTOs.error("ORDER_NOT_FOUND", "The order " + rq.getOrderId()
                            + " is no longer pending"));
                } else {
                    book.cancel(s.account, o);
                    r.setOrderId(o.id);
                }
            } else {
                r.setError(GatewayTOs.error("UNSUPPORTED", "Use the order editor to issue or modify orders"));
            }
            return r;
        });
        h.action(OrderCancelRequest.class, (s, rq, fresh) -> {
            OrderCancelResponse r = GatewayTOs.reply(OrderCancelResponse.class, rq);
            String[] missing = new String[1];
            rq.visitWith(new com.fenvetro.dxmarket.api.editor.OrderCancelRequestVisitor() {
                @Override
                public void cancelAllOrdersRequested() {
                    for (GatewayBook.Order o : new ArrayList<>(s.account.orders)) {
                        book.cancel(s.account, o);
                    }
                }

                @Override
                public void cancelOrderRequested(String orderId) {
                    GatewayBook.Order o = book.order(s.account, orderId);
                    if (o == null) {
                        missing[0] = orderId;
                    } else {
                        book.cancel(s.account, o);
                    }
                }
            });
            if (missing[0] != null) {
                r.makeFailed("The order " + missing[0] + " is no longer pending");
            } else {
                r.makeSuccessful();
            }
            return r;
        });
        h.action(PositionActionRequestTO.class, (s, rq, fresh) -> {
            PositionActionResponseTO r = GatewayTOs.reply(PositionActionResponseTO.class, rq);
            PositionActionEnum action = rq.getAction();
            if (PositionActionEnum.CLOSE_ALL.equals(action)) {
                book.closeAll(s.account);
            } else if (PositionActionEnum.MULTIPLE_POSITIONS_CLOSE.equals(action)) {
                for (int n = 0; n < rq.getPositionCodes().size(); n++) {
                    Object item = rq.getPositionCodes().get(n);
                    String code = item instanceof com.fenvetro.dxmarket.api.position.PositionActionDataTO
                            ? ((com.fenvetro.dxmarket.api.position.PositionActionDataTO) item).getPositionCode()
                            : GatewayTOs.symbolOf(item);
                    GatewayBook.Position p = book.position(s.account, code);
                    if (p != null) {
                        book.close(s.account, p, 0);
                    }
                }
            } else {
                GatewayBook.Position p = book.position(s.account, rq.getPositionCode());
                if (p == null) {
                    r.setError(GatewayTOs.error("POSITION_NOT_FOUND", "The position " + rq.getPositionCode()
                            + " is already closed"));
                } else {
                    book.close(s.account, p, 0);
                }
            }
            return r;
        });
        h.live(AlertsRequestTO.class, (s, rq, fresh) -> {
            AlertsResponseTO r = GatewayTOs.reply(AlertsResponseTO.class, rq);
            ListTO active = new ListTO();
            ListTO all = new ListTO();
            for (GatewayBook.Alert al : s.account.alerts) {
                all.add(tos.alert(al));
                if (al.status == GatewayBook.AlertStatus.ACTIVE) {
                    active.add(tos.alert(al));
                }
            }
            r.setActiveAlerts(active);
            r.setAllAlerts(all);
            return r;
        });
        h.action(AlertActionRequestTO.class, (s, rq, fresh) -> {
            AlertActionResponseTO r = GatewayTOs.reply(AlertActionResponseTO.class, rq);
            ErrorTO error = alertAction(s, rq);
            if (error != null) {
                r.makeErrorResponse(error);
            }
            return r;
        });
        h.live(TradeHistoryRequestTO.class, (s, rq, fresh) -> {
            TradeHistoryResponseTO r = GatewayTOs.reply(TradeHistoryResponseTO.class, rq);
            ListTO list = trades(s, rq.getTimeFrom(), rq.getTimeTo());
            r.setResult(list);
            r.setTotalSize(list.size());
            r.setFullResult(true);
            return r;
        });
        h.action(TradeHistoryActionRequestTO.class, (s, rq, fresh) -> {
            TradeHistoryActionResponseTO r = GatewayTOs.reply(TradeHistoryActionResponseTO.class, rq);
            r.setResult(trades(s, rq.getTimeFrom(), rq.getTimeTo()));
            r.setFullResult(true);
            return r;
        });
        h.live(PositionHistoryRequest.class, (s, rq, fresh) -> {
            PositionHistoryResponse r = GatewayTOs.reply(PositionHistoryResponse.class, rq);
            List<GatewayBook.Trade> matching = new ArrayList<>();
            for (GatewayBook.Trade t : s.account.trades) {
                boolean sideOk = rq.getSide() == null || !(PositionSideEnum.BUY.equals(rq.getSide())
                        || PositionSideEnum.SELL.equals(rq.getSide()))
                        || PositionSideEnum.BUY.equals(rq.getSide()) == (t.size > 0);
                if (sideOk && inRange(t.closeTime, rq.getTimeFrom(), rq.getTimeTo())) {
                    matching.add(0, t);
                }
            }
            ListTO page = new ListTO();
            int from = Math.max(0, rq.getStartIndex());
            int size = rq.getPageSize() > 0 ? rq.getPageSize() : matching.size();
            for (int n = from; n < Math.min(matching.size(), from + size); n++) {
                page.add(tos.trade(matching.get(n)));
            }
            r.setResult(page);
            r.setTotalSize(matching.size());
            return r;
        });
        h.live(BalanceHistoryRequestTO.class, (s, rq, fresh) -> {
            BalanceHistoryResponseTO r = GatewayTOs.reply(BalanceHistoryResponseTO.class, rq);
            ListTO list = new ListTO();
            for (GatewayBook.BalanceTx t : s.account.transactions) {
                if (inRange(t.time, rq.getTimeFrom(), rq.getTimeTo())) {
                    list.add(0, tos.transaction(t));
                }
            }
            r.setBalanceTransactions(list);
            r.setFullResult(true);
            return r;
        });
    }

    private ListTO accounts(GatewaySession s) {
        ListTO accounts = new ListTO();
        accounts.add(tos.account(s.account));
        return accounts;
    }

    private static boolean inRange(long time, long from, long to) {
        return (from <= 0 || time >= from) && (to <= 0 || time <= to);
    }

    private ListTO trades(GatewaySession s, long from, long to) {
        ListTO list = new ListTO();
        for (GatewayBook.Trade t : s.account.trades) {
            if (inRange(t.closeTime, from, to)) {
                list.add(0, tos.trade(t));
            }
        }
        return list;
    }

    // --- Order editor -----------------------------------------------------------------------------------------

    private OrderEditorResponse editor(GatewaySession s, OrderEditorRequest rq) {
        OrderEditorResponse r = GatewayTOs.reply(OrderEditorResponse.class, rq);
        OrderEditorParametersTO params = rq.getParameters();
        OrderEditorContextTO context = rq.getContext();
        GatewayBook.Position position = null;
        if (context.isModifyPosition()) {
            // The context names the position's code (ModifyPositionAction); a symbol names its first position.
            position = book.position(s.account, context.getModifyPositionId());
            for (GatewayBook.Position p : s.account.positions) {
                if (position == null && p.symbol.equals(context.getModifyPositionId())) {
                    position = p;
                }
            }
        }
        GatewayBook.Order order = context.isReplace() ? book.order(s.account, context.getRefOrderId()) : null;
        String symbol = params.getSymbol();
        if ((symbol == null || symbol.isEmpty()) && position != null) {
            symbol = position.symbol;
        }
        if ((symbol == null || symbol.isEmpty()) && order != null) {
            symbol = order.symbol;
        }
        GatewayMarket.Instrument i = market.get(symbol);
        if (i == null) {
            r.makeErrorResponse(GatewayTOs.error("UNKNOWN_INSTRUMENT", "Unknown instrument " + symbol));
            return r;
        }
        if (context.isModifyPosition() && position == null) {
            r.makeErrorResponse(GatewayTOs.error("POSITION_NOT_FOUND", "The position is already closed"));
            return r;
        }
        if (context.isReplace() && order == null) {
            r.makeErrorResponse(GatewayTOs.error("ORDER_NOT_FOUND", "The order is no longer pending"));
            return r;
        }
        if (!OrderEditorActionEnum.ISSUE.equals(rq.getAction())) {
            OrderValidationDetailsTO details = validation(s, i, position, order);
            // No order type chosen yet: the order types only, the app picks one and asks again.
            if (rq.getOrderTemplate() == null
                    || rq.getOrderTemplate() instanceof com.fenvetro.dxmarket.api.editor.template.EmptyOrderTemplateTO) {
                details.setOrderValidation(new com.fenvetro.dxmarket.api.editor.validation.EmptyOrderValidationParamsTO());
            }
            if (position != null && rq.getOrderTemplate() instanceof CloseOrderTemplateTO) {
                details.setOrderValidation(closeValidation(i, position));
            }
            r.makeValidationResponse(details);
            return r;
        }
        try {
            String id = issue(s, i, rq.getOrderTemplate(), params, position, order);
            OrderIssueDetailsTO details = new OrderIssueDetailsTO();
            details.setIssuedOrderId(id);
            r.makeIssueResponse(details);
        } catch (GatewayBook.Refused e) {
            // The event names the refused order's own side, size and type: the position or pending order being
            // changed, else the new order's template (a dynamic one as a market order).
            OrderTemplateTO t = mainTemplate(rq.getOrderTemplate());
            PricedOrderTemplateTO asked = t instanceof PricedOrderTemplateTO ? (PricedOrderTemplateTO) t : null;
            double size = position != null ? position.size : order != null ? order.size : asked == null ? 0
                    : size(asked);
            GatewayBook.OrderKind kind = order != null ? order.kind : asked == null ? GatewayBook.OrderKind.MARKET
                    : kind(asked);
            book.orderEvent(s.account, "REJECTED_ORDER_EVENT", "STATUS_REJECTED", "", null, i.symbol, kind, size,
                    order != null ? order.price : 0, e.getMessage());
            r.makeErrorResponse(GatewayTOs.error(e.code, e.getMessage()));
        }
        return r;
    }

    /** Carries out an issue request of the order editor; returns the id of the order (or position) concerned. */
    private String issue(GatewaySession s, GatewayMarket.Instrument i, OrderTemplateTO template,
                         OrderEditorParametersTO params, GatewayBook.Position position, GatewayBook.Order order)
            throws GatewayBook.Refused {
        OrderTemplateTO main = mainTemplate(template);
        double stopLoss = 0;
        double takeProfit = 0;
        if (template instanceof ProtectedOrderTemplateTO) {
            ProtectedOrderTemplateTO protectedTemplate = (ProtectedOrderTemplateTO) template;
            PricedOrderTemplateTO priced = protectedTemplate.getOrderTemplate();
            double entry = position != null ? position.openPrice
                    : priced != null && GatewayTOs.num(priced.getPrice()) > 0 ? GatewayTOs.num(priced.getPrice())
                    : priced != null && OrderOperationEnum.SELL.equals(priced.getOperation()) ? i.bid() : i.ask();
            boolean buy = position != null ? position.size > 0
                    : priced == null || !OrderOperationEnum.SELL.equals(priced.getOperation());
            if (protectedTemplate.isStopLossEnabled()) {
                stopLoss = attachedPrice(protectedTemplate.getStopLossTemplate(), entry, buy, false);
            }
            if (protectedTemplate.isTakeProfitEnabled()) {
                takeProfit = attachedPrice(protectedTemplate.getTakeProfitTemplate(), entry, buy, true);
            }
        }
        if (position != null) {
            if (main instanceof CloseOrderTemplateTO) {
                double part = GatewayTOs.num(((SizedOrderTemplateTO) main).getQuantity());
                book.close(s.account, position, part);
                return position.code;
            }
            book.modifyPosition(s.account, position, stopLoss, takeProfit);
            return position.code;
        }
        if (!(main instanceof PricedOrderTemplateTO)) {
            throw new GatewayBook.Refused("INVALID_ORDER", "The order has no side, size or price");
        }
        PricedOrderTemplateTO priced = (PricedOrderTemplateTO) main;
        double size = size(priced);
        double price = GatewayTOs.num(priced.getPrice());
        if (order != null) {
            book.modifyOrder(s.account, order, price, size, stopLoss, takeProfit);
            return order.id;
        }
        GatewayBook.OrderKind kind = kind(priced);
        if (kind == GatewayBook.OrderKind.MARKET && price > 0
                && !(priced instanceof com.fenvetro.dxmarket.api.editor.template.MarketOrderTemplateTO)) {
            // A dynamic order with a price rests in the book: a limit on the better side, a stop on the other.
            double marketPrice = size > 0 ? i.ask() : i.bid();
            kind = (size > 0 ? price < marketPrice : price > marketPrice) ? GatewayBook.OrderKind.LIMIT
                    : GatewayBook.OrderKind.STOP;
        }
        long expireAt = OrderExpirationEnum.GTD.equals(params.getExpiration()) ? params.getExpireAt() : 0;
        return book.placeOrder(s.account, i.symbol, size, kind, price, stopLoss, takeProfit, expireAt);
    }

    /** The order a template asks for, without its stop loss and take profit. */
    private static OrderTemplateTO mainTemplate(OrderTemplateTO template) {
        return template instanceof ProtectedOrderTemplateTO
                ? ((ProtectedOrderTemplateTO) template).getOrderTemplate() : template;
    }

    /** An order template's size, negative for a sell. */
    private static double size(PricedOrderTemplateTO priced) {
        double quantity = Math.abs(GatewayTOs.num(priced.getQuantity()));
        return OrderOperationEnum.SELL.equals(priced.getOperation()) ? -quantity : quantity;
    }

    /** An order template's type: a limit or stop template, else a market order. */
    private static GatewayBook.OrderKind kind(PricedOrderTemplateTO priced) {
        return priced instanceof LimitOrderTemplateTO ? GatewayBook.OrderKind.LIMIT
                : priced instanceof StopOrderTemplateTO ? GatewayBook.OrderKind.STOP : GatewayBook.OrderKind.MARKET;
    }

    /** The price of a stop loss or take profit: its own price, else its offset from the entry price. */
    private static double attachedPrice(AttachOrderTemplateTO t, double entry, boolean buy, boolean profit) {
        if (t == null) {
            return 0;
        }
        double price = GatewayTOs.num(t.getPrice());
        if (price > 0) {
            return price;
        }
        double offset = Math.abs(GatewayTOs.num(t.getPriceOffset()));
        if (offset == 0) {
            return 0;
        }
        return buy == profit ? entry + offset : entry - offset;
    }

    /**
     * What the order ticket needs: the quote, the account, the order types and defaults for side, size, price, stop
     * loss and take profit (a pending order being edited, or a position, starts from its own size and stops; the
     * order from its own price).
     */
    private OrderValidationDetailsTO validation(GatewaySession s, GatewayMarket.Instrument i, GatewayBook.Position held,
                                                GatewayBook.Order order) {
        boolean position = held != null;
        OrderValidationDetailsTO d = new OrderValidationDetailsTO();
        d.setQuote(tos.quote(i));
        ListTO accounts = new ListTO();
        accounts.add(tos.account(s.account));
        d.setAvailableAccounts(accounts);
        ListTO expirations = new ListTO();
        expirations.add(OrderExpirationEnum.GTC);
        expirations.add(OrderExpirationEnum.GTD);
        d.setAvailableExpirations(expirations);
        ListTO types = new ListTO();
        for (OrderEntryTypeEnum type : position
                ? new OrderEntryTypeEnum[]{OrderEntryTypeEnum.POSITION, OrderEntryTypeEnum.POSITION_CLOSE,
                OrderEntryTypeEnum.TAKE_PROFIT, OrderEntryTypeEnum.STOP_LOSS}
                // A pending order keeps its own type when it is edited.
                : order != null ? new OrderEntryTypeEnum[]{order.kind == GatewayBook.OrderKind.STOP
                ? OrderEntryTypeEnum.STOP : OrderEntryTypeEnum.LIMIT}
                : new OrderEntryTypeEnum[]{OrderEntryTypeEnum.MARKET, OrderEntryTypeEnum.LIMIT,
                OrderEntryTypeEnum.STOP, OrderEntryTypeEnum.DYNAMIC_SINGLE_LEG}) {
            OrderEntryTypeTO t = new OrderEntryTypeTO();
            t.setType(type);
            // The order types' parameters the app reads (MarketOrder "market_type", StopOrder "stop_type").
            if (OrderEntryTypeEnum.MARKET.equals(type) || OrderEntryTypeEnum.DYNAMIC_SINGLE_LEG.equals(type)) {
                t.setParameters(GatewayTOs.keyValues(Map.of("market_type", "DEFAULT")));
            } else if (OrderEntryTypeEnum.STOP.equals(type) || OrderEntryTypeEnum.STOP_LOSS.equals(type)) {
                t.setParameters(GatewayTOs.keyValues(Map.of("stop_type", "DEFAULT")));
            }
            types.add(t);
        }
        d.setAvailableOrderTypes(types);
        d.setOrderTypeEditable(!position);
        d.setLotSize(GatewayTOs.ldec(i.lotSize, 0));
        d.setMinIncrement(GatewayTOs.dec(0.01, 2));
        d.setPriceDistance(GatewayTOs.ldec(i.spread * 5, i.precision));
        MessageTO lotMessage = new MessageTO();
        lotMessage.setMessage("1 lot = " + (long) i.lotSize + " " + (i.group.equals("Forex")
                ? i.symbol.substring(0, 3) : "units"));
        lotMessage.setMarkup(new ListTO());
        d.setLotSizeMessage(lotMessage);
        ProtectedOrderValidationParamsTO p = new ProtectedOrderValidationParamsTO();
        PricedOrderValidationParamsTO orderParams = position ? new PositionOrderValidationParamsTO()
                : order == null ? new DynamicOrderValidationParamsTO()
                : order.kind == GatewayBook.OrderKind.STOP
                ? new com.fenvetro.dxmarket.api.editor.validation.StopOrderValidationParamsTO()
                : new com.fenvetro.dxmarket.api.editor.validation.LimitOrderValidationParamsTO();
        orderParams.setDefaultSide(OrderOperationEnum.BUY);
        orderParams.setSideEditable(!position);
        orderParams.setPriceEditable(!position);
        orderParams.setQuantityEditable(true);
        orderParams.setBuyPriceRule(constant(GatewayTOs.ldec(order != null ? order.price : i.ask(), i.precision)));
        orderParams.setSellPriceRule(constant(GatewayTOs.ldec(order != null ? order.price : i.bid(), i.precision)));
        // Prices move in ticks of the instrument's precision (a typed price must be a multiple of one).
        com.fenvetro.dxmarket.api.PriceIncrementsTO tick = new com.fenvetro.dxmarket.api.PriceIncrementsTO(
                Math.pow(10, -i.precision));
        orderParams.setBuyPriceIncrements(tick);
        orderParams.setSellPriceIncrements(tick);
        double size = order != null ? Math.abs(order.size) : position ? Math.abs(held.size) : 0.1;
        orderParams.setLotsRule(between(constant(GatewayTOs.ldec(size, 2)), 0.01, 100));
        orderParams.setUnitsAmountRule(constant(GatewayTOs.ldec(size * i.lotSize, unitsPrecision(i))));
        orderParams.setMaxUnitsAmount(GatewayTOs.ldec(100 * i.lotSize, 0));
        // The amount in units leads (the summary's and the trade tab's amount); lots and units follow each other.
        orderParams.setDefaultMasterValueUnitsAmount(true);
        orderParams.setUnitsAmountFromLotsSlaveRule(scaled(5, i.lotSize, ParameterRuleExpressionTO.OP_MUL));
        orderParams.setLotsFromUnitsAmountSlaveRule(scaled(7, i.lotSize, ParameterRuleExpressionTO.OP_DIV));
        LongListTO presets = new LongListTO();
        for (double lots : new double[]{0.01, 0.1, 0.5, 1, 2}) {
            presets.addLong(GatewayTOs.ldec(lots, 2));
        }
        orderParams.setUnitsLotPresets(presets);
        // Margin and value follow the lots: GatewayBook's margin and the amount's worth, in the account currency.
        orderParams.setRequiredMarginRule(scaled(5, book.toAccount(i.lotSize * i.mid * i.marginRate, i, s.account),
                ParameterRuleExpressionTO.OP_MUL));
        orderParams.setRequiredBuyValueRule(scaled(5, book.toAccount(i.lotSize * i.ask(), i, s.account),
                ParameterRuleExpressionTO.OP_MUL));
        orderParams.setRequiredSellValueRule(scaled(5, book.toAccount(i.lotSize * i.bid(), i, s.account),
                ParameterRuleExpressionTO.OP_MUL));
        p.setOrderParams(orderParams);
        StopAttachOrderValidationParamsTO sl = new StopAttachOrderValidationParamsTO();
        sl.setDefaultStopType(StopTypeEnum.DEFAULT);
        sl.setPriceEditable(true);
        sl.setPriceOffsetEditable(true);
        p.setStopLossParams(sl);
        LimitAttachOrderValidationParamsTO tp = new LimitAttachOrderValidationParamsTO();
        tp.setPriceEditable(true);
        tp.setPriceOffsetEditable(true);
        p.setTakeProfitParams(tp);
        sl.setBuyPriceIncrements(tick);
        sl.setSellPriceIncrements(tick);
        tp.setBuyPriceIncrements(tick);
        tp.setSellPriceIncrements(tick);
        // Default stop loss and take profit: the order's or position's own (switched on), else a price distance from
        // the market, or as their bounds from the order's own price, on the losing or winning side. Their buy and sell
        // are their own sides: a buy order's stops sell.
        double distance = i.spread * 20;
        double stopLoss = order != null ? order.stopLoss : position ? held.stopLoss : 0;
        double takeProfit = order != null ? order.takeProfit : position ? held.takeProfit : 0;
        // Each lies on its own side of the market, at least the details' price distance from it: a buy's stop loss at
        // most the bid less it, its take profit at least the ask plus it; mirrored for a sell's (stops that buy). A
        // pending order's stops keep that distance from its own price, as GatewayBook checks them against it.
        double least = i.spread * 5;
        long[] below = off(i, i.bid(), i.bid() - least), above = off(i, i.ask(), i.ask() + least);
        sl.setBuyPriceRule(bounded(stopLoss > 0 ? constant(GatewayTOs.ldec(stopLoss, i.precision))
                : rule(off(i, i.ask(), i.ask() + distance)), GOE, above));
        sl.setSellPriceRule(bounded(stopLoss > 0 ? constant(GatewayTOs.ldec(stopLoss, i.precision))
                : rule(off(i, i.bid(), i.bid() - distance)), LOE, below));
        tp.setBuyPriceRule(bounded(takeProfit > 0 ? constant(GatewayTOs.ldec(takeProfit, i.precision))
                : rule(off(i, i.ask(), i.ask() - distance)), LOE, below));
        tp.setSellPriceRule(bounded(takeProfit > 0 ? constant(GatewayTOs.ldec(takeProfit, i.precision))
                : rule(off(i, i.bid(), i.bid() + distance)), GOE, above));
        sl.setPriceOffsetRule(constant(GatewayTOs.ldec(distance, i.precision)));
        tp.setPriceOffsetRule(constant(GatewayTOs.ldec(distance, i.precision)));
        // A stop's price, offset and P/L follow each other from the entry: a position's open price, else the order's.
        long[] entry = position ? new long[]{D, GatewayTOs.ldec(held.openPrice, i.precision)} : new long[]{V, 1};
        double perLot = book.toAccount(i.lotSize, i, s.account);
        double mid = (i.ask() + i.bid()) / 2, reach = (i.ask() - i.bid()) / 2 + least;
        follow(sl, entry, true, perLot, mid, reach, least);
        follow(tp, entry, false, perLot, mid, reach, least);
        p.setStopLossToggleEnabled(true);
        p.setTakeProfitToggleEnabled(true);
        p.setDefaultStopLossEnabled(stopLoss > 0);
        p.setDefaultTakeProfitEnabled(takeProfit > 0);
        d.setOrderValidation(p);
        return d;
    }

    /** What closing (part of) a position needs: its size as the default and the upper bound. */
    private static com.fenvetro.dxmarket.api.editor.validation.CloseOrderValidationParamsTO closeValidation(
            GatewayMarket.Instrument i, GatewayBook.Position position) {
        double lots = Math.abs(position.size);
        com.fenvetro.dxmarket.api.editor.validation.CloseOrderValidationParamsTO c =
                new com.fenvetro.dxmarket.api.editor.validation.CloseOrderValidationParamsTO();
        c.setQuantityEditable(true);
        c.setLotsRule(between(constant(GatewayTOs.ldec(lots, 2)), 0.01, lots));
        c.setUnitsAmountRule(constant(GatewayTOs.ldec(lots * i.lotSize, unitsPrecision(i))));
        c.setMaxUnitsAmount(GatewayTOs.ldec(lots * i.lotSize, unitsPrecision(i)));
        c.setRequiredMarginRule(constant(GatewayTOs.money(0)));
        return c;
    }

    /** The decimals of an amount in units: those of the units in the lot step (0.01 lot of a one-unit lot is 0.01). */
    private static int unitsPrecision(GatewayMarket.Instrument i) {
        return Math.max(0, 2 - (int) Math.log10(i.lotSize));
    }

    private static final long V = ParameterRuleExpressionTO.TOKEN_VARIABLE;
    private static final long D = ParameterRuleExpressionTO.TOKEN_VALUE;
    private static final long O = ParameterRuleExpressionTO.TOKEN_OP;
    private static final int GOE = com.fenvetro.dxmarket.api.order.validation.ParameterRuleBoundTO.SIGN_GoE;
    private static final int LOE = com.fenvetro.dxmarket.api.order.validation.ParameterRuleBoundTO.SIGN_LoE;

    /** A rule whose default value is a constant (one DECIMAL token). */
    private static ParameterRuleTO constant(long value) {
        return rule(new long[]{D, value});
    }

    /** A rule whose default is the order's variable [variable] (5 lots, 7 units) multiplied or divided by [factor]. */
    private static ParameterRuleTO scaled(int variable, double factor, int operation) {
        return rule(new long[]{V, variable, D, factor(factor), O, operation});
    }

    /** A factor to six decimals, with no trailing zeros. */
    private static long factor(double value) {
        return com.fenvetro.mobtr.api.LongDecimal.compose(value, 0, 6);
    }

    /** A rule whose default is the postfix expression [parts] hold: pairs of a token (V, D or O) and its value. */
    private static ParameterRuleTO rule(long[]... parts) {
        long[] pairs = join(parts);
        ParameterRuleExpressionTO e = new ParameterRuleExpressionTO();
        IntListTO tokens = new IntListTO();
        LongListTO values = new LongListTO();
        for (int n = 0; n < pairs.length; n += 2) {
            tokens.addInt((int) pairs[n]);
            values.addLong(pairs[n + 1]);
        }
        e.setTokens(tokens);
        e.setValues(values);
        ParameterRuleTO rule = new ParameterRuleTO();
        rule.setDefaultExpression(e);
        return rule;
    }

    /** The pairs of [parts] one after another. */
    private static long[] join(long[]... parts) {
        return java.util.Arrays.stream(parts).flatMapToLong(java.util.Arrays::stream).toArray();
    }

    /**
     * The rules between a stop loss's or take profit's price (variable 3), offset (2) and P/L (4, the loss or profit
     * as a positive amount): its price lies the offset from [entry] (an expression), above it on its buy side for a
     * stop loss and below for a take profit, and its P/L is the offset times the lots (5) times [perLot] (what a price
     * unit makes on one lot, as GatewayBook's pl books it). Its P/L is at least that at its price's bound: [reach] from
     * the market's [mid] on its side (variable 6: 1 for a stop that buys, -1 for one that sells), or [least] from a
     * pending order's price (variable 8 is 1 for an order with a price of its own).
     */
    private static void follow(com.fenvetro.dxmarket.api.editor.validation.AttachOrderValidationParamsTO a,
                               long[] entry, boolean stop, double perLot, double mid, double reach, double least) {
        long[] price = {V, 3}, offset = {V, 2}, pl = {V, 4};
        long[] minus = {O, ParameterRuleExpressionTO.OP_MINUS}, plus = {O, ParameterRuleExpressionTO.OP_PLUS};
        long mul = ParameterRuleExpressionTO.OP_MUL, div = ParameterRuleExpressionTO.OP_DIV;
        long[] times = {V, 5, O, mul, D, factor(perLot), O, mul}, per = {V, 5, O, div, D, factor(perLot), O, div};
        long[] up = join(price, entry, minus), down = join(entry, price, minus);
        a.setSlaveBuyOffsetRuleOfPrice(rule(stop ? up : down));
        a.setSlaveSellOffsetRuleOfPrice(rule(stop ? down : up));
        a.setSlaveBuyPlRuleOfPrice(rule(stop ? up : down, times));
        a.setSlaveSellPlRuleOfPrice(rule(stop ? down : up, times));
        a.setSlaveBuyPriceRuleOfOffset(rule(entry, offset, stop ? plus : minus));
        a.setSlaveSellPriceRuleOfOffset(rule(entry, offset, stop ? minus : plus));
        a.setSlaveBuyPriceRuleOfPl(rule(entry, pl, per, stop ? plus : minus));
        a.setSlaveSellPriceRuleOfPl(rule(entry, pl, per, stop ? minus : plus));
        a.setSlaveBuyOffsetRuleOfPl(rule(pl, per));
        a.setSlaveSellOffsetRuleOfPl(rule(pl, per));
        a.setSlaveBuyPlRuleOfOffset(rule(offset, times));
        a.setSlaveSellPlRuleOfOffset(rule(offset, times));
        long[] at = {D, factor(mid)};
        long[] market = join(new long[]{V, 6}, stop ? join(at, entry, minus) : join(entry, at, minus),
                new long[]{O, mul, D, factor(reach)}, plus, new long[]{D, factor(1), V, 8}, minus, new long[]{O, mul});
        a.setPlRule(bounded(rule(offset, times), GOE, market, new long[]{V, 8, D, factor(least), O, mul}, plus, times));
        a.setOffsetPercentRule(rule(offset, entry, new long[]{O, div, D, GatewayTOs.ldec(100, 0), O, mul}));
    }

    /** [bound] as far from the [market] price, or from a pending order's own price (variable 1 when 8 is 1). */
    private static long[] off(GatewayMarket.Instrument i, double market, double bound) {
        return new long[]{V, 8, V, 1, D, GatewayTOs.ldec(market, i.precision), O, ParameterRuleExpressionTO.OP_MINUS,
                O, ParameterRuleExpressionTO.OP_MUL, D, GatewayTOs.ldec(i.round(bound), i.precision),
                O, ParameterRuleExpressionTO.OP_PLUS};
    }

    /** The rule with bounds: its value (variable 0) from [min] to [max]. */
    private static ParameterRuleTO between(ParameterRuleTO rule, double min, double max) {
        bounded(rule, GOE, new long[]{D, GatewayTOs.ldec(min, 2)});
        rule.setRightBound(bound(LOE, new long[]{D, GatewayTOs.ldec(max, 2)}));
        rule.setBoundsCheckBinaryOperator(com.fenvetro.dxmarket.api.order.validation.BoundsCheckBinaryOperatorEnum.AND);
        return rule;
    }

    /** The rule with one bound: its value (variable 0) [sign] (GOE or LOE) the postfix expression [limit]. */
    private static ParameterRuleTO bounded(ParameterRuleTO rule, int sign, long[]... limit) {
        rule.setLeftBound(bound(sign, limit));
        return rule;
    }

    private static com.fenvetro.dxmarket.api.order.validation.ParameterRuleBoundTO bound(int sign, long[]... limit) {
        com.fenvetro.dxmarket.api.order.validation.ParameterRuleBoundTO bound =
                new com.fenvetro.dxmarket.api.order.validation.ParameterRuleBoundTO();
        bound.setBoundSign(sign);
        bound.setExpressionLeft(rule(new long[]{V, 0}).getDefaultExpression());
        bound.setExpressionRight(rule(limit).getDefaultExpression());
        return bound;
    }

    // --- Alerts -----------------------------------------------------------------------------------------------

    private ErrorTO alertAction(GatewaySession s, AlertActionRequestTO rq) {
        AlertActionEnum action = rq.getAlertActionType();
        if (AlertActionEnum.CANCEL.equals(action)) {
            GatewayBook.Alert al = book.alert(s.account, rq.getAlertId());
            if (al == null) {
                return GatewayTOs.error("ALERT_NOT_FOUND", "Unknown alert " + rq.getAlertId());
            }
            al.status = GatewayBook.AlertStatus.CANCELED;
            return null;
        }
        GatewayBook.Alert al;
        if (AlertActionEnum.MODIFY.equals(action)) {
            al = book.alert(s.account, rq.getAlertId());
            if (al == null) {
                return GatewayTOs.error("ALERT_NOT_FOUND", "Unknown alert " + rq.getAlertId());
            }
        } else if (AlertActionEnum.CREATE.equals(action)) {
            al = new GatewayBook.Alert(book.nextId(), s.account.id, System.currentTimeMillis());
        } else {
            return GatewayTOs.error("UNSUPPORTED", "Unknown alert action");
        }
        AlertTemplateTO t = rq.getAlertTemplateTO();
        if (t.getConditions() == null || t.getConditions().size() == 0
                || !(t.getConditions().get(0) instanceof ComparisonExpressionTO)) {
            return GatewayTOs.error("INVALID_ALERT", "The alert has no price condition");
        }
        ComparisonExpressionTO c = (ComparisonExpressionTO) t.getConditions().get(0);
        if (!(c.getLeftPart() instanceof MarketOperandTO) || !(c.getRightPart() instanceof ValueOperandTO)) {
            return GatewayTOs.error("INVALID_ALERT", "The alert condition must compare a price with a value");
        }
        MarketOperandTO left = (MarketOperandTO) c.getLeftPart();
        GatewayMarket.Instrument i = market.get(left.getSymbol());
        if (i == null) {
            return GatewayTOs.error("UNKNOWN_INSTRUMENT", "Unknown instrument " + left.getSymbol());
        }
        al.symbol = i.symbol;
        al.onAsk = MarketFieldEnum.QUOTE_ASK_PRICE.equals(left.getRecordField());
        Object op = c.getOperator();
        al.above = ComparatorOperatorEnum.MORE.equals(op) || ComparatorOperatorEnum.MORE_EQ.equals(op);
        al.level = GatewayTOs.num(((ValueOperandTO) c.getRightPart()).getValue());
        al.recurrent = t.isRecurrent();
        al.expiration = t.getExpirationTimestamp();
        al.description = t.getDescriptionOfAlert();
        al.status = GatewayBook.AlertStatus.ACTIVE;
        if (AlertActionEnum.CREATE.equals(action)) {
            s.account.alerts.add(al);
        }
        return null;
    }
}
