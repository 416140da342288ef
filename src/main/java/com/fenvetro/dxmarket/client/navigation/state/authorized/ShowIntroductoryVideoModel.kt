/*
 * Exposes the introductory education video as a Flow for observers to collect.
 */
package com.fenvetro.dxmarket.client.navigation.state.authorized

import com.fenvetro.dxmarket.client.ui.generic.education.videolist.EducationItem
import kotlinx.coroutines.flow.Flow

interface ShowIntroductoryVideoModel {
    val introductoryVideo: Flow<EducationItem>
}
