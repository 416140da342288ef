/*
 * Builds a LinearLayout container whose children are other key-value view models, so groups nest
 * into a tree. The constructors and factories fix the layout resource, orientation and divider
 * mode. initView inflates the container, builds each child's view through that child's own
 * initView, and then applies this group's value context to the container.
 */
package com.fenvetro.dxmarket.client.ui.misc.keyvalue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenvetro.dxmarket.library.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GroupKeyValueViewModel extends KeyValueViewModel {

  protected final int layoutId;

  protected final Orientation orientation;

  protected final DividerMode dividerMode;


  /**
   * Kept exactly as given. With the varargs constructor it is a fixed-size list backed by the
   * argument array.
   */
  protected final List<KeyValueViewModel> children;

  public GroupKeyValueViewModel(Key key, int layoutId, Orientation orientation, DividerMode dividerMode,
      ValueContext valueContext, KeyValueViewModel... children) {
    this(key, layoutId, orientation, dividerMode, valueContext, Arrays.asList(children));
  }

  public GroupKeyValueViewModel(Key key, int layoutId, Orientation orientation, DividerMode dividerMode,
      ValueContext valueContext, List<KeyValueViewModel> children) {
    super(key, valueContext);
    this.layoutId = layoutId;
    this.orientation = orientation;
    this.dividerMode = dividerMode;
    this.children = children;
  }

  public GroupKeyValueViewModel(Key key, Orientation orientation, DividerMode dividerMode, KeyValueViewModel... children) {
    this(key, R.layout.group_key_value_view_model_default, orientation, dividerMode, ValueContext.EMPTY, children);
  }

  public static GroupKeyValueViewModel createDefaultHorizontalGroupKeyValueViewModel(Key key, DividerMode dividerMode,
      KeyValueViewModel... children) {

    return new GroupKeyValueViewModel(key, R.layout.group_key_value_view_model_horizontal_default,
        Orientation.HORIZONTAL, dividerMode, ValueContext.EMPTY, children);
  }


  public static GroupKeyValueViewModel createDefaultVerticalGroupKeyValueViewModel(Key key, DividerMode dividerMode,
      KeyValueViewModel... children) {
    return new GroupKeyValueViewModel(key, R.layout.group_key_value_view_model_vertical_default,
        Orientation.VERTICAL, dividerMode, ValueContext.EMPTY, children);
  }

  /**
   * Called once per child during initView, in child order. Subclasses can override it to change
   * how a child view is attached.
   */
  public void addView(LinearLayout root, View view) {
    root.addView(view);
  }

  public List<KeyValueViewModel> getChildren() {
    // Read-only view over the same list, used by the adapter's key search.
    return Collections.unmodifiableList(children);
  }

  @Override
  public Key getKey() {
    return key;
  }

  @Override
  public View initView(Context context) {
    // Inflated without a parent, so the container has no layout params until a WEIGHT entry
    // creates them.
    LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(layoutId, null);
    layout.setShowDividers(dividerMode.getAndroidValue());
    layout.setOrientation(orientation.getAndroidOrientationValue());
    for (KeyValueViewModel model : children) {
      addView(layout, model.initView(context));
    }
    rootView = layout;
    // rootView must be set first, because visibility and weight are applied to it.
    updateValueContext(valueContext);
    return rootView;
  }

}
