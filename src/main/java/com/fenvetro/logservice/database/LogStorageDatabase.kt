/*
 * Declares the Room database that holds LogMessageEntry rows, registers the two converters that
 * turn the details map and the level into text columns, and exposes its DAO.
 */
package com.fenvetro.logservice.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.fenvetro.logservice.webservice.LogMessageEntry

@Database(entities = [LogMessageEntry::class], version = 1)
@TypeConverters(MapTypeConverter::class, LevelTypeConverter::class)
internal abstract class LogStorageDatabase : RoomDatabase() {
  abstract fun logStorageDao(): LogStorageDao

  companion object {
    /**
     * Each call builds a new database instance on the file "logs". Only the application context is
     * kept, so an Activity passed in is not retained.
     */
    fun initDatabase(context: Context): LogStorageDatabase {
      val applicationContext = context.applicationContext
      return Room.databaseBuilder(
        applicationContext,
        LogStorageDatabase::class.java, "logs"
      ).build()
    }
  }
}
