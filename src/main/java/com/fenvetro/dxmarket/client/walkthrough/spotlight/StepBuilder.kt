/*
 * Defines a builder whose build call produces one non-null T.
 */
package com.fenvetro.dxmarket.client.walkthrough.spotlight

interface StepBuilder<T: Any> {

    fun build(): T
}
