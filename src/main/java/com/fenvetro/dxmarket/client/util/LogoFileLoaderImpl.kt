/*
 * Maps an instrument name to a logo asset, preferring SVG over PNG and falling back to
 * "fallback.svg". The constructor starts an IO coroutine that reads the logos asset folder once
 * into two concurrent maps. Lookups made before that scan finishes see empty maps and get the
 * fallback.
 */
package com.fenvetro.dxmarket.client.util

import android.content.Context

import com.fenvetro.dxmarket.client.model.instrument.InstrumentUtils

import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogoFileLoaderImpl(context: Context) : LogoFileLoader {
  /**
   * Both maps are keyed by the trimmed asset filename, extension included. They hold the
   * URL-encoded filename, so a space becomes "+".
   */
  private val svgMap = ConcurrentHashMap<String, String>()
  private val pngMap = ConcurrentHashMap<String, String>()

  init {
    CoroutineScope(Dispatchers.IO).launch {
      loadFiles(context)
    }
  }


  override fun getLogoFile(instrumentName: String): LogoFile {
    val iconFilename = InstrumentUtils.mapToIconFilename(instrumentName)
    // Only an exact match works: the name from mapToIconFilename must equal a full asset filename,
    // including ".svg" or ".png".
    svgMap[iconFilename]?.let { return LogoFile(it, true) }
    pngMap[iconFilename]?.let { return LogoFile(it, false) }
    return LogoFile("fallback.svg", true)
  }

  private fun loadFiles(context: Context) {
    try {
      (context.assets.list("logos") ?: emptyArray())
        .forEach { assetFile ->
          val key = assetFile.trim { it <= ' ' }
          val value = URLEncoder.encode(assetFile, StandardCharsets.UTF_8.toString())
          if (assetFile.endsWith(".svg")) {
            svgMap[key] = value
          } else if (assetFile.endsWith(".png")) {
            pngMap[key] = value
          }
        }
    } catch (e: IOException) {
      e.printStackTrace()
    }
  }

}
