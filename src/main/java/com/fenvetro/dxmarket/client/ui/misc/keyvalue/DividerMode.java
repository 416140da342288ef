/*
 * Maps divider placements to LinearLayout's SHOW_DIVIDER flags. ALL is the bitwise OR of the
 * beginning, middle and end flags, and getAndroidValue returns the combined flag value.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import android.widget.LinearLayout;

/**
 * Where a group draws its divider between and around its children.
 */
public enum DividerMode {
  NONE(LinearLayout.SHOW_DIVIDER_NONE),
  BEGINNING(LinearLayout.SHOW_DIVIDER_BEGINNING),
  MIDDLE(LinearLayout.SHOW_DIVIDER_MIDDLE),
  END(LinearLayout.SHOW_DIVIDER_END),
  ALL(LinearLayout.SHOW_DIVIDER_BEGINNING | LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);

  private final int androidValue;

  DividerMode(int androidValue) {
    this.androidValue = androidValue;
  }

  public int getAndroidValue() {
    return androidValue;
  }
}
