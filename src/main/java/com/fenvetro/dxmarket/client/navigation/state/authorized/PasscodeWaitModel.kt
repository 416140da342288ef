package com.fenvetro.dxmarket.client.navigation.state.authorized

import kotlinx.coroutines.channels.Channel

class PasscodeWaitModel {

    private val passCodeCompletionResult = Channel<Unit>(Channel.CONFLATED)

    /**
     * The channel keeps the signal until the login waits for it, so an answer given before the
     * wait starts is not lost.
     */
    fun passcodeSettingFinished() = passCodeCompletionResult.trySend(Unit).isSuccess

    suspend fun waitUntilPasscodeSettingIsFinished() {
        passCodeCompletionResult.receive()
    }
}
