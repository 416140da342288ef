package com.landabex.standins;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.appcompat.widget.SwitchCompat;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Reached from the More screen: the signal notifications, the analysis pages, the
 * document upload with its camera flow, and the account web pages.
 */
@RunWith(AppHostRunner.class)
public class MorePagesJobsTest {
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
     * The trader's signal subscriptions show under Notifications; switching one off is kept by the settings
     * service, and so is deleting it.
     */
    @Test
    public void notificationsShowTheSubscriptionsAndASwitchIsKept() {
        String customerId = standIns.crm.byEmail(Jobs.TRADER).customerId;
        standIns.remoteSettings.subscriptions.put(customerId, JsonParser.parseString(
                "{\"signalSubscriptions\":[{\"instrumentSymbol\":\"EURUSD\",\"enabled\":true}]}").getAsJsonObject());
        AppHost host = Jobs.onMainScreen("notifications");
        assertTrue(Jobs.openMoreItem(host, "Notifications"));
        host.run(20_000, activity -> switchOf(activity, "EURUSD") != null);
        Jobs.save("notifications", "notifications", host.getCurrent());
        SwitchCompat eurusd = switchOf(host.getCurrent(), "EURUSD");
        assertTrue(eurusd.isChecked());

        eurusd.performClick();
        host.run(20_000, activity -> Boolean.FALSE.equals(enabled(customerId, "EURUSD")));
        assertEquals(standIns.remoteSettings.subscriptions.get(customerId).toString(), Boolean.FALSE, enabled(customerId, "EURUSD"));

        View first = host.getCurrent().findViewById(R.id.notifications_list);
        host.getCurrent().onBackPressed();
        host.run(10_000, activity -> !first.isAttachedToWindow());
        assertTrue(Jobs.openMoreItem(host, "Notifications"));
        // The list takes no taps while it reloads (its progress shows), so the delete is tapped once it has loaded.
        host.run(20_000, activity -> switchOf(activity, "EURUSD") != null && !switchOf(activity, "EURUSD").isChecked()
                && !((View) activity.findViewById(R.id.notifications_list).getParent().getParent().getParent())
                        .findViewById(R.id.generic_fragment_progress).isShown());
        SwitchCompat again = switchOf(host.getCurrent(), "EURUSD");
        Jobs.save("notifications", "notifications-again", host.getCurrent());
        assertNotNull(again);
        assertFalse(again.isChecked());

        ((View) again.getParent()).findViewById(R.id.notifications_item_delete).performClick();
        host.run(20_000, activity -> enabled(customerId, "EURUSD") == null && switchOf(activity, "EURUSD") == null);
        Jobs.save("notifications", "deleted", host.getCurrent());
        assertNull(standIns.remoteSettings.subscriptions.get(customerId).toString(), enabled(customerId, "EURUSD"));
        assertNull(switchOf(host.getCurrent(), "EURUSD"));
    }

    /** The subscription to [symbol] that the settings service keeps: whether it is on, or null if there is none. */
    private static Boolean enabled(String customerId, String symbol) {
        JsonObject stored = standIns.remoteSettings.subscriptions.get(customerId);
        for (var item : stored.getAsJsonArray("signalSubscriptions")) {
            if (symbol.equals(item.getAsJsonObject().get("instrumentSymbol").getAsString())) {
                return item.getAsJsonObject().get("enabled").getAsBoolean();
            }
        }
        return null;
    }

