package com.landabex.standins;

import android.app.Activity;
import android.widget.Button;

import com.fenvetro.androidGoogleServices.libs.LandabexFirebaseMessagingService;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 40 to 44: the push inbox, education videos, the discovery menu, the walkthrough and the More header's call to action. */
@RunWith(AppHostRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DiscoveryJobsTest {
    static StandIns standIns;

    @BeforeClass
    public static void startStandIns() throws Exception {
        standIns = Jobs.startStandIns();
    }

    @AfterClass
    public static void stopStandIns() {
        standIns.stop();
    }

    /** A push as FCM hands it to the app's messaging service. */
    private static void push(Map<String, String> data) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("pushwoosh@fcm.googleapis.com");
        data.forEach(message::addData);
        Robolectric.buildService(LandabexFirebaseMessagingService.class).create().get().onMessageReceived(message.build());
    }

    /** Job 40: a Pushwoosh push lands in the inbox the home toolbar opens; a push that is not Pushwoosh's does not. */
    @Test
    public void thePushInboxListsThePushwooshMessagesReceived() {
        AppHost host = Jobs.onMainScreen("inbox");
        push(Map.of("title", "Not an inbox message"));
        push(Map.of("pw_msg", "1", "header", "Gold is moving", "title", "GOLD rose 2% today"));

        host.getCurrent().findViewById(R.id.home_inbox_icon).performClick();
        String title = host.getCurrent().getString(R.string.pushwoosh_inbox_title);
        host.run(20_000, activity -> Jobs.shows(activity.getWindow().getDecorView(), "GOLD rose 2% today"));
        Activity inbox = host.getCurrent();
        Jobs.save("inbox", "inbox", inbox);
        assertTrue(Jobs.shows(inbox.getWindow().getDecorView(), title));
        assertTrue(Jobs.shows(inbox.getWindow().getDecorView(), "Gold is moving"));
        assertFalse(Jobs.shows(inbox.getWindow().getDecorView(), "Not an inbox message"));
    }

    /** Job 44: a trader who has not deposited yet gets the web service's "Deposit" call to action in the More header. */
    @Test
    public void theMoreHeadersCallToActionOpensTheStepTheTraderHasNotTakenYet() {
        Crm.Customer trader = standIns.crm.byEmail(Jobs.TRADER);
        trader.hasFtd = false;
        try {
            AppHost host = Jobs.onMainScreen("cta");
            host.getCurrent().findViewById(R.id.nav_more_layout).performClick();
            host.run(20_000, activity -> activity.findViewById(R.id.btn_dynamic) != null);
            Button button = host.getCurrent().findViewById(R.id.btn_dynamic);
            Jobs.save("cta", "more", host.getCurrent());
            assertEquals("Deposit", button.getText().toString());

            button.performClick();
            host.run(30_000, activity -> Jobs.loadedUrl(activity) != null);
            Jobs.save("cta", "deposit", host.getCurrent());
            assertEquals(standIns.gateway.pages.url(Jobs.loggedInSession(standIns), "deposit"), Jobs.loadedUrl(host.getCurrent()));
        } finally {
            trader.hasFtd = true;
        }
    }

    /** Job 42: the home toolbar's discovery button lists what the gateway makes available (signals, videos, analysis pages). */
    @Test
    public void theDiscoveryMenuListsWhatTheGatewayOffers() {
        AppHost host = Jobs.onMainScreen("discovery");
        host.getCurrent().findViewById(R.id.home_toolbar_discovery).performClick();
        String videos = host.getCurrent().getString(R.string.education_video_list_title);
        host.run(20_000, activity -> Jobs.shows(activity.getWindow().getDecorView(), videos));
        Jobs.save("discovery", "discovery", host.getCurrent());
        assertTrue(Jobs.shows(host.getCurrent().getWindow().getDecorView(), host.getCurrent().getString(R.string.discovery_screen_title)));
    }

    /** Job 41: Education in the discovery menu lists the gateway's education videos, each loaded from Vimeo. */
    @Test
    public void theEducationVideosListTheGatewaysLessons() {
        AppHost host = Jobs.onMainScreen("education");
        host.getCurrent().findViewById(R.id.home_toolbar_discovery).performClick();
        String videos = host.getCurrent().getString(R.string.education_video_list_title);
        host.run(20_000, activity -> Jobs.shows(activity.getWindow().getDecorView(), videos));
        Jobs.click(host.getCurrent().getWindow().getDecorView(), videos);
        host.run(30_000, activity -> Jobs.shows(activity.getWindow().getDecorView(), "How to place an order"));
        Jobs.save("education", "videos", host.getCurrent());
        assertTrue(Jobs.shows(host.getCurrent().getWindow().getDecorView(), "How to place an order"));
    }
}
