package com.fenvetro.dxmarket.client.conf.data;

import com.fenvetro.dxmarket.client.DXMarketApplication;

import java.util.Objects;

/**
 * Holder of the data one user action works on (an order being edited, a selected position).
 */
public abstract class ActionDataHolder extends DataHolder {

    public ActionDataHolder(DXMarketApplication app) {
        super(app);
    }

    /**
     * One value of the holder, with the value it has when empty.
     */
    protected static class ValueWrapper<T> {
        private final T emptyValue;
        private T value;

        public ValueWrapper(T emptyValue) {
            this.emptyValue = emptyValue;
            this.value = emptyValue;
        }

        public T getValue() {
            return value;
        }

        /**
         * Stores newValue and tells whether it differs from the value held before.
         */
        public boolean updateValue(T newValue) {
            boolean changed = !Objects.equals(value, newValue);
            value = newValue;
            return changed;
        }

        public void setEmpty() {
            value = emptyValue;
        }
    }
}
