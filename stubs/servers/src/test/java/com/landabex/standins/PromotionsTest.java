package com.landabex.standins;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;
import com.garlador.sdk.presentation.GarladorPopup;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.IntStream;
import java.util.stream.Stream;

import static org.junit.Assert.assertTrue;

/**
 * Job 45: after login the app signs the trader in to Garlador (the REST stand-in) and connects to its websocket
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
    public void aPromotionSentOnGarladorsWebsocketShowsAsAPopup() {
        AppHost host = Jobs.onMainScreen("promotions");
        String memberId = standIns.crm.byEmail(Jobs.TRADER).customerId;
        host.run(30_000, activity -> standIns.garlador.member(memberId) != null);
        Garlador.Member member = standIns.garlador.member(memberId);

        JsonObject promotion = standIns.garlador.promote(memberId, "<html><body><h1>Trade gold this week</h1></body></html>");
        host.run(30_000, activity -> popup() != null);
        WebView page = (WebView) views(popup().getWindow().getDecorView()).filter(v -> v instanceof WebView).findFirst().orElseThrow();
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Trade gold this week"));

        String promotionId = promotion.getAsJsonObject("webhookParams").get("promotion_id").getAsString();
        host.run(10_000, activity -> reported(member, "ESP_OPEN", promotionId));
        assertTrue(reported(member, "ESP_DELIVERED", promotionId));
        assertTrue(reported(member, "ESP_OPEN", promotionId));
        Jobs.save("promotions", "promotion", host.getCurrent());
    }

    private static Stream<View> views(View view) {
        if (!(view instanceof ViewGroup)) {
            return Stream.of(view);
        }
        ViewGroup group = (ViewGroup) view;
        return Stream.concat(Stream.of(view), IntStream.range(0, group.getChildCount()).boxed().flatMap(i -> views(group.getChildAt(i))));
    }
}
