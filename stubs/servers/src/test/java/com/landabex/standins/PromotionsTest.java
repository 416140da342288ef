package com.landabex.standins;

import android.app.Dialog;
import android.webkit.WebView;

import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;
import com.garlador.sdk.presentation.GarladorPopup;
import com.garlador.sdk.presentation.GarladorWebView;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * After login the app signs the trader in to Garlador (the REST stand-in) and connects to its websocket
 * (TLS, the stand-in's certificate trusted through the JVM's trust store); a promotion the stand-in sends there
 * shows as the SDK's popup, and the app reports it delivered and opened.
 */
@RunWith(AppHostRunner.class)
public class PromotionsTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    private static Dialog popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof GarladorPopup && dialog.isShowing() ? dialog : null;
    }

    private static boolean reported(Garlador.Member member, String opcode, String promotionId) {
        synchronized (member) {
            return member.events.stream().anyMatch(e -> opcode.equals(e.get("opcode").getAsString())
                    && promotionId.equals(e.get("promotionId").getAsString()));
        }
    }

    @Test
    public void aPromotionSentOnGarladorsWebsocketShowsAsAPopup() throws Exception {
        AppHost host = Jobs.onMainScreen("promotions");
        String memberId = standIns.crm.byEmail(Jobs.TRADER).customerId;
        host.run(30_000, activity -> standIns.garlador.member(memberId) != null);
        Garlador.Member member = standIns.garlador.member(memberId);

        JsonObject promotion = standIns.garlador.promote(memberId, "<html><head></head><body><h1>Trade gold this week</h1></body></html>");
        host.run(30_000, activity -> popup() != null);
        WebView page = Jobs.webViewUnder(popup().getWindow().getDecorView());
        String html = Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Trade gold this week"));
        // The files the SDK links into the page are the app's assets, and they give the page calculateHeight().
        Matcher linked = Pattern.compile("file:///android_asset/([^\"]+)").matcher(html);
        String scripts = "";
        while (linked.find()) {
            try (InputStream file = page.getContext().getAssets().open(linked.group(1))) {
                scripts += new String(file.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        assertTrue(scripts.contains("function calculateHeight()"));

        // The page loads and calculateHeight() sends its size, as the script would (the host runs no scripts):
        // the popup, hidden until then, shows.
        assertFalse(page.isShown());
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, null);
        ((GarladorWebView.JSBridge) Shadows.shadowOf(page).getJavascriptInterface("appInterface"))
                .postMessage("{\"type\":\"action_resize\",\"height\":300,\"width\":980}");
        host.run(10_000, activity -> page.isShown());
        assertTrue(page.isShown());

        String promotionId = promotion.getAsJsonObject("webhookParams").get("promotion_id").getAsString();
        host.run(10_000, activity -> reported(member, "ESP_OPEN", promotionId));
        assertTrue(reported(member, "ESP_DELIVERED", promotionId));
        assertTrue(reported(member, "ESP_OPEN", promotionId));
        Jobs.save("promotions", "promotion", host.getCurrent());
    }
}
