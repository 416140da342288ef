/*
 * Declares a file-private tag string named after the activity navigator.
 */
package com.fenvetro.dxmarket.client.navigation.coordinators

private const val TAG = "ActivityNavigator"
