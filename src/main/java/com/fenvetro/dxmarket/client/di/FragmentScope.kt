/*
 * Runtime-retained Dagger scope for bindings kept once per fragment subcomponent.
 */
package com.fenvetro.dxmarket.client.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
