package com.landabex.standins;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.ui.auth.LoginActivity;
import com.fenvetro.dxmarket.client.ui.generic.activity.SmartphoneNavigationActivity;
import com.fenvetro.dxmarket.client.ui.onboarding.OnboardingActivity;
import com.fenvetro.dxmarket.client.ui.widgets.input.CustomKeyboard;
import com.fenvetro.dxmarket.client.util.ServerChangeHelper;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.landabex.mobile.AppHost;
import com.fenvetro.landabex.mobile.AppStartKt;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.function.Predicate;

import kotlin.Unit;

import support.ada.embed.widget.AdaEmbedView;

/**
 * What the jobs' tests share: the stand-ins, started in the test's JVM with the app pointed at them, and a user's
 * steps through the app (the host's taps and typing). Each test class starts the app once (one process a class).
 */
final class Jobs {
    static final File SCREENS = new File("target/screens");
    static final String TRADER = "trader@example.com";
    static final String TRADER_PASSWORD = "Trader#2024";

    private Jobs() {
    }

    /** Starts the stand-ins and loads the settings that point the app at them into the system properties. */
    static StandIns startStandIns() throws Exception {
        // Another run on this machine may hold the ports: the stand-ins then take the next free loopback address.
        for (int n = 1; System.getProperty("standins.host") == null; n++) {
            try (ServerSocket probe = new ServerSocket(8080, 1, InetAddress.getByName("127.0.0." + n))) {
                System.setProperty("standins.host", "127.0.0." + n);
            } catch (IOException busy) {
                // taken: the next one
            }
        }
        StandIns standIns = new StandIns();
        standIns.start();
        Properties settings = new Properties();
        try (InputStream in = Files.newInputStream(standIns.writeSettings())) {
            settings.load(in);
        }
        System.getProperties().putAll(settings);
        // The trader is a returning user who has seen the introductory video (a customer preference).
        JsonObject seen = new JsonObject();
        seen.addProperty("shouldShowIntroductionVideo", false);
        standIns.remoteSettings.preferences.put(standIns.crm.byEmail(TRADER).customerId, seen);
        return standIns;
    }

    /** Starts the app, chooses the local environment the way the app stores it, and opens the login screen. */
    static AppHost openLogin(String name) {
        AppHost host = newHost(name);
        host.launch();
        // A class's first start (its JVM's) took up to 32.5 s on two loaded cores.
        host.run(60_000, activity -> activity instanceof OnboardingActivity);
        if (!(host.getCurrent() instanceof OnboardingActivity)) throw new AssertionError("the app stayed on " + host.getCurrent() + " for 60 s");
        chooseLocalServers();
        host.getCurrent().findViewById(R.id.onboarding_landabex_login).performClick();
        host.run(30_000, activity -> activity instanceof LoginActivity);
        return host;
    }

    /** A host that saves each screen the app opens under [name]. */
    private static AppHost newHost(String name) {
        return new AppHost((n, activity) -> {
            AppStartKt.saveScreen(new File(SCREENS, name), String.format("%02d-%s", n, activity.getClass().getSimpleName()), activity);
            return Unit.INSTANCE;
        });
    }

    /** Chooses the local environment the way the app stores it. */
    private static DXMarketApplication chooseLocalServers() {
        DXMarketApplication app = (DXMarketApplication) RuntimeEnvironment.getApplication();
        new ServerChangeHelper(app, app.serverAddressDataHolder, app.getWebServiceLogger())
                .changeServer("local gw and ws", app.getVendorFactory().getApiVersion(), app.getVendorFactory().getWLName());
        return app;
    }

