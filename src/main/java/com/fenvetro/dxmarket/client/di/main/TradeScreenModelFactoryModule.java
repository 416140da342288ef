/*
 * Dagger module that binds the trade screen and portfolio model factory interfaces to their Base
 * implementations, so consumers depend only on the interfaces.
 */
package com.fenvetro.dxmarket.client.di.main;

import com.fenvetro.dxmarket.client.ui.navigation.trade.BasePortfolioModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.trade.BaseTradeScreenModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.trade.PortfolioModelFactory;
import com.fenvetro.dxmarket.client.ui.navigation.trade.TradeScreenModelFactory;

import dagger.Binds;
import dagger.Module;

@Module()
public abstract class TradeScreenModelFactoryModule {
    @Binds
    public abstract TradeScreenModelFactory tradeModel(BaseTradeScreenModelFactory factory);

    /**
     * Dagger matches bindings by return type, so the method name may differ from the type it
     * binds.
     */
    @Binds
    public abstract PortfolioModelFactory portfolioSettingsModel(BasePortfolioModelFactory factory);
}
