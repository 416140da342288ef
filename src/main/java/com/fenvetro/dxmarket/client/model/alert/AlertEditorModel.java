/*
 * Keeps the editable state of one alert condition: two operands, left and right, compared by a
 * comparator operator, plus an expiration and a description. Operand calls take an index, LEFT or
 * RIGHT, and forward to the matching AlertOperand in a two-slot array. Setters for expiration,
 * operand type, symbol and value call dataChanged() on the registered listeners; comparator,
 * description and market field change without notification. The lists of offered operators,
 * operand types and market fields are built anew on each call.
 */
package com.fenvetro.dxmarket.client.model.alert;

import com.fenvetro.dxmarket.api.alert.expression.ComparatorOperatorEnum;
import com.fenvetro.dxmarket.api.alert.expression.MarketFieldEnum;
import com.fenvetro.dxmarket.api.alert.expression.OperandTypeEnum;
import com.fenvetro.mobtr.util.ArrayList;

public class AlertEditorModel {
    /**
     * These index into operands, and any other operandId throws ArrayIndexOutOfBoundsException.
     */
    public final static int LEFT = 0;
    public final static int RIGHT = 1;
    /**
     * Step used by incrementValue and decrementValue. As a binary double it is not exact, so
     * repeated steps can pick up rounding; 100 plus .01 three times need not equal 100.03 exactly.
     */
    public final static double VALUE_INCREMENT = .01;

    private ComparatorOperatorEnum comparatorOperator = ComparatorOperatorEnum.MORE_EQ;
    private long expiration = 0;
    private String description = "";
    /**
     * A fresh model already describes a full condition: the left side is the bid price of EUR/USD
     * and the right side is the constant 100.
     */
    private AlertOperand[] operands = { new AlertOperand(MarketFieldEnum.QUOTE_BID_PRICE, "EUR/USD"), new AlertOperand(100d) };
    private final ArrayList listeners = new ArrayList();
    private void notifyListeners() {
        // The cast treats the library list as Iterable of listeners, so it expects only
        // AlertEditorModelListener objects to have been added.
        for (AlertEditorModelListener listener : (Iterable<AlertEditorModelListener>)listeners) {
            listener.dataChanged();
        }
    }
    public void addListener(AlertEditorModelListener listener) {
        listeners.add(listener);
    }
    /**
     * Goes through getValue and setValue, so listeners are notified. A null stored value makes the
     * unboxing throw NullPointerException.
     */
    public void decrementValue(int operandId) {
        setValue(operandId, getValue(operandId) - VALUE_INCREMENT);
    }
    public ComparatorOperatorEnum getComparatorOperator() {
        return comparatorOperator;
    }
    public ArrayList getComparatorOperators() {
        ArrayList operators = new ArrayList();
        operators.add(ComparatorOperatorEnum.MORE);       
        operators.add(ComparatorOperatorEnum.MORE_EQ);       
        operators.add(ComparatorOperatorEnum.LESS);       
        operators.add(ComparatorOperatorEnum.LESS_EQ);       
        operators.add(ComparatorOperatorEnum.EQ);       
        operators.add(ComparatorOperatorEnum.NOT_EQ);       
        return operators;
    }
    public String getDescription() {
        return description;
    }
    public long getExpiration() {
        return expiration;
    }   
    public MarketFieldEnum getMarketField(int operandId) {
        return operands[operandId].getMarketField();
    }
    public OperandTypeEnum getOperandType(int operandId) {
        return operands[operandId].getOperandType();
    }
    /**
     * Only the right operand is offered a constant value. getOperandTypes(LEFT) gives [QUOTE], and
     * getOperandTypes(RIGHT) gives [QUOTE, VALUE].
     */
    public ArrayList getOperandTypes(int operandId) {
        ArrayList types = new ArrayList();
        types.add(OperandTypeEnum.QUOTE);
        if (RIGHT == operandId)
            types.add(OperandTypeEnum.VALUE);
        return types;
    }
    /**
     * These six fields are a subset of the ones AlertExpressionStringProvider can name.
     */
    public ArrayList getOperandValues() {
        ArrayList values = new ArrayList();
        values.add(MarketFieldEnum.QUOTE_BID_PRICE);       
        values.add(MarketFieldEnum.QUOTE_ASK_PRICE);       
        values.add(MarketFieldEnum.QUOTE_ASK_SIZE);       
        values.add(MarketFieldEnum.QUOTE_BID_SIZE);       
        values.add(MarketFieldEnum.TRADE_PRICE);       
        values.add(MarketFieldEnum.TRADE_DAY_VOLUME);       
        return values;
    }
    public String getSymbol(int operandId) {
        return operands[operandId].getSymbol();
    }
    public Double getValue(int operandId) {
        return operands[operandId].getValue();
    }
    /**
     * Example: the default right operand 100.0 becomes 100.01 after one call, and listeners hear
     * of the change.
     */
    public void incrementValue(int operandId) {
        setValue(operandId, getValue(operandId) + VALUE_INCREMENT);
    }
    /**
     * For a QUOTE operand the market field and symbol are visible; for a VALUE operand only the
     * value is. A null or other type shows none of them.
     */
    public boolean isMarketFieldVisible(int operandId) {
        return OperandTypeEnum.QUOTE.equals(operands[operandId].getOperandType());
    }
    public boolean isSymbolVisible(int operandId) {
        return OperandTypeEnum.QUOTE.equals(operands[operandId].getOperandType());
    }
    public boolean isValueVisible(int operandId) {
        return OperandTypeEnum.VALUE.equals(operands[operandId].getOperandType());
    }
    public void removeListener(AlertEditorModelListener listener) {
        listeners.remove(listener);
    }
    /**
     * Unlike the operand setters, this method and setDescription do not notify listeners.
     */
    public void setComparatorOperator(ComparatorOperatorEnum comparatorOperator) {
        this.comparatorOperator = comparatorOperator;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setExpiration(long expiration) {
        this.expiration = expiration;
        notifyListeners();
    }
    /**
     * Changes the field without notifying listeners, unlike setSymbol and setValue.
     */
    public void setMarketField(int operandId, MarketFieldEnum marketField) {
        operands[operandId].setMarketField(marketField);
    }
    /**
     * The operand's symbol, field and value survive a type change, so switching back restores what
     * was there before.
     */
    public void setOperandType(int operandId, OperandTypeEnum type) {
        operands[operandId].setOperandType(type);
        notifyListeners();
    }
    public void setSymbol(int operandId, String symbol) {
        operands[operandId].setSymbol(symbol);
        notifyListeners();
    }
    public void setValue(int operandId, Double value) {
        operands[operandId].setValue(value);
        notifyListeners();
    }
}
