/*
 * Simulates a single EURUSD position for a walkthrough, driven by one WalkthroughData source and
 * one WalkthroughAvaProtect. issueAggregatedPosition records the template, the issue time and the
 * issue price, and configures the insurance. modifyAggregatedPosition replaces only the template
 * and the time. getAggregatedPosition and getFPL rebuild their results on every call from the data
 * source's current EURUSD bid, so the reported price and floating P/L follow the quote. Status
 * goes from empty to issued or modified and never back to empty.
 */
package com.fenvetro.dxmarket.client.model.lo.mock;

import com.fenvetro.dxmarket.api.editor.template.ProtectedOrderTemplateTO;
import com.fenvetro.dxmarket.api.order.OrderExpirationEnum;
import com.fenvetro.dxmarket.api.order.OrderStatusEnum;
import com.fenvetro.dxmarket.api.order.OrderTO;
import com.fenvetro.dxmarket.api.order.OrderTypeEnum;
import com.fenvetro.dxmarket.api.order.StopTypeEnum;
import com.fenvetro.dxmarket.api.position.AggregatedPositionTO;
import com.fenvetro.dxmarket.api.position.AggregatedPositionsResponseTO;
import com.fenvetro.dxmarket.api.position.PositionTO;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.LongDecimal;

public class WalkthroughEURUSDPosition {
    private final int POSITION_EMPTY = 0;
    private final int POSITION_ISSUED = 1;
    private final int POSITION_MODIFIED = 2;
    private final WalkthroughData dataSource;
    /**
     * One of the three position constants; any other value makes getAggregatedPosition throw.
     */
    private int positionStatus;
    /**
     * Set only by issueAggregatedPosition; it stays 0 if the position is only modified.
     */
    private int positionIssuePrice;
    private ProtectedOrderTemplateTO modifiedPositionTemplate;
    private long positionIssueTime;
    private final WalkthroughAvaProtect avaProtect;

    public WalkthroughEURUSDPosition(WalkthroughData dataSource) {
        this.dataSource = dataSource;
        positionStatus = POSITION_EMPTY;
        avaProtect = new WalkthroughAvaProtect();
    }

