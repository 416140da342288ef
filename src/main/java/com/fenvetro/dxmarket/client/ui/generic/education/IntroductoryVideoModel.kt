/*
 * Describes an introductory video screen: its item, a shown callback, and closing.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import com.fenvetro.dxmarket.client.ui.generic.education.videolist.EducationItem

interface IntroductoryVideoModel {
    val video: EducationItem
    fun onVideoShown()
    fun close()
}
