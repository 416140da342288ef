/*
 * Narrow contract for removing a fragment or replacing a container's content with a fragment.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

interface FragmentOrchestrator {

    fun remove(fragment: Fragment)

    fun replace(@IdRes container: Int, fragment: Fragment)
}
