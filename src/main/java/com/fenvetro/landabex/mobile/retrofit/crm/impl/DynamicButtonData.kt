/*
 * Describes a button supplied by the server: its caption, whether it is enabled and visible, and
 * where a tap leads. The target is kept as a plain string; Screen lists in-app destinations
 * separately.
 */
package com.fenvetro.landabex.mobile.retrofit.crm.impl

data class DynamicButtonData(
    val caption: String,
    val buttonState: State,
    val target: Target,
) {
    data class State(
        val enabled: Boolean,
        val visible: Boolean,
    )

    data class Target(
        val type: ButtonType,
        val target: String,
        val showAfterLogin: Boolean,
    ) {
        enum class ButtonType {
            EXTERNAL,
            INTERNAL
        }

        enum class Screen {
            DEPOSIT,
            UPLOAD_DOCS,
            CONTINUE_REGISTER,
            UPGRADE_TO_REAL
        }
    }
}
