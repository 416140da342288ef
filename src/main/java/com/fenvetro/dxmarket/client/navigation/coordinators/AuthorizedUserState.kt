/*
 * Names four kinds of authorized user: real, demo, practice, preview.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

enum class AuthorizedUserState {
    Real, Demo, Practice, Preview
}
