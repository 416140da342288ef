/*
 * Holds the chart's gesture states NONE, FLINGING and ZOOMING; onAction returns the state that
 * follows an action.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart;

public enum ChartState {
    NONE,
    FLINGING,
    ZOOMING;

    /**
     * Only these pairs give a next state. From NONE, FLING leads to FLINGING, ZOOM leads to
     * ZOOMING, and TAP_ON_CHART or SCROLL stay in NONE. From FLINGING, STOP_FLING returns to NONE.
     * From ZOOMING, FINGERS_UP returns to NONE and ZOOM stays in ZOOMING. DATA_CHANGED keeps the
     * current state everywhere. Every other pair, including TAP_ON_STACK and LONGTAP_ON_ITEM from
     * any state, throws IllegalStateException, and a null state throws NullPointerException.
     */
    public static ChartState onAction(ChartState state, ChartAction action) {
        switch (state) {
            case NONE:
                switch (action) {
                    case FLING:
                        return FLINGING;
                    case ZOOM:
                        return ZOOMING;
                    case TAP_ON_CHART:
                        return NONE;
                    case SCROLL:
                        return NONE;
                    case DATA_CHANGED:
                        return NONE;
                    default:
                        throw new IllegalStateException("Action " + action + " cannot be performed in state " + state);
                }
            case FLINGING:
                switch (action) {
                    case STOP_FLING:
                        return NONE;
                    case DATA_CHANGED:
                        return FLINGING;
                    default:
                        throw new IllegalStateException("Action " + action + " cannot be performed in state " + state);
                }
            case ZOOMING:
                switch (action) {
                    case ZOOM:
                        return ZOOMING;
                    case FINGERS_UP:
                        return NONE;
                    case DATA_CHANGED:
                        return ZOOMING;
                    default:
                        throw new IllegalStateException("Action " + action + " cannot be performed in state " + state);
                }
            default:
                throw new IllegalStateException("Action " + action + " cannot be performed in state " + state);
        }
    }
}
