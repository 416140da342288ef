/*
 * Shows the device log in a searchable list. onCreate reads the log once through loadLogs and
 * hands the lines to a LogsAdapter. Each change of the search text then filters that adapter, so
 * submitting the query needs no extra work.
 */
package com.fenvetro.dxmarket.client.ui.debug.menu.logs

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.dxmarket.library.R
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * Activity to display logs.
 */
internal class LogsActivity : AppCompatActivity() {

    private fun loadLogs(): List<String> {
        val logs = mutableListOf<String>()
        var process: Process? = null
        try {
            // With -d, logcat prints the current buffer and exits, so the read loop below ends at
            // end of stream instead of waiting for new lines.
            process = Runtime.getRuntime().exec("logcat -d")
            val bufferedReader = BufferedReader(
                InputStreamReader(process.inputStream)
            )

            var line = ""
            bufferedReader.use {
                // The let stores each read line in line and yields it, so the loop stops when
                // readLine returns null at end of stream.
                while (bufferedReader.readLine()?.let { line = it } != null) {
                    logs.add(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // On a read failure the message is shown as a list row instead of leaving the screen
            // empty.
            logs.add("failed to read logs: ${e.message}")
        } finally {
            process?.destroy()
        }
        return logs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.logs_activity)

        val adapter = LogsAdapter(loadLogs())

        findViewById<SearchView>(R.id.logs_search_view).setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    adapter.filter(newText)
                    return true
                }
            }
        )

        val view = findViewById<RecyclerView>(R.id.logs_list).apply {
            layoutManager = LinearLayoutManager(this@LogsActivity)
            this.adapter = adapter
        }
    }
}
