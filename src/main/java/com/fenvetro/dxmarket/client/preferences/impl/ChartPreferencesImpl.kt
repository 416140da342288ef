/*
 * Keeps two chart display switches, for portfolio orders and positions, stored through the
 * key-value delegate and also published as Rx streams. Each switch pairs a BoolValue that defaults
 * to true with a BehaviorSubject seeded from the stored value when the object is built. A setter
 * writes storage first and then emits, so current and later subscribers see the newest value. The
 * subjects are exposed only as Observable, so outside code can change a switch only through its
 * setter.
 */
package com.fenvetro.dxmarket.client.preferences.impl

import com.fenvetro.dxmarket.client.preferences.UserPreferences
import com.fenvetro.dxmarket.client.preferences.data.BoolValue
import com.fenvetro.dxmarket.client.preferences.data.KeyValueDelegate

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ChartPreferencesImpl(mDelegate: KeyValueDelegate) : BasePreferencesImpl(mDelegate), UserPreferences.ChartPreferences {
    private val _ordersPortfolioEnabled = BoolValue(mDelegate, prepareKey(CHART_ORDERS_PORTFOLIO_ENABLED), true)
    override var ordersPortfolioEnabled: Boolean
        get() = _ordersPortfolioEnabled.get()
        set(value) {
            _ordersPortfolioEnabled.set(value)
            _ordersPortfolioEnabledObservable.onNext(value)
        }
    /**
     * Must come after _ordersPortfolioEnabled, because createDefault calls the property getter
     * during construction and that getter reads the BoolValue.
     */
    private val _ordersPortfolioEnabledObservable = BehaviorSubject.createDefault(ordersPortfolioEnabled)
    override val ordersPortfolioEnabledObservable: Observable<Boolean> = _ordersPortfolioEnabledObservable

    private val _positionsPortfolioEnabled = BoolValue(mDelegate, prepareKey(CHART_POSITIONS_PORTFOLIO_ENABLED), true)
    override var positionsPortfolioEnabled: Boolean
        get() = _positionsPortfolioEnabled.get()
        set(value) {
            _positionsPortfolioEnabled.set(value)
            _positionPortfolioEnabledObserbale.onNext(value)
        }
    /**
     * Same ordering rule as the orders subject: it is seeded from positionsPortfolioEnabled, so
     * _positionsPortfolioEnabled must already exist.
     */
    private val _positionPortfolioEnabledObserbale = BehaviorSubject.createDefault(positionsPortfolioEnabled)
    override val positionsPortfolioEnabledObservable: Observable<Boolean> = _positionPortfolioEnabledObserbale


    companion object {
        private const val CHART_ORDERS_PORTFOLIO_ENABLED = ".CHART_ORDERS_PORTFOLIO_ENABLED"
        private const val CHART_POSITIONS_PORTFOLIO_ENABLED = ".CHART_POSITIONS_PORTFOLIO_ENABLED"
    }
}
