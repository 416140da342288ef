/*
 * Android helpers for text and packages. One drops the underline from link spans, one turns an
 * HTML string into Spanned text suited to the platform level, and package-manager lookups report
 * whether a given package is installed.
 */
@file:JvmName("AndroidUtilsKt")

package com.fenvetro.dxmarket.client.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

fun Spannable.removeUnderlineFromLinks(): Spannable {
    val spans = getSpans(0, length, URLSpan::class.java)
    for (span in spans) {
        // A new span with flags 0 is laid over each URLSpan's exact range. The URLSpan itself
        // stays in place, so links keep their span while being drawn without an underline.
        setSpan(
            object : UnderlineSpan() {
                override fun updateDrawState(tp: TextPaint) {
                    tp.isUnderlineText = false
                }
            },
            getSpanStart(span),
            getSpanEnd(span),
            0
        )
    }
    return this
}

@Suppress("DEPRECATION")
fun String.toHtml(): Spanned {
    // Above N (24) the flag-taking overload is used; otherwise the older one-argument call runs.
    return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
    } else {
        Html.fromHtml(this)
    }
}

fun Context.isAppInstalled(packageName: String): Boolean {
    return try {
        // Only the missing-package exception maps to false; any other exception from the lookup
        // reaches the caller.
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun isPlayStoreInstalled(context: Context): Boolean {
    return try {
        // The same lookup as isAppInstalled, fixed to the Play Store package name.
        context.packageManager.getPackageInfo("com.android.vending", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
