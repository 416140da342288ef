/*
 * Receives the field's complete text after each change.
 */
package com.fenvetro.dxmarket.client.ui.misc.search;

public interface TextChangedListener {
  void afterTextChanged(String result);
}
