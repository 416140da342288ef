/*
 * Builds the data for a confirmation dialog that closes a group of open positions: all of them,
 * only profitable ones, or only unprofitable ones. showClosePositionsDialog picks one of three
 * builders by action. Each builder maps its matching ClosePositionsModel flow twice: once into a
 * message with the position count and PnL, and once into a pluralized button label. It pairs the
 * label flow with a callback that notifies the events processor and then asks the model to close
 * that group. The method returns this data instead of displaying anything itself.
 */
package com.fenvetro.dxmarket.client.ui.position.close

import android.text.SpannableStringBuilder

import androidx.annotation.PluralsRes

import com.fenvetro.dxmarket.api.account.AccountTO
import com.fenvetro.dxmarket.client.ui.generic.action.MessageDisconnectListener
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.util.calculation.AccountTOUtils
import com.fenvetro.dxmarket.client.util.printer.NumberIndicatorPrinter
import com.fenvetro.dxmarket.library.R

import kotlinx.coroutines.flow.map

class ClosePositionDialogManager(
    private val controllerHost: ControllerHost,
    private val closePositionsModel: ClosePositionsModel,
    private val eventsProcessor: ClosePositionsDialogEventsProcessor
) {

    private val context: ControllerActivity<*> = controllerHost.activity
    /**
     * Created once and reused by every message, with the dash string set as its default value.
     */
    private val currencyPrinter = NumberIndicatorPrinter(context).apply {
        setDefaultValue(context.getString(R.string.dash))
    }

    /**
     * Joins the pluralized count text and the formatted PnL with one space, or returns a fixed
     * string when there is no account.
     */
    private fun buildMessage(
        currentAccount: AccountTO?,
        @PluralsRes messageRes: Int,
        positions: Int,
        pnl: Double,
        precision: Int
    ): CharSequence {
        return if (currentAccount != null) {
            // The non-null assertion below requires a currency sign for any non-null account, and
            // a null sign throws here. For example, with positions = 3, getQuantityString picks
            // the plural form for 3 and formats 3 into it. The PnL is then printed with the given
            // precision and this sign.
            val currencySign = AccountTOUtils.getCurrencySign(currentAccount)
            val stringBuilder = SpannableStringBuilder()
                .append(
                    context.resources.getQuantityString(
                        messageRes,
                        positions,
                        positions
                    )
                )
                .append(" ")
                .append(
                    currencyPrinter.print(
                        pnl,
                        precision,
                        currencySign!!
                    )
                )
            stringBuilder
        } else {
            // This return leaves buildMessage directly, so a missing account yields only this
            // string, with no count or PnL.
            return controllerHost.getString(R.string.side_menu_empty_counter)
        }
    }

    private fun createDataForAllPositions(
        currentAccount: AccountTO?,
        disconnectListener: MessageDisconnectListener
    ): ClosePositionDialogData {
        val dialogTitle = R.string.close_all_positions_dialog_title
        val messageTemplate = R.plurals.my_trades_close_all_positions_template
        // The message is a flow, not a fixed text, so each emission of closeAllPositionsData
        // yields a new message built from its current size, PnL and precision. The map is lazy and
        // does no work until something collects it.
        val message = closePositionsModel.closeAllPositionsData
            .map {
                buildMessage(
                    currentAccount,
                    messageTemplate,
                    it.positions.size,
                    it.pnl,
                    it.precision
                )
            }
        // The label flow and the lambda are combined into one Pair by the infix to. The lambda
        // only runs when it is invoked, never while the data is being built.
        val data = closePositionsModel.closeAllPositionsData
            .map {
                context.resources.getQuantityString(
                    R.plurals.my_trades_close_positions_sheet_button,
                    it.positions.size,
                    it.positions.size
                )
            } to {
            // The confirmation event is reported before the close request, so it is still recorded
            // even if closing fails or blocks.
            eventsProcessor.onClosePositionsConfirmationClicked()
            closePositionsModel.closeAllPositions(disconnectListener)
        }

        return ClosePositionDialogData(dialogTitle, message, data)
    }

    private fun createDataForProfitablePositions(
        currentAccount: AccountTO?,
        disconnectListener: MessageDisconnectListener
    ): ClosePositionDialogData {
        val dialogTitle = R.string.my_trades_close_profitable_positions_dialog_title
        val messageTemplate = R.plurals.my_trades_close_profitable_positions_template
        // Same shape as the all-positions builder, fed by the profitable subset, so count and PnL
        // cover only those positions.
        val message = closePositionsModel.closeAllProfitablePositionsData
            .map {
                buildMessage(
                    currentAccount,
                    messageTemplate,
                    it.positions.size,
                    it.pnl,
                    it.precision
                )
            }
        val data = closePositionsModel.closeAllProfitablePositionsData
            .map {
                context.resources.getQuantityString(
                    R.plurals.my_trades_close_positions_sheet_button,
                    it.positions.size,
                    it.positions.size
                )
            } to {
            eventsProcessor.onClosePositionsConfirmationClicked()
            // The same disconnect listener the caller passed in is handed to the model for this
            // close request.
            closePositionsModel.closeProfitablePositions(disconnectListener)
        }

        return ClosePositionDialogData(dialogTitle, message, data)
    }

    private fun createDataForUnprofitablePositions(
        currentAccount: AccountTO?,
        disconnectListener: MessageDisconnectListener
    ): ClosePositionDialogData {
        val dialogTitle = R.string.my_trades_close_unprofitable_positions_dialog_title
        val messageTemplate = R.plurals.my_trades_close_unprofitable_positions_template
        // Uses the unprofitable subset's flow, while the button label shares its plural resource
        // with the other two builders.
        val message = closePositionsModel.closeAllUnprofitablePositionsData
            .map {
                buildMessage(
                    currentAccount,
                    messageTemplate,
                    it.positions.size,
                    it.pnl,
                    it.precision
                )
            }
        val data = closePositionsModel.closeAllUnprofitablePositionsData
            .map {
                context.resources.getQuantityString(
                    R.plurals.my_trades_close_positions_sheet_button,
                    it.positions.size,
                    it.positions.size
                )
            } to {
            eventsProcessor.onClosePositionsConfirmationClicked()
            closePositionsModel.closeUnProfitablePositions(disconnectListener)
        }

        return ClosePositionDialogData(dialogTitle, message, data)
    }

    /**
     * The when below has no else branch, so as an expression it must cover every
     * PositionActionEnum case. A new case will not compile until it gets its own branch here.
     */
    fun showClosePositionsDialog(
        account: AccountTO?,
        action: PositionActionEnum,
        disconnectListener: MessageDisconnectListener
    ): ClosePositionDialogData {
        return when (action) {
            PositionActionEnum.CloseAll -> {
                createDataForAllPositions(account, disconnectListener)
            }

            PositionActionEnum.CloseProfitable -> {
                createDataForProfitablePositions(account, disconnectListener)
            }

            PositionActionEnum.CloseUnprofitable -> {
                createDataForUnprofitablePositions(account, disconnectListener)
            }
        }
    }
}
