package com.fenvetro.dxmarket.client.ui.quote.details.event;

import com.fenvetro.dxmarket.client.model.chart.portfolio.PreparedPortfolioItem;
import com.fenvetro.dxmarket.client.ui.generic.event.AbstractUIEvent;
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor;

/**
 * This event is fired when chart order price has been changed.
 */
public class ChartOrderEditEvent extends AbstractUIEvent {
    /**
     * Edit has been started
     */
    public static final int ACTION_START = 1;
    /**
     * Price has been changed
     */
    public static final int ACTION_UPDATE = 2;
    /**
     * Price has been confirmed
     */
    public static final int ACTION_CONFIRM = 3;
    /**
     * One of ACTION_START, ACTION_UPDATE or ACTION_CONFIRM. The constructor does not check the
     * value.
     */
    private final int action;
    private final PreparedPortfolioItem order;
    /**
     * Carried as a long exactly as the sender passes it. No scaling or unit is applied here.
     */
    private final long price;

    /**
     * Constructs new instance of this event
      * @param action Action info
     * @param order Order
     * @param price New price
     */
    public ChartOrderEditEvent(Object source, int action, PreparedPortfolioItem order, long price) {
        super(source);
        this.action = action;
        this.order = order;
        this.price = price;
    }

    public int getAction() {
        return action;
    }

    public PreparedPortfolioItem getOrder() {
        return order;
    }

    public long getPrice() {
        return price;
    }

    @Override
    public boolean processBy(UIEventProcessor processor) {
        return processor.process(this);
    }
}
