/*
 * Recognizes a login page opened in forgot-password mode, meaning a path ending in /login with
 * IsForgotPassword equal to "true". It hands that page's email query parameter to loginUser, or
 * calls cancel when the email is missing or empty. Other URLs and unparseable URLs reach neither
 * hook.
 */
package com.fenvetro.dxmarket.client.tracking.url;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;

public abstract class CrmResetPasswordPageAnalyzer implements PageAnalyzer {

    private boolean isLoginPage(@NonNull final HttpUrl url) {
        final String isForgotPassword = url.queryParameter("IsForgotPassword");
        // The comparison is case-sensitive, so IsForgotPassword=True does not match.
        return url.encodedPath().endsWith("/login") &&
                !TextUtils.isEmpty(isForgotPassword) &&
                "true".equals(isForgotPassword);
    }

    @Override
    public void analyze(@NonNull final String urlString) {
        final HttpUrl urlHttp = HttpUrl.parse(urlString);
        if (urlHttp != null && isLoginPage(urlHttp)) {
            final String email = urlHttp.queryParameter("email");
            if (!TextUtils.isEmpty(email)) {
                loginUser(email);
            } else {
                cancel();
            }
        }
    }

    public abstract void loginUser(final String email);

    public abstract void cancel();

}
