/*
 * Holds shared log tag strings: the DXM base tag and DXM-prefixed variants.
 */
package com.fenvetro.dxmarket.client.util

public object LogConstants {
    public const val BASE_TAG: String = "DXM"
    public const val UI_TAG: String = "DXM-UI"
    public const val CRM_TAG: String = "DXM-CRM"
    public const val ERROR_TAG: String = "DXM-ERROR"
    public const val MOBTR_TAG: String = "DXM-MOBTR"
}
