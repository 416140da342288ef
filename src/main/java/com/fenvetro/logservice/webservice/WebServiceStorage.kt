/*
 * Stores log entries in a local database through its DAO. addLog and purge start fire-and-forget
 * coroutines on the IO dispatcher and return at once, while deleteAll and getLogs suspend the
 * caller until the DAO finishes.
 */
package com.fenvetro.logservice.webservice

import android.content.Context
import com.fenvetro.logservice.database.LogStorageDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class WebServiceStorage(context: Context) {

    private val database = LogStorageDatabase.initDatabase(context)

    fun addLog(msg: LogMessageEntry) {
        GlobalScope.launch(Dispatchers.IO) {
            database.logStorageDao().insertLog(msg)
        }
    }

    suspend fun deleteAll(logsToDelete: List<LogMessageEntry>) {
        database.logStorageDao().deleteLogs(logsToDelete)
    }

    suspend fun getLogs(): List<LogMessageEntry> = database.logStorageDao().getLogs()

    /**
     * Drops repeated values, so collectors only see changes in the stored log count.
     */
    fun logsAmountDataFlow(): Flow<Int> =
        database.logStorageDao().logAmountFlow().distinctUntilChanged()

    fun purge() {
        GlobalScope.launch(Dispatchers.IO) {
            database.logStorageDao().deleteAllLogs()
        }
    }
}
