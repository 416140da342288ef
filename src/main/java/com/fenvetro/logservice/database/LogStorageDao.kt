/*
 * Room queries over stored log entries: insert one, delete a batch or all, read all, and watch the
 * row count as a Flow that re-emits whenever the table changes.
 */
package com.fenvetro.logservice.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fenvetro.logservice.webservice.LogMessageEntry
import kotlinx.coroutines.flow.Flow

@Dao
interface LogStorageDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertLog(log: LogMessageEntry)

  /**
   * Rows are matched by primary key, so pass entries read back from getLogs, which carry their
   * ids.
   */
  @Delete
  suspend fun deleteLogs(logs: List<LogMessageEntry>)

  @Query("DELETE from LogMessageEntry")
  suspend fun deleteAllLogs()

  @Query("SELECT * from LogMessageEntry")
  suspend fun getLogs(): List<LogMessageEntry>

  @Query("SELECT count(*) from LogMessageEntry")
  fun logAmountFlow(): Flow<Int>
}
