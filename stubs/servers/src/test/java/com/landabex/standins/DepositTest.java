package com.landabex.standins;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;

/**
 * Deposit in the More header opens the deposit page the gateway hands out for the logged-in account; back on
 * More, the header and its buttons stand once.
 */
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

        // Back on More, its header and its buttons stand once.
        host.getCurrent().onBackPressed();
        host.run(20_000, activity -> Jobs.visible(activity, R.id.more_header_buttons));
        host.run(2_000, activity -> false);
        Jobs.save("deposit", "more", host.getCurrent());
        assertEquals(1, Jobs.count(Jobs.root(host.getCurrent()), R.id.more_header_info));
        assertEquals(1, Jobs.count(Jobs.root(host.getCurrent()), R.id.btn_deposit));
    }
}
