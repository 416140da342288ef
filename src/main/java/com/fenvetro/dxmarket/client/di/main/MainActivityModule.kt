/*
 * Empty Dagger module for the main activity; it declares no bindings.
 */
package com.fenvetro.dxmarket.client.di.main

import dagger.Module

@Module
abstract class MainActivityModule
