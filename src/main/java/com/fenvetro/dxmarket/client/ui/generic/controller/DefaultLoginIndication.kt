package com.fenvetro.dxmarket.client.ui.generic.controller

import android.app.Activity

import com.fenvetro.dxmarket.client.ui.generic.dialog.impl.progress.AvaProgressDialog

/**
 * Shows login progress with one AvaProgressDialog made for the given activity; show, hide and the
 * showing check all use that dialog.
 */
class DefaultLoginIndication(activity: Activity) : LoginIndication {

    private val progressDialog = AvaProgressDialog(activity)

    override fun hideProgressIndication() {
        progressDialog.dismiss()
    }

    override fun isShowingIndication(): Boolean {
        return progressDialog.isShowing
    }

    override fun showProgressIndication() {
        progressDialog.show()
    }
}
