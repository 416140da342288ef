/*
 * Polls the backend status service and publishes each freshly fetched result through a
 * BehaviorSubject that also acts as the cache. checkStatus reuses the last value until its expiry
 * time has passed and otherwise makes a request. A failed request is reported as UP with no
 * contents and a lifetime taken from the backoff calculator, while a successful request resets the
 * backoff. startMaintenanceChecking drives checkStatus in a repeating loop on the io scheduler,
 * and stopMaintenanceChecking disposes that loop.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status

import com.fenvetro.landabex.mobile.retrofit.backend.service.BackendStatus
import com.fenvetro.landabex.mobile.retrofit.backend.service.BackendStatusResult
import com.fenvetro.landabex.mobile.retrofit.backend.service.BackendStatusService
import com.fenvetro.dxmarket.client.navigation.state.TraceIdGeneratorImpl
import com.fenvetro.dxmarket.client.util.retries.BackoffCalculator
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

internal class BackendStatusCheckerImpl(
    private val backendStatusService: BackendStatusService,
    private val backoffCalculator: BackoffCalculator
) : BackendStatusChecker {

    override val backendStatus: BehaviorSubject<MaintenanceStatusResponse> = BehaviorSubject.create()

    private var disposable: Disposable? = null

    private fun checkStatus(): MaintenanceStatusResponse {
        val current = backendStatus.value
        // If the subject is still empty or its value has expired, the code falls through to a
        // network request.
        if (current != null && current.expiresAt() > System.currentTimeMillis()) {
            return current
        }

        val result = makeNetworkRequest().run {
            MaintenanceStatusResponse(
                backendStatus = status,
                contents = contents,
                lifetimeMillis = millisToNextRequest
            )
        }

        backendStatus.onNext(result)
        return result
    }

    private fun makeNetworkRequest(): BackendStatusResult {
        return try {
            backendStatusService.getBackendStatus(TraceIdGeneratorImpl.generateTraceId()).also {
                backoffCalculator.reset()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Each consecutive failure takes the next backoff value as the time until the next
            // request. The failed request is reported as UP rather than as an error.
            BackendStatusResult(BackendStatus.UP, null, backoffCalculator.calculateNextBackoff())
        }
    }

    override fun startMaintenanceChecking() {
        val defaultStatus: Observable<MaintenanceStatusResponse> = Observable.defer { Observable.just(checkStatus()) }

        val intervalStatus = defaultStatus
            .delay {
                Observable.interval(0L, it.lifetimeMillis, TimeUnit.MILLISECONDS)
            }
            .repeat()
            .distinctUntilChanged()

        intervalStatus
            .subscribeOn(Schedulers.io())
            .also { disposable = it.subscribe() }
    }

    override fun stopMaintenanceChecking() {
        disposable?.dispose()
    }
}
