package com.garlador.sdk

/**
 * Receives SDK log messages once registered through registerGarladorLogListener.
 */
interface GarladorLogListener {
  fun onMessage(message: String)
}
