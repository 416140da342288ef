/*
 * Extension helpers for views, windows and resources: one-shot detach and layout callbacks,
 * changing checked state without firing listeners, showing and hiding system bars, measuring
 * window and status bar heights, and looking up strings by name. showSystemBars(Boolean)
 * dispatches to the two bar functions, and getStringOrNull builds on getStringIdByName.
 */
@file:JvmName("ViewExtKt")

package com.fenvetro.dxmarket.client.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvetro.dxmarket.client.ui.generic.recycler.adapter.GenericRecyclerViewAdapter

import kotlin.ReplaceWith

/**
 * Runs onDetached on the next detach, then removes the listener passed to the callback, so later
 * attach and detach cycles do not repeat it.
 */
fun View.onDetachedFromWindow(onDetached: () -> Unit) {
    this.addOnAttachStateChangeListener(
        OnDetachedListener {
            onDetached()
            this.removeOnAttachStateChangeListener(it)
        }
    )
}

@Deprecated(
    message = "Android has its own extension already",
    replaceWith = ReplaceWith(
        expression = "androidx.core.view extensions e.g. View.isVisible = true",
        imports = [
        ]
    )
)
fun View.visible() {
    visibility = View.VISIBLE
}

@Deprecated(
    message = "Android has its own extension already",
    replaceWith = ReplaceWith(
        expression = "androidx.core.view extensions e.g. View.isVisible = true",
        imports = [
        ]
    )
)
fun View.gone() {
    visibility = View.GONE
}

fun View.setClickCallback(callback: () -> Unit) {
    this.setOnClickListener { callback() }
}

fun SwitchCompat.toggleIfEnabled() {
    if (this.isEnabled) {
        this.toggle()
    }
}

/**
 * Clears the listener before changing state so the change fires no callback, then installs the
 * given listener, replacing whatever was set before.
 */
fun SwitchCompat.setCheckedSilently(
    isChecked: Boolean,
    onCheckedChangeListener: CompoundButton.OnCheckedChangeListener
) {
    this.setOnCheckedChangeListener(null)
    this.isChecked = isChecked
    this.setOnCheckedChangeListener(onCheckedChangeListener)
}

fun TextView.setColorRes(@ColorRes colorRes: Int) {
    this.setTextColor(ContextCompat.getColor(this.context, colorRes))
}

/**
 * Same approach as setCheckedSilently, but for any CompoundButton.
 */
fun CompoundButton.checkWithoutNotifying(
    value: Boolean,
    listener: CompoundButton.OnCheckedChangeListener
) {
    this.setOnCheckedChangeListener(null)
    this.isChecked
    this.isChecked = value
    this.setOnCheckedChangeListener(listener)
}

/**
 * Drops the fading edge when the last item already fits fully. It does nothing unless the layout
 * manager is a LinearLayoutManager and the adapter is a GenericRecyclerViewAdapter.
 */
fun RecyclerView.fixFading() {
    val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
    val adapter = adapter as? GenericRecyclerViewAdapter<*, *> ?: return

    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val lastVisibleItemPosition =
                    linearLayoutManager.findLastCompletelyVisibleItemPosition()
                // No completely visible item yet (not laid out or empty), so it keeps listening
                // for a later layout pass.
                if (lastVisibleItemPosition == RecyclerView.NO_POSITION) {
                    return
                }
                // Example: with 5 items, a last completely visible position of 4 equals itemCount
                // - 1, so the whole list fits and the fade is switched off.
                if (lastVisibleItemPosition == adapter.itemCount - 1) {
                    // Disable fading edge
                    setFadingEdgeLength(0)
                }
                // Checked once: after the first pass with a visible item the listener removes
                // itself, so later data changes never alter the fading edge.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    )
}

/**
 * Adds the underline flag while keeping the other paint flags, and returns the view for chaining.
 */
fun TextView.underline(): TextView {
    this.paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    return this
}

/**
 * On API 30+ this reads the current window bounds. Older versions fall back to the height reported
 * for the default display.
 */
fun Activity.getWindowHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = getSystemService(WindowManager::class.java).currentWindowMetrics
        windowMetrics.bounds.height()
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION") windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

/**
 * Uses the top of the window's visible display frame, in pixels, as the status bar height.
 */
fun Activity.getStatusBarHeight(): Float {
    val rectangle: Rect =
        Rect().also { window.decorView.getWindowVisibleDisplayFrame(it) }
    return rectangle.top.toFloat()
}

/**
 * Hides both system bars and lets content draw behind them; showSystemBars reverses both steps.
 */
fun Window.hideSystemBars() {
    val windowInsetsController =
        WindowCompat.getInsetsController(this, decorView)
    windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    WindowCompat.setDecorFitsSystemWindows(this, false)
}

fun Window.showSystemBars(show: Boolean) {
    if (show) {
        showSystemBars()
    } else {
        hideSystemBars()
    }
}

fun Window.showSystemBars() {
    val windowInsetsController =
        WindowCompat.getInsetsController(this, decorView)
    windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
    WindowCompat.setDecorFitsSystemWindows(this, true)
}

/**
 * Overwrites any existing tag with a fixed marker string.
 */
fun TextView.initFieldAsSecondaryError() {
    this.tag = "Secondary error"
}

fun Context.isLandscape(): Boolean =
    resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

/**
 * Looks the name up at runtime and returns 0 when no string of that name exists in the package.
 */
@SuppressLint("DiscouragedApi")
@StringRes
fun Resources.getStringIdByName(packageName: String, name: String) =
    getIdentifier(name, "string", packageName)

/**
 * Treats the 0 returned for an unknown name as missing and returns null instead of calling
 * getString.
 */
fun Context.getStringOrNull(name: String): String? {
    val resId = resources.getStringIdByName(packageName, name)
    return if (resId == 0) null else getString(resId)
}
