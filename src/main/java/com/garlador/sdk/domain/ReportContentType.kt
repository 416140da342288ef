/*
 * Marks whether reported content came from a popup or a push.
 */
package com.garlador.sdk.domain

enum class ReportContentType {
    POPUP,
    PUSH
}
