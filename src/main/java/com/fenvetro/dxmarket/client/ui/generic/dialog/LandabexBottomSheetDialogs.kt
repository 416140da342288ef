/*
 * Factory functions that build AvaBottomSheetDialog option pickers for order actions, chart
 * periods, position actions, watchlist sorting and trend types. Each runs the same OptionsBuilder
 * chain: it registers the caller's selection callback, supplies a lambda that creates the list
 * controller, and then builds. The builder hands that lambda its dialog and a callback, and the
 * controller receives that callback rather than the caller's function, so any link between the two
 * lies inside the builder. Four of the five wrap the activity in an ActivityControllerHost for
 * their controller.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog

import com.fenvetro.dxmarket.api.TimeTypeEnum
import com.fenvetro.dxmarket.client.ui.generic.activity.ActivityControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.dialog.selector.AvaBottomSheetDialog
import com.fenvetro.dxmarket.client.ui.home.watchlist.sort.QuoteSortType
import com.fenvetro.dxmarket.client.ui.home.watchlist.sort.SortingTypeSelectorController
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.PeriodSelectorController
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsModel
import com.fenvetro.dxmarket.client.ui.home.watchlist.trends.TrendsTypeSelectorController
import com.fenvetro.dxmarket.client.ui.navigation.PositionOptionsDialogProvider
import com.fenvetro.dxmarket.client.ui.position.net.actions.NetActionTypeEnum
import com.fenvetro.dxmarket.client.ui.position.net.actions.OrderOptionSelectorController

/**
 * The title is looked up from titleId through the activity's strings only when the lambda runs.
 * The third controller argument is passed as null, and availableOptions is handed through
 * unchanged.
 */
fun bottomSheetOrderActionDialog(
    onSelected: (NetActionTypeEnum) -> Unit,
    availableOptions: List<NetActionTypeEnum>,
    controllerActivity: ControllerActivity<*>,
    titleId: Int
): AvaBottomSheetDialog =
    AvaBottomSheetDialog
        .OptionsBuilder<NetActionTypeEnum>(controllerActivity)
        .setCallback(onSelected)
        .setControllerProvider { _, callback ->
            OrderOptionSelectorController(
                ActivityControllerHost(controllerActivity),
                controllerActivity.getString(titleId),
                null,
                callback,
                availableOptions
            )
        }
        .build()

/**
 * Takes no option list, only the current periodType, which goes straight to
 * PeriodSelectorController together with the builder's callback.
 */
fun bottomSheetPeriodFilterDialog(
    context: ControllerActivity<*>,
    periodType: TimeTypeEnum,
    onOptionsSelected: (TimeTypeEnum) -> Unit
): AvaBottomSheetDialog =
    AvaBottomSheetDialog
        .OptionsBuilder<TimeTypeEnum>(context)
        .setCallback(onOptionsSelected)
        .setControllerProvider { _, callback ->
            PeriodSelectorController(
                ActivityControllerHost(context),
                periodType,
                callback
            )
        }
        .build()

/**
 * This is the only factory that uses the dialog argument. Controller creation is delegated to the
 * supplied PositionOptionsDialogProvider, which receives the options, the callback and the dialog
 * itself instead of an ActivityControllerHost.
 */
fun bottomSheetPositionActionDialog(
    context: ControllerActivity<*>,
    onSelected: (NetActionTypeEnum) -> Unit,
    availableOptions: List<NetActionTypeEnum>,
    showPositionsDialogControllerProvider: PositionOptionsDialogProvider
): AvaBottomSheetDialog =
    AvaBottomSheetDialog
        .OptionsBuilder<NetActionTypeEnum>(context)
        .setCallback(onSelected)
        .setControllerProvider { dialog, callback ->
            showPositionsDialogControllerProvider.getDialogController(availableOptions, callback, dialog)
        }
        .build()

/**
 * Both the current sortType and the availableOptions list go to SortingTypeSelectorController, in
 * that order, ahead of the builder's callback.
 */
fun bottomSheetSortingTypeDialog(
    context: ControllerActivity<*>,
    sortType: QuoteSortType,
    availableOptions: List<QuoteSortType>,
    onSelected: (QuoteSortType) -> Unit
): AvaBottomSheetDialog =
    AvaBottomSheetDialog
        .OptionsBuilder<QuoteSortType>(context)
        .setCallback(onSelected)
        .setControllerProvider { _, callback ->
            SortingTypeSelectorController(
                ActivityControllerHost(context),
                sortType,
                availableOptions,
                callback
            )
        }
        .build()

/**
 * Mirrors the period dialog: apart from its host, TrendsTypeSelectorController receives only the
 * current trendsType and the builder's callback.
 */
fun bottomSheetTrendsTypeDialog(
    context: ControllerActivity<*>,
    trendsType: TrendsModel.TrendsType,
    onOptionsSelected: (TrendsModel.TrendsType) -> Unit
): AvaBottomSheetDialog =
    AvaBottomSheetDialog
        .OptionsBuilder<TrendsModel.TrendsType>(context)
        .setCallback(onOptionsSelected)
        .setControllerProvider { _, callback ->
            TrendsTypeSelectorController(
                ActivityControllerHost(context),
                trendsType,
                callback
            )
        }
        .build()
