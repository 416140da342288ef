package com.garlador.sdk

import android.content.Intent
import com.garlador.sdk.domain.ILoginMetadata
import com.garlador.sdk.domain.ILoginResult
import com.garlador.sdk.domain.exception.EmitEventFailedException
import com.garlador.sdk.domain.exception.LoginFailedException

/**
 * Static facade: every member only delegates to the shared manager and holds no state of its own.
 */
class GarladorSDK {

  companion object {

    /**
     * Resolved on first use, so GarladorManager.instance is not touched until some SDK member is
     * called.
     */
    private val manager: GarladorManagerInterface by lazy { GarladorManager.getInstance() }

    fun setGarladorPopupDelegate(delegate: GarladorPopupDelegate?) = manager.setGarladorPopupDelegate(delegate)

    fun dismissGarladorPopup() = manager.dismissGarladorPopup()

    /**
     * Debugging flag that enables or disables printing of network logs
     */
    var activeNetworkLogs: Boolean
      get() = manager.isPrintingNetworkLogs()
      set(value) = manager.shouldPrintNetworkLogs(value)

    fun currentLoginInfo(): ILoginMetadata = manager.currentLoginInfo()

    /**
     * The same listener object must be passed to removeGarladorLogListener to unregister it.
     */
    fun registerGarladorLogListener(logListener: GarladorLogListener) = manager.registerGarladorLogListener(logListener)

    fun removeGarladorLogListener(logListener: GarladorLogListener) = manager.removeGarladorLogListener(logListener)

    /**
     * @param intent       the intent to be processed
     */
    fun onNewIntent(intent: Intent?) = manager.onNewIntent(intent)

    /**
     * Logs in the given user.
     *
     *  @param loginMetadata the logged brand information
     */
    @Throws(LoginFailedException::class)
    fun onLogin(loginMetadata: ILoginMetadata): ILoginResult = manager.login(loginMetadata)

    /**
     * Logs out the current user
     */
    fun onLogout() = manager.logout()

    /**
     * Emit a transaction event to Garlador.
     *
     * @param txType
     * @param txAmount
     * @param customFields
     */
    @Throws(EmitEventFailedException::class)
    fun onEmitEvent(txType: String, txAmount: Double?, customFields: String) {
      // Exceptions from the manager propagate unchanged; @Throws exposes them to Java callers as
      // checked.
      manager.emitEvent(txType, txAmount, customFields)
    }
  }
}
