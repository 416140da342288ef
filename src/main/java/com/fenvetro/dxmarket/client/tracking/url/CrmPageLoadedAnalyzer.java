/*
 * Parses a loaded page URL with OkHttp and, when its encoded path ends in /register/1, calls the
 * subclass hook userStartRegistration; other paths and unparseable URLs trigger nothing.
 */
package com.fenvetro.dxmarket.client.tracking.url;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;

public abstract class CrmPageLoadedAnalyzer implements PageAnalyzer {

    private boolean isRegistrationPage(@NonNull final HttpUrl url) {
        return url.encodedPath().endsWith("/register/1");
    }

    @Override
    public void analyze(@NonNull final String url) {
        final HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null && isRegistrationPage(httpUrl)) {
            userStartRegistration();
        }
    }

    public abstract void userStartRegistration();

}
