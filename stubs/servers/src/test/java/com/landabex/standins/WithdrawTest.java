package com.landabex.standins;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;

/** Withdraw in the More header opens the withdrawal page the gateway hands out for the logged-in account. */
@RunWith(AppHostRunner.class)
public class WithdrawTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    @Test
    public void theWithdrawButtonOpensTheGatewaysWithdrawalPageForTheAccount() {
        AppHost host = Jobs.onMainScreen("withdraw");
        String url = Jobs.openFromMoreHeader(host, R.id.btn_withdraw, "withdraw");

        GatewaySession session = Jobs.loggedInSession(standIns);
        assertEquals(standIns.gateway.pages.url(session, "withdraw"), url);
    }
}
