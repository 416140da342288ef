/*
 * Holds whether tapping outside the popup content closes it.
 */
package com.garlador.sdk.presentation

data class GarladorPopupViewModel(val shouldCloseByOutsideClick: Boolean)
