/*
 * Turns login follow-up actions into deep links pushed onto a shared BehaviorSubject. Web links
 * are the exception and go straight to the app navigator. The navigator is obtained through a
 * function called on each openWebLink, so it is looked up when used, not at construction.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.client.actions.impl.ActionParcelable
import com.fenvetro.dxmarket.client.actions.impl.StartActions
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable.SideAction
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable.SideAction.AUTO_START_CONTINUE_REGISTRATION
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable.SideAction.OPEN_DEPOSIT_PAGE
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable.SideAction.OPEN_UPLOAD_DOCUMENT
import com.fenvetro.dxmarket.client.ui.generic.navigation.AppNavigator
import io.reactivex.subjects.BehaviorSubject

/**
 * Implementation of [LoginActionNavigator]
 * */
class LoginActionNavigatorImpl(
    private val deepLinksFlow: BehaviorSubject<StartActions>,
    private val appNavigator: () -> AppNavigator,
) : LoginActionNavigator {
    /**
     * Emits a StartActions carrying the action's enum name and no arguments. A BehaviorSubject
     * keeps its latest item, so a subscriber that arrives later still gets it.
     */
    private fun fireDeepLink(action: SideAction) {
        deepLinksFlow.onNext(StartActions(ActionParcelable(action.name, emptyList())))
    }

    override fun openContinueRegistration() {
        fireDeepLink(AUTO_START_CONTINUE_REGISTRATION)
    }

    override fun openDeposit() {
        fireDeepLink(OPEN_DEPOSIT_PAGE)
    }

    /**
     * Upgrade to real reuses the continue-registration deep link.
     */
    override fun openUpgradeToReal() {
        openContinueRegistration()
    }

    override fun openUploadDocs() {
        fireDeepLink(OPEN_UPLOAD_DOCUMENT)
    }

    override fun openWebLink(url: String) {
        appNavigator().openCustomTab(url)
    }
}
