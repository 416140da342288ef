/*
 * Abstraction the web page model calls to open a file picker.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.data

interface WebPageNavigator {
  fun startFileChooser()
}
