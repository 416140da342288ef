/*
 * Callback through which a model hands each rebuilt set of trading conditions to its single
 * observer.
 */
package com.fenvetro.dxmarket.client.model.conditions;

import com.fenvetro.dxmarket.client.model.conditions.data.TradingConditions;

public interface TradingConditionsListener {

    void onConditionsUpdated(TradingConditions conditions);
}
