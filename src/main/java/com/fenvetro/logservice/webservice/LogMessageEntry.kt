/*
 * Room entity and upload payload for one log event. Only the @Expose fields are sent, so the
 * generated id stays local; a null id makes Room assign one on insert.
 */
package com.fenvetro.logservice.webservice

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fenvetro.logservice.Level
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity
data class LogMessageEntry(
  @SerializedName("timestamp")
  @Expose
  val timestamp: Long,
  @SerializedName("message")
  @Expose
  val message: String,
  @SerializedName("details")
  @Expose
  val details: Map<String, Any?>,
  @SerializedName("level")
  @Expose
  val level: Level?,
  @PrimaryKey(autoGenerate = true)
  var id: Int? = null,
) {
}
