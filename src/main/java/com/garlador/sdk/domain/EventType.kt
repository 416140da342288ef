/*
 * Maps each event kind to a type string that can differ from its name.
 */
package com.garlador.sdk.domain

enum class EventType(val type: String) {
  LOGIN("LOGIN"),
  /**
   * Here the type string differs from the constant name.
   */
  EMIT_EVENT("Emit event")
}
