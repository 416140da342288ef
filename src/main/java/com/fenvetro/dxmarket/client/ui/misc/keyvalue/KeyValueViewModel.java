/*
 * Base for key-value view models: each has a key, a value context and the root view built by
 * initView. Updating the context stores it and immediately pushes its visibility and weight
 * entries onto that view.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvetro.dxmarket.client.util.TypedKey;

public abstract class KeyValueViewModel {

  protected final Key key;

  public static final TypedKey<Visibility> VISIBILITY = new TypedKey<>(Visibility.class);

  /**
   * This key sets layout_weight, 0 by default
   */
  public static final TypedKey<Float> WEIGHT = new TypedKey<>(Float.class);

  protected ValueContext valueContext;
  protected View rootView;

  public KeyValueViewModel(Key key, ValueContext valueContext) {
    this.key = key;
    this.valueContext = valueContext;
  }

  /**
   * Requires initView to have set rootView. A null VISIBILITY or WEIGHT entry leaves that property
   * unchanged, and a NaN weight is ignored.
   */
  public void applyCurrentValueContext() {

    Visibility visibility = valueContext.get(VISIBILITY);
    if (visibility != null) {
      rootView.setVisibility(visibility.getAndroidVisibilityValue());
    }

    Float weight = valueContext.get(WEIGHT);
    if (weight != null && !Float.isNaN(weight)) {
      // Weight is applied only when the root view itself is a LinearLayout. Existing params are
      // reused; otherwise new WRAP_CONTENT params are created before the weight is set.
      if (rootView instanceof LinearLayout) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
        if (layoutParams == null) {
          layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
              ViewGroup.LayoutParams.WRAP_CONTENT);

        }
        layoutParams.weight = weight;
        rootView.setLayoutParams(layoutParams);
      }
    }
  }

  public Key getKey() {
    return key;
  }

  public void updateValueContext(ValueContext valueContext) {
    this.valueContext = valueContext;
    applyCurrentValueContext();
  }

  public abstract View initView(Context context);
}
