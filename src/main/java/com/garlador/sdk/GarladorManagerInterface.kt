package com.garlador.sdk

import android.content.Intent
import com.garlador.sdk.domain.ILoginMetadata
import com.garlador.sdk.domain.ILoginResult

/**
 * GarladorSDK forwards every public call to this contract, so new entry points must be added here
 * as well.
 */
interface GarladorManagerInterface {
  /**
   * txAmount may be null; customFields is passed through as a plain String.
   */
  fun emitEvent(txType: String, txAmount: Double?, customFields: String)
  fun onNewIntent(intent: Intent?)
  fun login(loginMetadata: ILoginMetadata): ILoginResult
  fun logout()
  fun setGarladorPopupDelegate(popupDelegate: GarladorPopupDelegate?)
  fun dismissGarladorPopup()
  fun isPrintingNetworkLogs(): Boolean
  fun shouldPrintNetworkLogs(printLogs: Boolean)
  fun currentLoginInfo(): ILoginMetadata
  fun registerGarladorLogListener(listener: GarladorLogListener)
  fun removeGarladorLogListener(listener: GarladorLogListener)
  fun sendPushDeliveredAnalyticsEvent(intent: Intent?)
}
