/*
 * Writes a ReportEvent as a JSON object with an opcode string and five plain fields, and reads one
 * back through plain Gson.
 */
package com.garlador.sdk.old_sdk.domain.adapter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.garlador.sdk.domain.ReportEvent
import com.garlador.sdk.domain.ReportEventType

class ReportEventTypeAdapter : TypeAdapter<ReportEvent>() {
    override fun read(`in`: JsonReader?): ReportEvent {
        return decoder.fromJson(`in`, ReportEvent::class.java)
    }

    override fun write(out: JsonWriter, value: ReportEvent) {
        out.apply {
            beginObject()
            name("opcode")
            // The when is exhaustive over ReportEventType, so a new constant fails to compile
            // until it gets a wire string here. CLOSE maps to ESP_CLOSED, not ESP_CLOSE.
            value(
                when (value.opcode) {
                    ReportEventType.OPEN -> "ESP_OPEN"
                    ReportEventType.CLICK -> "ESP_CLICK"
                    ReportEventType.CLOSE -> "ESP_CLOSED"
                    ReportEventType.IN_CODE -> "ESP_INCODE"
                    ReportEventType.DELIVERED -> "ESP_DELIVERED"
                }
            )
            // The five remaining fields are always written, with no emptiness checks.
            name("userId")
            value(value.userId)
            name("promotionId")
            value(value.promotionId)
            name("contentId")
            value(value.contentId)
            name("contentType")
            value(value.contentType)
            name("device")
            value(value.device)
            endObject()
        }
    }

    companion object {
        val decoder = Gson()
    }
}
