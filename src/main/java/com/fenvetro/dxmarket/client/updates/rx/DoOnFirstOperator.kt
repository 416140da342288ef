/*
 * Reuses DoOnConditionOperator so the action fires for the first item that matches the condition,
 * then a flag held by this operator turns the filter off for all later items.
 */
package com.fenvetro.dxmarket.client.updates.rx

import io.reactivex.ObservableOperator
import io.reactivex.Observer
import java.util.concurrent.atomic.AtomicBoolean

class DoOnFirstOperator<T : Any>(
    condition: (T) -> Boolean,
    action: (T) -> Unit,
) : ObservableOperator<T, T> {
    private val condition = condition
    private val action = action
    /**
     * Held per operator instance rather than per observer, so every apply call on the same
     * instance shares it.
     */
    private val consumed = AtomicBoolean(false)

    override fun apply(observer: Observer<in T>): Observer<in T> {
        // passes only until the first item that matches the condition
        val firstFilter: (T) -> Boolean = { t ->
            if (consumed.get()) {
                false
            } else {
                val matched = condition(t)
                // Only a match sets the flag. For example, items 1 and 2 failing and item 3
                // matching leave it false until 3, then true.
                consumed.set(matched)
                matched
            }
        }
        val operator = DoOnConditionOperator(firstFilter, action)
        return operator.apply(observer)
    }
}
