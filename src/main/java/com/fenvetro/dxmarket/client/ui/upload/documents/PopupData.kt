/*
 * Pairs a flag that says whether to show a popup with its missing-documents text.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents

data class PopupData(
    val isShouldShowPopup: Boolean,
    val missingDocumentsString: String,
)
