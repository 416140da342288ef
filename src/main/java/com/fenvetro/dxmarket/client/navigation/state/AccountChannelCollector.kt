/*
 * Adapts a flow collector so each account selection result is sent into the view model's
 * selectAccountChannel.
 */
package com.fenvetro.dxmarket.client.navigation.state

import kotlinx.coroutines.flow.FlowCollector

class AccountChannelCollector(private val viewModel: LoginViewModel) :
    FlowCollector<LoginViewModel.SelectAccountResult> {
    override suspend fun emit(value: LoginViewModel.SelectAccountResult) {
        viewModel.selectAccountChannel.send(value)
    }
}
