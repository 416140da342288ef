/*
 * Hosts a full-screen chart fragment in an activity that keeps the screen on and takes its
 * orientation from an intent extra. onCreate adds the fragment synchronously, handing it the
 * command extra. The system bars show only in portrait, and this is reapplied on resume and on
 * every configuration change.
 */
package com.fenvetro.dxmarket.client.ui.quote

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.fenvetro.dxmarket.client.ui.generic.activity.NoControllerActivity
import com.fenvetro.dxmarket.client.util.showSystemBars
import com.fenvetro.dxmarket.library.R

class FullScreenChartActivity : NoControllerActivity() {
  companion object {

    const val COMMAND_KEY = "command"
    const val COMMAND_OPEN_INDICATORS = "open_indicators"

    const val ORIENTATION = "orientation"
  }

  override fun getActivityLayoutId(): Int {
    return R.layout.fullscreen_activity
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    handleSystemBars(newConfig.orientation)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Window features are only accepted before content is added, so this runs ahead of
    // super.onCreate.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    super.onCreate(savedInstanceState)
    app.activityNavigator.currentActivity = this
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    // Without the extra, the screen follows the sensor between the two landscape directions.
    requestedOrientation = intent.getIntExtra(
      ORIENTATION,
      ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    )

    openFullscreenFragment()
    val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
    windowInsetsController.systemBarsBehavior =
      WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
  }

  override fun onResume() {
    super.onResume()
    handleSystemBars(resources.configuration.orientation)
  }

  private fun handleSystemBars(orientation: Int) {
    // Landscape and undefined orientations both pass false.
    val isInPortraitMode = orientation == Configuration.ORIENTATION_PORTRAIT
    window.showSystemBars(isInPortraitMode)
  }

  private fun openFullscreenFragment() {
    val chartFragment = FullScreenChartFragment()
    // Null when the extra is absent, otherwise a value such as COMMAND_OPEN_INDICATORS.
    chartFragment.command = intent.getStringExtra(COMMAND_KEY)
    val transaction = supportFragmentManager.beginTransaction()
    transaction.setCustomAnimations(
      R.anim.fade_in,
      R.anim.fade_out,
      R.anim.fade_in,
      R.anim.fade_out
    )
    transaction.replace(R.id.content, chartFragment)
    // commitNow attaches the fragment before onCreate goes on to configure the insets controller.
    transaction.commitNow()
  }

}
