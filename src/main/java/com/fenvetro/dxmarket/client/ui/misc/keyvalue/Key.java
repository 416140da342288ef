package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

/**
 * Identifies a key-value view model in a tree; INVALID marks a model that cannot be looked up.
 */
public enum Key {
  INVALID
}