    static void logIn(AppHost host, String email, String password) {
        Activity login = host.getCurrent();
        ((EditText) login.findViewById(R.id.login_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_log_in_button).performClick();
    }

    /**
     * After a successful login: picks the account in row [row] when the user has several, declines the passcode
     * offer and waits for the main screen. Returns the chosen account's id.
     */
    static int pickAccountAndOpenMain(AppHost host, int row) {
        String offer = host.getCurrent().getString(R.string.offer_set_passcode_dialog_title);
        int accountId = 0;
        // The row, then Start work; both again when the list comes back with the row unchecked (on a slow machine the
        // account screen is at times laid out anew after the tap, and Start work then has no account). The list can
        // also be laid out anew while the first Start work still opens the main screen: that is waited for, not tapped.
        Predicate<Activity> opened = activity -> activity instanceof SmartphoneNavigationActivity || dialogShows(offer);
        for (int n = 0; n < 3; n++) {
            host.run(30_000, activity -> accountRow(activity, row) != null || opened.test(activity));
            if (opened.test(host.getCurrent())) break;
            View item = accountRow(host.getCurrent(), row);
            accountId = Integer.parseInt(((TextView) item.findViewById(R.id.account_id)).getText().toString());
            tap(item);
            host.run(5_000, activity -> !unchecked(activity, row) || opened.test(activity));
            if (opened.test(host.getCurrent())) break;
            host.getCurrent().findViewById(R.id.start_work_button).performClick();
            host.run(60_000, activity -> opened.test(activity) || unchecked(activity, row));
            if (!unchecked(host.getCurrent(), row)) break;
        }
        declinePasscodeAndOpenMain(host);
        return accountId;
    }

    /** After a login: declines the passcode offer the app makes after a first login and waits for the main screen. */
    static void declinePasscodeAndOpenMain(AppHost host) {
        String offer = host.getCurrent().getString(R.string.offer_set_passcode_dialog_title);
        host.run(60_000, activity -> activity instanceof SmartphoneNavigationActivity || dialogShows(offer));
        if (dialogShows(offer)) {
            clickInDialog(host, host.getCurrent().getString(R.string.offer_set_passcode_dialog_bnt_cancel));
        }
        host.run(60_000, activity -> activity instanceof SmartphoneNavigationActivity);
    }

    static View accountRow(Activity activity, int row) {
        View accounts = activity.findViewById(R.id.crm_accounts_list);
        return accounts instanceof ListView ? ((ListView) accounts).getChildAt(row) : null;
    }

    /** Whether the account screen shows row [row] unchecked. */
    static boolean unchecked(Activity activity, int row) {
        View item = accountRow(activity, row);
        return item != null && !((android.widget.CompoundButton) item.findViewById(R.id.account_selected)).isChecked();
    }

    /** The trader logged in on the first account: the app on its main screen. */
    static AppHost loggedIn(String name) {
        AppHost host = openLogin(name);
        logIn(host, TRADER, TRADER_PASSWORD);
        pickAccountAndOpenMain(host, 0);
        return host;
    }

    static void save(String name, String screen, Activity activity) {
        AppStartKt.saveScreen(new File(SCREENS, name), screen, activity);
    }

    /** Runs until the current screen's snackbar has faded fully in, so a save shows it as it stays. */
    static void snackbarIn(AppHost host) {
        host.run(2_000, activity -> activity.findViewById(R.id.snackbar_text) != null
                && ((View) activity.findViewById(R.id.snackbar_text).getParent().getParent()).getAlpha() == 1f);
    }

    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Clicks [text] in the latest dialog, running the app until it can: a Landabex dialog's button titles come after
     * its own (through a background thread), on a loaded machine later.
     */
    static boolean clickInDialog(AppHost host, String text) {
        boolean[] clicked = {false};
        host.run(10_000, activity -> clicked[0] = click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        return clicked[0];
    }

    /** Clicks the view that shows [text] (or its nearest clickable parent). */
    static boolean click(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text) && view.getVisibility() == View.VISIBLE) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v.performClick();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (click(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Touches [view] at its centre as a finger does: a down and an up at that point go to its window's root view, so
     * the touch reaches whatever the user sees there (the click it gives runs as the host runs on).
     */
    static void tap(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(view + " is not shown or has no size");
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** Touches [view] at its point (x, y) as a finger does, as {@link #tap(View)} does at the centre. */
    static void tap(View view, float x, float y) {
        // The point, carried up to the window's root through each view's place and turn (a full-screen video is turned).
        float[] at = {x, y};
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            v.getMatrix().mapPoints(at);
            at[0] += v.getLeft() - ((View) v.getParent()).getScrollX();
            at[1] += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0], at[1], 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private static final int[] DIGIT_KEYS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
            R.id.btn7, R.id.btn8, R.id.btn9};

    /**
     * Scrolls the field [id] into view as a user would and touches it at its centre so the app's keypad comes up, then
     * clears it and types [text] on the keypad's keys. Before and after each key the field must show whole above the
     * keypad's top (the keypad stands over the foot of the screen).
     */
    static void typeOnKeypad(AppHost host, int id, String text) {
        // A keypad still up for another field may cover this one: Done closes it first.
        if (visible(host.getCurrent(), R.id.btn_done)) tap(host.getCurrent().findViewById(R.id.btn_done));
        host.run(1_000, a -> false);
        View field = host.getCurrent().findViewById(id);
        field.requestRectangleOnScreen(new android.graphics.Rect(0, 0, field.getWidth(), field.getHeight()), true);
        host.run(1_000, a -> false);
        tap(field);
        // As a user waits for a message over the keypad's foot (a trade's snackbar) to go before typing on its keys.
        host.run(20_000, a -> visible(a, R.id.btn_done) && a.findViewById(R.id.snackbar_text) == null);
        drawFrames(host);
        assertAboveKeypad(host.getCurrent().findViewById(id));
        ((TextView) host.getCurrent().findViewById(id)).setText("");
        for (char c : text.toCharArray()) {
            int key = c == '.' ? R.id.btn_comma : c == '0' && !visible(host.getCurrent(), R.id.btn0) ? R.id.btn0_1 : DIGIT_KEYS[c - '0'];
            tap(host.getCurrent().findViewById(key));
            host.run(1_000, a -> true);
            assertAboveKeypad(host.getCurrent().findViewById(id));
        }
        host.run(1_000, a -> false);
        if (!((TextView) host.getCurrent().findViewById(id)).getText().toString().equals(text)) {
            throw new AssertionError("typed " + text + ", the field shows " + ((TextView) host.getCurrent().findViewById(id)).getText());
        }
    }

    /**
     * Draws the screen for about a second as the host runs: the host itself draws nothing, and a smooth scroll (the
     * keypad's scrollContentIfNeed lifting a field above it) moves only as the screen is drawn.
     */
    static void drawFrames(AppHost host) {
        View root = root(host.getCurrent());
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            root.draw(canvas);
            host.run(1_000, a -> true);
        }
    }

    static void assertAboveKeypad(View field) {
        View keypad = field.getRootView().findViewById(R.id.btn_done);
        while (keypad != null && !(keypad instanceof CustomKeyboard)) keypad = (View) keypad.getParent();
        int[] at = new int[2], keys = new int[2];
        field.getLocationOnScreen(at);
        if (keypad != null) keypad.getLocationOnScreen(keys);
        android.graphics.Rect shown = new android.graphics.Rect();
        if (keypad == null || !keypad.isShown() || !field.isShown() || !field.getGlobalVisibleRect(shown)
                || shown.height() != field.getHeight() || at[1] + field.getHeight() > keys[1]) {
            throw new AssertionError(field + " at y " + at[1] + " is not shown above the keypad at y " + keys[1]);
        }
    }

    /**
     * Taps the bottom bar's tab [id] (nav_more_layout, nav_trades_layout) at its centre once no snackbar lies over the
     * bar: after a login the app shows the account's earlier trade events (an earlier test's) in snackbars there. The
     * tab is waited for as a user waits: the main screen can still be loading, or a page that hides the bar leaving.
     */
    static void tapTab(AppHost host, int id) {
        host.run(20_000, activity -> activity.findViewById(R.id.snackbar_text) == null && visible(activity, id));
        tap(host.getCurrent().findViewById(id));
    }

    /** Whether a visible text view under [view] shows [text]. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.getVisibility() == View.VISIBLE) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** How many views under [view] have [id]: a view the code adds twice counts twice. */
    static int count(View view, int id) {
        int n = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), id);
        }
        return n;
    }

