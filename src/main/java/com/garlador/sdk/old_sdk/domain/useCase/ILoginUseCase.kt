/*
 * Declares login from caller metadata, returning a result or throwing LoginFailedException, as the
 * @Throws annotation records for Java callers.
 */
package com.garlador.sdk.old_sdk.domain.useCase

import com.garlador.sdk.domain.ILoginMetadata
import com.garlador.sdk.domain.ILoginResult
import com.garlador.sdk.domain.exception.LoginFailedException

internal interface ILoginUseCase {
    @Throws(LoginFailedException::class)
    fun onLogin(loginMetadata: ILoginMetadata): ILoginResult
}
