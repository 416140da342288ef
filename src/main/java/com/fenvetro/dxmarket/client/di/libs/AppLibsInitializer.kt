/*
 * Single-method hook that receives the application to set up libraries; lambdas can implement it.
 */
package com.fenvetro.dxmarket.client.di.libs

import com.fenvetro.dxmarket.client.DXMarketApplication
import java.util.function.Consumer

fun interface AppLibsInitializer : Consumer<DXMarketApplication>
