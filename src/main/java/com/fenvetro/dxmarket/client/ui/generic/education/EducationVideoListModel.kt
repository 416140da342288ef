/*
 * Exposes the education items as a Flowable that emits whole lists.
 */
package com.fenvetro.dxmarket.client.ui.generic.education

import com.fenvetro.dxmarket.client.ui.generic.education.videolist.EducationItem
import io.reactivex.Flowable

interface EducationVideoListModel {
    val videoDataObservable: Flowable<List<EducationItem>>
}
