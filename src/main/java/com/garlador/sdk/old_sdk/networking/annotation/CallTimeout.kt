/*
 * Gives an API function a per-call timeout amount and unit, kept at runtime so it can be read by
 * reflection.
 */
package com.garlador.sdk.old_sdk.networking.annotation

import java.util.concurrent.TimeUnit

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class CallTimeout(
    val unit: TimeUnit,
    val value: Long
)
