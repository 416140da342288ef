/*
 * Builds ready-made OrderEditorResponse objects for one EURUSD account and one fixed position,
 * with quote, account and position prices taken from the WalkthroughData source; each response
 * carries the OrderEditorRequest it answers. The three screen methods share a two-step counter.
 * The first call after construction or reset() returns a light validation response with an empty
 * template and no order rules. Every later call returns a full protected-order validation from
 * buildOrderValidationDetailsTO, which picks position-modify or dynamic order parameters by screen
 * and adds stop-loss and take-profit attach parameters built from many ParameterRuleTO values.
 * createResponseForIssuePosition stands outside that counter and answers an issue request with a
 * fixed issued order id.
 */
package com.fenvetro.dxmarket.client.model.lo.mock;

import com.fenvetro.dxmarket.api.LongListTO;
import com.fenvetro.dxmarket.api.PriceIncrementsTO;
import com.fenvetro.dxmarket.api.QuoteTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorContextTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorParametersTO;
import com.fenvetro.dxmarket.api.editor.OrderEditorRequest;
import com.fenvetro.dxmarket.api.editor.OrderEditorResponse;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeEnum;
import com.fenvetro.dxmarket.api.editor.OrderEntryTypeTO;
import com.fenvetro.dxmarket.api.editor.OrderIssueDetailsTO;
import com.fenvetro.dxmarket.api.editor.OrderValidationDetailsTO;
import com.fenvetro.dxmarket.api.editor.template.DynamicOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.EmptyOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.LimitAttachOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.MarketOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.template.StopAttachOrderTemplateTO;
import com.fenvetro.dxmarket.api.editor.validation.AvaProtectValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.DynamicOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.EmptyOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.LimitAttachOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.PositionOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.ProtectedOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.editor.validation.StopAttachOrderValidationParamsTO;
import com.fenvetro.dxmarket.api.message.MessageTO;
import com.fenvetro.dxmarket.api.order.AvaProtectDurationTO;
import com.fenvetro.dxmarket.api.order.MarketTypeEnum;
import com.fenvetro.dxmarket.api.order.OrderExpirationEnum;
import com.fenvetro.dxmarket.api.order.OrderOperationEnum;
import com.fenvetro.dxmarket.api.order.StopTypeEnum;
import com.fenvetro.dxmarket.api.order.validation.BoundsCheckBinaryOperatorEnum;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleTO;
import com.fenvetro.dxmarket.client.model.lo.mock.utils.BoundBuilder;
import com.fenvetro.dxmarket.client.model.lo.mock.utils.ExpressionBuilder;
import com.fenvetro.dxmarket.client.model.lo.mock.utils.RuleBuilder;
import com.fenvetro.mobtr.api.ListTO;

import kotlin.text.RuleBuilderSteps;

public class MockOrderEditorResponseProvider {

    /**
     * Copied into the id of every request built by the three screen methods;
     * createResponseForIssuePosition ignores it and uses its own id argument instead.
     */
    private final String identifier;

    public static final int OPR = 1, VAL = 2, VAR = 3;
    /**
     * Screen selectors passed to the applyData methods and getAvailableTypesFor. Each is final and
     * has a constant initializer, so Java treats it as a constant variable even though it is not
     * static, and it can serve as a switch case label in getAvailableTypesFor.
     */
    public final int SUMMARY_SCREEN = 0;
    public final int TRADE_SCREEN = 1;
    public final int POSITION_MODIFY_SCREEN = 2;
    /**
     * Step of the response sequence shared by all three screen methods. It starts at 1, is set to
     * 2 by the first screen call, and only reset() sets it back to 1; no other value is ever
     * assigned.
     */
    private int sentVersion = 1;
    /**
     * Request version stamped on screen responses. It starts at initialVersion and rises by one
     * after the first-step response, so with initialVersion 5 the first response carries 5 and
     * every later one carries 6 until reset().
     */
    private int requestedVersion;
    /**
     * Kept only so reset() can put requestedVersion back to its starting value.
     */
    private final int initialVersion;
    /**
     * Queried afresh on every build, never cached here, so each response uses the quote, account
     * and position issue price the source returns at that moment.
     */
    private final WalkthroughData dataSource;
    /**
     * Concatenation gives the string "o:94638753"; it is returned as the issued order id by the
     * issue response.
     */
    private final String POSITION_FULL_ID = "o:" + 94638753;
    /**
     * Same number as POSITION_FULL_ID without the "o:" prefix; used as the position id in the
     * modify-position editor context.
     */
    private final String POSITION_ID = "" + 94638753;
    private final String INSTRUMENT_SYMBOL = "EURUSD";
    /**
     * Set as the lot size message text only in the first-step response;
     * buildOrderValidationDetailsTO sets no lot size message.
     */
    private final String ORDER_DETAILS_MESSAGE = "Lots × 100000 EUR";
    /**
     * Used only in the editor parameters of the issue request; the validation requests set only
     * the symbol.
     */
    private final int ACCOUNT_ID = 162407811;
    /**
     * Set as the price distance in both the first-step and second-step validation details.
     */
    private final long PRICE_DISTANCE = 28;
    /**
     * Set as the lot size in both the first-step and second-step validation details.
     */
    private final long LOT_SIZE = 1600009;

    /**
     * The sentVersion field initializer already holds 1, so a fresh provider answers its first
     * screen call with the first-step response and requestedVersion equal to initialVersion.
     */
    public MockOrderEditorResponseProvider(String identifier, int initialVersion, WalkthroughData dataSource) {
        this.identifier = identifier;
        this.initialVersion = initialVersion;
        this.requestedVersion = initialVersion;
        this.dataSource = dataSource;
    }

    /**
     * Fills the first-step pair: a validation request with an EmptyOrderTemplateTO and only the
     * symbol as parameters, and validation details that carry quote, lot data, one account and the
     * screen's order types but no order rules. The response object is mutated in place; nothing is
     * returned.
     */
    private void applyDataForFirstResponse(OrderEditorResponse response, OrderEditorRequest request, int screen) {
        EmptyOrderTemplateTO orderTemplateTO = new EmptyOrderTemplateTO();
        OrderEditorParametersTO editorParameters = new OrderEditorParametersTO();
        editorParameters.setSymbol(INSTRUMENT_SYMBOL);
        OrderEditorContextTO editorContext;
        // Only the position-modify screen gets a context naming POSITION_ID; summary and trade
        // screens share the EMPTY context constant, so the request carries no position.
        if (screen == POSITION_MODIFY_SCREEN) {
            editorContext = new OrderEditorContextTO();
            editorContext.makeModifyPositionRequest(POSITION_ID);
        } else {
            editorContext = OrderEditorContextTO.EMPTY;
        }
        // The request is completed before setRequest, so the response refers to a request that
        // already holds context, template and parameters.
        request.makeValidationRequest(editorContext, orderTemplateTO, editorParameters);
        response.setRequest(request);

        OrderValidationDetailsTO validationDetails = new OrderValidationDetailsTO();
        validationDetails.setQuote(dataSource.getEURUSDQuoteTO());
        validationDetails.setLotSize(LOT_SIZE);
        // Same minimum increment as the second-step details in buildOrderValidationDetailsTO, so
        // both steps report matching lot data.
        validationDetails.setMinIncrement(27);
        MessageTO lotSizeMessage = new MessageTO();
        lotSizeMessage.setMessage(ORDER_DETAILS_MESSAGE);
        // The message carries no markup; the shared ListTO.EMPTY constant stands in for an empty
        // list.
        lotSizeMessage.setMarkup(ListTO.EMPTY);
        validationDetails.setLotSizeMessage(lotSizeMessage);
        // EmptyOrderValidationParamsTO gives this step no price, quantity or attach rules; those
        // arrive only with the second-step response.
        validationDetails.setOrderValidation(new EmptyOrderValidationParamsTO());
        validationDetails.setOrderTypeEditable(true);
        validationDetails.setPriceDistance(PRICE_DISTANCE);

        // A new one-element list holding the data source's single account; expirations below use
        // the shared empty constant.
        ListTO availableAccounts = new ListTO();
        availableAccounts.add(dataSource.getAccount());
        validationDetails.setAvailableAccounts(availableAccounts);
        validationDetails.setAvailableExpirations(ListTO.EMPTY);
        // The order type list depends on the screen value; see getAvailableTypesFor for the three
        // lists.
        validationDetails.setAvailableOrderTypes(getAvailableTypesFor(screen));
        response.makeValidationResponse(validationDetails);
    }

    /**
     * Fills an issue request and response for a BUY market-style dynamic order wrapped in a
     * protected template, and reports POSITION_FULL_ID as the issued order id. It uses no screen
     * value and reads nothing from dataSource.
     */
    private void applyDataForIssuePositionResponse(OrderEditorResponse response, OrderEditorRequest request) {
        // Request data
        DynamicOrderTemplateTO orderTemplateTO = new DynamicOrderTemplateTO();
        LimitAttachOrderTemplateTO takeProfitTemplate = new LimitAttachOrderTemplateTO();
        StopAttachOrderTemplateTO stopLossTemplate = new StopAttachOrderTemplateTO();
        ProtectedOrderTemplateTO protectedOrderTemplateTO = new ProtectedOrderTemplateTO();
        OrderEditorParametersTO editorParameters = new OrderEditorParametersTO();

        // Quantity 171 at price 0 on the BUY side; AvaProtectDurationTO.EMPTY means no protection
        // duration is attached to this order.
        orderTemplateTO.setQuantity(171);
        orderTemplateTO.setPrice(0);
        orderTemplateTO.setOperation(OrderOperationEnum.BUY);
        orderTemplateTO.setAvaProtectDuration(AvaProtectDurationTO.EMPTY);

        // Take-profit template is zeroed in quantity, price and offset; it is carried in the
        // protected template but switched off below.
        takeProfitTemplate.setQuantity(0);
        takeProfitTemplate.setPrice(0);
        takeProfitTemplate.setPriceOffset(0);
        takeProfitTemplate.setOperation(OrderOperationEnum.BUY);

        // Stop-loss template is non-trailing with the DEFAULT stop type and zero price, offset and
        // quantity.
        stopLossTemplate.setTrailing(false);
        stopLossTemplate.setStopType(StopTypeEnum.DEFAULT);
        stopLossTemplate.setPriceOffset(0);
        stopLossTemplate.setPrice(0);
        stopLossTemplate.setQuantity(0);
        stopLossTemplate.setOperation(OrderOperationEnum.BUY);

        protectedOrderTemplateTO.setOrderTemplate(orderTemplateTO);
        protectedOrderTemplateTO.setTakeProfitTemplate(takeProfitTemplate);
        protectedOrderTemplateTO.setStopLossTemplate(stopLossTemplate);

        // Both attach legs are disabled, so the issued order carries neither take-profit nor
        // stop-loss even though their templates are present.
        protectedOrderTemplateTO.setStopLossEnabled(false);
        protectedOrderTemplateTO.setTakeProfitEnabled(false);

        // Unlike the validation requests, this one also names the account and an UNDEFINED
        // expiration with expireAt 0.
        editorParameters.setSymbol(INSTRUMENT_SYMBOL);
        editorParameters.setAccountId(ACCOUNT_ID);
        editorParameters.setExpiration(OrderExpirationEnum.UNDEFINED);
        editorParameters.setExpireAt(0);

        // The issue request uses the EMPTY context, so it is not tied to POSITION_ID even though
        // the resulting id refers to the same number.
        request.makeIssueRequest(OrderEditorContextTO.EMPTY, protectedOrderTemplateTO, editorParameters);
        response.setRequest(request);

        //Response data
        OrderIssueDetailsTO issueDetails = new OrderIssueDetailsTO();
        // The issue details carry only the issued order id "o:94638753"; no other details field is
        // set here.
        issueDetails.setIssuedOrderId(POSITION_FULL_ID);
        response.makeIssueResponse(issueDetails);
    }

