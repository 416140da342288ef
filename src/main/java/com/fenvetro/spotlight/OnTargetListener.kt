package com.fenvetro.spotlight

/** Told when its [Target] is shown (with the target's index in the spotlight) and when it leaves. */
interface OnTargetListener {
    fun onStarted(target: Int)
    fun onEnded()
}