    private static SwitchCompat switchOf(Activity activity, String symbol) {
        View list = activity.findViewById(R.id.notifications_list);
        if (!(list instanceof androidx.recyclerview.widget.RecyclerView)) return null;
        androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (Jobs.shows(row, symbol)) return row.findViewById(R.id.notifications_item_enable);
        }
        return null;
    }

    /** The analysis pages under Discovery open the pages the gateway hands out. */
    @Test
    public void theAnalysisPagesOpenTheGatewaysPages() {
        Set<GatewaySession> earlier = Set.copyOf(standIns.gateway.sessions);
        AppHost host = Jobs.onMainScreen("analysis");
        assertTrue(Jobs.openMoreItem(host, "Discovery"));
        String[][] pages = {{"Trading central economic calendar", "ECONOMIC_CALENDAR"},
                {"Trading central analyst views", "ANALYST_VIEWS"}};
        GatewaySession session = Jobs.newSession(standIns, earlier);
        for (String[] page : pages) {
            assertTrue(page[0], Jobs.tapListItem(host, page[0]));
            String expected = standIns.gateway.pages.url(session, "analysis/" + page[1]);
            host.run(30_000, activity -> expected.equals(Jobs.shownUrl(activity)));
            Jobs.save("analysis", page[1], host.getCurrent());
            assertEquals(expected, Jobs.shownUrl(host.getCurrent()));
            host.getCurrent().onBackPressed();
            host.run(2_000, activity -> false);
        }
    }

    /**
     * Verify account opens the gateway's document page; the page's call to start the camera flow opens the
     * camera page with the camera granted, and a call without an address opens nothing.
     */
    @Test
    public void verifyAccountOpensTheDocumentsPageAndTheCameraFlow() {
        Set<GatewaySession> earlier = Set.copyOf(standIns.gateway.sessions);
        AppHost host = Jobs.onMainScreen("documents");
        assertTrue(Jobs.openMoreItem(host, "Accounts group"));
        assertTrue(Jobs.tapListItem(host, "Verify account"));
        GatewaySession session = Jobs.newSession(standIns, earlier);
        String expected = standIns.gateway.pages.url(session, "documents", "kyc", "true");
        host.run(30_000, activity -> expected.equals(Jobs.shownUrl(activity)));
        Jobs.save("documents", "documents", host.getCurrent());
        assertEquals(expected, Jobs.shownUrl(host.getCurrent()));

        WebView page = Jobs.webView(host.getCurrent());
        Object bridge = Shadows.shadowOf(page).getJavascriptInterface("openAu10tixActionHandler");
        String camera = standIns.gateway.pages.url(session, "documents/camera");
        post(bridge, "{\"type\":\"OPEN_PRINOVO\",\"payload\":{\"url\":\"\"}}");
        host.run(3_000, activity -> false);
        assertEquals(expected, Jobs.shownUrl(host.getCurrent()));

        post(bridge, "{\"type\":\"OPEN_PRINOVO\",\"payload\":{\"url\":\"" + camera + "\"}}");
        host.run(30_000, activity -> camera.equals(Jobs.shownUrl(activity)));
        Jobs.save("documents", "camera", host.getCurrent());
        assertEquals(camera, Jobs.shownUrl(host.getCurrent()));

        // The camera page asks the web view for the camera, which the phone has granted the app.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraRequest request = new CameraRequest();
        Shadows.shadowOf(Jobs.webView(host.getCurrent())).getWebChromeClient().onPermissionRequest(request);
        host.run(5_000, activity -> request.granted != null);
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}, request.granted);
    }

    /** What the web view asks when a page wants the camera. */
    private static final class CameraRequest extends PermissionRequest {
        String[] granted;

        @Override
        public Uri getOrigin() {
            return Uri.parse(standIns.gateway.pages.baseUrl());
        }

        @Override
        public String[] getResources() {
            return new String[]{RESOURCE_VIDEO_CAPTURE};
        }

        /**
         * Unlike the web view's own permission request, which hands the granted resources on to
         * the page, this one only records them in granted, so the test can read what the app's
         * chrome client allowed.
         */
        @Override
        public void grant(String[] resources) {
            granted = resources;
        }

        /**
         * Deny stores an empty array rather than leaving granted null, so the wait for a non-null
         * granted ends on either answer, and the array assertion then tells a grant of video
         * capture from a refusal.
         */
        @Override
        public void deny() {
            granted = new String[0];
        }
    }

    private static void post(Object bridge, String message) {
        try {
            bridge.getClass().getMethod("postMessage", String.class).invoke(bridge, message);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The account pages of the More screen and its Accounts group open the pages the gateway hands out. */
    @Test
    public void theAccountPagesOpenTheGatewaysPages() {
        Set<GatewaySession> earlier = Set.copyOf(standIns.gateway.sessions);
        AppHost host = Jobs.onMainScreen("account-pages");
        GatewaySession session = Jobs.newSession(standIns, earlier);
        String[][] more = {{"Margin management", "MARGIN_MANAGEMENT"}, {"Additional platforms", "ADDITIONAL_PLATFORMS"},
                {"Bonus management", "BONUS_MANAGEMENT"}, {"Rewards and status", "REWARDS_AND_STATUS"}};
        for (String[] page : more) {
            assertTrue(page[0], Jobs.openMoreItem(host, page[0]));
            checkPage(host, session, page[1]);
        }
        String[][] accounts = {{"All accounts", "ALL_ACCOUNTS"}, {"Experienced client", "EXPERIENCED_CLIENT"},
                {"Professional trader", "PROFESSIONAL_TRADER"}};
        for (String[] page : accounts) {
            assertTrue(Jobs.openMoreItem(host, "Accounts group"));
            assertTrue(page[0], Jobs.tapListItem(host, page[0]));
            checkPage(host, session, page[1]);
        }
    }

    private static void checkPage(AppHost host, GatewaySession session, String type) {
        String expected = standIns.gateway.pages.url(session, "account/" + type);
        host.run(30_000, activity -> expected.equals(Jobs.shownUrl(activity)));
        Jobs.save("account-pages", type, host.getCurrent());
        assertEquals(expected, Jobs.shownUrl(host.getCurrent()));
        host.getCurrent().onBackPressed();
        host.run(2_000, activity -> false);
    }
}
