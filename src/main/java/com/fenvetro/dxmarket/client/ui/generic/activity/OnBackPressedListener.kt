package com.fenvetro.dxmarket.client.ui.generic.activity

/**
 * Gets the back press before the host handles it; returns true when it consumed the press.
 */
fun interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
