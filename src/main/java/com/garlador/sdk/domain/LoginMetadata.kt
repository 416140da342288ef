/*
 * Open holder of login details whose validity check accepts any value.
 */
package com.garlador.sdk.domain

/**
 * Only memberId and popupToken lack defaults, so callers must always supply them.
 */
open class LoginMetadata(
  override var email: String = "",
  override var customFields: String = "",
  override var keyType: String = "",
  override var keyValue: String = "",
  override var brand: String = "",
  override var branch: String = "",
  override var txAmount: Int = 0,
  override var subscribedId: Long = 0,
  override var memberId: String,
  override var popupToken: String,
) : ILoginMetadata {
    override fun isValid(): Boolean {
        return true
    }
}
