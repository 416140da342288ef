package com.fenvetro.spotlight

/** Told when a [Spotlight] shows its first target and when it has gone. */
interface OnSpotlightListener {
    fun onStarted()
    fun onEnded()
}
