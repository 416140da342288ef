/*
 * A single-method contract for logging out, with no arguments and no result.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

interface LogoutProcess {
    fun logout()
}
