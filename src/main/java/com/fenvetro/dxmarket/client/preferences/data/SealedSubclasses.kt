/*
 * Runtime-visible class annotation listing class references, readable through reflection while
 * running.
 */
package com.fenvetro.dxmarket.client.preferences.data

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
@Retention(
    AnnotationRetention.RUNTIME
)
annotation class SealedSubclasses(
    vararg val clz: KClass<*>
)
