/*
 * An AvaWebView variant that, as soon as it is built, deletes all app-wide Web Storage data, so
 * registration pages start with no stored site data; cookies are left alone.
 */
package com.fenvetro.webview

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebStorage

@SuppressLint("ViewConstructor")
class AvaRegistrationWebView(
    context: Context,
    controller: WebPageController,
    popUpWebViewContainer: ViewGroup,
    urlTracker: (url: String) -> Unit,
    onProgressChanged: (progress: Int) -> Unit
): AvaWebView(
    context,
    controller,
    popUpWebViewContainer,
    urlTracker,
    onProgressChanged
) {

    init {
        WebStorage.getInstance().deleteAllData()
    }
}
