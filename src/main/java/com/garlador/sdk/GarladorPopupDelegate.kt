package com.garlador.sdk

import com.garlador.sdk.domain.PopupContent

interface GarladorPopupDelegate {
  /**
   * This callback is invoked as soon as we retrieve the popup information, makes the validations
   * and return true if the dialog can be shown, false otherwise
   */
  fun popupShouldOpen(message: PopupContent): Boolean {
    // By default every popup is allowed, so a delegate only overrides this to refuse popups.
    return true
  }

  /**
   * This callback is an alternative of the popupShouldOpen declared without a callback. It allows
   * developers to have a callback from a pop-up perspective.
   *
   * If you have implemented both `popupShouldOpenWithCallback` and `popupShouldOpen`, only
   * `popupShouldOpenWithCallback` is called.
   *
   * @param message The popup content generated from the request
   * @param callback The callback that receives the final result
   *
   */
  fun popupShouldOpenWithCallback(message: PopupContent, callback: OpenCallback) {
    // This default answers at once with the result of popupShouldOpen. An override may answer
    // later through callback.
    callback.onDecision(popupShouldOpen(message))
  }

  /**
   * This callback is invoked in case a popup could be successfully shown
   */
  fun onPopupOpened() { }

  /**
   * This callback is invoked if the user has successfully clicked a navigation action inside the popup
   */
  fun onPopupClicked() { }

  /**
   * This callback is invoked if the user has successfully closed the popup
   */
  fun onPopupClosed() { }

  /**
   * Receives the OnClick trigger URL; the default ignores it.
   */
  fun onPopupClosedForNavigationOnClickTrigger(urlString: String) { }

  /**
   * By default the popup is allowed to close for every URL.
   */
  fun popupShouldDismissForNavigationOnClickTrigger(urlString: String): Boolean {
    return true
  }

  /**
   * This callback is an alternative of the popupShouldDismissForNavigationOnClickTrigger declared
   * without a callback. It allows developers to have a callback from the decision-making process.
   *
   * If you have implemented both
   * `popupShouldDismissForNavigationOnClickTriggerWithCallback` and
   *  `popupShouldDismissForNavigationOnClickTrigger`,
   *  only `popupShouldDismissForNavigationOnClickTriggerWithCallback` is called.
   *
   * @param urlString The URL to be used for decision-making, generated from the OnClick trigger
   * @param callback The callback that will receive the final result
   */
  fun popupShouldDismissForNavigationOnClickTriggerWithCallback(
    urlString: String, callback: DismissCallback) {
    // This default answers with the result of
    // popupShouldDismissForNavigationOnClickTrigger, so overriding only that method takes
    // effect here.
    callback.onDecision(popupShouldDismissForNavigationOnClickTrigger(urlString))
  }

  /**
   * A expected callback that will return a boolean
   */
  interface OpenCallback {
    /**
     * Optional callback to know if the pop-up should be shown
     * @param shouldOpen a boolean to indicate if pop-up should be shown
     */
    fun onDecision(shouldOpen: Boolean)
  }

  /**
   * A expected callback that will return a boolean to know if pop-up should be closed
   */
  interface DismissCallback {
    /**
     * close Sdk pop-up
     * @param shouldDismiss a boolean to indicate if pop-up should be closed
     */
    fun onDecision(shouldDismiss: Boolean)
  }
}
