/*
 * Implements the web page model by handing URL loading to a provider function and file picking to
 * a navigator. The tab is always UNDEFINED.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.data

import com.fenvetro.dxmarket.client.net.url.EmptyUrlTracker
import com.fenvetro.dxmarket.client.net.url.UrlTracker
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController
import io.reactivex.Observable

class WebPageModelImpl(
  private val urlProvider: () -> Observable<Status<String>>,
  private val navigator: WebPageNavigator,
  override val title: String = "",
  override val urlTracker: UrlTracker = EmptyUrlTracker(),
) : WebPageModel {

  /**
   * For a fixed address, the provider emits one Loaded status and completes.
   */
  constructor(url: String, navigator: WebPageNavigator,
              title: String = "", urlTracker: UrlTracker = EmptyUrlTracker())
      : this({ Observable.just(Status.Loaded(url)) }, navigator, title, urlTracker)

  override val tab = BottomBarController.Tab.UNDEFINED
  /**
   * This is a getter, so each read calls the provider again and returns a new stream.
   * distinctUntilChanged drops any status equal to the one just before it.
   */
  override val url get() = urlProvider().distinctUntilChanged()

  override fun startFileChooser() = navigator.startFileChooser()
}
