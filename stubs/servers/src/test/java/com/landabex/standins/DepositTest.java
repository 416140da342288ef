package com.landabex.standins;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;

/** Job 33: Deposit in the More header opens the deposit page the gateway hands out for the logged-in account. */
@RunWith(AppHostRunner.class)
public class DepositTest {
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
    public void theDepositButtonOpensTheGatewaysDepositPageForTheAccount() {
        AppHost host = Jobs.onMainScreen("deposit");
        String url = Jobs.openFromMoreHeader(host, R.id.btn_deposit, "deposit");

        GatewaySession session = Jobs.loggedInSession(standIns);
        assertEquals(standIns.gateway.pages.url(session, "deposit"), url);
    }
}
