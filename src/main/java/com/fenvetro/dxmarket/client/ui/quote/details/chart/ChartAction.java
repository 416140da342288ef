/*
 * Lists the gestures and data events a chart reacts to, and checks whether each one is allowed in
 * a given ChartState.
 */
package com.fenvetro.dxmarket.client.ui.quote.details.chart;

public enum ChartAction {
    SCROLL,
    FLING,
    STOP_FLING,
    ZOOM,
    TAP_ON_CHART,
    TAP_ON_STACK,
    FINGERS_UP,
    LONGTAP_ON_ITEM,
    DATA_CHANGED;

    /**
     * SCROLL, FLING and the three tap actions are allowed only in NONE, ZOOM is allowed in NONE or
     * ZOOMING, and DATA_CHANGED is allowed in every state. A null action throws
     * NullPointerException from the switch.
     */
    public static boolean isActionPossible(ChartAction action, ChartState currentState) {
        switch (action) {
            case SCROLL:
            case FLING:
            case TAP_ON_CHART:
            case TAP_ON_STACK:
            case LONGTAP_ON_ITEM:
                return currentState == ChartState.NONE;
            case STOP_FLING:
                return currentState == ChartState.FLINGING;
            case ZOOM:
                return (currentState == ChartState.NONE) || (currentState == ChartState.ZOOMING);
            case FINGERS_UP:
                return currentState == ChartState.ZOOMING;
            case DATA_CHANGED:
                return true;
            default:
                return false;
        }
    }

}
