/*
 * Chooses a signals restriction type from two restriction inputs, the current account's kind, how
 * many accounts the user has and the user's FTD flag. Both public methods check in one order. The
 * current account's kind picks the demo or real branch. On the demo branch, a sole demo account
 * wins over every other outcome. The FTD flag then splits funded from never-deposit results. User
 * and account are fixed at construction and read on every call, so neither may be null.
 */
package com.fenvetro.dxmarket.client.model.signals.restrictions;

import static com.fenvetro.dxmarket.client.model.signals.restrictions.SignalsRestrictionType.*;

import com.fenvetro.dxmarket.client.model.account.AvaTradingAccount;
import com.fenvetro.dxmarket.client.model.user.AvaUser;

public class SignalsRestrictionTypeResolver {
    private final AvaUser user;
    private final AvaTradingAccount currentAccount;

    public SignalsRestrictionTypeResolver(AvaUser user, AvaTradingAccount currentAccount) {
        this.user = user;
        this.currentAccount = currentAccount;
    }

    /**
     * True only when the current account has the demo kind and it is the user's only account.
     */
    private boolean isSingleDemo() {
        return currentAccount.getKind().equals("ACCOUNT_TYPE_DEMO")
                && user.getAccounts().size() == 1;
    }

    /**
     * A flag that doesn't match the current account's kind is ignored; e.g. a real current account
     * with only demoAccountRestricted set returns NO_RESTRICTIONS.
     */
    public String getRestrictionType(boolean demoAccountRestricted, boolean realAccountRestricted) {
        if (!demoAccountRestricted && !realAccountRestricted) {
            return NO_RESTRICTIONS;
        }

        if (currentAccount.getKind().equals("ACCOUNT_TYPE_DEMO")) {
            if (demoAccountRestricted) {
                // The kind check inside isSingleDemo already holds here, so this reduces to the
                // user having exactly one account.
                if (isSingleDemo()) {
                    return SINGLE_DEMO_RESTRICTION;
                }
                if (!realAccountRestricted) {
                    return DEMO_WITH_NOT_RESTRICTED_REAL_RESTRICTION;
                }
                if (user.isHasFTD()) {
                    return DEMO_WITH_RESTRICTED_FUNDED_REAL_RESTRICTION;
                }
                return DEMO_WITH_RESTRICTED_NEVER_DEPOSIT_REAL_RESTRICTION;
            } else {
                return NO_RESTRICTIONS;
            }
        } else {
            if (realAccountRestricted) {
                if (user.isHasFTD()) {
                    return REAL_FUNDED_RESTRICTION;
                }
                return REAL_NEVER_DEPOSIT_RESTRICTION;
            } else {
                return NO_RESTRICTIONS;
            }
        }
    }

    /**
     * Same order of checks as getRestrictionType, but a zero error count for the current kind
     * means no restriction, and demoAccountsWithoutFoundationError decides what
     * realAccountRestricted decides there; e.g. demo count 2, several accounts and the flag false
     * give DEMO_WITH_NOT_RESTRICTED_REAL_RESTRICTION.
     */
    public String getRestrictionTypeForOrdersLeftPanel(boolean demoAccountsWithoutFoundationError,
                                                       int demoAccountErrorsCount, int realAccountErrorsCount) {
        if (currentAccount.getKind().equals("ACCOUNT_TYPE_DEMO")) {
            if (demoAccountErrorsCount == 0) {
                return NO_RESTRICTIONS;
            }
            if (isSingleDemo()) {
                return SINGLE_DEMO_RESTRICTION;
            }
            if (!demoAccountsWithoutFoundationError) {
                return DEMO_WITH_NOT_RESTRICTED_REAL_RESTRICTION;
            }
            if (user.isHasFTD()) {
                return DEMO_WITH_RESTRICTED_FUNDED_REAL_RESTRICTION;
            }
            return DEMO_WITH_RESTRICTED_NEVER_DEPOSIT_REAL_RESTRICTION;
        } else {

            if (realAccountErrorsCount == 0) {
                return NO_RESTRICTIONS;
            }

            if (user.isHasFTD()) {
                return REAL_FUNDED_RESTRICTION;
            }
            return REAL_NEVER_DEPOSIT_RESTRICTION;
        }
    }
}
