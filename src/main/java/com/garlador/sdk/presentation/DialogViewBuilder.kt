/*
 * Builds a GarladorPopup step by step. addActivity must come first because it creates the popup;
 * until then the other setters and build throw IllegalStateException. A later addActivity replaces
 * the popup and drops the settings given before.
 */
package com.garlador.sdk.presentation

import android.app.Activity
import com.garlador.sdk.R
import com.garlador.sdk.domain.IPopupInformationListener

class DialogViewBuilder : IDialogViewBuilder {

    private var dialogView: GarladorPopup? = null

    private var activity: Activity? = null

    override fun addActivity(activity: Activity): IDialogViewBuilder {
        this.activity = activity
        dialogView = GarladorPopup(activity, R.style.DialogTheme)
        return this
    }

    override fun addViewModelFactory(viewModelFactory: GarladorPopupViewModelFactory): IDialogViewBuilder {
        dialogView?.let { it.viewModelFactory = viewModelFactory }
            ?: throw IllegalStateException("You have to create dialog first")
        return this
    }

    override fun setPopupInformationListener(popupInfoEventListener: IPopupInformationListener): IDialogViewBuilder {
        dialogView?.setPopupInformationListener(popupInfoEventListener)
            ?: throw IllegalStateException("You have to create dialog first")
        return this
    }

    /**
     * Returns the same popup on each call, while dialogPopup below gives null instead of throwing.
     */
    override fun build(): IDialogView = dialogView ?: throw IllegalStateException("You have to create dialog first")

    override fun dialogPopup(): GarladorPopup? = dialogView
}
