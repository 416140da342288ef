/*
 * Backs the Prinovo page by building two JavaScript interfaces keyed by the names the page uses
 * and forwarding close requests to the supplied callback. It also turns a page's media capture
 * request into an app permission request. That permission flow runs in a coroutine launched on its
 * UiModel. onClear clears that UiModel, and PrinoVoViewController calls it from onDestroy.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents.prinovo

import android.Manifest
import android.webkit.PermissionRequest
import com.fenvetro.dxmarket.client.DXMarketApplication
import com.fenvetro.dxmarket.client.ui.generic.simple.UiModel
import com.fenvetro.dxmarket.client.ui.generic.web.data.WebPageModel

class PrinoVoModelImpl(
    context: DXMarketApplication,
    override val webPageModel: WebPageModel,
    private val requestPermissions: suspend (List<String>) -> Map<String, Boolean>,
    private val closePrinoVo: () -> Unit,
) : PrinoVoModel {

    /**
     * The first value of each pair is the name the page sees. Both interfaces are created once per
     * model and reused on every start.
     */
    override val prinoVoJsInterface = "webview" to PrinovoJsInterface(closePrinoVo)
    override val localStorageInterface = "LocalStorage" to LocalStorageJavaScriptInterface(context)
    private val uiModel = UiModel()

    private fun buildPermissionList(): List<String> = buildList {
        add(Manifest.permission.CAMERA)
    }

    override fun close() {
        closePrinoVo()
    }

    override fun onClear() {
        uiModel.clear()
    }

    override fun onPermissionRequest(
        permissionRequest: PermissionRequest,
        permissions: Array<out String>,
    ) {
        uiModel.launch {
            // Only audio and video capture resources are kept. For a request of [VIDEO_CAPTURE,
            // MIDI_SYSEX], only VIDEO_CAPTURE is granted when the camera permission is given, and
            // the other resource is neither granted nor asked for.
            val resources = permissions.filter {
                when (it) {
                    PermissionRequest.RESOURCE_AUDIO_CAPTURE,
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE,
                    -> true
                    else -> false
                }
            }.toTypedArray()
            // The camera permission is requested, and the microphone permission too when audio
            // capture was asked for. The grant needs every answer to be true, and an empty result
            // map also passes.
            val permissionList = buildPermissionList().let {
                if (PermissionRequest.RESOURCE_AUDIO_CAPTURE in resources) it + Manifest.permission.RECORD_AUDIO else it
            }
            val result = requestPermissions(permissionList)
            if (result.all { it.value }) {
                permissionRequest.grant(resources)
            } else {
                permissionRequest.deny()
            }
        }
    }
}
