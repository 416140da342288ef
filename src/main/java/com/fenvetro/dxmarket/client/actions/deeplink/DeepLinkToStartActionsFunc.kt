/*
 * Maps a deep link to StartActions. The SideAction found for the link string decides which
 * parameters are read and packed into one SideActionParcelable. The order of lookups matters,
 * because an AppsFlyer resolver answers by position.
 */
package com.fenvetro.dxmarket.client.actions.deeplink

import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable.SideAction
import com.fenvetro.dxmarket.client.util.log.LandabexLogger
import com.fenvetro.dxmarket.client.util.log.events.impl.signal.SignalDetailsDeeplinkOpenedLog

class DeepLinkToStartActionsFunc {

    private val paramKeyBase = "deep_link_sub"
    private val paramKeyInstrument = "instrument"

    /**
     * Tried in order, and the first non-null value wins. The map queries every name before
     * filtering, so each lookup moves an AppsFlyer resolver's counter.
     */
    private val listOfVersionIdParams = listOf("versionId", "deep_link_sub2")

    fun apply(deepLink: String?, parametersResolver: DeepLinkParametersResolver): StartActions {
        // When findSideActions returns null, the result is an empty StartActions.
        val sideAction = SideAction.findSideActions(deepLink) ?: return StartActions(emptyList()) //что сделать если deeplink нет но флоу другие уже завершились?

        return when (sideAction) {
            SideAction.OPEN_TRADE_ON_INSTRUMENT ->
                StartActions(SideActionParcelable(sideAction, parametersResolver[paramKeyInstrument]))
            SideAction.CONTINUE_REGISTRATION ->
                StartActions(
                        SideActionParcelable(
                            sideAction,
                            listOf(
                                    parametersResolver["token"],
                                    listOfVersionIdParams.map { parametersResolver[it] }.firstOrNull { it != null }
                            )
                        )
                    )
            SideAction.HOME ->
                StartActions(SideActionParcelable(sideAction, parametersResolver[paramKeyBase + 1] ?: ""))
            SideAction.OPEN_SIGNAL_ON_INSTRUMENT -> {
                // On an AppsFlyer link, a missing deep_link_sub1 makes the second lookup read
                // deep_link_sub2 before instrument. If both are absent, the value is an empty
                // string.
                val instrument = parametersResolver[paramKeyBase + 1] ?: parametersResolver[paramKeyInstrument] ?: ""
                LandabexLogger.log(SignalDetailsDeeplinkOpenedLog(instrument))
                StartActions(SideActionParcelable(sideAction, instrument))
            }
            else -> StartActions(SideActionParcelable(sideAction))
        }
    }

}