    /**
     * The trader logged in on the first account, on the main screen the login opens last (the app opens the main
     * screen again after the first one): runs until no other screen has opened for five seconds.
     */
    static AppHost onMainScreen(String name) {
        AppHost host = loggedIn(name);
        settle(host);
        return host;
    }

    /** Runs until no other screen has opened for five seconds (the app opens the main screen again after a login). */
    static void settle(AppHost host) {
        Activity shown;
        do {
            shown = host.getCurrent();
            Activity before = shown;
            host.run(5_000, activity -> activity != before);
        } while (host.getCurrent() != shown);
    }

    /** The gateway session that is logged in. */
    static GatewaySession loggedInSession(StandIns standIns) {
        return standIns.gateway.sessions.stream().filter(GatewaySession::isLoggedIn).findFirst().orElseThrow();
    }

    /**
     * Opens the More screen, taps [buttonId] in its header and returns the URL the web view it opens last loaded
     * (null if none within 30 s); the screen is saved as [name].
     */
    static String openFromMoreHeader(AppHost host, int buttonId, String name) {
        tapTab(host, R.id.nav_more_layout);
        host.run(20_000, activity -> activity.findViewById(R.id.more_header_buttons) != null);
        host.getCurrent().findViewById(buttonId).performClick();
        host.run(30_000, activity -> loadedUrl(activity) != null);
        save(name, name, host.getCurrent());
        return loadedUrl(host.getCurrent());
    }

