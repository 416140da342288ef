package com.landabex.standins;

import android.app.Activity;
import android.widget.TextView;

import com.fenvetro.dxmarket.client.ui.generic.activity.SmartphoneNavigationActivity;
import com.fenvetro.dxmarket.client.ui.sorrypage.SorryPageActivity;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertTrue;

/**
 * The sorry page when the gateway can't be reached, and its retry. In a class of its own: after other tests'
 * apps in the same JVM (whose gateway dispatch threads stay blocked on their ended main loopers) the app's session
 * recovery did not always report the lost gateway.
 */
@RunWith(AppHostRunner.class)
public class SorryPageJobTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    /**
     * When the gateway can't be reached as the app comes back from the background, it shows its sorry page; "try again" while it is still down
     * keeps the page, and once it is back the app logs in again and shows the main screen.
     */
    @Test
    public void theSorryPageShowsWhileTheGatewayIsDownAndItsRetryGoesOnOnceItIsBack() {
        standIns.gateway.sorryPageEnabled = true;
        boolean down = false;
        try {
            AppHost host = Jobs.onMainScreen("sorrypage");
            Set<GatewaySession> earlier = new HashSet<>(standIns.gateway.sessions);
            // The gateway can no longer be reached while the app is in the background.
            Jobs.background(host, 2, standIns.gateway::unreachable);
            down = true;
            host.run(60_000, activity -> activity instanceof SorryPageActivity
                    && activity.findViewById(R.id.sorry_page_reconnection_btn) != null
                    && activity.findViewById(R.id.sorry_page_reconnection_btn).isShown());
            Jobs.save("sorrypage", "sorry", host.getCurrent());
            assertTrue(host.getCurrent() instanceof SorryPageActivity);
            String code = ((TextView) host.getCurrent().findViewById(R.id.sorry_page_error_code)).getText().toString();
            assertTrue(code, !code.isEmpty());

            Activity sorry = host.getCurrent();
            sorry.findViewById(R.id.sorry_page_reconnection_btn).performClick();
            host.run(30_000, activity -> sorry.findViewById(R.id.sorry_page_reconnection_btn).isShown());
            Jobs.save("sorrypage", "still-down", host.getCurrent());
            assertTrue(host.getCurrent() instanceof SorryPageActivity);

            standIns.gateway.listen();
            down = false;
            sorry.findViewById(R.id.sorry_page_reconnection_btn).performClick();
            host.run(60_000, activity -> activity instanceof SmartphoneNavigationActivity);
            host.run(3_000, activity -> false);
            Jobs.save("sorrypage", "main", host.getCurrent());
            assertTrue(host.getCurrent() instanceof SmartphoneNavigationActivity);
            assertTrue(standIns.gateway.sessions.stream().anyMatch(s -> s.isLoggedIn() && !earlier.contains(s)));
        } finally {
            standIns.gateway.sorryPageEnabled = false;
            if (down) standIns.gateway.listen();
        }
    }
}
