package com.garlador.sdk.domain

/**
 * Only two values exist, so a when over them needs no else branch.
 */
internal enum class PopupDismissActionType {

    NATIVE,
    JS,

}
