/*
 * Immutable size value; two flags tell whether size counts pixels or percent.
 */
package com.garlador.sdk.old_sdkwv.data

data class DialogSize (
    val isSizeInPixels: Boolean,
    val isSizeInPercent: Boolean,
    val size: Int
)