    /**
     * The parameters shadow the fields of the same names, and the only caller passes those fields.
     * The response holds one account, one inner list containing a single position, and one inner
     * list containing a single aggregated position.
     */
    private AggregatedPositionsResponseTO getIssuedEURUSDAggregatedPosition(ProtectedOrderTemplateTO modifiedPositionTemplate, long positionIssueTime) {
        int currentEURUSDPrice = dataSource.getEURUSDQuoteTO().getBid();
        // Both the position and the aggregated entry receive this same FPL value, computed once
        // from the current bid.
        int fpl = getFPL(currentEURUSDPrice, positionIssuePrice);

        AggregatedPositionsResponseTO aggregatedPosition = new AggregatedPositionsResponseTO();
        ListTO accountsList = new ListTO();
        accountsList.add(dataSource.getAccount());
        aggregatedPosition.setAccounts(accountsList);

        ListTO positionsList = new ListTO();
        ListTO mockPositionsList = new ListTO();
        PositionTO mockPosition = new PositionTO();

        mockPosition.setAccountId(162407811);
        mockPosition.setCode("94638753");
        mockPosition.setInstrument(dataSource.getEURUSDInstrumentTO());
        mockPosition.setSize(171);
        mockPosition.setPrice(positionIssuePrice);
        mockPosition.setCurrentPrice(currentEURUSDPrice);
        mockPosition.setFpl(fpl);
        mockPosition.setMargin(0);
        mockPosition.setCanHaveAttachedOrders(true);
        mockPosition.setHasCloseByPositions(false);
        mockPosition.setChangeTime(positionIssueTime);
        mockPosition.setCost(188942);
        mockPosition.setSettlementPl(0);
        mockPosition.setTotalFinancing(0);
        mockPosition.setTotalCommissions(0);
        mockPosition.setSwaps(11);
        mockPosition.setCommissions(11);
        mockPosition.setTaxes(11);
        // Each build reads the insurance anew, which can extend an active expiration as a side
        // effect.
        mockPosition.setInsurance(avaProtect.getAvaProtect());

        // An attached order is built only when its leg is enabled; a disabled leg is set to
        // OrderTO.EMPTY.
        if (modifiedPositionTemplate.isTakeProfitEnabled()) {
            long takeProfitPriceOffset = modifiedPositionTemplate.getTakeProfitTemplate().getPriceOffset();
            mockPosition.setTakeProfit(getTakeProfit(takeProfitPriceOffset));
        } else {
            mockPosition.setTakeProfit(OrderTO.EMPTY);
        }

        if (modifiedPositionTemplate.isStopLossEnabled()) {
            long stopLossPriceOffset = modifiedPositionTemplate.getStopLossTemplate().getPriceOffset();
            mockPosition.setStopLoss(getStopLoss(stopLossPriceOffset));
        } else {
            mockPosition.setStopLoss(OrderTO.EMPTY);
        }

        mockPositionsList.add(mockPosition);
        // Positions are nested one list deeper than accounts: the outer list wraps a list that
        // holds the position.
        positionsList.add(mockPositionsList);
        aggregatedPosition.setPositions(positionsList);

        ListTO aggregatedPositionListTO = new ListTO();
        ListTO mockAggregatedPositionsListTO = new ListTO();
        AggregatedPositionTO mockAggregatedPositionTO = new AggregatedPositionTO();

        mockAggregatedPositionTO.setAccountId(162407811);
        mockAggregatedPositionTO.setCode("EURUSD");
        mockAggregatedPositionTO.setCommissions(11);
        mockAggregatedPositionTO.setCurrentPrice(currentEURUSDPrice);
        mockAggregatedPositionTO.setFillPrice(1);
        mockAggregatedPositionTO.setFpl(fpl);
        mockAggregatedPositionTO.setInstrument(dataSource.getEURUSDInstrumentTO());
        mockAggregatedPositionTO.setMargin(0);
        IntListTO intListTO = new IntListTO();
        // Index 0 is the slot of the one position in the inner positions list built above.
        intListTO.addInt(0);
        mockAggregatedPositionTO.setPositionIndexesList(intListTO);
        mockAggregatedPositionTO.setSize(171);
        mockAggregatedPositionTO.setSwaps(11);
        mockAggregatedPositionTO.setTaxes(11);
        mockAggregatedPositionTO.setTotalCommissions(0);
        mockAggregatedPositionTO.setTotalFinancing(0);


        mockAggregatedPositionsListTO.add(mockAggregatedPositionTO);
        aggregatedPositionListTO.add(mockAggregatedPositionsListTO);
        aggregatedPosition.setAggregatedPositions(aggregatedPositionListTO);

        return aggregatedPosition;
    }

    /**
     * Only the price offset comes from the caller; every other field is a fixed value. This order
     * differs from the take-profit order only in its id and its STOP type.
     */
    private OrderTO getStopLoss(long priceOffset) {
        OrderTO stopLoss = new OrderTO();
        stopLoss.setAccountId(162407811);
        stopLoss.setCanHaveAttachedOrders(false);
        stopLoss.setChangedTime(1616664538000L);
        stopLoss.setClosedTime(0);
        stopLoss.setCreatedTime(1616664538000L);
        stopLoss.setEditable(true);
        stopLoss.setExpirationEnum(OrderExpirationEnum.GTC);
        stopLoss.setExpireAt(0);
        stopLoss.setExternalId("");
        stopLoss.setFilledPrice(0);
        stopLoss.setFilledSize(11);
        stopLoss.setInstrument(dataSource.getEURUSDInstrumentTO());
        stopLoss.setOcoCode("");
        stopLoss.setOffsetOrder(false);
        stopLoss.setOrderId("dx:-82");
        stopLoss.setParentOrderId("");
        stopLoss.setPositionCode("94638753");
        stopLoss.setPrice(1893710);
        stopLoss.setPriceOffset(priceOffset);
        stopLoss.setSize(-149);
        stopLoss.setStatus(OrderStatusEnum.STATUS_WORKING);
        stopLoss.setStopTypeEnum(StopTypeEnum.DEFAULT);
        stopLoss.setTrailingPips(0);
        stopLoss.setType(OrderTypeEnum.STOP);
        return stopLoss;
    }

