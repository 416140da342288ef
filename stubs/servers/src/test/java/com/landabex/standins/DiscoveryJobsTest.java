package com.landabex.standins;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.fenvetro.androidGoogleServices.libs.LandabexFirebaseMessagingService;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppHostRunner;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The push inbox, education videos, the discovery menu and the More header's call to action. */
@RunWith(AppHostRunner.class)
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

    /** A Pushwoosh push lands in the inbox the home toolbar opens; a push that is not Pushwoosh's does not. */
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

    /**
     * A trader who has not deposited yet gets the web service's "Deposit" call to action: opened by itself
     * after the login, then in the More header.
     */
    @Test
    public void theMoreHeadersCallToActionOpensTheStepTheTraderHasNotTakenYet() {
        Crm.Customer trader = standIns.crm.byEmail(Jobs.TRADER);
        trader.hasFtd = false;
        try {
            AppHost host = Jobs.onMainScreen("cta");
            // Right after the login the step opens by itself.
            String deposit = standIns.gateway.pages.url(Jobs.loggedInSession(standIns), "deposit");
            host.run(30_000, activity -> deposit.equals(Jobs.loadedUrl(activity)));
            Jobs.save("cta", "after-login", host.getCurrent());
            assertEquals(deposit, Jobs.loadedUrl(host.getCurrent()));
            WebView afterLogin = Jobs.webView(host.getCurrent());

            // The after-login page hides the bottom bar: the user goes back from it and leaves it in the popup that asks.
            String leave = host.getCurrent().getString(R.string.talk_with_us_popup_leave_button_title);
            host.getCurrent().onBackPressed();
            host.run(10_000, activity -> Jobs.windowShowing(leave) != null);
            Jobs.tap(Jobs.windowShowing(leave));
            host.run(20_000, activity -> Jobs.visible(activity, R.id.nav_more_layout));
            // More, tapped again while a tap leaves the after-login page up (seen once on two cores).
            for (int n = 0; n < 3 && host.getCurrent().findViewById(R.id.btn_dynamic) == null; n++) {
                Jobs.tapTab(host, R.id.nav_more_layout);
                host.run(10_000, activity -> activity.findViewById(R.id.btn_dynamic) != null);
            }
            Button button = host.getCurrent().findViewById(R.id.btn_dynamic);
            Jobs.save("cta", "more", host.getCurrent());
            assertEquals("Deposit", button.getText().toString());

            button.performClick();
            host.run(30_000, activity -> Jobs.webView(activity) != afterLogin && Jobs.shownUrl(activity) != null);
            Jobs.save("cta", "deposit", host.getCurrent());
            assertEquals(deposit, Jobs.shownUrl(host.getCurrent()));
        } finally {
            trader.hasFtd = true;
        }
    }

    /** The home toolbar's discovery button lists what the gateway makes available (signals, videos, analysis pages). */
    @Test
    public void theDiscoveryMenuListsWhatTheGatewayOffers() {
        AppHost host = Jobs.onMainScreen("discovery");
        host.getCurrent().findViewById(R.id.home_toolbar_discovery).performClick();
        String videos = host.getCurrent().getString(R.string.education_video_list_title);
        host.run(20_000, activity -> Jobs.shows(activity.getWindow().getDecorView(), videos));
        Jobs.save("discovery", "discovery", host.getCurrent());
        assertTrue(Jobs.shows(host.getCurrent().getWindow().getDecorView(), host.getCurrent().getString(R.string.discovery_screen_title)));
    }

    private static Dialog introductoryVideo() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.introductory_video_close) != null ? dialog : null;
    }

    private static boolean introductionVideoPending(String customerId) {
        JsonObject preferences = standIns.remoteSettings.preferences.get(customerId);
        return preferences.get("shouldShowIntroductionVideo").getAsBoolean();
    }

    /**
     * A trader who has not seen the introductory video gets it after login (and the remote settings then
     * say it was seen); Education in the discovery menu lists the gateway's lessons, each loaded from Vimeo.
     */
    @Test
    public void theIntroductoryVideoShowsOnceAndTheEducationVideosListTheGatewaysLessons() {
        String customerId = standIns.crm.byEmail(Jobs.TRADER).customerId;
        standIns.remoteSettings.preferences.get(customerId).addProperty("shouldShowIntroductionVideo", true);
        AppHost host = Jobs.loggedIn("education");
        host.run(60_000, activity -> introductoryVideo() != null);
        Dialog dialog = introductoryVideo();
        assertTrue(Jobs.shows(dialog.getWindow().getDecorView(), "Introduction to trading"));
        host.run(10_000, activity -> !introductionVideoPending(customerId));
        assertFalse(introductionVideoPending(customerId));
        dialog.findViewById(R.id.introductory_video_close).performClick();
        host.run(10_000, activity -> introductoryVideo() == null);
        assertFalse(dialog.isShowing());

        host.getCurrent().findViewById(R.id.home_toolbar_discovery).performClick();
        String videos = host.getCurrent().getString(R.string.education_video_list_title);
        host.run(20_000, activity -> Jobs.shows(activity.getWindow().getDecorView(), videos));
        Jobs.click(host.getCurrent().getWindow().getDecorView(), videos);
        // Each lesson shows the thumbnail Vimeo has for its video.
        host.run(30_000, activity -> Jobs.shows(activity.getWindow().getDecorView(), "How to place an order")
                && activity.<ImageView>findViewById(R.id.education_video_thumb_view).getDrawable() != null);
        Jobs.save("education", "videos", host.getCurrent());
        assertTrue(Jobs.shows(host.getCurrent().getWindow().getDecorView(), "How to place an order"));
        assertNotNull(host.getCurrent().<ImageView>findViewById(R.id.education_video_thumb_view).getDrawable());

        // A touch on a lesson's player shows its controls, each button with its own image and description.
        Jobs.tap(host.getCurrent().findViewById(R.id.education_video_player));
        host.run(5_000, activity -> Jobs.visible(activity, R.id.exo_play));
        Jobs.save("education", "controls", host.getCurrent());
        for (int id : new int[] {R.id.exo_rew, R.id.exo_play, R.id.exo_ffwd, R.id.exo_fullscreen}) {
            ImageView button = host.getCurrent().findViewById(id);
            assertTrue(button.isShown() && button.getDrawable() != null && button.getContentDescription() != null);
        }

        // Full screen turns the lesson sideways over the whole screen, and its button, whole on the screen, leaves it.
        Jobs.tap(host.getCurrent().findViewById(R.id.exo_fullscreen));
        host.run(5_000, activity -> Jobs.dialogShowing());
        View content = ShadowDialog.getLatestDialog().findViewById(R.id.fullscreen_dialog_content), leave = content.findViewById(R.id.exo_fullscreen);
        Jobs.save("education", "fullscreen", host.getCurrent());
        Rect covered = new Rect(), button = new Rect();
        assertTrue(content.getGlobalVisibleRect(covered) && leave.getGlobalVisibleRect(button));
        assertEquals(new Rect(0, 0, Jobs.root(host.getCurrent()).getWidth(), Jobs.root(host.getCurrent()).getHeight()), covered);
        assertTrue(button.width() == leave.getHeight() && button.height() == leave.getWidth());
        Jobs.tap(leave);
        host.run(5_000, activity -> !Jobs.dialogShowing());
        assertTrue(Jobs.visible(host.getCurrent(), R.id.education_video_player));
    }

    /** The introductory video, playing on its own, stops while the app is in the background. */
    @Test
    public void theIntroductoryVideoStopsPlayingInTheBackground() {
        String customerId = standIns.crm.byEmail(Jobs.TRADER).customerId;
        standIns.remoteSettings.preferences.get(customerId).addProperty("shouldShowIntroductionVideo", true);
        AppHost host = Jobs.loggedIn("introduction");
        host.run(60_000, activity -> introductoryVideo() != null);
        // Back from the background the video starts anew; the stand-in's file fails to play only once the app runs on.
        Jobs.background(host, 0);
        Player player = introductoryVideo().<PlayerView>findViewById(R.id.education_video_player).getPlayer();
        assertTrue(player.getPlayWhenReady());
        Jobs.background(host, 0, () -> assertFalse(player.getPlayWhenReady()));
    }
}
