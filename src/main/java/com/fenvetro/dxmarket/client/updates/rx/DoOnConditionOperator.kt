/*
 * Builds a pass-through RxJava operator that hands every signal to the downstream observer
 * unchanged. It also runs a side action on each item that satisfies the predicate, and apply wraps
 * each subscribing observer in DoOnCondition to do so.
 */
package com.fenvetro.dxmarket.client.updates.rx

import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class DoOnConditionOperator<T : Any>(
    private val condition: (T) -> Boolean,
    private val action: (T) -> Unit,
) : ObservableOperator<T, T> {
    override fun apply(observer: Observer<in T>): Observer<in T> {
        return DoOnCondition(observer, condition, action)
    }

    class DoOnCondition<T : Any>(
        private val child: Observer<in T>,
        private val condition: (T) -> Boolean,
        private val action: (T) -> Unit,
    ) : Observer<T> {
        override fun onSubscribe(d: Disposable) = child.onSubscribe(d)

        override fun onNext(t: T) {
            // always proxy value to child
            child.onNext(t)
            // The check runs only after the child has received the item, so the action always
            // follows delivery; items that fail the condition get no extra work.
            if (condition(t)) {
                action(t)
            }
        }

        override fun onError(e: Throwable) = child.onError(e)

        override fun onComplete() = child.onComplete()
    }
}
