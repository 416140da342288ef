/*
 * Shows entry progress; the controller passes the number of digits typed so far.
 */
package com.fenvetro.dxmarket.client.ui.passcode.ui

interface PasscodeProgressView {

    fun setProgress(progress: Int)
}
