package com.fenvetro.dxmarket.client.util

/**
 * Represents a logo.
 * @param filename filename of the logo, pointed to the assets/logos directory
 * @param isSvg true when the logo is represented as a SVG file
 */
data class LogoFile(val filename: String, val isSvg: Boolean)
