package com.fenvetro.dxmarket.client.session.objects

/**
 * A white label is a certain version of the application.
 */
data class Whitelabel(val name: WhitelabelName, val isAvaChina: Boolean)
