/*
 * Lists the three display states a walkthrough can be in.
 */
package com.fenvetro.dxmarket.client.walkthrough

enum class WalkthroughShowStatus {
    SHOWN,
    NOT_SHOWN,
    SKIPPED
}
