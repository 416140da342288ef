/*
 * Builds EducationData for a video by turning its title and subtitle keys into string resource
 * names. It falls back to the video's default texts when no resource matches. asKey normalises a
 * key to snake case and looks it up. provideEducationData calls it twice and returns null for a
 * blank video id.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import android.content.res.Resources
import com.fenvetro.dxmarket.client.util.getStringIdByName
import kotlin.text.Regex

class EducationDataProviderImpl(
    private val resources: Resources,
    private val packageName: String
) : EducationDataProvider {
    /**
     * Used for keys with spaces: it splits only where a lowercase letter meets an uppercase one,
     * so "Open MyAccount" gives open_my_account.
     */
    private val phraseCamelRegex = Regex("(?<=[a-z])[A-Z]")
    /**
     * Used for keys without spaces: it splits before every uppercase letter but the first, so
     * "howToTrade" gives how_to_trade.
     */
    private val keyCamelRegex = Regex("(?<=.)[A-Z]")

    private fun asKey(key: String): Int? {
        val camelRegex = if (key.contains(" ")) phraseCamelRegex else keyCamelRegex

        var processedKey = key
            .replace("[ &?!.-]".toRegex(), "_")
            .replace("_+".toRegex(), "_")

        // Trim leading and trailing underscores
        var checkChar = false
        var leftIndex = 0
        var rightIndex = processedKey.length - 1

        // Moves in from the left to the first non-underscore, then in from the right. For "_Risk_"
        // it ends with leftIndex 1 and rightIndex 4. An empty or all-underscore key leaves an
        // empty range and gives "".
        while (leftIndex <= rightIndex) {
            val checkElement = if (!checkChar) processedKey[leftIndex] else processedKey[rightIndex]
            if (checkElement != '_') {
                if (!checkChar) {
                    checkChar = true
                } else {
                    break
                }
            } else {
                if (!checkChar) {
                    leftIndex++
                } else {
                    rightIndex--
                }
            }
        }

        processedKey = processedKey.subSequence(startIndex = leftIndex, endIndex = rightIndex + 1).toString()

        val camelCaseKey = processedKey.camelToSnakeCase(camelRegex)
        val labelId = resources.getStringIdByName(packageName, camelCaseKey)
        // A lookup result of 0 is treated as no matching resource.
        return when (labelId) {
            0 -> null
            else -> labelId
        }
    }

    private fun String.camelToSnakeCase(camelRegex: Regex): String =
        camelRegex.replace(this) { "_${it.value}" }.lowercase()

    override fun provideEducationData(videoData: VideoData): EducationData? {
        return if (videoData.vimeoVideoId.isNotBlank()) {
            val titleKey = asKey(videoData.titleKey)
            val subtitleKey = asKey(videoData.subtitleKey)
            val videoID = videoData.vimeoVideoId
            val playListId: String = subtitleKey?.let {
                resources.getString(it)
            } ?: videoData.defaultSubtitle
            val lessonNameId: String = titleKey?.let {
                resources.getString(it)
            } ?: videoData.defaultTitle
            EducationData(videoID, playListId, lessonNameId)
        } else {
            null
        }
    }
}
