/*
 * Describes what a web page screen needs: a title, a bottom-bar tab, a URL tracker, a stream of
 * URL load statuses and a file-picker trigger.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.data

import com.fenvetro.dxmarket.client.net.url.UrlTracker
import com.fenvetro.dxmarket.client.session.objects.Status
import com.fenvetro.dxmarket.client.ui.navigation.bottombar.BottomBarController
import io.reactivex.Observable

interface WebPageModel {
  val title: String
  val tab: BottomBarController.Tab
  val urlTracker: UrlTracker
  val url: Observable<Status<String>>
  fun startFileChooser()
}
