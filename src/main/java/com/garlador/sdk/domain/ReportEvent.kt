/*
 * Carries one report event's date, opcode, user, promotion, content and device values as read-only
 * fields.
 */
package com.garlador.sdk.domain

class ReportEvent(
    override val eventDate: String,
    override val opcode: ReportEventType,
    override val userId: String,
    override val promotionId: String,
    override val contentId: String,
    override val contentType: String,
    override val device: String
) : IReportEventMetadata {

}
