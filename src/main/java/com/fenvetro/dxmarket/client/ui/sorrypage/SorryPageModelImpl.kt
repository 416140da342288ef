/*
 * Drives the sorry page state. It starts as Fail with the initial error and turns to Loading on
 * try again, or on resume while the view model is loading. It turns to Fail again for each later
 * error, one second after that error is emitted.
 */
package com.fenvetro.dxmarket.client.ui.sorrypage

import com.fenvetro.dxmarket.client.auth.error.ErrorCode
import com.fenvetro.dxmarket.client.navigation.state.authorized.sorrypage.SorryPageViewModel
import com.fenvetro.dxmarket.client.util.applock.AppLockManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.util.concurrent.TimeUnit

class SorryPageModelImpl(
    private val viewModel: SorryPageViewModel,
    override val initialError: ErrorCode,
    errorSource: Observable<ErrorCode>,
    private val appLockManager: AppLockManager
) : SorryPageModel {

    override val state: MutableStateFlow<SorryPageModel.State> = MutableStateFlow(SorryPageModel.State.Loading)
    /**
     * Subscribed at construction and kept until onFinish disposes of it. The one-second delay runs
     * on RxJava's computation scheduler, so these state updates come from that thread.
     */
    private val disposable: Disposable = errorSource
        .delay(1, TimeUnit.SECONDS)
        .map { it.toFailState() }
        .subscribe { state.applyFailState(it) }

    override fun onTryAgainClicked() {
        state.update { SorryPageModel.State.Loading }
        viewModel.onTryAgain()
    }

    override fun onLogoutClicked() {
        viewModel.onLogout()
    }

    override fun onFinish() {
        disposable.dispose()
    }

    override fun retry() {
        // Does nothing while the app lock still needs unlocking.
        if (appLockManager.isUnlockRequired().not()) {
            onTryAgainClicked()
        }
    }

    override fun resume() {
        // Show the loading screen while the view model is still loading.
        if (viewModel.isLoading) {
            state.update { SorryPageModel.State.Loading }
        }
    }

    init {
        // Runs after state and disposable are initialized, replacing the starting Loading with
        // Fail for the initial error.
        state.update { SorryPageModel.State.Fail(initialError) }
    }

    private fun ErrorCode.toFailState(): SorryPageModel.State.Fail = SorryPageModel.State.Fail(this)

    companion object {
        private fun MutableStateFlow<SorryPageModel.State>.applyFailState(
            failState: SorryPageModel.State.Fail
        ) {
            update { failState }
        }
    }
}
