/*
 * Tracks whether a walkthrough is running and forwards start and finish events to callbacks given
 * at construction. start(config) sets the flag through the parameterless start before calling
 * onStart, while finish calls onFinished before clearing it.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration
import com.fenvetro.dxmarket.client.walkthrough.WalkthroughConfiguration.ConfigType

class WalkthroughCoordinatorImpl(
    private val onStart: (WalkthroughConfiguration) -> Unit,
    private val onFinished: (isForced: Boolean, configType: ConfigType, lastStep: Int) -> Unit
) : AppCoordinator, WalkthroughCoordinator {

    override var isStarted = false

    override fun start(config: WalkthroughConfiguration) {
        start()
        onStart(config)
    }

    override fun finish(
        isForced: Boolean,
        configType: ConfigType,
        lastStep: Int
    ) {
        // The callback runs while isStarted is still true, so it still sees the walkthrough as
        // running.
        onFinished(isForced, configType, lastStep)
        isStarted = false
    }

    override fun start() {
        isStarted = true
    }
}
