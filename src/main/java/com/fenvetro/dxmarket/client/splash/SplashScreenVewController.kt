package com.fenvetro.dxmarket.client.splash

import android.view.View
import android.widget.ImageView
import com.fenvetro.dxmarket.client.ui.generic.activity.ControllerActivity
import com.fenvetro.dxmarket.client.ui.generic.simple.SimpleViewController
import com.fenvetro.dxmarket.client.util.animation.LandabexLogoAnimator
import com.fenvetro.dxmarket.library.R
import com.fullstory.FS

class SplashScreenVewController(
    context: ControllerActivity<*>,
    private val model: SplashScreenModel
) : SimpleViewController(context) {

    private lateinit var landabexLogo: ImageView

    private val landabexLogoAnimator = LandabexLogoAnimator(context)

    override fun getLayoutId() = R.layout.splashscreen

    /**
     * Sets the lateinit landabexLogo, which must happen before onStart uses it.
     */
    override fun onCreateView(view: View) {
        super.onCreateView(view)

        landabexLogo = view.findViewById<ImageView>(R.id.splash_screen_landabex_logo).apply {
            FS.Resources_setImageResource(this, model.logoRes)
        }
    }

    override fun onStart() {
        super.onStart()

        // Animation restarts on every onStart; the model is notified when it ends.
        landabexLogoAnimator.startAnimation(landabexLogo) {
            model.onAnimationFinished()
        }
    }
}
