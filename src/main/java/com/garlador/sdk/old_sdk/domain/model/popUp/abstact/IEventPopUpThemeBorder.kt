package com.garlador.sdk.old_sdk.domain.model.popUp.abstact

/**
 * Border styling contract: a color string plus integer radius and width.
 */
interface IEventPopUpThemeBorder {
    val color: String
    val radius: Int
    val width: Int
}
