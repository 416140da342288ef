/*
 * Holds one side of an alert condition in the editor: either a market quote, given by field and
 * symbol, or a constant value, depending on operandType. Each constructor leaves the fields it
 * does not set at their defaults (bid price, EUR/USD, 0.0), so a later type switch still finds a
 * usable symbol or value.
 */
package com.fenvetro.dxmarket.client.model.alert;

import com.fenvetro.dxmarket.api.alert.expression.MarketFieldEnum;
import com.fenvetro.dxmarket.api.alert.expression.OperandTypeEnum;

/**
 * The model of operand in alert editor
 */

class AlertOperand {
    private MarketFieldEnum marketField = MarketFieldEnum.QUOTE_BID_PRICE;
    private OperandTypeEnum operandType = OperandTypeEnum.QUOTE;
    private String symbol = "EUR/USD";
    /**
     * A null stored here makes AlertEditorModel.incrementValue and decrementValue throw
     * NullPointerException when unboxing.
     */
    private Double value = 0.0;
    public AlertOperand(MarketFieldEnum marketField, String symbol) {
        this.marketField = marketField;
        this.symbol = symbol;
    }
    public AlertOperand(Double value) {
        // Only the type and value change; the market field and symbol keep their defaults.
        this.operandType = OperandTypeEnum.VALUE;
        this.value = value;
    }
    public MarketFieldEnum getMarketField() {
        return marketField;
    }
    public OperandTypeEnum getOperandType() {
        return operandType;
    }
    public String getSymbol() {
        return symbol;
    }
    public Double getValue() {
        return value;
    }
    public void setMarketField(MarketFieldEnum field) {
        this.marketField = field;
    }
    public void setOperandType(OperandTypeEnum type) {
        this.operandType = type;
    }
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
    public void setValue(Double value) {
        this.value = value;
    }
}
