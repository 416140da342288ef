package com.fenvetro.dxmarket.client.navigation.state.authorized.sorrypage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvetro.dxmarket.client.navigation.state.LoginDiagnosticContext
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker
import com.fenvetro.dxmarket.client.tracing.AvaOTELSemantics
import com.fenvetro.dxmarket.client.tracing.OTELMobtr
import com.fenvetro.dxmarket.client.tracing.startSpan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View Model for Sorry screen.
 */
class SorryPageViewModel(
    private val sorryPageDelegate: SorryPageDelegate,
) : ViewModel() {

    /**
     * An instance of [BackendStatusChecker], given from [SorryPageDelegate].
     */
    val backendStatusChecker: BackendStatusChecker = sorryPageDelegate.backendStatusChecker

    /** The currently running retry operation, if any. */
    private var tryAgainJob: Job? = null

    /**
     * Cancels jobs on clear.
     */
    override fun onCleared() {
        super.onCleared()
        tryAgainJob?.cancel()
        tryAgainJob = null
    }

    /**
     * Handles logout operation. If there is an active retry operation,
     * cancels it before delegating logout request to [SorryPageDelegate].
     */
    fun onLogout() {
        // Cancels first, so a retry still in flight does not keep working after logout has been
        // requested.
        tryAgainJob?.cancel()
        sorryPageDelegate.onLogout()
    }

    /**
     * Checks loading state.
     */
    val isLoading: Boolean
        get() = sorryPageDelegate.isLoading

    /**
     * Tries to refresh backend status.
     * Cancels active tryAgainJob if there is one.
     * Delegates work to [SorryPageDelegate].
     */
    fun onTryAgain() {
        val span = OTELMobtr.startSpan(AvaOTELSemantics.SpanName.SorryPage)
        // Cancels the previous retry so only one runs at a time; a repeated tap restarts the
        // retry.
        tryAgainJob?.cancel()
        // Runs on the IO dispatcher, with the span carried in the diagnostic context. Because it
        // is launched in viewModelScope, it ends with the view model.
        tryAgainJob = viewModelScope.launch(LoginDiagnosticContext(span) + Dispatchers.IO) {
            sorryPageDelegate.tryAgain()
        }
    }

    /**
     * Calls start lock on [SorryPageDelegate].
     */
    fun resume() {
        sorryPageDelegate.startLock()
    }
}
