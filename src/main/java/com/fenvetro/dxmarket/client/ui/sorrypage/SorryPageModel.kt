/*
 * Contract between the sorry page view and its logic: a stream of Loading or Fail states, plus the
 * user actions and lifecycle calls it reacts to.
 */
package com.fenvetro.dxmarket.client.ui.sorrypage

import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import kotlinx.coroutines.flow.Flow

interface SorryPageModel {

    val state: Flow<State>

    val initialError: ErrorCode

    fun onTryAgainClicked()

    fun onLogoutClicked()

    fun onFinish()

    fun retry()

    sealed class State {
        object Loading : State()

        class Fail(val errorCode: ErrorCode) : State()
    }

    fun resume()
}
