/*
 * Contract for turning an event popup into a PopUpMessage, optionally adjusting its position.
 */
package com.garlador.sdk.old_sdk.domain.mapper

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUp
import com.garlador.sdk.old_sdkwv.data.PopUpMessage

interface IPopUpMessageMapper {

    fun map(eventPopUp : IEventPopUp, shouldAdjustPopupPosition: Boolean): PopUpMessage
}
