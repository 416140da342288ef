package com.fenvetro.dxmarket.client.di.libs.bravemex

/**
 * Here are constants, which are used by log rocket
 */
object BraveMexConstants {

    /**
     * Views having this tag, and their children, have their messages sanitized.
     */
    const val SANITIZE_VIEW = "lr-hide"

}