    /**
     * Fills the second-step pair: a validation request for a protected market order on the given
     * screen, and full validation details from buildOrderValidationDetailsTO. Called for every
     * screen call once sentVersion is 2.
     */
    private void applyDataForSecondResponse(OrderEditorResponse response, OrderEditorRequest request, int screen) {
        // Request data
        MarketOrderTemplateTO orderTemplateTO = new MarketOrderTemplateTO();
        LimitAttachOrderTemplateTO takeProfitTemplate = new LimitAttachOrderTemplateTO();
        ProtectedOrderTemplateTO protectedOrderTemplateTO = new ProtectedOrderTemplateTO();
        OrderEditorParametersTO editorParameters = new OrderEditorParametersTO();
        OrderEditorContextTO editorContext;

        // Market order with quantity 0 on the BUY side and DEFAULT market type.
        orderTemplateTO.setQuantity(0);
        orderTemplateTO.setPrice(0);
        orderTemplateTO.setOperation(OrderOperationEnum.BUY);
        orderTemplateTO.setMarketTypeEnum(MarketTypeEnum.DEFAULT);

        takeProfitTemplate.setQuantity(0);
        takeProfitTemplate.setPrice(0);
        takeProfitTemplate.setPriceOffset(0);
        takeProfitTemplate.setOperation(OrderOperationEnum.BUY);

        // Only the order and take-profit templates are attached here; no stop-loss template is set
        // on this protected template.
        protectedOrderTemplateTO.setOrderTemplate(orderTemplateTO);
        protectedOrderTemplateTO.setTakeProfitTemplate(takeProfitTemplate);

        // Both attach toggles start off, matching the default-enabled flags set false in
        // buildOrderValidationDetailsTO.
        protectedOrderTemplateTO.setStopLossEnabled(false);
        protectedOrderTemplateTO.setTakeProfitEnabled(false);

        editorParameters.setSymbol(INSTRUMENT_SYMBOL);

        // Same context choice as the first step: a modify-position context naming POSITION_ID for
        // the modify screen, EMPTY for the others.
        if (screen == POSITION_MODIFY_SCREEN) {
            editorContext = new OrderEditorContextTO();
            editorContext.makeModifyPositionRequest(POSITION_ID);
        } else {
            editorContext = OrderEditorContextTO.EMPTY;
        }

        request.makeValidationRequest(editorContext, protectedOrderTemplateTO, editorParameters);
        response.setRequest(request);

        // The details are rebuilt on every call, so each second-step response reads the current
        // quote from dataSource again.
        OrderValidationDetailsTO details = buildOrderValidationDetailsTO(screen);
        response.makeValidationResponse(details);
    }

