/*
 * Stores a details map as a Gson JSON string and parses it back; Gson reads numbers into an
 * untyped map as Double, so 3 returns as 3.0.
 */
package com.fenvetro.logservice.database

import androidx.room.TypeConverter
import com.google.gson.Gson

object MapTypeConverter {
  private val jacksonObjectMapper: Gson = Gson()

  @TypeConverter
  @JvmStatic
  fun fromString(value: String): Map<String, Any> {
    return jacksonObjectMapper.fromJson(value, Map::class.java) as Map<String, Any>
  }

  @TypeConverter
  @JvmStatic
  fun fromStringMap(map: Map<String, Any>): String {
    return jacksonObjectMapper.toJson(map)
  }
}
