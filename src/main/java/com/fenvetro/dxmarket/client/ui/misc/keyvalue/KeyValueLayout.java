/*
 * Hosts the view tree built from an adapter's root model, and replaces the previous tree whenever
 * a new adapter is set.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class KeyValueLayout extends FrameLayout {

  private KeyValueLayoutAdapter adapter;

  public KeyValueLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public KeyValueLayoutAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(KeyValueLayoutAdapter adapter) {
    if (this.adapter != null) {
      removeAllViews();
    }
    this.adapter = adapter;
    // The whole tree is rebuilt here, so each call creates new views.
    View view = adapter.getRootModel().initView(getContext());
    addView(view);
  }
}
