/*
 * Lists the three action kinds offered by both option selectors.
 */
package com.fenvetro.dxmarket.client.ui.position.net.actions

enum class NetActionTypeEnum {
    CLOSE,
    EDIT,
    NEW
}
