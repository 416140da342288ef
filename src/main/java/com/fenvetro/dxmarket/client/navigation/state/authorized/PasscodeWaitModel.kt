package com.fenvetro.dxmarket.client.navigation.state.authorized

import kotlinx.coroutines.channels.Channel

class PasscodeWaitModel {

    private val passCodeCompletionResult = Channel<Unit>()

    /**
     * The channel is unbuffered, so this returns false and the signal is lost when nobody is
     * waiting.
     */
    fun passcodeSettingFinished() = passCodeCompletionResult.trySend(Unit).isSuccess

    suspend fun waitUntilPasscodeSettingIsFinished() {
        passCodeCompletionResult.receive()
    }
}
