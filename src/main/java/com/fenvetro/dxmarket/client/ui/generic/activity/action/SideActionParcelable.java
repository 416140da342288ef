/*
 * ActionParcelable for in-app side actions, each one identified by a SideAction constant. The
 * constructors store the constant's name, such as "OPEN_BALANCE", as the action name, with zero,
 * one or many arguments; CommonSideActionProcessor resolves that name with valueOf. Each constant
 * also carries a lowercase key, which findSideActions searches for in arbitrary codes.
 */
package com.fenvetro.dxmarket.client.ui.generic.activity.action;

import androidx.annotation.Nullable;

import com.fenvetro.dxmarket.client.actions.impl.ActionParcelable;

import java.util.Collections;
import java.util.List;

public class SideActionParcelable extends ActionParcelable {

    public enum SideAction {
        HOME("home"),
        MESSAGES("messages"),
        OPEN_UPLOAD_DOCUMENT("open_upload_document"),
        OPEN_MODAL_UPLOAD_DOCUMENT("open_modal_upload_document"),
        OPEN_DEPOSIT_PAGE("open_deposit_page"),
        OPEN_MODAL_DEPOSIT_PAGE("open_modal_deposit_page"),
        OPEN_POSITIONS("open_positions"),
        OPEN_TRADE_ON_INSTRUMENT("open_trade_on_instrument"),
        OPEN_SIGNAL_ON_INSTRUMENT("open_signal_details"),
        OPEN_EDUCATION("open_education"),
        OPEN_TRADE_HISTORY("open_trade_history"),
        OPEN_CONTACT_US("open_contact_us"),
        OPEN_BALANCE("open_balance"),
        OPEN_MY_ACCOUNT("open_my_account"),
        OPEN_UPGRADE_TO_REAL("upgrade_to_real"),
        OPEN_LIVE_CHAT("live_chat"),
        OPEN_ECONOMIC_CALENDAR("tc_calendar"),
        OPEN_IDEAS("tc_forex_ideas"),
        OPEN_ANALYST_VIEWS("tc_analyst_views"),
        OPEN_MARKET_BUZZ("tc_market_buzz"),
        SHOW_END_WALKTHROUGH_DEMO("walkthrough_demo_end"),
        SHOW_END_WALKTHROUGH_PRACTICE("walkthrough_practice_end"),
        SHOW_END_WALKTHROUGH_REAL("walkthrough_real_end"),
        SHOW_END_WALKTHROUGH_FTD("walkthrough_ftd_end"),
        CONTINUE_REGISTRATION("continue_registration"),
        AUTO_START_CONTINUE_REGISTRATION("auto_start_continue_registration"),
        ADDITIONAL_PLATFORMS("my_ava_additional_platforms"),
        PROFESSIONAL_TRADER("my_ava_professional_trader"),
        ALL_ACCOUNTS("all_accounts"),
        MOST_RISING_TRENDS("most_rising_trends"),
        REWARDS_AND_STATUS("rewards_and_status");

        private final String key;

        SideAction(String key) {
            this.key = key;
        }

        @Nullable
        public static SideAction findSideActions(String code) {
            if (code == null) {
                return null;
            }

            // Where one key contains another, the constant with the longer key is returned;
            // otherwise the first match in declaration order wins.
            SideAction found = null;
            // Example: "auto_start_continue_registration" contains both "continue_registration"
            // (21 chars) and its own key (32 chars). CONTINUE_REGISTRATION matches first, then
            // AUTO_START_CONTINUE_REGISTRATION replaces it because its key is longer. A name match
            // is ranked by its key length as well.
            for (SideAction cd : SideAction.values()) {
                if ((code.contains(cd.getKey()) || code.equals(cd.name()))
                        && (found == null || cd.getKey().length() > found.getKey().length())) {
                    found = cd;
                }
            }
            return found;
        }

        public String getKey() {
            return key;
        }
    }


    public SideActionParcelable(SideAction action, List<String> arguments) {
        super(action.name(), arguments);
    }

    public SideActionParcelable(SideAction action, String arguments) {
        // The single argument is wrapped in a one-element list, so a null argument becomes a list
        // that holds null.
        super(action.name(), Collections.singletonList(arguments));
    }

    public SideActionParcelable(SideAction action) {
        super(action.name(), Collections.emptyList());
    }
}
