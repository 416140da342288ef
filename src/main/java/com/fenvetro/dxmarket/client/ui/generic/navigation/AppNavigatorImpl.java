/*
 * Turns each navigation request into an Android intent, started from the controller activity it
 * was built with or, for plain web links, from the application. Both chart methods share one
 * private helper that registers the chart model and order data on the application before launching
 * the fullscreen chart screen, and only the indicators path adds a command extra. Errors are
 * caught and logged only in openWebSite.
 */
package com.fenvetro.dxmarket.client.ui.generic.navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.fenvetro.dxmarket.client.DXMarketApplication;
import com.fenvetro.dxmarket.client.conf.data.DataHolder;
import com.fenvetro.dxmarket.client.session.auth.error.LoginErrorAction;
import com.fenvetro.dxmarket.client.ui.chart.TradeChartModel;
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity;
import com.fenvetro.dxmarket.client.ui.order.editor.OrderEditorDataHolder;
import com.fenvetro.dxmarket.client.ui.passcode.PasscodeActivity;
import com.fenvetro.dxmarket.client.ui.quote.FullScreenChartActivity;
import com.fenvetro.dxmarket.client.util.AndroidUtilsKt;
import com.fenvetro.dxmarket.client.util.UIUtilsKt;
import com.fenvetro.dxmarket.client.util.log.LandabexLogger;
import com.fenvetro.dxmarket.client.util.log.events.impl.debug.DebugAvaErrorLog;
import com.fenvetro.dxmarket.library.R;

public class AppNavigatorImpl implements AppNavigator {

    private static final String TAG = "AppNavigatorImpl";

    private final ControllerActivity<?> activity;

    private final DXMarketApplication app;

    /**
     * The application is cast to DXMarketApplication, so an activity of any other application
     * class fails here with ClassCastException.
     */
    public AppNavigatorImpl(ControllerActivity<?> activity) {
        this.app = (DXMarketApplication) activity.getApplication();
        this.activity = activity;
    }

    @Override
    public void call(String number) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call; the
        // number is appended to "tel:" as given.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        activity.startActivity(intent);
    }

    @Override
    public void exit() {
        // Application-level exit runs first, then finishAffinity closes this activity and those
        // below it with the same affinity.
        app.exit();
        activity.finishAffinity();
    }

    @SuppressWarnings("unchecked")
    public <H extends DataHolder> H getDataHolder(ControllerActivity activity, Class<H> holderType, Object uid) {
        return (H) activity.getActivityHelper().getDataHolder(holderType, uid);
    }

    @Override
    public void handleLoginErrorAction(LoginErrorAction errorAction) {
        // Only External targets lead anywhere, by opening their target string as a web link;
        // Internal and any other type are ignored.
        switch (errorAction.getTarget().getType()) {
            case Internal:
                break;
            case External:
                openWebSite(errorAction.getTarget().getTarget());
                break;
            default:
                break;
        }
    }

    @Override
    public void openCustomTab(@NonNull String url) {
        // The toolbar takes the theme's background_color attribute; the tab slides in and out with
        // paired animations, shows the page title and hides sharing.
        CustomTabColorSchemeParams schemeParams = new CustomTabColorSchemeParams.Builder()
            .setToolbarColor(UIUtilsKt.getAttributeColor(activity, R.attr.background_color)).build();
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(schemeParams)
            .setStartAnimations(activity, R.anim.enter, R.anim.exit)
            .setExitAnimations(activity, R.anim.exit, R.anim.enter)
            .setShowTitle(true)
            .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
            .build();

        customTabsIntent.launchUrl(activity, Uri.parse(url));
    }

    @Override
    public void openFullscreenChart(OrderEditorDataHolder holder, TradeChartModel chartModel, int orientation) {
        openFullscreenChart(holder, chartModel, orientation, null);
    }

    @Override
    public void openGooglePlayStorePage() {
        activity.startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName()))
        );
    }

    @Override
    public void openIndicatorsSettings(OrderEditorDataHolder holder, TradeChartModel chartModel) {
        openFullscreenChart(holder, chartModel, Configuration.ORIENTATION_PORTRAIT, "open_indicators");
    }

    @Override
    public void openNotificationSettings() {
        Intent intent = new Intent();
        // Both branches use the same settings action; API 26 and above passes the platform package
        // extra, older versions get "app_package" and "app_uid" instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        }
        activity.startActivity(intent);
    }

    @Override
    public void openPasscodeValidator() {
        Intent i = new Intent(activity, PasscodeActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing passcode screen forward and finishes the
        // activities above it, instead of stacking a second instance.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(i);
    }

    @Override
    public void openWhatsapp(String whatsapp) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(whatsapp));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // When that package is installed the intent is pinned to it; otherwise any app able to
        // view the URI may handle it.
        if (AndroidUtilsKt.isAppInstalled(activity, "com.whatsapp")) {
            i.setPackage("com.whatsapp");
        }
        activity.startActivity(i);
    }

    @Override
    public void sendEmail(String email, String subject) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/html");
        i.putExtra(Intent.EXTRA_EMAIL, new String[] {email});

        // The subject becomes the chooser's title, not part of the message; the address goes in as
        // a one-element array.
        activity.startActivity(Intent.createChooser(i, subject));
    }

    private void openFullscreenChart(OrderEditorDataHolder holder, TradeChartModel chartModel, int orientation, String action) {
        // The chart model and holder travel through the application rather than the intent, so
        // they are registered before the activity starts.
        app.addSharedDataModel(TradeChartModel.class, chartModel);
        app.addSharedDataModel(holder);
        Intent intent = new Intent(activity, FullScreenChartActivity.class);
        intent.putExtra("orientation", orientation);
        if(action != null) {
            intent.putExtra("command", action);
        }
        activity.startActivity(intent);
        // Called right after startActivity so the launch uses a fade instead of the default
        // transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void openWebSite(@NonNull String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // NEW_TASK is needed because the intent is started from the application context, not
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LandabexLogger.log(new DebugAvaErrorLog(TAG, "No activity to open url", e));
        } catch (Exception e) {
            LandabexLogger.log(new DebugAvaErrorLog(TAG, "Failed to open website: " + url, e));
        }
    }
}
