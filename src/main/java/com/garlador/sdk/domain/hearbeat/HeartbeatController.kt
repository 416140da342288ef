package com.garlador.sdk.domain.hearbeat

import com.garlador.sdk.domain.HeartBeatRequest
import com.garlador.sdk.old_sdk.domain.useCase.ISendHeartBeatUseCase
import com.garlador.sdk.old_sdk.repository.ILoginInfoRepository
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Sends a heartbeat for the stored login every heartbeatInterval seconds while that login is
 * valid and has heartbeats enabled. Starting again restarts the schedule with the login stored
 * now; a failed heartbeat is dropped and the next one still goes.
 */
internal class HeartbeatController(
    private val sendHeartBeatUseCase: ISendHeartBeatUseCase,
    private val repository: ILoginInfoRepository,
) {

    private val executor: ScheduledExecutorService by lazy { Executors.newSingleThreadScheduledExecutor() }
    private var scheduled: ScheduledFuture<*>? = null

    @Synchronized
    fun startHeartBeat() {
        stopHeartBeat()
        val login = repository.current()
        if (!login.isValid() || !login.heartbeatEnabled || login.heartbeatInterval <= 0) return
        val request = HeartBeatRequest(login.brand, login.branch, login.memberId, login.keyType, login.keyValue)
        scheduled = executor.scheduleWithFixedDelay(
            {
                try {
                    sendHeartBeatUseCase.sendHeartBeat(request)
                } catch (e: Exception) {
                    // dropped: the next heartbeat is sent on schedule
                }
            },
            0,
            login.heartbeatInterval,
            TimeUnit.SECONDS
        )
    }

    @Synchronized
    fun stopHeartBeat() {
        scheduled?.cancel(false)
        scheduled = null
    }
}