    /**
     * Built like the stop loss, apart from its own id and the LIMIT type; the offset comes from
     * the template's take-profit leg.
     */
    private OrderTO getTakeProfit(long priceOffset) {
        OrderTO takeProfit = new OrderTO();
        takeProfit.setAccountId(162407811);
        takeProfit.setCanHaveAttachedOrders(false);
        takeProfit.setChangedTime(1616664538000L);
        takeProfit.setClosedTime(0);
        takeProfit.setCreatedTime(1616664538000L);
        takeProfit.setEditable(true);
        takeProfit.setExpirationEnum(OrderExpirationEnum.GTC);
        takeProfit.setExpireAt(0);
        takeProfit.setExternalId("");
        takeProfit.setFilledPrice(0);
        takeProfit.setFilledSize(11);
        takeProfit.setInstrument(dataSource.getEURUSDInstrumentTO());
        takeProfit.setOcoCode("");
        takeProfit.setOffsetOrder(false);
        takeProfit.setOrderId("dx:-83");
        takeProfit.setParentOrderId("");
        takeProfit.setPositionCode("94638753");
        takeProfit.setPrice(1893710);
        takeProfit.setPriceOffset(priceOffset);
        takeProfit.setSize(-149);
        takeProfit.setStatus(OrderStatusEnum.STATUS_WORKING);
        takeProfit.setStopTypeEnum(StopTypeEnum.DEFAULT);
        takeProfit.setTrailingPips(0);
        takeProfit.setType(OrderTypeEnum.LIMIT);

        return takeProfit;
    }

    public AggregatedPositionsResponseTO getAggregatedPosition() {
        switch(positionStatus) {
            case POSITION_EMPTY:
                return AggregatedPositionsResponseTO.EMPTY;
            case POSITION_ISSUED:
            case POSITION_MODIFIED:
                // Issued and modified positions are built the same way; they differ only in which
                // fields the issue and modify calls updated.
                return getIssuedEURUSDAggregatedPosition(modifiedPositionTemplate, positionIssueTime);
            default:
                throw new IllegalStateException("Unexpected position status: " + positionStatus);
        }
    }

    public double getFPL() {
        if (positionStatus == POSITION_EMPTY) {
            return 0;
        } else {
            int currentEURUSDPrice = dataSource.getEURUSDQuoteTO().getBid();
            int fpl = getFPL(currentEURUSDPrice, positionIssuePrice);
            return LongDecimal.toDouble(fpl);
        }
    }

    public int getPositionIssuePrice() {
        return positionIssuePrice;
    }

    public void issueAggregatedPosition(ProtectedOrderTemplateTO modifiedPositionTemplate, long positionIssueTime, long avaProtectPrice) {
        this.positionStatus = POSITION_ISSUED;
        this.positionIssueTime = positionIssueTime;
        this.modifiedPositionTemplate = modifiedPositionTemplate;
        // Captures the issue price once, from the data source's real EURUSD price rather than the
        // quote bid used for the current price.
        positionIssuePrice = dataSource.getRealEURUSDPrice();
        // The insurance is configured only here, so a later modify does not change its price,
        // duration or expiration.
        avaProtect.setParameters(modifiedPositionTemplate, avaProtectPrice, positionIssueTime);
    }

    /**
     * Does not touch the issue price or the insurance, so it should follow
     * issueAggregatedPosition.
     */
    public void modifyAggregatedPosition(ProtectedOrderTemplateTO modifiedPositionTemplate, long positionIssueTime) {
        this.positionStatus = POSITION_MODIFIED;
        this.positionIssueTime = positionIssueTime;
        this.modifiedPositionTemplate = modifiedPositionTemplate;
    }

    public void setAvaProtectStatusToExpiredNotPaid() {
        avaProtect.setAvaProtectStatusToExpiredNotPaid();
    }

    public void setAvaProtectStatusToExpiredPaid() {
        avaProtect.setAvaProtectStatusToExpiredPaid();
    }

    private int getFPL(int currentPrice, int issuePrice) {
        // Takes the difference of the two prices as doubles and multiplies it by 10000. For
        // example, a difference of 0.0012 becomes 12.0, which is then composed with LongDecimal
        // and narrowed to int.
        return (int) LongDecimal.compose((LongDecimal.toDouble(currentPrice) - LongDecimal.toDouble(issuePrice)) * 10000, 2, 2);
    }
}
