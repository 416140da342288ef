/*
 * Forwards an exception to handleException together with the calling coroutine's context.
 */
package com.fenvetro.dxmarket.client.navigation.state

import kotlin.coroutines.coroutineContext

internal suspend fun LoginCoroutineExceptionHandler.handleSelectAccountException(e: Exception) { handleException(coroutineContext, e) }
