/*
 * Holds the order editor's state code, the order side and an optional error; it is set only
 * through constructors and read through getters.
 */
package com.fenvetro.dxmarket.client.model.order;

import com.fenvetro.dxmarket.api.ErrorTO;

public class OrderEditorState {

    /**
     * The state codes used by the handler: 0 not ready, 1 ready, 2 unavailable, 3 issuing an
     * order.
     */
    public static final int READY_STATE = 1;
    public static final int NOT_READY_STATE = 0;
    public static final int UNAVAILABLE = 2;
    public static final int ISSUING_ORDER = 3;

    private ErrorTO errorTO;
    private int state;
    private boolean isBuy;

    /**
     * Shorter constructors default the side to buy (true) and the error to null.
     */
    public OrderEditorState(int state) {
        this(state, true);
    }

    public OrderEditorState(int state, ErrorTO errorTO) {
        this(state, true, errorTO);
    }

    public OrderEditorState(int state, boolean isBuy) {
        this(state, isBuy, null);
    }

    public OrderEditorState(int state, boolean isBuy, ErrorTO errorTO) {
        this.state = state;
        this.isBuy = isBuy;
        this.errorTO = errorTO;
    }

    public ErrorTO getError() {
        return errorTO;
    }

    public boolean getSide() {
        return isBuy;
    }

    public int getState() {
        return state;
    }

}
