@file:JvmName("UIUtilsKt")

package com.fenvetro.dxmarket.client.util

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import coil.Coil
import coil.decode.BitmapFactoryDecoder
import coil.decode.Decoder
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.fenvetro.dxmarket.library.R

import kotlin.jvm.JvmOverloads

/**
 * [Decoder.Factory] of all decoders that are needed for svg decoding
 */
private val svgDecoderFactory = Decoder.Factory { result, options, _ -> SvgDecoder(result.source, options) }

private val bitmapDecoderFactory =
    Decoder.Factory { result, options, _ -> BitmapFactoryDecoder(result.source, options) }

/**
 * Applies [LeadingMarginSpan] to [BulletSpan] spans.
 * By default, there's no margin between the leading of [BulletSpan] and its text.
 * Use this function to make the difference between bullet, so the text does not look like a flow of text
 */
fun SpannableString.addMarginToBullets() {
    // Each bullet is rebuilt over its original range: a 60px leading margin is added to the text,
    // and the span is replaced by a BulletSpan with a 40px gap. Running this twice re-wraps
    // bullets that were already rebuilt and stacks another margin.
    getSpans(0, length, BulletSpan::class.java).forEach {
        val spanStart = getSpanStart(it)
        val spanEnd = getSpanEnd(it)
        removeSpan(it)
        setSpan(
            LeadingMarginSpan.Standard(60, 60),
            spanStart,
            spanEnd,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        setSpan(BulletSpan(40), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Converts a color from sRGB color space components in range `[0.0, 1.0]` into an ARGB color int.
 */
fun argb(alpha: Float, red: Float, green: Float, blue: Float): Int {
    // Each channel is scaled to 0..255 and rounded half-up before being packed as A,R,G,B bytes.
    // For example, red 0.5 gives 127.5 + 0.5 = 128 (0x80). Inputs above 1.0 give values over 255
    // that spill into the next byte.
    return (alpha * 255.0f + 0.5f).toInt() shl 24 or
            ((red * 255.0f + 0.5f).toInt() shl 16) or
            ((green * 255.0f + 0.5f).toInt() shl 8) or
            (blue * 255.0f + 0.5f).toInt()
}

/**
 * Optimized shortcut for getting color from theme attrs applied to context
 *
 * @param attribute attribute of theme
 * @param defValue if the attribute is not defined, color will fall back to this value
 */
@ColorInt
@JvmOverloads
fun Context.getAttributeColor(@AttrRes attribute: Int, @ColorInt defValue: Int = Color.TRANSPARENT): Int {
    val attrs = intArrayOf(attribute)
    // The TypedArray must be read before recycle() and never used after it.
    val ta = obtainStyledAttributes(attrs)
    val textColor = ta.getColor(0, defValue)
    ta.recycle()
    return textColor
}

/**
 * Optimized shortcut for getting resource id of [ColorRes] from theme attrs applied to context
 *
 * @param attribute attribute of theme
 * @param defValue if the attribute is not defined, resource id will fall back to this value
 */
@ColorRes
@JvmOverloads
fun Context.getColorRes(@AttrRes attribute: Int, @ColorRes defValue: Int = Color.TRANSPARENT): Int {
    // Color.TRANSPARENT is 0, so by default an undefined attribute yields resource id 0.
    return getResourceId(attribute, defValue)
}

/**
 * Optimized shortcut for getting resource id of [DimenRes] from theme attrs applied to context
 *
 * @param attribute attribute of theme
 * @param defValue if the attribute is not defined, resource id will fall back to this value
 */
@DimenRes
@JvmOverloads
fun Context.getDimenRes(@AttrRes attribute: Int, @ColorRes defValue: Int = Color.TRANSPARENT): Int {
    return getResourceId(attribute, defValue)
}

/**
 * Optimized shortcut for getting resource id from theme attrs applied to context
 *
 * @param attribute attribute of theme
 * @param defValue if the attribute is not defined, resource id will fall back to this value
 */
@JvmOverloads
fun Context.getResourceId(@AttrRes attribute: Int, defValue: Int = Color.TRANSPARENT): Int {
    val attrs = intArrayOf(attribute)
    val ta = obtainStyledAttributes(attrs)
    val textColor = ta.getResourceId(0, defValue)
    ta.recycle()
    return textColor
}

/**
 * The receiver can hold either a Configuration orientation or an ActivityInfo screen orientation,
 * so constants from both families are accepted.
 */
fun Int.isPortrait(): Boolean =
    this == Configuration.ORIENTATION_PORTRAIT ||
            this == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT ||
            this == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT ||
            this == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT

fun ImageView.loadInstrumentLogo(filename: String, isSvg: Boolean) {
    val decoderFactory = if (isSvg) {
        svgDecoderFactory
    } else {
        bitmapDecoderFactory
    }
    // Logos are read from the app's assets/logos folder through the android_asset file URI.
    val logoUrl = Uri.parse("file:///android_asset/logos/$filename").toString()
    val loader = Coil.imageLoader(context)
    // If decoding or loading fails, the fallback drawable is shown instead.
    val request = ImageRequest.Builder(context)
        .data(logoUrl)
        .target(this)
        .decoderFactory(decoderFactory)
        .error(R.drawable.fallback)
        .build()

    loader.enqueue(request)
}

/**
 * This reaches private fields by reflection. If those fields are renamed or missing, the exception
 * is only printed and the pager keeps its default sensitivity.
 */
fun ViewPager2.reduceDragSensitivity() {
    try {
        // find the internal recycler
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(this) as RecyclerView

        val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        // Tripling the slop means a drag must travel, for example, 24px instead of 8px before
        // paging starts. Each call multiplies the slop again.
        touchSlopField.set(recyclerView, touchSlop * 3)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
