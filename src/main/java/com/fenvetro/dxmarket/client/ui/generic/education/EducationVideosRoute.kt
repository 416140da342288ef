/*
 * Builds the education video list screen and pushes it onto the host. It creates a data provider
 * from the app's resources and package name, then a list model with a video extract service and
 * the given videos.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import com.fenvetro.dxmarket.api.education.version.second.EducationVideoV2TO
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.activity.openNext
import com.fenvetro.dxmarket.client.vimeo.VideoExtractServiceImpl

fun openEducationVideosScreen(
        controllerHost: ControllerHost,
        educationVideos: List<EducationVideoV2TO>,
        showBottomBar: Boolean
) {
    val app = controllerHost.app
    val stringLoader = EducationDataProviderImpl(app.resources, app.packageName)
    val model = EducationVideoListModelImpl(
            dataProvider = stringLoader ,
            videoExtractService = VideoExtractServiceImpl(controllerHost.app.preferences!!),
            videos = educationVideos
    )
    controllerHost.openNext(EducationVideoListViewController(controllerHost, model, showBottomBar))
}
