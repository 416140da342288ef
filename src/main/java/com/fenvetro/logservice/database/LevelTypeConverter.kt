/*
 * Converts a nullable Level to and from its constant name so Room can store it as text; a name
 * matching no constant exactly reads back as null instead of throwing.
 */
package com.fenvetro.logservice.database

import androidx.room.TypeConverter
import com.fenvetro.logservice.Level

object LevelTypeConverter {
  @TypeConverter
  @JvmStatic
  fun fromString(levelString: String): Level? {
    return levelString.toLevelOrNull()
  }

  @TypeConverter
  @JvmStatic
  fun fromStringMap(level: Level?): String {
    return level?.name ?: ""
  }

  private fun String.toLevelOrNull(): Level? {
    return try {
      Level.valueOf(this)
    } catch (e: IllegalArgumentException) {
      null
    }
  }
}
