/*
 * Holds one selectable option with its label, an active flag and an enabled flag, which defaults
 * to enabled.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.selector

data class SelectOptionData<Option>(
    val label: String,
    val option: Option,
    val isActive: Boolean,
    val isEnabled: Boolean = true,
)
