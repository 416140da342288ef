package com.garlador.sdk.utilities

import com.garlador.sdk.GarladorPopupDelegate
import com.garlador.sdk.domain.PopupContent

/**
 * Tells whether a delegate implements the callback forms of its decisions itself, rather than
 * keeping the interface's defaults.
 */
object GarladorDelegateUtil {

    fun isPopupShouldOpenImplemented(delegate: GarladorPopupDelegate?): Boolean =
        isImplemented(
            delegate,
            "popupShouldOpenWithCallback",
            PopupContent::class.java,
            GarladorPopupDelegate.OpenCallback::class.java
        )

    fun isPopupShouldDismissImplemented(delegate: GarladorPopupDelegate?): Boolean =
        isImplemented(
            delegate,
            "popupShouldDismissForNavigationOnClickTriggerWithCallback",
            String::class.java,
            GarladorPopupDelegate.DismissCallback::class.java
        )

    /**
     * True when the delegate's class (or a superclass) declares the method; false for a null
     * delegate or when only the interface's default exists.
     */
    private fun isImplemented(delegate: GarladorPopupDelegate?, name: String, vararg types: Class<*>): Boolean {
        if (delegate == null) return false
        return try {
            val method = delegate.javaClass.getMethod(name, *types)
            !method.declaringClass.isInterface
        } catch (e: NoSuchMethodException) {
            false
        }
    }
}
