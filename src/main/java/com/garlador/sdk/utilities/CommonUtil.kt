package com.garlador.sdk.utilities

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object CommonUtil {

    /**
     * Hides the soft keyboard of [activity]'s window, whichever view has the focus.
     */
    fun hideInputBoard(activity: Activity) {
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
