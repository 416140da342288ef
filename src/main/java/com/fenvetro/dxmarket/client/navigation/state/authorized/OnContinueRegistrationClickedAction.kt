/*
 * When invoked, reports success to the view model's safeDelegate, completing the
 * continue-registration action.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import kotlinx.coroutines.CoroutineScope

class OnContinueRegistrationClickedAction(private val viewModel: AuthorizedViewModel) {

    suspend fun invoke(scope: CoroutineScope) {
        viewModel.safeDelegate.success()
    }
}
