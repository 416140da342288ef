package com.fenvetro.dxmarket.client.util

/**
 * Contract for loader of instrument logos.
 */
interface LogoFileLoader {
  /**
   * Uses the default instrumentName->logo mechanism to find a suitable logo
   */
  fun getLogoFile(instrumentName: String): LogoFile
}
