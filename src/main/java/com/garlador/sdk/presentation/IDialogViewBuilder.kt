/*
 * Fluent builder contract where each add or set method returns the builder for chaining, build
 * yields an IDialogView, and dialogPopup comes from ISOLDialog.
 */
package com.garlador.sdk.presentation

import android.app.Activity
import com.garlador.sdk.domain.IPopupInformationListener

interface IDialogViewBuilder: ISOLDialog {
    fun addViewModelFactory(viewModelFactory: GarladorPopupViewModelFactory): IDialogViewBuilder
    fun addActivity(activity: Activity): IDialogViewBuilder
    fun setPopupInformationListener(popupInfoEventListener: IPopupInformationListener): IDialogViewBuilder

    override fun dialogPopup(): GarladorPopup?

    fun build(): IDialogView
}
