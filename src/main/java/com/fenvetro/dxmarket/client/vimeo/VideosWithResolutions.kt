package com.fenvetro.dxmarket.client.vimeo

import com.google.gson.annotations.SerializedName

/**
 * fallbackUrl is null when "cdns" is missing, but first() throws if it is empty.
 */
internal data class VideosWithResolutions(
    @SerializedName("progressive") val progressiveVideos: List<VimeoVideoResponse>?,
    @SerializedName("hls") val fallbackContent: FallbackContent
) {
    // URL of the first CDN listed in the HLS content
    val fallbackUrl
        get() = fallbackContent.videos?.values?.first()?.url
}
