/*
 * Wraps another MainScreenNavigator for preview mode. Home-screen navigation, the root screen and
 * side-action handling are replaced with preview variants, while back and reset go straight to the
 * wrapped navigator. openRoot builds a home controller with a preview toolbar, attaches the host's
 * event listener to it, and only then makes it the stack root. The side-action builder it returns
 * keeps only the upgrade-to-real action and ignores all others.
 */
package com.fenvetro.dxmarket.client.ui.navigation.authorized.navigator

import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.performance.DxTraceProvider
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.action.CommonSideActionProcessor
import com.fenvetro.dxmarket.client.ui.generic.activity.action.SideActionParcelable.SideAction
import com.fenvetro.dxmarket.client.actions.impl.ActionParcelable
import com.fenvetro.dxmarket.client.ui.home.HomeScreenModel
import com.fenvetro.dxmarket.client.ui.home.HomeScreenToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.home.HomeScreenViewController
import com.fenvetro.dxmarket.client.ui.home.PreviewHomeScreenToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.navigation.HomeScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.MainScreenNavigator
import com.fenvetro.dxmarket.client.ui.navigation.preview.PreviewHomeScreenNavigator
import com.fenvetro.registration.WebViewRegistrationModel

import java.util.function.Consumer

class PreviewMainScreenNavigator(
    private val appDataProvider: AppDataProvider,
    private val controllerHost: ControllerHost,
    private val wrapped: MainScreenNavigator,
    private val dxTraceProvider: DxTraceProvider,
    private val registerDeepLink: (SideAction) -> Unit,
    private val onContinueRegistrationClicked: (WebViewRegistrationModel) -> Unit,
) : MainScreenNavigator {

    /**
     * Each call builds a new PreviewHomeScreenNavigator around whatever the wrapped navigator
     * returns for its home screen. The registration callback is passed through a lambda, while the
     * deep-link callback is passed as is.
     */
    override fun homeScreenNavigator(): HomeScreenNavigator = PreviewHomeScreenNavigator(
        wrapped.homeScreenNavigator(),
        appDataProvider,
        controllerHost,
        dxTraceProvider,
        { model -> onContinueRegistrationClicked(model) },
        registerDeepLink
    )

    override fun openRoot(marketScreenModel: HomeScreenModel) {
        val toolbarConfiguration = PreviewHomeScreenToolbarConfiguration(
            HomeScreenToolbarConfiguration(marketScreenModel.toolbarModel)
        )
        val controller = HomeScreenViewController(controllerHost, marketScreenModel, toolbarConfiguration)

        // The host's event listener is attached to the controller's performer before the
        // controller is placed on the stack as root.
        controller.performer.addListener(controllerHost.eventListener)
        controllerHost.stackManager.setRoot(controller)
    }

    // Only the upgrade-to-real side action is processed in preview mode
    override fun getSideActionProcessorBuilder(): CommonSideActionProcessor.Builder {
        return object : CommonSideActionProcessor.Builder() {
            override fun withSideAction(
                sideAction: SideAction,
                actionConsumer: Consumer<ActionParcelable?>
            ): CommonSideActionProcessor.Builder {
                // For any other action the builder returns itself unchanged, so chained builder
                // calls keep working but nothing is registered. The !! turns a null result from
                // the base builder into an exception.
                if (sideAction == SideAction.OPEN_UPGRADE_TO_REAL) {
                    return super.withSideAction(sideAction, actionConsumer)!!
                }
                return this
            }
        }
    }

    /**
     * Back and reset have no preview-specific behaviour and go straight to the wrapped navigator.
     */
    override fun goBack() {
        wrapped.goBack()
    }

    override fun reset() {
        wrapped.reset()
    }
}
