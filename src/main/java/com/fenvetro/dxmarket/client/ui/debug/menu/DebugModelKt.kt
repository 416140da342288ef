/*
 * Helpers that fill an AlertDialog.Builder list from collections or arrays, rendering each element
 * with toString.
 */
@file:JvmName("DebugModelKt")

package com.fenvetro.dxmarket.client.ui.debug.menu

import android.app.AlertDialog
import android.content.DialogInterface

fun <T> AlertDialog.Builder.setItems(types: Collection<T>, selected: Int, callback: DialogInterface.OnClickListener): AlertDialog.Builder =
    setSingleChoiceItems(Array(types.size) {types.elementAt(it).toString()}, selected, callback)

fun <T> AlertDialog.Builder.setItems(types: Array<T>, selected: Int, callback: DialogInterface.OnClickListener): AlertDialog.Builder = setItems(types.toList(), selected, callback)

/**
 * With only two arguments this calls the framework's plain setItems, not the single-choice
 * overloads above.
 */
fun AlertDialog.Builder.setItems(types: List<String>, callback: DialogInterface.OnClickListener): AlertDialog.Builder = setItems(types.toTypedArray(), callback)
