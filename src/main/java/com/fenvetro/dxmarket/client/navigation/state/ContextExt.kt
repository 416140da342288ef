/*
 * Activity and coroutine helpers: one reaches the navigator held by the application object, the
 * other launches a coroutine whose dispatcher is always Dispatchers.IO.
 */
package com.fenvetro.dxmarket.client.navigation.state

import android.app.Activity

import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.navigation.coordinators.ActivityNavigator

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

val Activity.activityNavigator: ActivityNavigator
    get() = (application as DXMarketApplication).activityNavigator

@Deprecated(
    message = "Extension was made for a reason to ensure that migration for new login process was fully done in other thread; Not a natural usage of async function",
    replaceWith = ReplaceWith("this.launch(context + Dispatchers.IO, block)", imports = ["kotlinx.coroutines.launch"])
)
fun CoroutineScope.launchAsync(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
): Job = launch(context + Dispatchers.IO, start, block)
