/*
 * Builds a document-picker intent that accepts images, PDF and Word files. It passes the intent to
 * the constructor callback rather than starting it itself.
 */
package com.fenvetro.dxmarket.client.ui.generic.web.data

import android.content.Intent

class BaseWebPageNavigator(
  private val onStartFileChooser: (intent: Intent) -> Unit,
) : WebPageNavigator {

  override fun startFileChooser() {
    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    val mimeTypes = arrayOf(
      "image/jpg",
      "image/jpeg",
      "image/png",
      "image/gif",
      "image/tiff",
      "application/pdf",
      "application/msword",
    )
    // The single type is the first list entry. EXTRA_MIME_TYPES carries all seven accepted types.
    intent.type = mimeTypes[0]
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    onStartFileChooser(intent)
  }
}