    static String loadedUrl(Activity activity) {
        WebView webView = webViewUnder(activity.getWindow().getDecorView());
        return webView == null ? null : Shadows.shadowOf(webView).getLastLoadedUrl();
    }

    static WebView webViewUnder(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewUnder(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Logs out from the More screen and runs until the login screen shows. */
    static void logOutFromMore(AppHost host) {
        logOutFromMore(host, null);
    }

    /** The same, saving the More screen as [name]'s "more" before Log out is tapped (when [name] is not null). */
    static void logOutFromMore(AppHost host, String name) {
        tapTab(host, R.id.nav_more_layout);
        host.run(30_000, activity -> visible(activity, R.id.more_screen_logout));
        // The screen change ends first, so the tap lands on the More screen as it stays.
        host.run(1_000, activity -> false);
        if (name != null) save(name, "more", host.getCurrent());
        tap(host.getCurrent().findViewById(R.id.more_screen_logout));
        host.run(30_000, activity -> activity instanceof LoginActivity);
    }

    /**
     * Opens the More screen and taps the row that shows [item] in its list, scrolling the list down until the row
     * is bound; returns whether it was found.
     */
    static boolean openMoreItem(AppHost host, String item) {
        tapTab(host, R.id.nav_more_layout);
        host.run(20_000, activity -> activity.findViewById(R.id.more_header_buttons) != null);
        return tapListItem(host, item);
    }

    /** Taps the row that shows [text] on the current screen, scrolling its lists down until the row is bound. */
    static boolean tapListItem(AppHost host, String text) {
        for (int n = 0; n < 20; n++) {
            host.run(300, activity -> false);
            View root = host.getCurrent().getWindow().getDecorView();
            if (click(root, text)) return true;
            scrollLists(root);
        }
        return false;
    }

    private static void scrollLists(View view) {
        if (view instanceof RecyclerView && view.isShown()) ((RecyclerView) view).scrollBy(0, 400);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollLists(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The web view the current screen shows (the last shown one in its view tree), or null. */
    static WebView webView(Activity activity) {
        WebView[] found = {null};
        lastShownWebView(activity.getWindow().getDecorView(), found);
        return found[0];
    }

    private static void lastShownWebView(View view, WebView[] found) {
        if (view instanceof WebView && view.isShown()) found[0] = (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lastShownWebView(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The URL that the web view the current screen shows last loaded, or null. */
    static String shownUrl(Activity activity) {
        WebView webView = webView(activity);
        return webView == null ? null : Shadows.shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * The gateway session that this test's app logged in: [earlier] holds the sessions open before it started (the
     * apps of a class's earlier tests keep theirs).
     */
    static GatewaySession newSession(StandIns standIns, Set<GatewaySession> earlier) {
        return standIns.gateway.sessions.stream().filter(s -> s.isLoggedIn() && !earlier.contains(s)).findFirst().orElseThrow();
    }

    /**
     * Starts the app with the local environment already chosen (as a returning tester's app has it stored) and runs
     * it until [until] holds, e.g. the onboarding screen shows.
     */
    static AppHost startLocal(String name, java.util.function.Predicate<Activity> until) {
        AppHost host = newHost(name);
        DXMarketApplication app = chooseLocalServers();
        // The app's start asks the stored server for the white label (once a version): as a start with the local
        // servers stored does, the root coordinator resolves it there before the launcher screen opens.
        try {
            java.lang.reflect.Field root = DXMarketApplication.class.getDeclaredField("rootFlowCoordinator");
            root.setAccessible(true);
            ((com.fenvetro.dxmarket.client.navigation.coordinators.RootFlowCoordinator) root.get(app)).start();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
                && !app.getPreferences().getSupposedWlData().getInitialized(); ) {
            AppStartKt.frames(6);
        }
        host.launch();
        host.run(30_000, until::test);
        return host;
    }

    /** The live chat the current screen shows, or null. */
    static AdaEmbedView chat(Activity activity) {
        View view = activity.findViewById(R.id.ada_chat_frame);
        return view instanceof AdaEmbedView && view.isShown() ? (AdaEmbedView) view : null;
    }

    /** The meta fields the chat view was given (the embed stand-in keeps its settings). */
    @SuppressWarnings("unchecked")
    static Map<String, String> chatMetaFields(AdaEmbedView chat) {
        try {
            var settings = AdaEmbedView.class.getDeclaredField("settings");
            settings.setAccessible(true);
            Object value = settings.get(chat);
            var fields = value.getClass().getDeclaredField("metaFields");
            fields.setAccessible(true);
            return (Map<String, String>) fields.get(value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The app goes to the background for [seconds] and comes back, as when the user switches apps: every activity of
     * the app that is started stops, then starts again, as Android's activity lifecycle runs it.
     */
    static void background(AppHost host, int seconds) {
        background(host, seconds, () -> { });
    }

    /** As {@link #background(AppHost, int)}; [away] happens at the end of the time in the background. */
    static void background(AppHost host, int seconds, Runnable away) {
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        List<Activity> resumed = new ArrayList<>(monitor.getActivitiesInStage(Stage.RESUMED));
        List<Activity> started = new ArrayList<>(resumed);
        started.addAll(monitor.getActivitiesInStage(Stage.PAUSED));
        started.addAll(monitor.getActivitiesInStage(Stage.STARTED));
        resumed.forEach(activity -> ReflectionHelpers.callInstanceMethod(activity, "performPause"));
        started.forEach(activity -> ReflectionHelpers.callInstanceMethod(activity, "performStop",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "background")));
        // The app's lock reads the wall clock: the test waits as long.
        host.run(seconds * 1000L, a -> false);
        away.run();
        started.forEach(activity -> ReflectionHelpers.callInstanceMethod(activity, "performRestart",
                ClassParameter.from(boolean.class, true)));
        resumed.forEach(activity -> ReflectionHelpers.callInstanceMethod(activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "foreground")));
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static boolean visible(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }

    static boolean dialogShowing() {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
    }

    /** The text view that shows all of [parts] in any of the app's windows, or null. */
    static View windowShowing(String... parts) {
        for (View root : AppStartKt.appWindows()) {
            View found = textView(root, parts);
            if (found != null) return found;
        }
        return null;
    }

    /** The text view under [view] that is shown and shows all of [parts], or null. */
    static View textView(View view, String... parts) {
        if (view instanceof TextView && view.isShown()
                && java.util.Arrays.stream(parts).allMatch(((TextView) view).getText().toString()::contains)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = textView(((android.view.ViewGroup) view).getChildAt(i), parts);
                if (found != null) return found;
            }
        }
        return null;
    }

    static android.app.Activity activityOf(View view) {
        android.content.Context c = view.getContext();
        while (!(c instanceof android.app.Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return (android.app.Activity) c;
    }
}
