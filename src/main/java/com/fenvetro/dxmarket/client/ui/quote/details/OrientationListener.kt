/*
 * Reports a screen orientation chosen from the device's physical tilt, and a subclass applies it
 * through onModeSwitch. init must run first: it builds four angle sectors from the display's
 * current rotation, once per process, and all instances share them. A reading is dropped if init
 * has not run, if auto-rotate is off or can't be read, if the angle is unknown, or if it comes
 * within 300 ms of enable. Otherwise the first sector that holds the angle selects landscape,
 * reverse landscape or portrait. onModeSwitch fires only when the mode changes, and disable clears
 * the last mode.
 */
package com.fenvetro.dxmarket.client.ui.quote.details

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowManager
import com.fullstory.FS
import kotlin.math.max
import kotlin.math.min

abstract class OrientationListener(private val context: Context) : OrientationEventListener(context) {

    private var currentMode: Int? = null
    /**
     * Long.MAX_VALUE keeps "now minus enableTime" negative, so no reading passes the delay check
     * until enable sets a real time.
     */
    private var enableTime: Long = Long.MAX_VALUE
    private var hasLoggedAutoRotateDisabled = false

    private fun isAutoRotateEnabled(context: Context): Boolean {
        return try {
            android.provider.Settings.System.getInt(
                context.contentResolver,
                android.provider.Settings.System.ACCELEROMETER_ROTATION
            ) == 1
        } catch (e: Exception) {

            // If the setting can't be read, auto-rotate counts as off and the reading is ignored.
            FS.log_e(TAG, "Failed to check auto-rotate setting", e)
            false
        }
    }

    /**
     * Both bounds are excluded. When start is not below end, the sector wraps through 0: for (325,
     * 35), both 350 and 10 fall inside.
     */
    private fun isInSector(start: Int, end: Int, angle: Int): Boolean =
        if (start < end) angle > start && angle < end else angle > start || angle < end

    private fun logAutoRotateDisabled() {
        if (!hasLoggedAutoRotateDisabled) {
            hasLoggedAutoRotateDisabled = true
        }
    }

    private fun switchMode(mode: Int) {
        if (currentMode == mode) return
        currentMode = mode
        onModeSwitch(mode)
    }

    abstract fun onModeSwitch(screenOrientation: Int)

    override fun disable() {
        enableTime = Long.MAX_VALUE
        // Cleared so that after enable, the first matching sector is reported even if it equals
        // the earlier mode.
        currentMode = null
        super.disable()
    }

    override fun enable() {
        enableTime = System.currentTimeMillis()
        hasLoggedAutoRotateDisabled = false
        super.enable()
    }

    override fun onOrientationChanged(orientation: Int) {
        val bounds = bounds ?: run {

            FS.log_e(TAG, "Orientation listener should be properly initialized first")
            return
        }
        if (!isAutoRotateEnabled(context)) {
            logAutoRotateDisabled()
            return
        }
        if (orientation != ORIENTATION_UNKNOWN && System.currentTimeMillis() - enableTime > DELAY) {
            // An angle in a gap between sectors, or exactly on a bound, matches nothing and leaves
            // the mode unchanged.
            when {
                isInSector(bounds[0], bounds[1], orientation) -> switchMode(SCREEN_ORIENTATION_LANDSCAPE)

                isInSector(bounds[2], bounds[3], orientation) -> switchMode(SCREEN_ORIENTATION_REVERSE_LANDSCAPE)

                isInSector(bounds[4], bounds[5], orientation) -> switchMode(SCREEN_ORIENTATION_PORTRAIT)

                isInSector(bounds[6], bounds[7], orientation) -> switchMode(SCREEN_ORIENTATION_PORTRAIT)
            }
        }
    }

    companion object {
        private const val TAG = "OrientationListener"

        private const val DELAY = 300L

        private const val LANDSCAPE_SECTOR_RANGE = 70

        private var bounds: IntArray? = null

        @JvmStatic
        fun init(context: Context) {
            // Bounds are computed only once, so later changes in display rotation do not update
            // them.
            if (bounds != null) {
                return
            }
            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            // Sector centers: landscape, reverse landscape and the two portrait sectors
            val centers = when (manager.defaultDisplay.rotation) {
                Surface.ROTATION_0   -> {
                    intArrayOf(270, 90, 360, 180)
                }

                Surface.ROTATION_90  -> {
                    intArrayOf(180, 360, 270, 90)
                }

                Surface.ROTATION_180 -> {
                    intArrayOf(90, 270, 180, 360)
                }

                Surface.ROTATION_270 -> {
                    intArrayOf(360, 180, 90, 270)
                }

                else                 -> {
                    intArrayOf(0, 0, 0, 0)
                }
            }

            fun createSector(start: Int, end: Int): IntArray {
                // A difference of exactly 70 means the sector does not cross 0; otherwise the
                // endpoints are swapped so that isInSector treats the sector as wrapping.
                return if (end - start == LANDSCAPE_SECTOR_RANGE) intArrayOf(start, end) else intArrayOf(end, start)
            }

            // With rotation 0 the sectors are (235, 305) and (55, 125). Center 360 gives start 325
            // and end 395 % 360 = 35, and createSector turns that into the wrapping sector (325,
            // 35). The last sector is (145, 215).
            val start1 = centers[0] - LANDSCAPE_SECTOR_RANGE / 2
            val end1 = (centers[0] + LANDSCAPE_SECTOR_RANGE / 2) % 360

            val start2 = centers[1] - LANDSCAPE_SECTOR_RANGE / 2
            val end2 = (centers[1] + LANDSCAPE_SECTOR_RANGE / 2) % 360

            val start3 = centers[2] - LANDSCAPE_SECTOR_RANGE / 2
            val end3 = (centers[2] + LANDSCAPE_SECTOR_RANGE / 2) % 360

            val start4 = centers[3] - LANDSCAPE_SECTOR_RANGE / 2
            val end4 = (centers[3] + LANDSCAPE_SECTOR_RANGE / 2) % 360

            bounds =
                intArrayOf(
                    *createSector(min(start1, end1), max(start1, end1)),
                    *createSector(min(start2, end2), max(start2, end2)),
                    *createSector(min(start3, end3), max(start3, end3)),
                    *createSector(min(start4, end4), max(start4, end4))
                )
        }
    }
}
