/*
 * Lists the five event kinds that a report event opcode can take.
 */
package com.garlador.sdk.domain

enum class ReportEventType {
    OPEN,
    CLICK,
    CLOSE,
    IN_CODE,
    DELIVERED
}
