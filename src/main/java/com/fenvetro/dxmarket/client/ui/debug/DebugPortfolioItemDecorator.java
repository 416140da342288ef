/*
 * Portfolio item subclass that logs a warning when it is built with a NaN price and reports such a
 * price as zero, while the stored value itself stays NaN.
 */
package com.fenvetro.dxmarket.client.ui.debug;

import com.fenvetro.dxmarket.client.model.chart.portfolio.PortfolioItem;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.WarningExceptionLog;

public class DebugPortfolioItemDecorator extends PortfolioItem {

    public DebugPortfolioItemDecorator(int priceType, double price, String condition, String caption) {
        super(priceType, price, condition, caption);
        validatePrice(price);
    }

    public DebugPortfolioItemDecorator(int priceType, double price) {
        super(priceType, price);
        validatePrice(price);
    }

    private void validatePrice(double price) {
        if(Double.isNaN(price)) {
            LandabexLogger.log(new WarningExceptionLog(new IllegalArgumentException("PortfolioItem: price can't be NaN")));
        }
    }

    @Override
    public double getPrice() {
        double price = super.getPrice();

        // Example: an item built with Double.NaN logs once at construction, then every getPrice
        // call returns 0.
        return Double.isNaN(price) ? 0 : price;
    }
}
