/*
 * Contract for the Prinovo page model: its web page data, two JavaScript interfaces held as (name,
 * object) pairs, media permission handling, closing and cleanup.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents.prinovo

import android.webkit.PermissionRequest
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel

interface PrinoVoModel {

    val webPageModel: WebPageModel

    val prinoVoJsInterface: Pair<String, Any>

    val localStorageInterface: Pair<String, Any>

    fun onPermissionRequest(
        permissionRequest: PermissionRequest,
        permissions: Array<out String>,
    )

    fun close()

    fun onClear()
}
