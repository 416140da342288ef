/*
 * Gives the header buttons controller its account type, its demo and live sub-models, and a state
 * flow for the dynamic button. Loading starts in init on the UiModel as soon as the model is
 * built. The flow starts as Loading and is set once to Loaded or Error. onStop clears the UiModel
 * that the load was launched on.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.header.buttons

import com.fenvetro.landabex.mobile.retrofit.crm.impl.DynamicButtonData
import com.fenvetro.dxmarket.client.navigation.coordinators.AuthorizedUserState
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.dynamicbutton.DynamicButtonRepository
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.registration.extended.UpgradeToRealModel
import com.fenvetro.dxmarket.client.util.log.events.impl.deposit.DepositButtonClickAvaLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SwitchableButtonsModelImpl(
    private val upgradeToRealModel: UpgradeToRealModel,
    private val authorizedState: AuthorizedUserState,
    private val navigation: SwitchableButtonsNavigation,
    private val buttonRepository: DynamicButtonRepository,
    private val depositButtonClickAvaLogSource: DepositButtonClickAvaLog.Source,
    private val createLiveButtonsModel: () -> SwitchableButtonsModel.Live
) : SwitchableButtonsModel {

    override fun getDemo(): UpgradeToRealModel = upgradeToRealModel

    override fun getUserAccountType(): AuthorizedUserState = authorizedState

    /**
     * The factory runs on every access, so each fallback gets a new live model.
     */
    override fun getLiveModel() = createLiveButtonsModel()

    override fun getDynamicButtonData(): Flow<Status<DynamicButtonData?>> = dynamicButtonDataFlow

    /**
     * Each call builds a new events processor from the upgrade model's data provider. Clicking the
     * button also clears the repository cache.
     */
    override fun getDynamicModel(button: DynamicButtonData): SwitchableButtonsModel.Dynamic {
        val impl = DynamicButtonsEventsProcessorImpl(
            appDataProvider = upgradeToRealModel.appDataProvider,
            depositButtonClickAvaLogSource = depositButtonClickAvaLogSource
        )
        return DynamicButtonsModel(
            dynamicButtonData = button,
            navigation = navigation,
            eventsProcessor = impl,
            sideOnClickAction = { buttonRepository.clearCache() }
        )
    }

    override fun onStop() {
        uiModel.clear()
    }

    /**
     * These are declared after the methods but are ready before init runs, because property
     * initialisers and init blocks run in textual order and both come before init.
     */
    private val uiModel = UiModel()
    private val dynamicButtonDataFlow = MutableStateFlow<Status<DynamicButtonData?>>(Status.Loading)

    init {
        uiModel.launch {
            dynamicButtonDataFlow.value = try {
                // a button without a target is treated as no button
                Status.Loaded(buttonRepository.getButtonData().button?.takeIf { it.target != null })
            } catch (e: Exception) {
                Status.Error(e)
            }
        }
    }
}
