/*
 * Gson model holding the optional "cdns" map of fallback video URLs.
 */
package com.fenvetro.dxmarket.client.vimeo

import com.google.gson.annotations.SerializedName

internal class FallbackContent(
    @SerializedName("cdns") val videos: Map<String, FallbackVideoUrl>?
)
