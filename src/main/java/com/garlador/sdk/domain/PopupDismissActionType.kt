/*
 * Lists the two kinds of popup dismiss action: native or JS.
 */
package com.garlador.sdk.domain

enum class PopupDismissActionType {

    NATIVE,
    JS,

}
