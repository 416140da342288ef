/*
 * Keeps every DefaultConfiguration setting except toolbar visibility, which it always reports as
 * false.
 */
package com.fenvetro.dxmarket.client.ui.generic.controller.toolbar

import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration

class NoTitleToolbarConfiguration : DefaultConfiguration() {
    override fun toolbarVisible(): Boolean {
        return false
    }
}
