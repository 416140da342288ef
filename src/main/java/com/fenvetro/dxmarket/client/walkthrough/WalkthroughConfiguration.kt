/*
 * Describes one guided trading walkthrough: which string resource supplies the text of each step,
 * which optional features are switched on, and what the closing dialog shows. Callers get an
 * instance from createConfigForType, which picks a private factory by ConfigType and fills in the
 * step text ids. Each step property then builds a fresh Step from a string key, either the NEXT
 * string id or null, and a text resource. Steps that mention an instrument are functions, and they
 * format its name into the text only when their lambda runs. getEndTourDialogContent works apart
 * from the instance and maps the same ConfigType to dialog texts, an anchor view id and the
 * navigation model's finish callback.
 */
package com.fenvetro.dxmarket.client.walkthrough

import com.fenvetro.dxmarket.library.R
import java.io.Serializable

/**
 * The eighteen Int parameters are string resource ids passed by position, so each factory must
 * list them in exactly this order. Because all of them are Int, a swapped pair still compiles and
 * just shows the wrong text. The class stores only ints, booleans and the enum, and Steps are
 * built on demand, so serialization writes just those values. The six Boolean flags are exposed
 * unchanged for callers to read.
 */
class WalkthroughConfiguration(
    /**
     * Helps us to understand walkthrough type with which we are working.
     * It is also helpful for custom behaviour if we compare different types
     * @see ConfigType
     */
    val type: ConfigType,
    // string resources for the walkthrough steps
    private val introductionRes: Int,
    private val selectInstrumentRes: Int,
    private val offerTradeRes: Int,
    private val avaprotectIntroRes: Int,
    private val avaprotectDescriptionRes: Int,
    private val confirmTradeRes: Int,
    private val showCreatedPositionRes: Int,
    private val positionDetailsWithoutAvaprotectRes: Int,
    private val avaprotectDetailsIntroRes: Int,
    private val avaprotectLossRes: Int,
    private val avaprotectProfitRes: Int,
    private val offerModifyPositionRes: Int,
    private val editPositionRes: Int,
    private val showStopLossRes: Int,
    private val finishModifyRes: Int,
    private val showMyTradesRes: Int,
    private val showOpenPositionsRes: Int,
    private val offerAccountRes: Int,
    val avaProtectFeatureAvailable: Boolean,
    val hotInstrumentsAvailable: Boolean,
    val trendsAvailable: Boolean,
    val marketSentimentAvailable: Boolean,
    val isNewsAvailable: Boolean,
    val isInstrumentDetailsDiscoveryTabAvailable: Boolean
) : Serializable {

    /**
     * The overridden toString values are short lowercase forms that differ from the constant
     * names. For example, SINGLE_DEMO.toString() gives "demo", while name and valueOf still use
     * "SINGLE_DEMO". Code that logs or compares through toString therefore sees the short form.
     */
    enum class ConfigType {
        SINGLE_DEMO {
            override fun toString() = "demo"
        },
        REAL {
            override fun toString() = "real"
        },
        FTD {
            override fun toString() = "ftd"
        },
        PRACTICE {
            override fun toString() = "practice"
        }
    }

    /**
     * Every step is a computed getter, so each read creates a new Step and two reads give distinct
     * instances. Steps built with NEXT carry the walkthrough_next string id, and the others pass
     * null in that slot.
     */
    val introductionStep
        get() = Step.buildStep("home", NEXT, introductionRes)
    val selectInstrumentStep
        get() = Step.buildStep("selectInstrument", null, selectInstrumentRes)
    /**
     * The text is resolved late: the lambda receives whatever object offers getString, and it
     * formats offerTradeRes with the instrument as its only format argument. The instrument is
     * also placed in the key, so for EURUSD the key is "tapBuy, EURUSD".
     */
    fun offerTrade(instrument: String) = Step(
        "tapBuy, $instrument",
        null,
        { it.getString(offerTradeRes, instrument) }
    )
    val avaprotectIntro
        get() = Step.buildStep("avaProtect1", NEXT, avaprotectIntroRes)
    val avaprotectDescription
        get() = Step.buildStep("avaProtect2", NEXT, avaprotectDescriptionRes)
    val confirmTrade
        get() = Step.buildStep("confirmBuy", null, confirmTradeRes)
    /**
     * Unlike offerTrade, the key stays "positionOpened" for every instrument, and only the text
     * gets the instrument name as a format argument.
     */
    fun showCreatedPosition(instrument: String) = Step(
        "positionOpened",
        null,
        { it.getString(showCreatedPositionRes, instrument) }
    )
    /**
     * This key covers position details without AvaProtect. The three steps below share the
     * posDetailsWithAvaProtect prefix, differ only by the suffix 1 to 3, and all pass NEXT.
     */
    val positionDetailsWithoutAvaprotect
        get() = Step.buildStep("posDetailsWithoutAvaProtect", NEXT, positionDetailsWithoutAvaprotectRes)
    val avaprotectDetailsIntro
        get() = Step.buildStep("posDetailsWithAvaProtect1", NEXT, avaprotectDetailsIntroRes)
    val avaprotectLoss
        get() = Step.buildStep("posDetailsWithAvaProtect2", NEXT, avaprotectLossRes)
    val avaprotectProfit
        get() = Step.buildStep("posDetailsWithAvaProtect3", NEXT, avaprotectProfitRes)
    /**
     * From here to finishModify the steps pass null instead of NEXT.
     */
    val offerModifyPosition
        get() = Step.buildStep("tapModifyTrade", null, offerModifyPositionRes)
    val editPosition
        get() = Step.buildStep("tapTPSL", null, editPositionRes)
    val showStopLoss
        get() = Step.buildStep("turnOnTPSL", null, showStopLossRes)
    val finishModify
        get() = Step.buildStep("updateSettings", null, finishModifyRes)
    val showMyTrades
        get() = Step.buildStep("tapOpenPositionsTab", null, showMyTradesRes)
    val showOpenPositions
        get() = Step.buildStep("monitorOpenPositions", NEXT, showOpenPositionsRes)
    val offerAccount
        get() = Step.buildStep("tapMenuButton", null, offerAccountRes)

    companion object {
        // This string id is shared by every step that passes NEXT. It is private to the companion,
        // yet the member getters above can read it, because an enclosing class sees its
        // companion's private members.
        private val NEXT = R.string.walkthrough_next

        // Takes the type as a parameter because both SINGLE_DEMO and PRACTICE come here, and the
        // result must keep the caller's type rather than a fixed one.
        private fun getConfigForDemo(
            type: ConfigType,
            avaProtectFeatureAvailable: Boolean,
            hotInstrumentsAvailable: Boolean,
            trendsAvailable: Boolean,
            marketSentimentAvailable: Boolean,
            isNewsAvailable: Boolean,
            isInstrumentDetailsDiscoveryTabAvailable: Boolean
        ): WalkthroughConfiguration = WalkthroughConfiguration(
            type,
            R.string.walkthrough_step1_home_screen_text,
            R.string.walkthrough_select_instrument,
            R.string.walkthrough_summary_start_trade,
            R.string.walkthrough_trade_screen_avaprotect_intro,
            R.string.walkthrough_trade_screen_avaprotect_desc,
            R.string.walkthrough_trade_screen_confirm_trade,
            R.string.walkthrough_summary_positions,
            R.string.walkthrough_position_details_no_avaprotect,
            R.string.walkthrough_avaprotect_details,
            R.string.walkthrough_avaprotect_loss,
            R.string.walkthrough_avaprotect_profit,
            R.string.walkthrough_summary_modify_position,
            R.string.walkthrough_summary_create_limit_order,
            R.string.walkthrough_take_profit_stop_loss_toggle,
            R.string.walkthrough_finish_editing_order,
            R.string.walkthrough_offer_my_trades,
            R.string.walkthrough_trades_monitor_positions,
            R.string.walkthrough_trades_offer_account,
            avaProtectFeatureAvailable,
            hotInstrumentsAvailable,
            trendsAvailable,
            marketSentimentAvailable,
            isNewsAvailable,
            isInstrumentDetailsDiscoveryTabAvailable
        )

        // Passes the same resource ids in the same order as the demo and real factories; only the
        // fixed ConfigType.FTD sets its result apart.
        private fun getConfigForFTD(
            avaProtectFeatureAvailable: Boolean,
            hotInstrumentsAvailable: Boolean,
            trendsAvailable: Boolean,
            marketSentimentAvailable: Boolean,
            isNewsAvailable: Boolean,
            isInstrumentDetailsDiscoveryTabAvailable: Boolean
        ): WalkthroughConfiguration = WalkthroughConfiguration(
            ConfigType.FTD,
            R.string.walkthrough_step1_home_screen_text,
            R.string.walkthrough_select_instrument,
            R.string.walkthrough_summary_start_trade,
            R.string.walkthrough_trade_screen_avaprotect_intro,
            R.string.walkthrough_trade_screen_avaprotect_desc,
            R.string.walkthrough_trade_screen_confirm_trade,
            R.string.walkthrough_summary_positions,
            R.string.walkthrough_position_details_no_avaprotect,
            R.string.walkthrough_avaprotect_details,
            R.string.walkthrough_avaprotect_loss,
            R.string.walkthrough_avaprotect_profit,
            R.string.walkthrough_summary_modify_position,
            R.string.walkthrough_summary_create_limit_order,
            R.string.walkthrough_take_profit_stop_loss_toggle,
            R.string.walkthrough_finish_editing_order,
            R.string.walkthrough_offer_my_trades,
            R.string.walkthrough_trades_monitor_positions,
            R.string.walkthrough_trades_offer_account,
            avaProtectFeatureAvailable,
            hotInstrumentsAvailable,
            trendsAvailable,
            marketSentimentAvailable,
            isNewsAvailable,
            isInstrumentDetailsDiscoveryTabAvailable
        )

        // Fixes the type to REAL. The text ids match the other factories, so wording that should
        // differ by type has to change in the argument list of the factory concerned.
        private fun getConfigForReal(
            avaProtectFeatureAvailable: Boolean,
            hotInstrumentsAvailable: Boolean,
            trendsAvailable: Boolean,
            marketSentimentAvailable: Boolean,
            isNewsAvailable: Boolean,
            isInstrumentDetailsDiscoveryTabAvailable: Boolean
        ): WalkthroughConfiguration = WalkthroughConfiguration(
            ConfigType.REAL,
            R.string.walkthrough_step1_home_screen_text,
            R.string.walkthrough_select_instrument,
            R.string.walkthrough_summary_start_trade,
            R.string.walkthrough_trade_screen_avaprotect_intro,
            R.string.walkthrough_trade_screen_avaprotect_desc,
            R.string.walkthrough_trade_screen_confirm_trade,
            R.string.walkthrough_summary_positions,
            R.string.walkthrough_position_details_no_avaprotect,
            R.string.walkthrough_avaprotect_details,
            R.string.walkthrough_avaprotect_loss,
            R.string.walkthrough_avaprotect_profit,
            R.string.walkthrough_summary_modify_position,
            R.string.walkthrough_summary_create_limit_order,
            R.string.walkthrough_take_profit_stop_loss_toggle,
            R.string.walkthrough_finish_editing_order,
            R.string.walkthrough_offer_my_trades,
            R.string.walkthrough_trades_monitor_positions,
            R.string.walkthrough_trades_offer_account,
            avaProtectFeatureAvailable,
            hotInstrumentsAvailable,
            trendsAvailable,
            marketSentimentAvailable,
            isNewsAvailable,
            isInstrumentDetailsDiscoveryTabAvailable
        )

        // Forwards the six feature flags unchanged and only chooses which factory supplies the
        // type and the step text ids.
        fun createConfigForType(
            type: ConfigType,
            avaProtectFeatureAvailable: Boolean,
            hotInstrumentsAvailable: Boolean,
            trendsAvailable: Boolean,
            marketSentimentAvailable: Boolean,
            isNewsAvailable: Boolean,
            isInstrumentDetailsDiscoveryTabAvailable: Boolean
        ): WalkthroughConfiguration {
            // The when is an expression over the enum with no else branch, so adding a ConfigType
            // constant stops compilation here until it is mapped.
            return when (type) {
                ConfigType.SINGLE_DEMO, ConfigType.PRACTICE ->
                    getConfigForDemo(
                        type,
                        avaProtectFeatureAvailable,
                        hotInstrumentsAvailable,
                        trendsAvailable,
                        marketSentimentAvailable,
                        isNewsAvailable,
                        isInstrumentDetailsDiscoveryTabAvailable
                    )
                ConfigType.REAL ->
                    getConfigForReal(
                        avaProtectFeatureAvailable,
                        hotInstrumentsAvailable,
                        trendsAvailable,
                        marketSentimentAvailable,
                        isNewsAvailable,
                        isInstrumentDetailsDiscoveryTabAvailable
                    )
                ConfigType.FTD ->
                    getConfigForFTD(
                        avaProtectFeatureAvailable,
                        hotInstrumentsAvailable,
                        trendsAvailable,
                        marketSentimentAvailable,
                        isNewsAvailable,
                        isInstrumentDetailsDiscoveryTabAvailable
                    )
            }
        }

        // Builds new dialog content on every call. Each branch binds navModel::onFinish, so
        // finishing goes to the model passed in, and onClosePopup keeps its empty default. The
        // when lists all four types with no else, so a new type must be added here as well.
        fun getEndTourDialogContent(type: ConfigType, navModel: WalkthroughDialogNavigationModel): EndDialogContent =
            when (type) {
                // Anchors the dialog to btn_open_real_account.
                ConfigType.SINGLE_DEMO ->
                    EndDialogContent(
                        R.string.walkthrough_end_tutorial_text,
                        R.string.walkthrough_end_tutorial,
                        R.id.btn_open_real_account,
                        navModel::onFinish
                    )
                // Uses the same two texts as SINGLE_DEMO but passes 0 as the anchor view id, which
                // is also the default value.
                ConfigType.PRACTICE ->
                    EndDialogContent(
                        R.string.walkthrough_end_tutorial_text,
                        R.string.walkthrough_end_tutorial,
                        0,
                        navModel::onFinish
                    )
                // Uses REAL-specific texts and anchors to btn_dynamic instead of
                // btn_open_real_account.
                ConfigType.REAL ->
                    EndDialogContent(
                        R.string.walkthrough_end_tutorial_text_real,
                        R.string.walkthrough_end_tutorial_real,
                        R.id.btn_dynamic,
                        navModel::onFinish
                    )
                // Has its own two texts and, like PRACTICE, passes 0 as the anchor.
                ConfigType.FTD ->
                    EndDialogContent(
                        R.string.walkthrough_end_turorial_text_ftd,
                        R.string.walkthrough_end_tutorial_ftd,
                        0,
                        navModel::onFinish
                    )
            }

        // Because this is a data class, the two lambdas take part in equals, hashCode and
        // toString. Two contents with the same ids can therefore differ when their callbacks are
        // different objects. The defaults let a caller give only the two text ids.
        data class EndDialogContent(
            val contentTextId: Int,
            val buttonTextId: Int,
            val anchorViewId: Int = 0,
            val onFinish: () -> Unit = { },
            val onClosePopup: () -> Unit = { }
        )
    }

}
