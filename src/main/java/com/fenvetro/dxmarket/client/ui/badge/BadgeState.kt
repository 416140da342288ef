/*
 * Kinds of account badge; only ONLY_DEMO shows the icon and accepts clicks.
 */
package com.fenvetro.dxmarket.client.ui.badge

enum class BadgeState {
    DEMO,
    ONLY_DEMO,
    REAL,
    PREVIEW
}
