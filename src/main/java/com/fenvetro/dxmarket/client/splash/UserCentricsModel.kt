/*
 * Contract for the splash consent step: start begins resolution, userCentricsStatus reports its
 * result, and isFlowFinished signals the end.
 */
package com.fenvetro.dxmarket.client.splash

import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import kotlinx.coroutines.flow.Flow

interface UserCentricsModel {
    val userCentricsStatus: Flow<Result<UsercentricsReadyStatus>?>
    val isFlowFinished: Flow<Boolean>

    fun applyConsents(consents: List<UsercentricsServiceConsent>?)
    fun onUserCentricsFailed(error: Throwable)
    fun start()
}
