/*
 * Collects int tokens and long values in arrays and converts them into the list types a
 * ParameterRuleExpressionTO holds. Both arrays start null, so setTokens and setValues must be
 * called before addTokens, addValues or build, each of which reads the array length.
 */
package com.fenvetro.dxmarket.client.model.lo.mock.utils;

import com.fenvetro.dxmarket.api.LongListTO;
import com.fenvetro.dxmarket.api.order.validation.ParameterRuleExpressionTO;
import com.fenvetro.mobtr.api.IntListTO;

public class ExpressionBuilder {
    private int [] tokens;
    private long [] values;

    /**
     * Sizes the list to the array length, then appends the elements in array order.
     */
    private static IntListTO toIntListTO(int [] ints){
        final IntListTO intListTO = new IntListTO(ints.length);
        for (int anInt : ints) {
            intListTO.addInt(anInt);
        }
        return intListTO;
    }

    private static LongListTO toLongListTO(long [] longs){
        final LongListTO longListTO = new LongListTO(longs.length);
        for (long aLong : longs) {
            longListTO.addLong(aLong);
        }
        return longListTO;
    }

    /**
     * Grows by copying into a new array, so existing {1, 2} plus addTokens(3) gives {1, 2, 3} and
     * the previously stored array is left untouched.
     */
    public ExpressionBuilder addTokens(int ...tokens){
        final int[] tempArr = new int[this.tokens.length + tokens.length];
        System.arraycopy(this.tokens, 0, tempArr, 0, this.tokens.length);
        System.arraycopy(tokens, 0, tempArr, this.tokens.length, tokens.length);
        this.tokens = tempArr;
        return this;
    }

    public ExpressionBuilder addValues(long ...values){
        final long[] tempArr = new long[this.values.length + values.length];
        System.arraycopy(this.values, 0, tempArr, 0, this.values.length);
        System.arraycopy(values, 0, tempArr, this.values.length, values.length);
        this.values = tempArr;
        return this;
    }

    public ParameterRuleExpressionTO build(){
        final ParameterRuleExpressionTO parameterRuleExpressionTO = new ParameterRuleExpressionTO();
        parameterRuleExpressionTO.setTokens(toIntListTO(tokens));
        parameterRuleExpressionTO.setValues(toLongListTO(values));
        return parameterRuleExpressionTO;
    }

    /**
     * Keeps the caller's array reference without copying, so changes the caller makes to it before
     * build show up in the result.
     */
    public ExpressionBuilder setTokens(int ...tokens){
        this.tokens = tokens;
        return this;
    }

    public ExpressionBuilder setValues(long ...values){
        this.values = values;
        return this;
    }
}
