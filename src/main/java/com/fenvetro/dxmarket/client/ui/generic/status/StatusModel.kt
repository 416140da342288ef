package com.fenvetro.dxmarket.client.ui.generic.status

import com.fenvetro.dxmarket.client.session.objects.Status

import io.reactivex.Observable

/**
 * The model for a status controller.
 */
interface StatusModel<T> {

    /**
     * Provides a stream of all status updates.
     */
    val data: StatusData<T>

    /**
     * On "Try again" clicked for data with [Status.Error].
     */
    fun onTryAgain()

    /**
     * The controllers read only dataObservable from this wrapper.
     */
    interface StatusData<T> {
        /**
         * Stream of all status updates.
         */
        val dataObservable: Observable<Status<T>>
    }
}
