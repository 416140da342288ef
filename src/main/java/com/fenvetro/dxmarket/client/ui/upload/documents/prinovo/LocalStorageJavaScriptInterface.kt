/*
 * Gives a web page localStorage-style storage in one SQLite table, with one row per key. getItem
 * reads the value, setItem inserts or replaces it, removeItem deletes its row, and clear empties
 * the table. A null key, or a null value in setItem, makes the call return without touching the
 * database.
 */
package com.fenvetro.dxmarket.client.ui.upload.documents.prinovo

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.webkit.JavascriptInterface

/**
 * window.localStorage for the Prinovo page, kept in the LocalStorage database so values survive
 * the web view. Keys and values go to SQL only as bound parameters.
 */
class LocalStorageJavaScriptInterface(context: Context) {

    private val localStorage = LocalStorage.getInstance(context)

    @JavascriptInterface
    fun getItem(key: String?): String? {
        if (key == null) return null
        // Only the first matching row is read; a missing key gives null, as the browser's getItem
        // does.
        localStorage.readableDatabase.query(
            LocalStorage.LOCALSTORAGE_TABLE_NAME,
            arrayOf(LocalStorage.LOCALSTORAGE_VALUE),
            LocalStorage.LOCALSTORAGE_ID + " = ?",
            arrayOf(key),
            null, null, null
        ).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    @JavascriptInterface
    fun setItem(key: String?, value: String?) {
        if (key == null || value == null) return
        val values = ContentValues().apply {
            put(LocalStorage.LOCALSTORAGE_ID, key)
            put(LocalStorage.LOCALSTORAGE_VALUE, value)
        }
        // With CONFLICT_REPLACE, a row that clashes on a table constraint is replaced rather than
        // making the insert fail.
        localStorage.writableDatabase.insertWithOnConflict(
            LocalStorage.LOCALSTORAGE_TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    @JavascriptInterface
    fun removeItem(key: String?) {
        if (key == null) return
        localStorage.writableDatabase.delete(
            LocalStorage.LOCALSTORAGE_TABLE_NAME, LocalStorage.LOCALSTORAGE_ID + " = ?", arrayOf(key)
        )
    }

    @JavascriptInterface
    fun clear() {
        // Passing null as the where clause deletes every row in the table.
        localStorage.writableDatabase.delete(LocalStorage.LOCALSTORAGE_TABLE_NAME, null, null)
    }
}
