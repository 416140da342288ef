/*
 * Android and Kotlin helpers: typed serializable reads from an Intent, list insertion beside a
 * class-name match, uppercase hex MD5 and SHA-256 digests, and string-valued Bundles.
 */
package com.fenvetro.dxmarket.client.util

import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

public inline fun <reified T : Serializable> Intent.get(key: String): T? {
    // API 33 and up uses the typed overload; older versions cast the raw extra, giving null on a
    // type mismatch.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else {

        @Suppress("DEPRECATION")
        (getSerializableExtra(key) as? T)
    }
}

public fun <T> MutableList<T>.addAllAfter(
    afterItem: String,
    vararg itemsToAdd: T
) {
    addAll(
        index = map {
            it!!.javaClass.simpleName
        }.lastIndexOf(afterItem) + 1,
        elements = itemsToAdd.asList()
    )
}

public fun <T> MutableList<T>.addAllBefore(
    afterItem: String,
    vararg itemsToAdd: T
) {
    addAll(
        index = map {
            it!!.javaClass.simpleName
        }.lastIndexOf(afterItem),
        elements = itemsToAdd.asList()
    )
}

public val String.md5Hash: String get() = getHash("MD5")
public val String.sha256Hash: String get() = getHash("SHA-256")

private fun String.getHash(algo: String): String {
    var result = ""
    try {
        val bytes = MessageDigest
            .getInstance(algo)
            .digest(this.toByteArray())

        val sb = StringBuilder()
        bytes.forEach {
            // Masking to 0..255 makes each byte two hex digits, so byte -1 becomes ff, then FF
            // after uppercasing.
            sb.append(String.format("%02x", it.toInt() and 0xFF))
        }
        result = sb.toString().uppercase()
    } catch (e1: NoSuchAlgorithmException) {
        e1.printStackTrace()
    }
    return result
}

public fun Map<String, Any?>.toBundle(): Bundle {
    val bundle = Bundle()
    for ((key, value) in this) {
        // Null values are skipped; others are stored as their toString text.
        value?.let { bundle.putString(key, value.toString()) }
    }
    return bundle
}

public fun Pair<String, String>.toBundle(): Bundle {
    return Bundle().apply {
        putString(first, second)
    }
}

public fun bundleOf(pair: Pair<String, String>): Bundle = mapOf(pair).toBundle()
