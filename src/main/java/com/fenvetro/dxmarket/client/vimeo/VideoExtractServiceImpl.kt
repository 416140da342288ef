package com.fenvetro.dxmarket.client.vimeo

import com.fenvetro.dxmarket.client.preferences.ApplicationPreferences
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import kotlin.math.abs

/**
 * Finds a playable file for a Vimeo video. With an API access token it asks the Vimeo API;
 * without one it reads the public player configuration, falling back to the HLS stream when no
 * progressive file is listed. Of the files, the one whose width is nearest the requested width
 * is taken. A failed request throws VimeoException; a video without any file gives null.
 */
class VideoExtractServiceImpl(
    private val preferences: ApplicationPreferences,
    private val client: OkHttpClient = OkHttpClient(),
    private val gson: Gson = Gson(),
) : VideoExtractService {

    override suspend fun extractVideo(width: Int, vimeoVideoId: String): VimeoVideo? =
        withContext(Dispatchers.IO) {
            val token = preferences.vimeoAccessToken
            if (token.isBlank()) fromPlayerConfig(width, vimeoVideoId) else fromApi(width, vimeoVideoId, token)
        }

    private fun <T> load(request: Request, type: Class<T>): T =
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw VimeoException(response)
            gson.fromJson(response.body!!.charStream(), type)
        }

    private fun fromApi(width: Int, id: String, token: String): VimeoVideo? {
        val request = Request.Builder()
            .url("$API_URL/videos/$id?fields=play,pictures,duration")
            .header("Authorization", "bearer $token")
            .build()
        val response = load(request, VimeoResponse::class.java)
        val file = response.play.progressive.minByOrNull { abs(it.width - width) } ?: return null
        val picture = response.pictures.sizes.minByOrNull { abs(it.width - width) }
        return VimeoVideo(file.width, file.height, file.link, id, Thumbs(picture?.link.orEmpty()), response.duration)
    }

    private fun fromPlayerConfig(width: Int, id: String): VimeoVideo? {
        val request = Request.Builder().url("$PLAYER_URL/video/$id/config").build()
        val response = load(request, VideoResponse::class.java)
        val files = response.request.files
        val file = files.progressiveVideos.orEmpty().minByOrNull { abs(it.width - width) }
        val info = response.video
        return when {
            file != null -> VimeoVideo(file.width, file.height, file.url, info.id, info.thumbs, info.duration)
            else -> files.fallbackUrl?.let { VimeoVideo(width, 0, it, info.id, info.thumbs, info.duration) }
        }
    }

    companion object {
        /** A system property that points both Vimeo hosts at one base URL (a run against the stand-ins). */
        const val BASE_URL_KEY = "com.fenvetro.dxmarket.client.vimeo.baseUrl"
        private val API_URL = System.getProperty(BASE_URL_KEY)?.trimEnd('/') ?: "https://api.vimeo.com"
        private val PLAYER_URL = System.getProperty(BASE_URL_KEY)?.trimEnd('/') ?: "https://player.vimeo.com"
    }
}
