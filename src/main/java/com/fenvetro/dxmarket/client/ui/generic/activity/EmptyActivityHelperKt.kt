/*
 * Builds minimal ControllerHostHelper instances for activities that have no helper of their own.
 * Each helper's event processor has only the UIEventProcessor defaults, and data holders are
 * looked up by class in the activity's holders. The NoControllerActivity variant also answers
 * false for every options item.
 */
@file:JvmName("EmptyActivityHelperKt")

package com.fenvetro.dxmarket.client.ui.generic.activity

import android.view.MenuItem
import com.fenvetro.dxmarket.client.conf.data.DataHolder
import com.fenvetro.dxmarket.client.ui.generic.controller.ViewController
import com.fenvetro.dxmarket.client.ui.generic.event.UIEventProcessor

fun SingleControllerActivity.emptyControllerActivityHelper(): ControllerHostHelper =
        object : ControllerHostHelper(DefaultActivityProvider(this)) {
            override fun getProcessor(): UIEventProcessor = object : UIEventProcessor {}
            override fun <H : DataHolder> getDataHolder(clazz: Class<H>, opener: Any): H {
                // opener is not used; the lookup depends only on clazz.
                return this@emptyControllerActivityHelper.holders.getHolder(clazz)
            }
        }

fun NoControllerActivity.emptyControllerActivityHelper(): ControllerHostHelper =
        object : ControllerHostHelper(DefaultActivityProvider(this)) {
            override fun getProcessor(): UIEventProcessor = object : UIEventProcessor {}

            override fun onOptionsItemSelected(current: ViewController, item: MenuItem): Boolean = false
            override fun <H : DataHolder> getDataHolder(clazz: Class<H>, opener: Any): H {
                return this@emptyControllerActivityHelper.holders.getHolder(clazz)
            }
        }
