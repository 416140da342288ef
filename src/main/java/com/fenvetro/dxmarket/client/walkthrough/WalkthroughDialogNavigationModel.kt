/*
 * Hook run once the walkthrough dialog has completed.
 */
package com.fenvetro.dxmarket.client.walkthrough

interface WalkthroughDialogNavigationModel {

    fun onFinish()
}
