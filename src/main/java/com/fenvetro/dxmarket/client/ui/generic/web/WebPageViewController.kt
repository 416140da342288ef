/*
 * A base controller for a titled web page. init sets a title toolbar and hides the bottom bar.
 * onCreateView then builds the view holder through the abstract factory, passing refresh as the
 * retry action, and calls refresh. refresh subscribes to the model's URL status stream on the main
 * thread: Loading shows the progress indication, Loaded loads the URL, and an Error status or a
 * stream failure shows the error view. File uploads are split into two steps: the consumer is
 * stored and the model opens a chooser, and the chosen URIs arrive later through onFileChose.
 */
package com.fenvetro.dxmarket.client.ui.generic.web

import android.net.Uri
import android.view.View

import com.fenvetro.dxmarket.client.net.url.UrlTracker
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultBottomBarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.DefaultConfiguration
import com.fenvetro.dxmarket.client.ui.generic.controller.toolbar.NoTitleToolbarConfiguration
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel
import com.fenvetro.dxmarket.client.updates.rx.applyMainThreadSchedulers
import com.fenvetro.dxmarket.library.R
import com.fenvetro.webview.WebPageController

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Generic web page view controller, it loads the specified [WebPageModel.url] wrapped with the given [WebPageModel.title]
 */
abstract class WebPageViewController(
    context: ControllerHost,
    private val webPageModel: WebPageModel
) : SimpleViewController(context), WebPageController {

    private val disposable = CompositeDisposable()
    private val toolbarConfiguration = DefaultConfiguration(webPageModel.title)
    /**
     * Set in onCreateView; calling the JS interface helpers, shutdown, loadWebpage, onError or
     * onDestroy before then throws UninitializedPropertyAccessException.
     */
    private lateinit var webPageViewHolder: WebPageViewHolder
    /**
     * Holds the most recent upload consumer; each request replaces it, and it is kept after being
     * invoked.
     */
    private var consumer: ((Array<Uri>?) -> Unit)? = null

    /**
     * Each pair is an interface object and the name it is registered under in the web view.
     */
    fun addJsInterfaces(jsInterfaces: List<Pair<Any, String>>) {
        jsInterfaces.forEach { (jsInterface, id) ->
            webPageViewHolder.addJSInterface(jsInterface, id)
        }
    }

    fun removeJsInterfaces(ids: List<String>) {
        ids.forEach { webPageViewHolder.removeJSInterface(it) }
    }

    //region --- Lifecycle ---

    init {
        // Runs at construction, before any view exists.
        setToolbarConfiguration(toolbarConfiguration)
        setBottomBarConfiguration(DefaultBottomBarConfiguration(isVisible = false))
    }

    override fun onCreateView(view: View) {
        webPageViewHolder = createViewHolder(
            view,
            webPageModel.urlTracker,
            { refresh() }
        )
        // Starts the first load; the retry action passed above triggers the same path again.
        refresh()
    }

    abstract fun createViewHolder(
        view: View, urlTracker: UrlTracker, onRetryClicked: () -> Unit
    ): WebPageViewHolder

    fun shutdown() {
        webPageViewHolder.shutdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        webPageViewHolder.destroy()
        // clear disposes every URL subscription but leaves the composite usable.
        disposable.clear()
    }

    //endregion

    //region --- Interface WebPageController ---

    override fun onFileUploadRequested(consumer: (Array<Uri>?) -> Unit) {
        this.consumer = consumer
        webPageModel.startFileChooser()
    }

    /**
     * Does nothing if no upload was requested, because consumer is still null.
     */
    fun onFileChose(parseResult: Array<Uri>?) {
        consumer?.invoke(parseResult)
    }

    override fun getLayoutId(): Int {
        return R.layout.web_view_layout
    }

    open fun loadWebpage(url: String) {
        // Hides both the progress indication and any earlier error before the page is shown.
        hideIndication()
        webPageViewHolder.showError(false)
        webPageViewHolder.setUrl(url)
    }

    override fun hideToolbar() {
        // Swaps in a toolbar without a title; showToolbar restores the title configuration kept
        // from construction.
        updateToolbarConfiguration(NoTitleToolbarConfiguration())
    }

    override fun showToolbar() {
        updateToolbarConfiguration(toolbarConfiguration)
    }

    open fun onError(throwable: Throwable) {
        throwable.printStackTrace()
        hideIndication()
        webPageViewHolder.showError(true)
    }

    //endregion

    //region --- Load web page ---

    private fun refresh() {
        // Each call adds a new subscription to the disposable, which is cleared only in onDestroy;
        // for a Loaded status, data is the URL string that is loaded.
        webPageModel.url
            .applyMainThreadSchedulers()
            .subscribeBy(
                onError = {
                    onError(it)
                },
                onNext = {
                    when (it) {
                        is Status.Loaded -> {
                            loadWebpage(it.data)
                        }
                        is Status.Error -> {
                            onError(it.error)
                        }
                        is Status.Loading -> {
                            showIndication()
                        }
                    }
                }
            )
            .addTo(disposable)
    }

    //endregion
}
