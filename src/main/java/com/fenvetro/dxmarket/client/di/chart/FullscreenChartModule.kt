/*
 * Supplies the chart view model for the fullscreen chart screen. The map-bound provider builds a
 * ChartViewModel from the main flow coordinator's transport, its performers and a settings
 * navigator. It builds a DummyChartViewModel instead when the data provider is a
 * DumbAppDataProvider or when construction throws. getChartViewModel obtains the instance through
 * a ViewModelProvider tied to the fragment, with AppFlowModelFactory as its factory.
 */
package com.fenvetro.dxmarket.client.di.chart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.di.FragmentScope
import com.fenvetro.dxmarket.client.di.ViewModelKey
import com.fenvetro.dxmarket.client.model.lo.mock.WalkthroughData
import com.fenvetro.dxmarket.client.navigation.coordinators.AppFlowModelFactory
import com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChartViewModel
import com.fenvetro.dxmarket.client.navigation.state.authorized.ChartViewModelAbstract
import com.fenvetro.dxmarket.client.navigation.state.authorized.DummyChartViewModel
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.AppDataProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.data.DumbAppDataProvider
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.FragmentControllerHost
import com.fenvetro.dxmarket.client.ui.generic.fragment.StateFragment
import com.fenvetro.dxmarket.client.ui.quote.study.navigation.FullscreenChartSettingsNavigator
import com.fenvetro.dxmarket.client.walkthrough.api.WalkthroughTransportApi
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class FullscreenChartModule {

    /**
     * Fallback model with an empty list and a WalkthroughTransportApi over local WalkthroughData
     * instead of the session's transport, so it needs no coordinator.
     */
    private fun createDummyChartViewModel(app: DXMarketApplication, appDataProvider: AppDataProvider): DummyChartViewModel {
        return DummyChartViewModel(emptyList(), appDataProvider, WalkthroughTransportApi(WalkthroughData(), null), app)
    }

    @Provides
    @FragmentScope
    fun getChartViewModel(appFlowModelFactory: AppFlowModelFactory, fragment: StateFragment): ChartViewModelAbstract {
        // A ViewModelProvider bound to the fragment returns the instance already in that
        // fragment's ViewModelStore if there is one, so the model survives recreation instead of
        // being rebuilt per request.
        return ViewModelProvider(fragment, appFlowModelFactory)[ChartViewModelAbstract::class.java]
    }

    @Provides
    @FragmentScope
    @IntoMap
    @ViewModelKey(ChartViewModelAbstract::class)
    fun provideChartViewModel(
        app: DXMarketApplication,
        rootCoordinator: RootFlowCoordinator,
        appDataProvider: AppDataProvider,
        activity: ControllerActivity<*>,
        fragment: StateFragment,
    ): ViewModel {
        return try {
            // This return leaves the function directly from inside try, skipping the coordinator
            // lookups below.
            if (appDataProvider is DumbAppDataProvider) {
                return createDummyChartViewModel(app, appDataProvider)
            }

            val mainFlowCoordinator = rootCoordinator.mainFlowCoordinator
            val chartPerformer = mainFlowCoordinator.chartPerformer()
            // The chart performer is appended after the authorized processors' performers, so with
            // two processors the list holds three entries and the chart performer is last.
            val performers = mainFlowCoordinator.getAuthorizedProcessorList(activity).map { it.performer } + chartPerformer
            val navigator = FullscreenChartSettingsNavigator(FragmentControllerHost(fragment))
            
            ChartViewModel(mainFlowCoordinator.sessionHandler.rxTransportApi, performers, appDataProvider, app, navigator)
        } catch (e: Exception) {
            // Any exception while reaching the coordinator or building the model yields the dummy
            // model rather than failing the injection.
            createDummyChartViewModel(app, appDataProvider)
        }
    }
}
