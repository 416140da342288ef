package com.fenvetro.webview

import android.net.Uri

/*
 * A simple interface indicating that a web page was opened.
 */
interface WebPageController {

    fun onPageStarted(url: String) {}

    fun onPageFinished(url: String) {}

    fun onPageChanges(url: String) {}

    fun hideToolbar()

    fun showToolbar()

    fun onFileUploadRequested(consumer: (Array<Uri>?) -> Unit)
}
