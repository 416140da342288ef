/*
 * Runs a callback when the view detaches, passing this listener so the callback can remove it;
 * attach events are ignored.
 */
package com.fenvetro.dxmarket.client.util

import android.view.View

class OnDetachedListener(private val onDetached: (listener: View.OnAttachStateChangeListener) -> Unit) : View.OnAttachStateChangeListener {
  override fun onViewAttachedToWindow(v: View) = Unit

  override fun onViewDetachedFromWindow(v: View) = onDetached.invoke(this)
}
