package com.landabex.standins;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.fenvetro.landabex.mobile.AppStartKt;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A plain stand-in for Facebook's log-in page, which the SDK's {@link FacebookActivity} shows: it answers the log-in
 * request the app starts with an access token for the Facebook account the user signs in as, issued by the CRM
 * stand-in's sign-in service; with no account the user closes the page. The answer goes back to the app as
 * FacebookActivity's result does.
 */
final class FacebookSignInStandIn {
    private FacebookSignInStandIn() {
    }

    /**
     * Runs the app until it starts Facebook's log-in for [activity], then answers it as [account] (null: the user
     * closes the page). Returns false if the app started no log-in.
     */
    static boolean signIn(Activity activity, Crm crm, String account) {
        Application app = RuntimeEnvironment.getApplication();
        for (int n = 0; n < 100 && !isFacebookLogin(Shadows.shadowOf(app).peekNextStartedActivity()); n++) {
            AppStartKt.frames(6);
        }
        Intent started = Shadows.shadowOf(app).peekNextStartedActivity();
        if (!isFacebookLogin(started)) return false;
        Shadows.shadowOf(app).getNextStartedActivity();
        LoginClient.Request request = started.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        LoginClient.Result result = account == null
                ? LoginClient.Result.createCancelResult(request, "User canceled log in.")
                : LoginClient.Result.createTokenResult(request, new AccessToken(crm.signIn("facebook", account),
                request.getApplicationId(), account, request.getPermissions(), null, null,
                AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null));
        Shadows.shadowOf(activity).receiveResult(started, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, result));
        return true;
    }

    private static boolean isFacebookLogin(Intent intent) {
        return intent != null && intent.getComponent() != null
                && FacebookActivity.class.getName().equals(intent.getComponent().getClassName());
    }
}
