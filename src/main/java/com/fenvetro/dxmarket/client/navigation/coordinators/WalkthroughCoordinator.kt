/*
 * Contract for running a walkthrough: start takes a configuration, finish reports whether it was
 * forced, its configuration type and the last step reached.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration.ConfigType

interface WalkthroughCoordinator {

    val isStarted: Boolean

    fun start(config: WalkthroughConfiguration)

    fun finish(
        isForced: Boolean,
        configType: ConfigType,
        lastStep: Int
    )
}
