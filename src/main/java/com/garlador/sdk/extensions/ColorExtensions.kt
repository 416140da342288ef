package com.garlador.sdk.extensions

import android.graphics.Color

/**
 * Parses a "#RRGGBB" or "#AARRGGBB" colour code; throws IllegalArgumentException for anything
 * else.
 */
fun String.getAsColor(): Int = Color.parseColor(this)
