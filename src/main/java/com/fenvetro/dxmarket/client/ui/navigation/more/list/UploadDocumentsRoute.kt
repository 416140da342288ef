/*
 * A single no-argument callback that an implementer handles to open document upload.
 */
package com.fenvetro.dxmarket.client.ui.navigation.more.list

interface UploadDocumentsRoute {
    fun onUploadDocuments()
}
