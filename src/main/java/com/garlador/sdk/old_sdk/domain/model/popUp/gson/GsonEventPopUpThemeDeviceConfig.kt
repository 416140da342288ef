/*
 * Gson binding for the device styling object, whose keys match the property names.
 */
package com.garlador.sdk.old_sdk.domain.model.popUp.gson

import com.garlador.sdk.old_sdk.domain.model.popUp.abstact.IEventPopUpThemeDeviceConfig

/**
 * Each property narrows the interface's nullable type to a non-null Gson class, which Kotlin
 * allows for read-only overrides.
 */
class GsonEventPopUpThemeDeviceConfig(
    override val backdrop: GsonEventPopUpThemeDeviceConfigBackdrop,
    override val background: GsonEventPopUpThemeDeviceConfigBackground,
    override val isFixedSize: Boolean,
    override val size: Int,
    override val border: GsonEventPopUpThemeBorder,
    override val exitButton: GsonEventPopUpThemeExitButton
) : IEventPopUpThemeDeviceConfig
