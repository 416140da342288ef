/*
 * Login-flow origins, each paired with a lowercase string value.
 */
package com.fenvetro.dxmarket.client.navigation.state

enum class Source(val value: String) {
    LOGIN("login"),
    RESTORE("restore"),
    REGISTRATION("registration"),
    OTHER("other")
}
