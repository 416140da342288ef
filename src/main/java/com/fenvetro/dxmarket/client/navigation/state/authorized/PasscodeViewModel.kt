/*
 * Holds the logout and unlock callbacks as a ViewModel, so they survive configuration changes.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import androidx.lifecycle.ViewModel

class PasscodeViewModel(
    val onLogout: () -> Unit,
    val onPasscodeUnlocked: () -> Unit
) : ViewModel()
