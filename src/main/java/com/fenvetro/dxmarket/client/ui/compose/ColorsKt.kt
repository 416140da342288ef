/*
 * Top-level color constant, exposed to Java callers through the class name ColorsKt.
 */
@file:JvmName("ColorsKt")

package com.fenvetro.dxmarket.client.ui.compose

import androidx.compose.ui.graphics.Color

val ava_text_base_04: Color = Color(0xA6FFFFFF)
