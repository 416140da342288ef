/*
 * Loads the suisse_intl font resource, can derive a styled variant from it, and builds a
 * TypefaceSpan that works on every API level.
 */
package com.fenvetro.dxmarket.client.ui.misc

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.style.TypefaceSpan
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.fenvetro.dxmarket.library.R
import com.fullstory.FS

object Fonts {
    @JvmStatic
    fun getDefaultFont(context: Context): Typeface =
        getFont(context, R.font.suisse_intl)

    @JvmStatic
    private fun getFont(context: Context, @FontRes fontId: Int): Typeface =
        ResourcesCompat.getFont(context, fontId)!!

    @JvmStatic
    @JvmOverloads
    fun getTypefaceSpan(
        typeface: Typeface,
        family: String? = null
    ): TypefaceSpan {
        // The TypefaceSpan(Typeface) constructor exists only from API 28; older devices get
        // DxTypefaceSpan, and family is used only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return TypefaceSpan(typeface)
        return DxTypefaceSpan(family, typeface)
    }

    @JvmStatic
    fun getDefaultFont(context: Context, styleId: Int): Typeface =
        getFont(context, R.font.suisse_intl, styleId)

    @JvmStatic
    private fun getFont(context: Context, @FontRes fontId: Int, styleId: Int): Typeface =
        FS.typefaceCreateDerived(getFont(context, fontId), styleId)
}
