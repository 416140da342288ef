package com.landabex.standins;

import android.view.View;
import android.view.ViewGroup;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;

/** Job 34: Withdraw in the More header opens the withdrawal page the gateway hands out for the logged-in account. */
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
        host.getCurrent().findViewById(R.id.nav_more_layout).performClick();
        host.run(20_000, activity -> activity.findViewById(R.id.more_header_buttons) != null);
        host.getCurrent().findViewById(R.id.btn_withdraw).performClick();
        String url = webViewLoadedUrl(host, 30_000);
        Jobs.save("withdraw", "withdraw", host.getCurrent());

        GatewaySession session = standIns.gateway.sessions.stream().filter(GatewaySession::isLoggedIn).findFirst().orElseThrow();
        assertEquals(standIns.gateway.pages.url(session, "withdraw"), url);
    }

    /** The URL the web view on the current screen last loaded, once it has loaded one (null if none in [millis]). */
    private static String webViewLoadedUrl(AppHost host, long millis) {
        host.run(millis, activity -> webViewUnder(activity.getWindow().getDecorView()) != null
                && org.robolectric.Shadows.shadowOf(webViewUnder(activity.getWindow().getDecorView())).getLastLoadedUrl() != null);
        android.webkit.WebView webView = webViewUnder(host.getCurrent().getWindow().getDecorView());
        return webView == null ? null : org.robolectric.Shadows.shadowOf(webView).getLastLoadedUrl();
    }

    private static android.webkit.WebView webViewUnder(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = webViewUnder(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
