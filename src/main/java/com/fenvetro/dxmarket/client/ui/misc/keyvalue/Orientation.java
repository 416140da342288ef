package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import android.widget.LinearLayout;

/**
 * Direction in which a group lays out its children.
 */
public enum Orientation {
  HORIZONTAL(LinearLayout.HORIZONTAL),
  VERTICAL(LinearLayout.VERTICAL);

  private final int androidOrientationValue;

  Orientation(int androidOrientationValue) {
    this.androidOrientationValue = androidOrientationValue;
  }

  public int getAndroidOrientationValue() {
    return androidOrientationValue;
  }
}
