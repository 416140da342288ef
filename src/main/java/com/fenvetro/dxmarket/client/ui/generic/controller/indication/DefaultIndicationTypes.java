/*
 * Predefined indication kinds, each pairing a priority, whether progress views are faded in, and
 * the string resource for the message text.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.indication;

import com.fenvetro.dxmarket.library.R;

public enum DefaultIndicationTypes implements IndicationType {

    /**
     * IndicationHolder compares these priorities. A shown indication is replaced only by one of
     * equal or higher priority and hidden only by one at least as high, so SELECT_SYMBOL at 99
     * cannot be hidden by DEFAULT at 1.
     */
    DEFAULT(1, true, R.string.loading),
    SEARCH_LOADING(1, true, R.string.searching),
    ORDER_ISSUE_LOADING(2, true, R.string.order_issue_loading),
    POSITION_CLOSE_LOADING(2, true, R.string.loading),
    ORDER_CANCEL_LOADING(2, true, R.string.loading),
    ALL_POSITION_CLOSE_LOADING(2, true, R.string.loading),
    /**
     * IndicationHolder's delayed network check puts this message over a shown indication only when
     * that indication's priority is 50 or lower.
     */
    NO_CONNECTION_ERROR(50, false, R.string.no_connection),
    NOT_FOUND_ERROR(2, false, R.string.quick_quotes_not_found),
    RECENT_SEARCHES_EMPTY(2, false, R.string.quick_quotes_empty_recent_searches),
    SELECT_SYMBOL(99, false, R.string.select_symbol),
    AWAITING_INDICATORS(2, true, R.string.awaiting_indicators);

    private final int priority;
    private final boolean progress;
    private final int messageId;


    DefaultIndicationTypes(int priority, boolean progress, int messageId) {
        this.priority = priority;
        this.progress = progress;
        this.messageId = messageId;
    }

    @Override
    public int getMessageId() {
        return messageId;
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public boolean isShowProgress() {
        return progress;
    }
}
