/*
 * Plays one introductory video in a dialog through an autoplaying EducationViewHolder that shares
 * a single EducationPlayer. showAsDialog builds the controller and the dialog under one tag, and
 * the close callback looks that tag up again to dismiss the dialog. onCreateView must run before
 * onResume, because it assigns the lateinit holder and button. onResume binds model.video and
 * reports it shown, and onStop pauses playback and closes the model.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import android.view.View
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerHost
import com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.LandabexDialogFragment
import com.fenvetro.dxmarket.client.ui.generic.education.videolist.EducationViewHolder
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.library.R
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

class IntroductoryVideoViewController(
    host: ControllerHost,
    private val model: IntroductoryVideoModel,
    private val onClose: () -> Unit,
) : SimpleViewController(host) {

    private val playerManager = EducationPlayer(host.activity)
    private lateinit var videoViewHolder: EducationViewHolder
    private lateinit var closeButton: View

    override fun getLayoutId(): Int {
        return R.layout.introductory_video_layout
    }

    /**
     * Locks the video container to 16:9, so a frame 1600 pixels wide aims for 900 pixels high. It
     * then wires the close button to onClose and builds the holder that shares playerManager.
     */
    override fun onCreateView(view: View) {
        super.onCreateView(view)

        (view.findViewById<AspectRatioFrameLayout>(com.fenvetro.dxmarket.library.R.id.education_video_container))
            .setAspectRatio(16f / 9f)

        closeButton = view.findViewById(R.id.introductory_video_close)
        closeButton.setOnClickListener { onClose() }
        videoViewHolder = EducationViewHolder(
            view, playerManager, autoPlay = true,
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the video is bound again and onVideoShown can fire more
        // than once while the dialog is open.
        videoViewHolder.bindData(model.video)
        model.onVideoShown()
    }

    override fun onStop() {
        super.onStop()
        playerManager.pause()
        model.close()
    }

    companion object {
        fun showAsDialog(
            host: ControllerHost,
            introductoryVideoModel: IntroductoryVideoModel,
        ) {
            // show and the close callback's lookup use the same tag. If the lookup finds nothing,
            // or finds a fragment of another type, the safe cast makes closing do nothing.
            val tag = "IntroductoryVideo"
            val content = IntroductoryVideoViewController(
                host,
                introductoryVideoModel,
                onClose = {
                    val fragment = host.supportFragmentManager
                        .findFragmentByTag(tag)

                    (fragment as? LandabexDialogFragment)
                        ?.dismiss()
                }
            )

            LandabexDialogFragment.Builder(
                context = host.activity
            )
                .setContent(content)
                .setCancelable(false)
                .hideTitle()
                .build()
                .show(tag)
        }
    }
}
