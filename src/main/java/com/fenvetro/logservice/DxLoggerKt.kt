/*
 * File-private constant holding the Subsystem field key; its JVM class is named DxLoggerKt.
 */
@file:JvmName("DxLoggerKt")

package com.fenvetro.logservice

private const val FIELD_SUBSYSTEM = "Subsystem"