    /**
     * Dynamic buy limit/stop price rule around the current ask, read here from dataSource rather
     * than passed in. Its operator is OR, the default expression uses 44 as its middle value, the
     * left bound uses bound(1) and the right bound uses bound(2), and both bound expressions use
     * ask with 28, differing only in their last value. buildSellPriceLimitStopSRule mirrors it
     * with the bid, swapped bound numbers and swapped last values.
     */
    private ParameterRuleTO buildBuyPriceLimitStopRule() {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(2, 2, 1),
                new long[]{dataSource.getEURUSDQuoteTO().getAsk(), 44L, 131073L},
                new RuleBuilder().setOperator(BoundsCheckBinaryOperatorEnum.OR));
        BoundBuilder leftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(1));
        RuleBuilder ruleWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(2, 2, 1),
                new long[]{dataSource.getEURUSDQuoteTO().getAsk(), 28L, 131074L}, leftBound, defaultRule);
        return ruleWithLeftBound.setRightBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                .setExpressionRight(new ExpressionBuilder().setTokens(2, 2, 1)
                        .setValues(dataSource.getEURUSDQuoteTO().getAsk(), 28L, 131073L).build()).build()).build();
    }

    /**
     * Single default expression with no bounds and no operator; the ask appears twice among its
     * seven values. buildSellPricePercentRule has the same shape with the bid.
     */
    private ParameterRuleTO buildBuyPricePercentRule(int ask) {
        return new RuleBuilder()
                .setDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 1, 2, 1)
                        .setValues(3, ask, 131074, ask, 131076, 23, 131075).build()).build();
    }

    /**
     * Stop-attach buy price rule with a default expression and only a left bound using bound(4).
     * The bid fills the second slot and the ask the fourth; the default uses 76 where the bound
     * expression uses 28. buildSellPriceRule differs in also having a right bound.
     */
    private ParameterRuleTO buildBuyPriceRule(int ask, int bid) {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1),
                new long[]{1L, bid, 131078L, ask, 1L, 196613L, 76L, 131073L}, new RuleBuilder());
        return defaultRule.setLeftBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(4))
                .setExpressionRight(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1)
                        .setValues(1L, bid, 131078L, ask, 1L, 196613L, 28L, 131073L).build()).build()).build();
    }

    /**
     * The parameter is named ask, but every caller passes a fixed number: 1161278 for both attach
     * parameter sets, 1166334 for dynamic parameters and 18865375 for position parameters. The
     * rule has only a default expression, no bounds.
     */
    private ParameterRuleTO buildCurrencyAmountFromLotsSlaveRule(int ask) {
        return new RuleBuilder()
                .setDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 1)
                        .setValues(5, 20, 131075, ask, 131075).build())
                .build();
    }

    /**
     * Same argument as buildCurrencyAmountFromLotsSlaveRule in every caller; this expression has
     * two extra values at the end and starts with 7 instead of 5.
     */
    private ParameterRuleTO buildCurrencyAmountFromUnitsAmountSlaveRule(int ask) {
        return new RuleBuilder()
                .setDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 1, 2, 1)
                        .setValues(7, 20, 131075, ask, 131075, 20, 131076).build())
                .build();
    }

    /**
     * Assembles the take-profit attach parameters. Flags make the price and offset editable while
     * the side and quantity stay fixed, and the rule set mirrors
     * buildStopAttachOrderValidationParamsTO field by field. Many of the price rules are written
     * inline here rather than through the ask/bid helpers, and they differ from the stop-attach
     * versions in which quote fills each slot and in which side carries two bounds, so the two
     * builders cannot be merged without changing values.
     */
    private LimitAttachOrderValidationParamsTO buildLimitAttachOrderValidationParamsTO() {
        LimitAttachOrderValidationParamsTO paramsTO = new LimitAttachOrderValidationParamsTO();
        paramsTO.setPriceOffsetEditable(true);
        paramsTO.setPriceOffsetMasterByDefault(false);
        paramsTO.setPriceEditable(true);
        paramsTO.setSideEditable(false);
        paramsTO.setDefaultMasterValueUnitsAmount(true);
        // The same maximum units amount as the stop-attach and dynamic parameters; position
        // parameters use a larger value.
        paramsTO.setMaxUnitsAmount(1600000009L);
        paramsTO.setQuantityEditable(false);

        // These three rules come from shared helpers that take no quote, so take-profit and
        // stop-loss parameters get identical offset-percent, P/L and offset rules.
        paramsTO.setOffsetPercentRule(buildOffsetPercentRule());
        paramsTO.setPlRule(buildPlRule());
        paramsTO.setPriceOffsetRule(buildPriceOffsetRule());

        paramsTO.setSlaveBuyOffsetRuleOfPl(buildSlaveBuyOffsetRuleOfPl());
        // The bid fills both quote slots. The token and value lists used here for the buy side are
        // the ones the stop-attach builder uses for its sell side, and the reverse holds for the
        // sell offset rule further down.
        paramsTO.setSlaveBuyOffsetRuleOfPrice(buildSlaveBuyOffsetRuleOfPrice(
                convertToIntArray(3, 2, 1, 2, 3, 1, 3, 1),
                convertToLongArray(1, dataSource.getEURUSDQuoteTO().getBid(), 131078, dataSource.getEURUSDQuoteTO().getBid(), 1, 196613, 3, 131074)));
        paramsTO.setSlaveBuyPlRuleOfOffset((buildSlaveBuyPlRuleOfOffset()));
        // Shares buildSlaveBuyPlRuleOfPrice with the stop-attach builder, so this rule is
        // identical in both attach parameter sets.
        paramsTO.setSlaveBuyPlRuleOfPrice(buildSlaveBuyPlRuleOfPrice(dataSource.getEURUSDQuoteTO().getBid()));

        // Inline buy-price-of-offset rule with the bid in both quote slots, a left bound(3) and a
        // right bound(2). The stop-attach version from buildSlaveBuyPriceRuleOfOffset instead puts
        // bid then ask in those slots and has only a left bound(4).
        RuleBuilder buyPriceOfOffsetDefault = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 3, 1),
                new long[]{1L, dataSource.getEURUSDQuoteTO().getBid(), 131078L, dataSource.getEURUSDQuoteTO().getBid(),
                        1L, 196613L, 2L, 131074L}, new RuleBuilder());
        BoundBuilder buyPriceOfOffsetLeftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(3));
        RuleBuilder buyPriceOfOffsetWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1),
                new long[]{1L, dataSource.getEURUSDQuoteTO().getBid(), 131078L, dataSource.getEURUSDQuoteTO().getBid(),
                        1L, 196613L, 28L, 131074L}, buyPriceOfOffsetLeftBound, buyPriceOfOffsetDefault);
        // The right bound compares against an expression ending in 1 and 131075, where the left
        // bound's expression ends in 28 and 131074.
        paramsTO.setSlaveBuyPriceRuleOfOffset(buyPriceOfOffsetWithLeftBound.setRightBound(
                RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                        .setExpressionRight(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1)
                                .setValues(1L, dataSource.getEURUSDQuoteTO().getBid(), 131078L, dataSource.getEURUSDQuoteTO().getBid(),
                                        1L, 196613L, 1L, 131075L).build()).build()).build());

        // Buy-price-of-P/L rule with the same bid-only slots and two-bound layout as the offset
        // rule above; its default expression is twelve values long because it folds in the P/L
        // terms.
        RuleBuilder buyPriceOfPlDefault = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 3, 3, 2, 1, 1, 1),
                new long[]{1L, dataSource.getEURUSDQuoteTO().getBid(), 131078L, dataSource.getEURUSDQuoteTO().getBid(),
                        1L, 196613L, 4L, 5L, 20L, 131075L, 131076L, 131074L}, new RuleBuilder());
        BoundBuilder buyPriceOfPlLeftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(3));
        RuleBuilder buyPriceOfPlWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1),
                new long[]{1L, dataSource.getEURUSDQuoteTO().getBid(), 131078L, dataSource.getEURUSDQuoteTO().getBid(),
                        1L, 196613L, 28L, 131074L}, buyPriceOfPlLeftBound, buyPriceOfPlDefault);
        paramsTO.setSlaveBuyPriceRuleOfPl(buyPriceOfPlWithLeftBound.setRightBound(
                RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                        .setExpressionRight(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1)
                                .setValues(1L, dataSource.getEURUSDQuoteTO().getBid(), 131078L, dataSource.getEURUSDQuoteTO().getBid(),
                                        1L, 196613L, 1L, 131075L).build()).build()).build());

        // Identical in content to setSlaveBuyOffsetRuleOfPl above, since the buy and sell helpers
        // have the same body.
        paramsTO.setSlaveSellOffsetRuleOfPl(buildSlaveSellOffsetRuleOfPl());
        // The ask fills both quote slots, using the three-first token list that the stop-attach
        // builder uses for its buy offset rule.
        paramsTO.setSlaveSellOffsetRuleOfPrice(buildSlaveSellOffsetRuleOfPrice(
                convertToIntArray(3, 3, 2, 1, 2, 3, 1, 1)
                , convertToLongArray(3, 1, dataSource.getEURUSDQuoteTO().getAsk(), 131078, dataSource.getEURUSDQuoteTO().getAsk(), 1, 196613, 131074)));
        paramsTO.setSlaveSellPlRuleOfOffset(buildSlaveSellPlRuleOfOffset());
        // This sell P/L-of-price rule uses the same token shape as the buy rule from
        // buildSlaveBuyPlRuleOfPrice, with the ask in place of the bid; the stop-attach sell
        // version uses a different shape.
        paramsTO.setSlaveSellPlRuleOfPrice(buildSlaveSellPlRuleOfPrice(
                convertToIntArray(3, 3, 2, 1, 2, 3, 1, 1, 2, 1, 3, 1),
                convertToLongArray(3, 1, dataSource.getEURUSDQuoteTO().getAsk(), 131078, dataSource.getEURUSDQuoteTO().getAsk(), 1, 196613, 131074, 20, 131075, 5, 131075)));

        // Sell-price-of-offset rule with the ask in both quote slots and only a left bound(4); the
        // buy side above has two bounds, the reverse of the stop-attach layout.
        RuleBuilder sellPriceOfOffsetDefault = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 3, 1),
                new long[]{1L, dataSource.getEURUSDQuoteTO().getAsk(), 131078L, dataSource.getEURUSDQuoteTO().getAsk(),
                        1L, 196613L, 2L, 131073L}, new RuleBuilder());
        paramsTO.setSlaveSellPriceRuleOfOffset(sellPriceOfOffsetDefault.setLeftBound(
                RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(4))
                        .setExpressionRight(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1)
                                .setValues(1L, dataSource.getEURUSDQuoteTO().getAsk(), 131078L, dataSource.getEURUSDQuoteTO().getAsk(),
                                        1L, 196613L, 28L, 131073L).build()).build()).build());

        // Sell-price-of-P/L rule, ask-only, with only a left bound(4) whose expression ends in 28
        // and 131073.
        RuleBuilder sellPriceOfPlDefault = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 3, 3, 2, 1, 1, 1),
                new long[]{1L, dataSource.getEURUSDQuoteTO().getAsk(), 131078L, dataSource.getEURUSDQuoteTO().getAsk(),
                        1L, 196613L, 4L, 5L, 20L, 131075L, 131076L, 131073L}, new RuleBuilder());
        paramsTO.setSlaveSellPriceRuleOfPl(sellPriceOfPlDefault.setLeftBound(
                RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(4))
                        .setExpressionRight(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1)
                                .setValues(1L, dataSource.getEURUSDQuoteTO().getAsk(), 131078L, dataSource.getEURUSDQuoteTO().getAsk(),
                                        1L, 196613L, 28L, 131073L).build()).build()).build());

        // A single increment value of 30 for both sides; the dynamic order parameters use
        // five-value lists instead.
        paramsTO.setBuyPriceIncrements(buildPriceIncrements(convertToLongArray(30)));
        paramsTO.setBuyPricePercentRule(buildBuyPricePercentRule(dataSource.getEURUSDQuoteTO().getAsk()));

        // Inline buy price rule: bid in both quote slots, default with 76, left bound(3) with 28
        // and right bound(2) with 1. The stop-attach builder calls buildBuyPriceRule, which puts
        // bid then ask in the slots and has only a left bound(4).
        RuleBuilder buyPriceDefault = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1),
                new long[]{1L, dataSource.getEURUSDQuoteTO().getBid(), 131078L, dataSource.getEURUSDQuoteTO().getBid(),
                        1L, 196613L, 76L, 131074L}, new RuleBuilder());
        BoundBuilder buyPriceLeftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(3));
        RuleBuilder buyPriceWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1),
                new long[]{1L, dataSource.getEURUSDQuoteTO().getBid(), 131078L, dataSource.getEURUSDQuoteTO().getBid(),
                        1L, 196613L, 28L, 131074L}, buyPriceLeftBound, buyPriceDefault);
        paramsTO.setBuyPriceRule(buyPriceWithLeftBound.setRightBound(
                RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                        .setExpressionRight(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1)
                                .setValues(1L, dataSource.getEURUSDQuoteTO().getBid(), 131078L, dataSource.getEURUSDQuoteTO().getBid(),
                                        1L, 196613L, 1L, 131075L).build()).build()).build());

        // Required buy value reads the ask and required sell value the bid, as in every other
        // parameter set.
        paramsTO.setRequiredBuyValueRule(buildRequiredBuyValueRule(dataSource.getEURUSDQuoteTO().getAsk()));
        paramsTO.setRequiredSellValueRule(buildRequiredSellValueRule(dataSource.getEURUSDQuoteTO().getBid()));
        paramsTO.setSellPriceIncrements(buildPriceIncrements(convertToLongArray(30)));
        paramsTO.setSellPricePercentRule(buildSellPricePercentRule(dataSource.getEURUSDQuoteTO().getBid()));

        // Inline sell price rule with the ask in both quote slots and only a left bound(4);
        // buildSellPriceRule, used for stop-loss, has two bounds instead.
        RuleBuilder sellPriceDefault = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1),
                new long[]{1L, dataSource.getEURUSDQuoteTO().getAsk(), 131078L, dataSource.getEURUSDQuoteTO().getAsk(),
                        1L, 196613L, 76L, 131073L}, new RuleBuilder());
        paramsTO.setSellPriceRule(sellPriceDefault.setLeftBound(
                RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(4))
                        .setExpressionRight(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1)
                                .setValues(1L, dataSource.getEURUSDQuoteTO().getAsk(), 131078L, dataSource.getEURUSDQuoteTO().getAsk(),
                                        1L, 196613L, 28L, 131073L).build()).build()).build());

        // Fixed amount shared with the stop-attach builder; the dynamic builder passes 1166334 and
        // the position builder 18865375.
        paramsTO.setCurrencyAmountFromLotsSlaveRule(buildCurrencyAmountFromLotsSlaveRule(1161278));
        paramsTO.setCurrencyAmountFromUnitsAmountSlaveRule(buildCurrencyAmountFromUnitsAmountSlaveRule(1161278));
        paramsTO.setLotsFromUnitsAmountSlaveRule(buildLotsFromUnitsAmountSlaveRule());
        // Lots default 25 between 27 on the left and 22 on the right; the dynamic parameters use
        // default 26.
        paramsTO.setLotsRule(buildQuantityRule(25, 22));
        // Right bound 17 for the units amount derived from lots; the position parameters use 21.
        paramsTO.setUnitsAmountFromLotsSlaveRule(buildUnitsAmountFromLotsSlaveRule(17));
        paramsTO.setUnitsAmountPresets(buildUnitsAmountPresets());
        // Units amount default 25, with the fixed left 22 and right 17 from buildUnitsAmountRule.
        paramsTO.setUnitsAmountRule(buildUnitsAmountRule(25));
        return paramsTO;
    }

    /**
     * The bound calls match buildQuantityRule(x, 22): 27 with the RuleBuilderSteps.bound(4) bound, and 22 on the
     * right. Only the default expression differs.
     */
    private ParameterRuleTO buildLotsFromUnitsAmountSlaveRule() {
        // The default expression has three values starting with 7, unlike the single constant
        // default of buildQuantityRule.
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1), new long[]{7L, 20L, 131076L},
                new RuleBuilder());
        BoundBuilder leftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(4));
        RuleBuilder ruleWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(2), new long[]{27L}, leftBound,
                defaultRule);
        return ruleWithLeftBound.setRightBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(3))
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(22L).build()).build()).build();
    }

    /**
     * Offset-percent rule with only a default expression; shared by take-profit and stop-loss
     * parameters.
     */
    private ParameterRuleTO buildOffsetPercentRule() {
        return new RuleBuilder().setDefaultExpression(
                new ExpressionBuilder().setTokens(3, 3, 1, 2, 1)
                        .setValues(2, 1, 131076, 23, 131075).build()).build();
    }

    /**
     * Builds the second-step validation details. The protected-order params hold the order
     * parameters chosen by screen plus stop-loss and take-profit attach parameters; each call
     * builds every rule anew from the current quote. Unlike the first step, expirations get a new
     * empty list and no lot size message is set.
     */
    private OrderValidationDetailsTO buildOrderValidationDetailsTO(int screen) {
        // Response data
        OrderValidationDetailsTO validationDetails = new OrderValidationDetailsTO();
        ListTO availableAccounts = new ListTO();
        availableAccounts.add(dataSource.getAccount());
        validationDetails.setAvailableAccounts(availableAccounts);
        validationDetails.setAvailableExpirations(new ListTO());
        validationDetails.setLotSize(LOT_SIZE);
        validationDetails.setMinIncrement(27);
        validationDetails.setOrderTypeEditable(true);

        ProtectedOrderValidationParamsTO orderValidation = new ProtectedOrderValidationParamsTO();
        // Both attach legs default to off, while the toggles set below stay enabled so the user
        // can switch them on.
        orderValidation.setDefaultStopLossEnabled(false);
        orderValidation.setDefaultTakeProfitEnabled(false);
        // The modify screen gets position order parameters; summary, trade and any other screen
        // value get dynamic order parameters.
        if (screen == POSITION_MODIFY_SCREEN) {
            orderValidation.setOrderParams(getPositionOrderValidationParamsTO());
        } else {
            orderValidation.setOrderParams(getDynamicOrderValidationParamsTO());
        }
        orderValidation.setStopLossParams(buildStopAttachOrderValidationParamsTO());
        orderValidation.setStopLossToggleEnabled(true);
        // The take-profit side uses the limit-attach builder and the stop-loss side above the
        // stop-attach builder; the two differ in several price rules.
        orderValidation.setTakeProfitParams(buildLimitAttachOrderValidationParamsTO());
        orderValidation.setTakeProfitToggleEnabled(true);

        validationDetails.setOrderValidation(orderValidation);
        validationDetails.setPriceDistance(PRICE_DISTANCE);
        validationDetails.setQuote(dataSource.getEURUSDQuoteTO());
        validationDetails.setAvailableOrderTypes(getAvailableTypesFor(screen));
        return validationDetails;
    }

    /**
     * P/L rule whose default is the single value 1, with only a left bound(4) comparing against a
     * three-value expression.
     */
    private ParameterRuleTO buildPlRule() {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(2), new long[]{1L}, new RuleBuilder());
        return defaultRule.setLeftBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(4))
                .setExpressionRight(new ExpressionBuilder().setTokens(2, 3, 1).setValues(23L, 5L, 131075L).build())
                .build()).build();
    }

    /**
     * Copies the values in argument order into a new LongListTO; an empty argument list yields an
     * empty increments list rather than null.
     */
    private PriceIncrementsTO buildPriceIncrements(long... longs) {
        PriceIncrementsTO priceIncrements = new PriceIncrementsTO();
        LongListTO longListTO = new LongListTO();
        for (long value : longs) {
            longListTO.addLong(value);
        }
        priceIncrements.setPriceIncrements(longListTO);
        return priceIncrements;
    }

    /**
     * Price offset rule with a three-value default expression and a left bound(2) against the
     * single value 1.
     */
    private ParameterRuleTO buildPriceOffsetRule() {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(2, 3, 1), new long[]{1L, 3L, 131074L},
                new RuleBuilder());
        return defaultRule.setLeftBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(1L).build()).build()).build();
    }

    /**
     * Default is a single value, left bound is 27 with bound(4) and right bound is rightValue with
     * bound(3). For example buildQuantityRule(25, 22) gives default 25, left 27, right 22, while
     * the position parameters call (26, 26).
     */
    private ParameterRuleTO buildQuantityRule(int defaultValue, int rightValue) {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(2), new long[]{defaultValue},
                new RuleBuilder());
        BoundBuilder leftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(4));
        RuleBuilder ruleWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(2), new long[]{27L}, leftBound,
                defaultRule);
        return ruleWithLeftBound.setRightBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(3))
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(rightValue).build()).build()).build();
    }

    /**
     * Required buy value expression with the ask in the second slot and no bounds; the caller
     * supplies the ask each time.
     */
    private ParameterRuleTO buildRequiredBuyValueRule(int ask) {
        return new RuleBuilder()
                .setDefaultExpression(new ExpressionBuilder()
                        .setTokens(3, 2, 1, 2, 1)
                        .setValues(5, ask, 131075, 20, 131075).build())
                .build();
    }

    /**
     * Required margin rule for dynamic orders only; position parameters get an empty
     * RuleBuilder().build() instead. The ask is widened to long and used twice in the default
     * expression; there is no left bound, and the right bound(3) compares a long expression
     * against a single value.
     */
    private ParameterRuleTO buildRequiredMarginRule(int ask) {
        long price = ask;
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(2, 2, 1, 2, 1, 3, 1, 2, 1),
                new long[]{price, price, 131073L, 41L, 131076L, 7L, 131075L, 71L, 131076L}, new RuleBuilder());
        BoundBuilder rightBoundBuilder = RuleBuilderSteps.bound(3);
        // The token list and the long value list that follow are fixed literals; only the default
        // expression above depends on the current ask.
        return defaultRule.setRightBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder()
                .setTokens(2, 2, 1, 2, 2, 2, 2, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 3, 2,
                1, 3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2, 2, 1, 1, 1, 2, 2, 2, 1, 2, 2, 2, 2, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1,
                1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 3, 2, 1, 3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2, 2, 1, 1, 1, 1, 1, 2, 2, 1, 2,
                2, 2, 2, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 3, 2, 1, 3, 1, 2, 1, 3, 2, 1,
                3, 1, 2, 2, 2, 1, 1, 1, 2, 2, 2, 1, 2, 2, 2, 2, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2,
                1, 1, 1, 3, 2, 1, 3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2, 2, 1, 1, 1, 1, 1, 2, 2, 2, 2, 1, 2, 2, 2, 2, 1, 1, 2,
                2, 1, 2, 2, 2, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 3, 2, 1, 3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2, 2, 1,
                1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 3, 2, 1,
                3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2, 2, 1, 1, 1, 1, 2, 1, 1, 2, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1, 1, 1, 2, 2, 1,
                2, 2, 2, 2, 1, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1, 1, 1, 3, 2, 1, 3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2,
                3, 2, 1, 3, 1, 1, 2, 1, 1, 1, 2, 1, 2, 2, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1, 1, 1, 1, 2, 2, 2, 1, 2, 2, 2, 2,
                1, 2, 1, 1, 1, 1, 2, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1, 1, 1, 1, 2, 3, 2, 1, 3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2,
                3, 2, 1, 3, 1, 1, 2, 1, 1, 1, 1, 2, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1, 1,
                1, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1, 1, 1, 3, 2, 1, 3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2, 3, 2, 1, 3, 1, 1, 2, 1,
                1, 1, 1, 2, 2, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2,
                1, 1, 1, 3, 2, 1, 3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2, 2, 1, 1, 1, 2, 2, 2, 1, 2, 2, 2, 2, 1, 1, 2, 2, 1, 2,
                2, 2, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 3, 2, 1, 3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2, 2, 1, 1, 1, 1,
                1, 2, 2, 2, 2, 1, 2, 2, 2, 2, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 3, 2, 1,
                3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2, 2, 1, 1, 1, 1, 1, 2, 2, 2, 2, 1, 2, 2, 2, 2, 1, 1, 2, 2, 1, 2, 2, 2, 2,
                1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 1, 1, 3, 2, 1, 3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2, 2, 1, 1, 1, 1, 2, 1, 1,
                2, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1,
                1, 1, 3, 2, 1, 3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2, 3, 2, 1, 3, 1, 1, 2, 1, 1, 1, 2, 1, 2, 2, 2, 2, 1, 2, 2,
                2, 2, 1, 2, 1, 1, 1, 1, 2, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1, 1, 1, 1, 2, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1, 1, 1,
                1, 2, 3, 2, 1, 3, 1, 2, 1, 3, 2, 1, 3, 1, 2, 2, 3, 2, 1, 3, 1, 1, 2, 1, 1, 1, 1, 2, 2, 2, 1, 2, 2, 2, 2,
                1, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1, 1, 1, 2, 2, 1, 2, 2, 2, 2, 1, 2, 1, 1, 1, 3, 2, 1, 3, 1, 2,
                1, 3, 2, 1, 3, 1, 2, 2, 3, 2, 1, 3, 1, 1, 2, 1, 1, 1, 1, 2, 2, 2, 1, 1, 2, 1, 1, 1, 2, 1, 2, 1),
                new long[]{-11L, 1L, 131084L, -11L, 25L, 1L, 0L, 196613L, 196613L, 36L, 1L, 131084L, 36L, 25L, 1L, 0L,
                196613L, 196613L, 131073L, 21L, 1L, 131084L, 21L, 25L, 1L, 0L, 196613L, 196613L, 131073L, 5L, 20L,
                131075L, 6L, 131075L, 1L, 131084L, 5L, 20L, 131075L, 6L, 131075L, 25L, 1L, 0L, 196613L, 196613L,
                131073L, -7L, -11L, 1L, 131083L, -11L, 25L, 1L, 0L, 196613L, 196613L, 36L, 1L, 131083L, 36L, 25L, 1L,
                0L, 196613L, 196613L, 131073L, 21L, 1L, 131083L, 21L, 25L, 1L, 0L, 196613L, 196613L, 131073L, 5L, 20L,
                131075L, 6L, 131075L, 1L, 131083L, 5L, 20L, 131075L, 6L, 131075L, 25L, 1L, 0L, 196613L, 196613L,
                131073L, 131075L, 131084L, -11L, 1L, 131084L, -11L, 25L, 1L, 0L, 196613L, 196613L, 36L, 1L, 131084L,
                36L, 25L, 1L, 0L, 196613L, 196613L, 131073L, 21L, 1L, 131084L, 21L, 25L, 1L, 0L, 196613L, 196613L,
                131073L, 5L, 20L, 131075L, 6L, 131075L, 1L, 131084L, 5L, 20L, 131075L, 6L, 131075L, 25L, 1L, 0L,
                196613L, 196613L, 131073L, -7L, -11L, 1L, 131083L, -11L, 25L, 1L, 0L, 196613L, 196613L, 36L, 1L,
                131083L, 36L, 25L, 1L, 0L, 196613L, 196613L, 131073L, 21L, 1L, 131083L, 21L, 25L, 1L, 0L, 196613L,
                196613L, 131073L, 5L, 20L, 131075L, 6L, 131075L, 1L, 131083L, 5L, 20L, 131075L, 6L, 131075L, 25L, 1L,
                0L, 196613L, 196613L, 131073L, 131075L, 131074L, 25L, -7L, -11L, 1L, 131083L, -11L, 25L, 1L, 0L,
                196613L, 196613L, 36L, 1L, 131083L, 36L, 25L, 1L, 0L, 196613L, 196613L, 131073L, 21L, 1L, 131083L, 21L,
                25L, 1L, 0L, 196613L, 196613L, 131073L, 5L, 20L, 131075L, 6L, 131075L, 1L, 131083L, 5L, 20L, 131075L,
                6L, 131075L, 25L, 1L, 0L, 196613L, 196613L, 131073L, 131075L, -11L, 1L, 131084L, -11L, 25L, 1L, 0L,
                196613L, 196613L, 36L, 1L, 131084L, 36L, 25L, 1L, 0L, 196613L, 196613L, 131073L, 21L, 1L, 131084L, 21L,
                25L, 1L, 0L, 196613L, 196613L, 131073L, 5L, 20L, 131075L, 6L, 131075L, 1L, 131084L, 5L, 20L, 131075L,
                6L, 131075L, 25L, 1L, 0L, 196613L, 196613L, 131073L, 131074L, 0L, 196613L, 196613L, 1L, -11L, 1L,
                131084L, -11L, 25L, -7L, -11L, 131075L, 0L, 196613L, 196613L, 131073L, 36L, 1L, 131084L, 36L, 25L, -7L,
                36L, 131075L, 0L, 196613L, 196613L, 131073L, 21L, 1L, 131084L, 21L, 25L, -7L, 21L, 131075L, 0L, 196613L,
                196613L, 131073L, 5L, 20L, 131075L, 6L, 131075L, 1L, 131084L, 5L, 20L, 131075L, 6L, 131075L, 25L, -7L,
                5L, 20L, 131075L, 6L, 131075L, 131075L, 0L, 196613L, 196613L, 131073L, 1L, 131084L, 1L, 106365L, -11L,
                1L, 131084L, -11L, 25L, -7L, -11L, 131075L, 0L, 196613L, 196613L, 131075L, 131073L, 99437L, 36L, 1L,
                131084L, 36L, 25L, -7L, 36L, 131075L, 0L, 196613L, 196613L, 131075L, 131073L, 1064110L, 21L, 1L,
                131084L, 21L, 25L, -7L, 21L, 131075L, 0L, 196613L, 196613L, 131075L, 131073L, 1166334L, 5L, 20L,
                131075L, 6L, 131075L, 1L, 131084L, 5L, 20L, 131075L, 6L, 131075L, 25L, -7L, 5L, 20L, 131075L, 6L,
                131075L, 131075L, 0L, 196613L, 196613L, 131075L, 131073L, 1L, -11L, 1L, 131084L, -11L, 25L, -7L, -11L,
                131075L, 0L, 196613L, 196613L, 131073L, 36L, 1L, 131084L, 36L, 25L, -7L, 36L, 131075L, 0L, 196613L,
                196613L, 131073L, 21L, 1L, 131084L, 21L, 25L, -7L, 21L, 131075L, 0L, 196613L, 196613L, 131073L, 5L, 20L,
                131075L, 6L, 131075L, 1L, 131084L, 5L, 20L, 131075L, 6L, 131075L, 25L, -7L, 5L, 20L, 131075L, 6L,
                131075L, 131075L, 0L, 196613L, 196613L, 131073L, 131076L, 25L, 1L, 0L, 196613L, 196613L, 131075L, -11L,
                1L, 131084L, -11L, 25L, 1L, 0L, 196613L, 196613L, 36L, 1L, 131084L, 36L, 25L, 1L, 0L, 196613L, 196613L,
                131073L, 21L, 1L, 131084L, 21L, 25L, 1L, 0L, 196613L, 196613L, 131073L, 5L, 20L, 131075L, 6L, 131075L,
                1L, 131084L, 5L, 20L, 131075L, 6L, 131075L, 25L, 1L, 0L, 196613L, 196613L, 131073L, -7L, -11L, 1L,
                131083L, -11L, 25L, 1L, 0L, 196613L, 196613L, 36L, 1L, 131083L, 36L, 25L, 1L, 0L, 196613L, 196613L,
                131073L, 21L, 1L, 131083L, 21L, 25L, 1L, 0L, 196613L, 196613L, 131073L, 5L, 20L, 131075L, 6L, 131075L,
                1L, 131083L, 5L, 20L, 131075L, 6L, 131075L, 25L, 1L, 0L, 196613L, 196613L, 131073L, 131075L, 131084L,
                41L, -7L, -11L, 1L, 131083L, -11L, 25L, 1L, 0L, 196613L, 196613L, 36L, 1L, 131083L, 36L, 25L, 1L, 0L,
                196613L, 196613L, 131073L, 21L, 1L, 131083L, 21L, 25L, 1L, 0L, 196613L, 196613L, 131073L, 5L, 20L,
                131075L, 6L, 131075L, 1L, 131083L, 5L, 20L, 131075L, 6L, 131075L, 25L, 1L, 0L, 196613L, 196613L,
                131073L, 131075L, 131075L, 25L, 41L, -11L, 1L, 131084L, -11L, 25L, 1L, 0L, 196613L, 196613L, 36L, 1L,
                131084L, 36L, 25L, 1L, 0L, 196613L, 196613L, 131073L, 21L, 1L, 131084L, 21L, 25L, 1L, 0L, 196613L,
                196613L, 131073L, 5L, 20L, 131075L, 6L, 131075L, 1L, 131084L, 5L, 20L, 131075L, 6L, 131075L, 25L, 1L,
                0L, 196613L, 196613L, 131073L, 131075L, 0L, 196613L, 196613L, 1L, -11L, 1L, 131084L, -11L, 25L, -7L,
                -11L, 131075L, 0L, 196613L, 196613L, 131073L, 36L, 1L, 131084L, 36L, 25L, -7L, 36L, 131075L, 0L,
                196613L, 196613L, 131073L, 21L, 1L, 131084L, 21L, 25L, -7L, 21L, 131075L, 0L, 196613L, 196613L, 131073L,
                5L, 20L, 131075L, 6L, 131075L, 1L, 131084L, 5L, 20L, 131075L, 6L, 131075L, 25L, -7L, 5L, 20L, 131075L,
                6L, 131075L, 131075L, 0L, 196613L, 196613L, 131073L, 1L, 131084L, 1L, 106365L, -11L, 1L, 131084L, -11L,
                25L, -7L, -11L, 131075L, 0L, 196613L, 196613L, 131075L, 131073L, 99437L, 36L, 1L, 131084L, 36L, 25L,
                -7L, 36L, 131075L, 0L, 196613L, 196613L, 131075L, 131073L, 1064110L, 21L, 1L, 131084L, 21L, 25L, -7L,
                21L, 131075L, 0L, 196613L, 196613L, 131075L, 131073L, 1166334L, 5L, 20L, 131075L, 6L, 131075L, 1L,
                131084L, 5L, 20L, 131075L, 6L, 131075L, 25L, -7L, 5L, 20L, 131075L, 6L, 131075L, 131075L, 0L, 196613L,
                196613L, 131075L, 131073L, 1L, -11L, 1L, 131084L, -11L, 25L, -7L, -11L, 131075L, 0L, 196613L, 196613L,
                131073L, 36L, 1L, 131084L, 36L, 25L, -7L, 36L, 131075L, 0L, 196613L, 196613L, 131073L, 21L, 1L, 131084L,
                21L, 25L, -7L, 21L, 131075L, 0L, 196613L, 196613L, 131073L, 5L, 20L, 131075L, 6L, 131075L, 1L, 131084L,
                5L, 20L, 131075L, 6L, 131075L, 25L, -7L, 5L, 20L, 131075L, 6L, 131075L, 131075L, 0L, 196613L, 196613L,
                131073L, 131076L, 25L, 1L, 0L, 196613L, 196613L, 90L, 131075L, 131075L, 131073L, 413L, 131075L,
                5252962927L, 131074L}, rightBoundBuilder)
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(159042359131L).build()).build())
                .build();
    }

    /**
     * Same shape as buildRequiredBuyValueRule with the bid in place of the ask.
     */
    private ParameterRuleTO buildRequiredSellValueRule(int bid) {
        return new RuleBuilder()
                .setDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2,
                        1).setValues(5, bid, 131075, 20, 131075).build())
                .build();
    }

    /**
     * Sell counterpart of buildBuyPriceLimitStopRule: bid passed in, OR operator, default middle
     * value 44, left bound(2) ending 131073 and right bound(1) ending 131074, which is the buy
     * rule with bound numbers and last values swapped.
     */
    private ParameterRuleTO buildSellPriceLimitStopSRule(int bid) {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(2, 2, 1), new long[]{bid, 44L, 131074L},
                new RuleBuilder().setOperator(BoundsCheckBinaryOperatorEnum.OR));
        BoundBuilder leftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2));
        RuleBuilder ruleWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(2, 2, 1), new long[]{bid, 28L, 131073L},
                leftBound, defaultRule);
        return ruleWithLeftBound.setRightBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(1))
                .setExpressionRight(new ExpressionBuilder().setTokens(2, 2, 1).setValues(bid, 28L, 131074L).build())
                .build()).build();
    }

    /**
     * Same shape as buildBuyPricePercentRule with the bid in both quote slots.
     */
    private ParameterRuleTO buildSellPricePercentRule(int bid) {
        return new RuleBuilder()
                .setDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2,
                        1, 2, 1).setValues(3, bid, 131074, bid, 131076, 23, 131075).build())
                .build();
    }

    /**
     * Stop-attach sell price rule with ask in the second slot and bid in the fourth. Besides the
     * left bound(3) it has a right bound(2) whose expression ends in 1 and 131075, which
     * buildBuyPriceRule lacks.
     */
    private ParameterRuleTO buildSellPriceRule(int ask, int bid) {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1),
                new long[]{1L, ask, 131078L, bid, 1L, 196613L, 76L, 131074L}, new RuleBuilder());
        BoundBuilder leftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(3));
        RuleBuilder ruleWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1),
                new long[]{1L, ask, 131078L, bid, 1L, 196613L, 28L, 131074L}, leftBound, defaultRule);
        return ruleWithLeftBound.setRightBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                .setExpressionRight(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1)
                        .setValues(1L, ask, 131078L, bid, 1L, 196613L, 1L, 131075L).build()).build()).build();
    }

    /**
     * Default expression of five fixed values with a left bound(2) against 1;
     * buildSlaveSellOffsetRuleOfPl has the identical body, so changing one does not change the
     * other.
     */
    private ParameterRuleTO buildSlaveBuyOffsetRuleOfPl() {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 3, 2, 1, 1),
                new long[]{4L, 5L, 20L, 131075L, 131076L}, new RuleBuilder());
        return defaultRule.setLeftBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(1L).build()).build()).build();
    }

    /**
     * Wraps caller-supplied token and value lists as the default expression and adds a left
     * bound(2) against 1. The body is the same as buildSlaveSellOffsetRuleOfPrice and
     * buildSlaveSellPlRuleOfPrice; only the arguments differ.
     */
    private ParameterRuleTO buildSlaveBuyOffsetRuleOfPrice(int[] ints, long... longs) {
        RuleBuilder defaultRule = new RuleBuilder()
                .setDefaultExpression(new ExpressionBuilder().setTokens(ints)
                        .setValues(longs).build());
        return defaultRule.setLeftBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(1L).build()).build()).build();
    }

    /**
     * Five fixed values as default plus a left bound(2) against 1; identical to
     * buildSlaveSellPlRuleOfOffset.
     */
    private ParameterRuleTO buildSlaveBuyPlRuleOfOffset() {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 3, 1),
                new long[]{2L, 20L, 131075L, 5L, 131075L}, new RuleBuilder());
        return defaultRule.setLeftBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(1L).build()).build()).build();
    }

    /**
     * Takes the bid and places it in the third and fifth value slots of a twelve-value default
     * expression; used by both attach builders for the buy P/L-of-price rule.
     */
    private ParameterRuleTO buildSlaveBuyPlRuleOfPrice(int bid) {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 3, 2, 1, 2, 3, 1, 1, 2, 1, 3, 1),
                new long[]{3L, 1L, bid, 131078L, bid, 1L, 196613L, 131074L, 20L, 131075L, 5L, 131075L},
                new RuleBuilder());
        return defaultRule.setLeftBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(1L).build()).build()).build();
    }

    /**
     * Bid in the second slot and ask in the fourth, default ending 2 and 131073, and only a left
     * bound(4) with 28; used only by the stop-attach builder.
     */
    private ParameterRuleTO buildSlaveBuyPriceRuleOfOffset(int ask, int bid) {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 3, 1),
                new long[]{1L, bid, 131078L, ask, 1L, 196613L, 2L, 131073L}, new RuleBuilder());
        return defaultRule.setLeftBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(4))
                .setExpressionRight(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1)
                        .setValues(1L, bid, 131078L, ask, 1L, 196613L, 28L, 131073L).build()).build()).build();
    }

    /**
     * Buy price of P/L for stop-loss: the same slots as buildSlaveBuyPriceRuleOfOffset with a
     * twelve-value default, and only a left bound(4).
     */
    private ParameterRuleTO buildSlaveBuyPriceRuleOfPl(int ask, int bid) {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 3, 3, 2, 1, 1, 1),
                new long[]{1L, bid, 131078L, ask, 1L, 196613L, 4L, 5L, 20L, 131075L, 131076L, 131073L},
                new RuleBuilder());
        return defaultRule.setLeftBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(4))
                .setExpressionRight(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1)
                        .setValues(1L, bid, 131078L, ask, 1L, 196613L, 28L, 131073L).build()).build()).build();
    }

    /**
     * Identical in body to buildSlaveBuyOffsetRuleOfPl.
     */
    private ParameterRuleTO buildSlaveSellOffsetRuleOfPl() {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 3, 2, 1, 1),
                new long[]{4L, 5L, 20L, 131075L, 131076L}, new RuleBuilder());
        return defaultRule.setLeftBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(1L).build()).build()).build();
    }

    /**
     * Same body as buildSlaveBuyOffsetRuleOfPrice; the caller chooses the quote and token shape.
     */
    private ParameterRuleTO buildSlaveSellOffsetRuleOfPrice(int[] ints, long... longs) {
        RuleBuilder defaultRule = new RuleBuilder()
                .setDefaultExpression(new ExpressionBuilder().setTokens(ints)
                        .setValues(longs).build());
        return defaultRule.setLeftBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(1L).build()).build()).build();
    }

    /**
     * Identical in body to buildSlaveBuyPlRuleOfOffset.
     */
    private ParameterRuleTO buildSlaveSellPlRuleOfOffset() {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 3, 1),
                new long[]{2L, 20L, 131075L, 5L, 131075L}, new RuleBuilder());
        return defaultRule.setLeftBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(1L).build()).build()).build();
    }

    /**
     * Same body as buildSlaveBuyOffsetRuleOfPrice; the limit and stop attach builders pass
     * different token shapes for it.
     */
    private ParameterRuleTO buildSlaveSellPlRuleOfPrice(int[] ints, long... longs) {
        RuleBuilder defaultRule = new RuleBuilder()
                .setDefaultExpression(new ExpressionBuilder().setTokens(ints)
                        .setValues(longs).build());
        return defaultRule.setLeftBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(1L).build()).build()).build();
    }

    /**
     * Ask in the second slot, bid in the fourth, with a left bound(3) using 28 and a right
     * bound(2) using 1 and 131075.
     */
    private ParameterRuleTO buildSlaveSellPriceRuleOfOffset(int ask, int bid) {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 3, 1),
                new long[]{1L, ask, 131078L, bid, 1L, 196613L, 2L, 131074L}, new RuleBuilder());
        BoundBuilder leftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(3));
        RuleBuilder ruleWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1),
                new long[]{1L, ask, 131078L, bid, 1L, 196613L, 28L, 131074L}, leftBound, defaultRule);
        return ruleWithLeftBound.setRightBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                .setExpressionRight(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1)
                        .setValues(1L, ask, 131078L, bid, 1L, 196613L, 1L, 131075L).build()).build()).build();
    }

    /**
     * Sell price of P/L for stop-loss: twelve-value default with the ask then bid, left bound(3)
     * and right bound(2) like buildSlaveSellPriceRuleOfOffset.
     */
    private ParameterRuleTO buildSlaveSellPriceRuleOfPl(int ask, int bid) {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 3, 3, 2, 1, 1, 1),
                new long[]{1L, ask, 131078L, bid, 1L, 196613L, 4L, 5L, 20L, 131075L, 131076L, 131074L},
                new RuleBuilder());
        BoundBuilder leftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(3));
        RuleBuilder ruleWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1),
                new long[]{1L, ask, 131078L, bid, 1L, 196613L, 28L, 131074L}, leftBound, defaultRule);
        return ruleWithLeftBound.setRightBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                .setExpressionRight(new ExpressionBuilder().setTokens(3, 2, 1, 2, 3, 1, 2, 1)
                        .setValues(1L, ask, 131078L, bid, 1L, 196613L, 1L, 131075L).build()).build()).build();
    }

    /**
     * Assembles the stop-loss attach parameters. The flags match the take-profit set plus trailing
     * settings: trailing is off by default but its flag is editable, and the stop type is fixed.
     * Unlike the limit builder, the price rules come from the ask/bid helpers, so buy and sell
     * rules here mix both quote sides.
     */
    private StopAttachOrderValidationParamsTO buildStopAttachOrderValidationParamsTO() {
        StopAttachOrderValidationParamsTO paramsTO = new StopAttachOrderValidationParamsTO();
        paramsTO.setStopTypeEditable(false);
        paramsTO.setTrailingByDefault(false);
        paramsTO.setTrailingFlagEditable(true);
        paramsTO.setPriceOffsetEditable(true);
        paramsTO.setPriceOffsetMasterByDefault(false);
        paramsTO.setPriceEditable(true);
        paramsTO.setSideEditable(false);
        paramsTO.setDefaultMasterValueUnitsAmount(true);
        paramsTO.setMaxUnitsAmount(1600000009L);
        paramsTO.setQuantityEditable(false);

        paramsTO.setOffsetPercentRule(buildOffsetPercentRule());
        paramsTO.setPlRule(buildPlRule());
        paramsTO.setPriceOffsetRule(buildPriceOffsetRule());

        paramsTO.setSlaveBuyOffsetRuleOfPl(buildSlaveBuyOffsetRuleOfPl());
        // The three-first token shape with the bid; the limit-attach builder uses this shape for
        // its sell side instead.
        paramsTO.setSlaveBuyOffsetRuleOfPrice(buildSlaveBuyOffsetRuleOfPrice(
                convertToIntArray(3, 3, 2, 1, 2, 3, 1, 1),
                convertToLongArray(3, 1, dataSource.getEURUSDQuoteTO().getBid(), 131078, dataSource.getEURUSDQuoteTO().getBid(), 1, 196613, 131074)));
        paramsTO.setSlaveBuyPlRuleOfOffset((buildSlaveBuyPlRuleOfOffset()));
        paramsTO.setSlaveBuyPlRuleOfPrice(buildSlaveBuyPlRuleOfPrice(dataSource.getEURUSDQuoteTO().getBid()));
        paramsTO.setSlaveBuyPriceRuleOfOffset(buildSlaveBuyPriceRuleOfOffset(dataSource.getEURUSDQuoteTO().getAsk(), dataSource.getEURUSDQuoteTO().getBid()));
        paramsTO.setSlaveBuyPriceRuleOfPl(buildSlaveBuyPriceRuleOfPl(dataSource.getEURUSDQuoteTO().getAsk(), dataSource.getEURUSDQuoteTO().getBid()));
        paramsTO.setSlaveSellOffsetRuleOfPl(buildSlaveSellOffsetRuleOfPl());
        // Eight-value shape starting with 1, with the ask in both quote slots.
        paramsTO.setSlaveSellOffsetRuleOfPrice(buildSlaveSellOffsetRuleOfPrice(
                convertToIntArray(3, 2, 1, 2, 3, 1, 3, 1)
                , convertToLongArray(1, dataSource.getEURUSDQuoteTO().getAsk(), 131078, dataSource.getEURUSDQuoteTO().getAsk(), 1, 196613, 3, 131074)));
        paramsTO.setSlaveSellPlRuleOfOffset(buildSlaveSellPlRuleOfOffset());
        // Twelve-value sell P/L-of-price shape starting with 1, which differs from the three-first
        // shape used for the buy side via buildSlaveBuyPlRuleOfPrice.
        paramsTO.setSlaveSellPlRuleOfPrice(buildSlaveSellPlRuleOfPrice(
                convertToIntArray(3, 2, 1, 2, 3, 1, 3, 1, 2, 1, 3, 1),
                convertToLongArray(1, dataSource.getEURUSDQuoteTO().getAsk(), 131078, dataSource.getEURUSDQuoteTO().getAsk(), 1, 196613, 3, 131074, 20, 131075, 5, 131075)));
        // Both quotes are read from dataSource at this point, so these rules see the same quote
        // only if the source returns the same values on each call.
        paramsTO.setSlaveSellPriceRuleOfOffset(buildSlaveSellPriceRuleOfOffset(dataSource.getEURUSDQuoteTO().getAsk(), dataSource.getEURUSDQuoteTO().getBid()));
        paramsTO.setSlaveSellPriceRuleOfPl(buildSlaveSellPriceRuleOfPl(dataSource.getEURUSDQuoteTO().getAsk(), dataSource.getEURUSDQuoteTO().getBid()));

        paramsTO.setBuyPriceIncrements(buildPriceIncrements(convertToLongArray(30)));
        paramsTO.setBuyPricePercentRule(buildBuyPricePercentRule(dataSource.getEURUSDQuoteTO().getAsk()));
        // buildBuyPriceRule has one left bound while buildSellPriceRule below has two; the
        // limit-attach builder has the opposite arrangement.
        paramsTO.setBuyPriceRule(buildBuyPriceRule(dataSource.getEURUSDQuoteTO().getAsk(), dataSource.getEURUSDQuoteTO().getBid()));
        paramsTO.setRequiredBuyValueRule(buildRequiredBuyValueRule(dataSource.getEURUSDQuoteTO().getAsk()));

        paramsTO.setRequiredSellValueRule(buildRequiredSellValueRule(dataSource.getEURUSDQuoteTO().getBid()));
        paramsTO.setSellPriceIncrements(buildPriceIncrements(convertToLongArray(30)));
        paramsTO.setSellPricePercentRule(buildSellPricePercentRule(dataSource.getEURUSDQuoteTO().getBid()));
        paramsTO.setSellPriceRule(buildSellPriceRule(dataSource.getEURUSDQuoteTO().getAsk(), dataSource.getEURUSDQuoteTO().getBid()));

        // Currency amount, lots, units and presets are the same calls as in the limit-attach
        // builder, so both attach legs get identical quantity rules.
        paramsTO.setCurrencyAmountFromLotsSlaveRule(buildCurrencyAmountFromLotsSlaveRule(1161278));
        paramsTO.setCurrencyAmountFromUnitsAmountSlaveRule(buildCurrencyAmountFromUnitsAmountSlaveRule(1161278));
        paramsTO.setLotsFromUnitsAmountSlaveRule(buildLotsFromUnitsAmountSlaveRule());
        paramsTO.setLotsRule(buildQuantityRule(25, 22));
        paramsTO.setUnitsAmountFromLotsSlaveRule(buildUnitsAmountFromLotsSlaveRule(17));
        paramsTO.setUnitsAmountPresets(buildUnitsAmountPresets());
        paramsTO.setUnitsAmountRule(buildUnitsAmountRule(25));
        return paramsTO;
    }

    /**
     * Default is a three-value expression, left bound is 22 with bound(4), right bound is limit
     * with bound(3). Callers pass 17 for attach and dynamic parameters and 21 for position
     * parameters.
     */
    private ParameterRuleTO buildUnitsAmountFromLotsSlaveRule(int limit) {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1), new long[]{5L, 20L, 131075L},
                new RuleBuilder());
        BoundBuilder leftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(4));
        RuleBuilder ruleWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(2), new long[]{22L}, leftBound,
                defaultRule);
        return ruleWithLeftBound.setRightBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(3))
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(limit).build()).build()).build();
    }

    /**
     * Five preset values kept in insertion order 22, 38, 85, 36, 84; the list is not sorted. A new
     * list is built per call, so callers never share one instance.
     */
    private LongListTO buildUnitsAmountPresets() {
        LongListTO presets = new LongListTO();
        presets.addLong(22);
        presets.addLong(38);
        presets.addLong(85);
        presets.addLong(36);
        presets.addLong(84);
        return presets;
    }

    /**
     * Default is defaultValue, left bound 22 with bound(4), right bound fixed at 17 with bound(3);
     * for example buildUnitsAmountRule(21) gives 21, 22 and 17. The position parameters build
     * their own version with an AND operator and right bound 21.
     */
    private ParameterRuleTO buildUnitsAmountRule(int defaultValue) {
        RuleBuilder defaultRule = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(2), new long[]{defaultValue},
                new RuleBuilder());
        BoundBuilder leftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(4));
        RuleBuilder ruleWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(2), new long[]{22L}, leftBound,
                defaultRule);
        return ruleWithLeftBound.setRightBound(RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(3))
                .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(17L).build()).build()).build();
    }

    /**
     * Returns the varargs array itself; Java builds a fresh array at each call site, so callers do
     * not share one.
     */
    private int[] convertToIntArray(int... ints) {
        return ints;
    }

    /**
     * Returns the varargs array unchanged; it exists to spell a long[] argument inline.
     */
    private long[] convertToLongArray(long... longs) {
        return longs;
    }

    /**
     * Each known screen yields four order types in a fixed order: summary gets MARKET,
     * TAKE_PROFIT, STOP_LOSS, DYNAMIC_SINGLE_LEG; trade gets MARKET, LIMIT, STOP,
     * DYNAMIC_SINGLE_LEG; position modify gets POSITION, POSITION_CLOSE, TAKE_PROFIT, STOP_LOSS.
     * Any other screen value matches no case and returns an empty list.
     */
    private ListTO getAvailableTypesFor(int screen) {
        ListTO availableOrderTypes = new ListTO();
        switch (screen) {
            case SUMMARY_SCREEN:
                OrderEntryTypeTO entryTypeTO3 = new OrderEntryTypeTO();
                entryTypeTO3.setType(OrderEntryTypeEnum.MARKET);
                OrderEntryTypeTO entryTypeTO5 = new OrderEntryTypeTO();
                entryTypeTO5.setType(OrderEntryTypeEnum.TAKE_PROFIT);
                OrderEntryTypeTO entryTypeTO6 = new OrderEntryTypeTO();
                entryTypeTO6.setType(OrderEntryTypeEnum.STOP_LOSS);
                OrderEntryTypeTO entryTypeTO7 = new OrderEntryTypeTO();
                entryTypeTO7.setType(OrderEntryTypeEnum.DYNAMIC_SINGLE_LEG);
                availableOrderTypes.add(entryTypeTO3);
                availableOrderTypes.add(entryTypeTO5);
                availableOrderTypes.add(entryTypeTO6);
                availableOrderTypes.add(entryTypeTO7);
                break;
            case TRADE_SCREEN:
                OrderEntryTypeTO entryTypeTO = new OrderEntryTypeTO();
                entryTypeTO.setType(OrderEntryTypeEnum.MARKET);
                OrderEntryTypeTO entryTypeTO1 = new OrderEntryTypeTO();
                entryTypeTO1.setType(OrderEntryTypeEnum.LIMIT);
                OrderEntryTypeTO entryTypeTO2 = new OrderEntryTypeTO();
                entryTypeTO2.setType(OrderEntryTypeEnum.STOP);
                OrderEntryTypeTO typeTO4 = new OrderEntryTypeTO();
                typeTO4.setType(OrderEntryTypeEnum.DYNAMIC_SINGLE_LEG);
                availableOrderTypes.add(entryTypeTO);
                availableOrderTypes.add(entryTypeTO1);
                availableOrderTypes.add(entryTypeTO2);
                availableOrderTypes.add(typeTO4);
                break;
            case POSITION_MODIFY_SCREEN:
                OrderEntryTypeTO entryTypeTO8 = new OrderEntryTypeTO();
                entryTypeTO8.setType(OrderEntryTypeEnum.POSITION);
                OrderEntryTypeTO entryTypeTO9 = new OrderEntryTypeTO();
                entryTypeTO9.setType(OrderEntryTypeEnum.POSITION_CLOSE);
                OrderEntryTypeTO entryTypeTO10 = new OrderEntryTypeTO();
                entryTypeTO10.setType(OrderEntryTypeEnum.TAKE_PROFIT);
                OrderEntryTypeTO entryTypeTO11 = new OrderEntryTypeTO();
                entryTypeTO11.setType(OrderEntryTypeEnum.STOP_LOSS);
                availableOrderTypes.add(entryTypeTO8);
                availableOrderTypes.add(entryTypeTO9);
                availableOrderTypes.add(entryTypeTO10);
                availableOrderTypes.add(entryTypeTO11);
                break;
        }
        return availableOrderTypes;
    }

    /**
     * Order parameters for summary and trade screens. The quote is read once into a local, so all
     * rules built here from it use the same ask and bid, except the buy limit/stop rule, which
     * reads the data source itself. Price, side and quantity are editable here.
     */
    private DynamicOrderValidationParamsTO getDynamicOrderValidationParamsTO() {
        QuoteTO quote = dataSource.getEURUSDQuoteTO();
        final DynamicOrderValidationParamsTO paramsTO = new DynamicOrderValidationParamsTO();
        paramsTO.setBuyPriceLimitStopRule(buildBuyPriceLimitStopRule());
        paramsTO.setSellPriceLimitStopSRule(buildSellPriceLimitStopSRule(quote.getBid()));
        // Five increment values per side; the buy and sell lists differ only in their second and
        // fourth values.
        paramsTO.setBuyPriceIncrements(buildPriceIncrements(convertToLongArray(30, 1164878, 44, 1168078, 30)));
        paramsTO.setBuyPricePercentRule(buildBuyPricePercentRule(quote.getAsk()));

        // Buy price default is the bare ask, with OR operator, left bound(1) and right bound(2)
        // using ask with 28; the sell rule below mirrors it with the bid and swapped bound
        // numbers.
        RuleBuilder buyPriceDefault = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(2), new long[]{quote.getAsk()},
                new RuleBuilder().setOperator(BoundsCheckBinaryOperatorEnum.OR));
        BoundBuilder buyPriceLeftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(1));
        RuleBuilder buyPriceWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(2, 2, 1),
                new long[]{quote.getAsk(), 28L, 131074L}, buyPriceLeftBound, buyPriceDefault);
        paramsTO.setBuyPriceRule(buyPriceWithLeftBound.setRightBound(
                RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2))
                        .setExpressionRight(new ExpressionBuilder().setTokens(2, 2, 1)
                                .setValues(quote.getAsk(), 28L, 131073L).build()).build()).build());
        paramsTO.setPriceEditable(true);
        paramsTO.setRequiredBuyValueRule(buildRequiredBuyValueRule(quote.getAsk()));
        // Only this parameter set gets the long required margin rule; it is built from the ask.
        paramsTO.setRequiredMarginRule(buildRequiredMarginRule(quote.getAsk()));
        paramsTO.setRequiredSellValueRule(buildRequiredSellValueRule(quote.getBid()));
        paramsTO.setSellPriceIncrements(buildPriceIncrements(convertToLongArray(30, 1164590, 44, 1167790, 30)));
        paramsTO.setSellPricePercentRule(buildSellPricePercentRule(quote.getBid()));

        RuleBuilder sellPriceDefault = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(2), new long[]{quote.getBid()},
                new RuleBuilder().setOperator(BoundsCheckBinaryOperatorEnum.OR));
        BoundBuilder sellPriceLeftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(2));
        RuleBuilder sellPriceWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(2, 2, 1),
                new long[]{quote.getBid(), 28L, 131073L}, sellPriceLeftBound, sellPriceDefault);
        paramsTO.setSellPriceRule(sellPriceWithLeftBound.setRightBound(
                RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(1))
                        .setExpressionRight(new ExpressionBuilder().setTokens(2, 2, 1)
                                .setValues(quote.getBid(), 28L, 131074L).build()).build()).build());
        paramsTO.setSideEditable(true);
        // Fixed amount 1166334 for dynamic orders, differing from the attach and position values.
        paramsTO.setCurrencyAmountFromLotsSlaveRule(buildCurrencyAmountFromLotsSlaveRule(1166334));
        paramsTO.setCurrencyAmountFromUnitsAmountSlaveRule(buildCurrencyAmountFromUnitsAmountSlaveRule(1166334));
        paramsTO.setDefaultMasterValueUnitsAmount(true);
        paramsTO.setLotsFromUnitsAmountSlaveRule(buildLotsFromUnitsAmountSlaveRule());
        paramsTO.setMaxUnitsAmount(1600000009L);
        paramsTO.setQuantityEditable(true);
        // Lots default 26 bounded by 27 and 22, and units amount default 21 bounded by 22 and 17.
        paramsTO.setLotsRule(buildQuantityRule(26, 22));
        paramsTO.setUnitsAmountFromLotsSlaveRule(buildUnitsAmountFromLotsSlaveRule(17));
        paramsTO.setUnitsAmountPresets(buildUnitsAmountPresets());
        paramsTO.setUnitsAmountRule(buildUnitsAmountRule(21));
        // Protection parameters are attached only when the quote's instrument reports insurance;
        // otherwise that field is never set on these params.
        if (quote.getInstrument().hasInsurance()) {
            final AvaProtectValidationParamsTO avaProtectValidationParamsTO = new AvaProtectValidationParamsTO();
            MockAvaProtectElement mockAvaProtectElement = new MockAvaProtectElement();
            avaProtectValidationParamsTO.setProtectElements(mockAvaProtectElement.getAvaProtectElements());
            paramsTO.setAvaProtectValidationParamsTO(avaProtectValidationParamsTO);
        }
        return paramsTO;
    }

    /**
     * Order parameters for the position-modify screen: side fixed to BUY, price not editable,
     * quantity editable. Buy and sell prices both come from the position issue price, not the live
     * quote.
     */
    private PositionOrderValidationParamsTO getPositionOrderValidationParamsTO() {
        final PositionOrderValidationParamsTO paramsTO = new PositionOrderValidationParamsTO();
        paramsTO.setQuantityEditable(true);
        paramsTO.setDefaultMasterValueUnitsAmount(true);
        // This maximum units amount is larger than the 1600000009 used by the attach and dynamic
        // parameter sets.
        paramsTO.setMaxUnitsAmount(160000000009L);
        paramsTO.setDefaultSide(OrderOperationEnum.BUY);
        paramsTO.setPriceEditable(false);
        paramsTO.setSideEditable(false);
        paramsTO.setBuyPriceIncrements(buildPriceIncrements(convertToLongArray(30)));
        paramsTO.setBuyPricePercentRule(buildBuyPricePercentRule(dataSource.getEURUSDQuoteTO().getAsk()));
        // The buy and sell price rules are a single default value, the position issue price, with
        // no bounds; both read it from the position data source.
        paramsTO.setBuyPriceRule(new RuleBuilder().setDefaultExpression(new ExpressionBuilder().setTokens(2)
                .setValues(dataSource.getEURUSDPositionDataSource().getPositionIssuePrice()).build()).build());
        paramsTO.setRequiredBuyValueRule(buildRequiredBuyValueRule(dataSource.getEURUSDQuoteTO().getAsk()));
        // An empty rule built with no expression or bounds, unlike the dynamic parameters' long
        // margin rule.
        paramsTO.setRequiredMarginRule(new RuleBuilder().build());
        paramsTO.setRequiredSellValueRule(buildRequiredSellValueRule(dataSource.getEURUSDQuoteTO().getBid()));
        paramsTO.setSellPriceIncrements(buildPriceIncrements(convertToLongArray(30)));
        paramsTO.setSellPricePercentRule(buildSellPricePercentRule(dataSource.getEURUSDQuoteTO().getBid()));
        paramsTO.setSellPriceRule(new RuleBuilder().setDefaultExpression(new ExpressionBuilder().setTokens(2)
                .setValues(dataSource.getEURUSDPositionDataSource().getPositionIssuePrice()).build()).build());
        paramsTO.setCurrencyAmountFromLotsSlaveRule(buildCurrencyAmountFromLotsSlaveRule(18865375));
        paramsTO.setCurrencyAmountFromUnitsAmountSlaveRule(buildCurrencyAmountFromUnitsAmountSlaveRule(18865375));
        // Same default expression as buildLotsFromUnitsAmountSlaveRule but without its left and
        // right bounds.
        paramsTO.setLotsFromUnitsAmountSlaveRule(new RuleBuilder()
                .setDefaultExpression(new ExpressionBuilder().setTokens(3, 2, 1)
                        .setValues(7, 20, 131076).build()).build());
        // Lots default 26 with left 27 and right 26 from buildQuantityRule.
        paramsTO.setLotsRule(buildQuantityRule(26, 26));
        paramsTO.setUnitsAmountFromLotsSlaveRule(buildUnitsAmountFromLotsSlaveRule(21));
        paramsTO.setUnitsAmountPresets(buildUnitsAmountPresets());

        // Inline units amount rule with an AND operator: default 21, left 22 with bound(4) and
        // right 21 with bound(3). buildUnitsAmountRule would fix the right side at 17 and set no
        // operator.
        RuleBuilder unitsAmountDefault = RuleBuilderSteps.withDefaultExpression(new ExpressionBuilder().setTokens(2), new long[]{21L},
                new RuleBuilder().setOperator(BoundsCheckBinaryOperatorEnum.AND));
        BoundBuilder unitsAmountLeftBound = RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(4));
        RuleBuilder unitsAmountWithLeftBound = RuleBuilderSteps.withLeftBound(new ExpressionBuilder().setTokens(2), new long[]{22L},
                unitsAmountLeftBound, unitsAmountDefault);
        paramsTO.setUnitsAmountRule(unitsAmountWithLeftBound.setRightBound(
                RuleBuilderSteps.withLeftExpression(new ExpressionBuilder().setTokens(3), new long[]{0L}, RuleBuilderSteps.bound(3))
                        .setExpressionRight(new ExpressionBuilder().setTokens(2).setValues(21L).build()).build()).build());
        return paramsTO;
    }

    /**
     * Independent of the screen counter: the request version is always 1, the id comes from the
     * argument, and neither sentVersion nor requestedVersion changes, so it can be called at any
     * point in the sequence.
     */
    public OrderEditorResponse createResponseForIssuePosition(String id) {
        OrderEditorResponse response = new OrderEditorResponse();
        OrderEditorRequest request = new OrderEditorRequest();
        request.setRequestVersion(1);
        request.setId(id);
        applyDataForIssuePositionResponse(response, request);
        return response;
    }

    /**
     * Position-modify counterpart of the summary and trade methods, with the same step logic. The
     * request version is stamped before the switch, so the first call carries the starting version
     * and the increment shows only from the second call on.
     */
    public OrderEditorResponse createResponseForPositionModifyScreen() {
        OrderEditorResponse response = new OrderEditorResponse();
        OrderEditorRequest request = new OrderEditorRequest();
        request.setRequestVersion(requestedVersion);
        request.setId(identifier);
        switch (sentVersion) {
            case 1:
                // Each step sets a different force-request dummy value, "a" for the first step and
                // "b" for the second.
                request.setForceRequestDummy("a");
                applyDataForFirstResponse(response, request, POSITION_MODIFY_SCREEN);
                // Moves the shared counter to the second step; because all three screen methods
                // share it, a first call on any screen makes the next call on any other screen
                // return a second-step response.
                sentVersion = 2;
                requestedVersion++;
                break;
            case 2:
                request.setForceRequestDummy("b");
                applyDataForSecondResponse(response, request, POSITION_MODIFY_SCREEN);
                break;
        }
        return response;
    }

    /**
     * Summary screen: the first call returns the first-step pair and advances the counter; every
     * later call returns a second-step pair built from the current quote. Example: with
     * initialVersion 3, calls carry versions 3, 4, 4 and so on until reset().
     */
    public OrderEditorResponse createResponseForSummary() {
        OrderEditorResponse response = new OrderEditorResponse();
        OrderEditorRequest request = new OrderEditorRequest();
        request.setRequestVersion(requestedVersion);
        request.setId(identifier);
        switch (sentVersion) {
            case 1:
                request.setForceRequestDummy("a");
                applyDataForFirstResponse(response, request, SUMMARY_SCREEN);
                sentVersion = 2;
                requestedVersion++;
                break;
            case 2:
                request.setForceRequestDummy("b");
                applyDataForSecondResponse(response, request, SUMMARY_SCREEN);
                break;
        }
        return response;
    }

    /**
     * Trade screen variant with the same step logic; only the screen value passed to the applyData
     * methods differs, which changes the order types and leaves the context EMPTY.
     */
    public OrderEditorResponse createResponseForTradeScreen() {
        OrderEditorResponse response = new OrderEditorResponse();
        OrderEditorRequest request = new OrderEditorRequest();
        request.setRequestVersion(requestedVersion);
        request.setId(identifier);
        switch (sentVersion) {
            case 1:
                request.setForceRequestDummy("a");
                applyDataForFirstResponse(response, request, TRADE_SCREEN);
                sentVersion = 2;
                requestedVersion++;
                break;
            case 2:
                request.setForceRequestDummy("b");
                applyDataForSecondResponse(response, request, TRADE_SCREEN);
                break;
        }
        return response;
    }

    /**
     * Restores both counters to their construction-time values, so the next screen call returns a
     * first-step response stamped with initialVersion again.
     */
    public void reset() {
        requestedVersion = initialVersion;
        sentVersion = 1;
    }

}
