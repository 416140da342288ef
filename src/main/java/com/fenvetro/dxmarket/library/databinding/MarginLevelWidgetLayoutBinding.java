/*
 * Gives typed access to the margin level widget: a MarginBarView, a clickable title container, a
 * content container and a value text. Both inflate overloads end in bind, which finds the four
 * required children inside the root. It then builds the binding with the root cast to
 * LinearLayout. bind can also wrap a tree inflated elsewhere, and each binding refers only to the
 * tree it was built from.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.account.margin.MarginBarView;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class MarginLevelWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarginBarView marginBarView;

  @NonNull
  public final LinearLayout marginClickableTitle;

  @NonNull
  public final LinearLayout marginLevelContentLayout;

  @NonNull
  public final SuisseTextView marginLevelValue;

  private MarginLevelWidgetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MarginBarView marginBarView, @NonNull LinearLayout marginClickableTitle,
      @NonNull LinearLayout marginLevelContentLayout, @NonNull SuisseTextView marginLevelValue) {
    this.rootView = rootView;
    this.marginBarView = marginBarView;
    this.marginClickableTitle = marginClickableTitle;
    this.marginLevelContentLayout = marginLevelContentLayout;
    this.marginLevelValue = marginLevelValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarginLevelWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarginLevelWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below does the attaching, not the inflater, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.margin_level_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarginLevelWidgetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run in this order and the first missing view stops the search. With both
      // margin_bar_view and margin_level_value absent, the error names only margin_bar_view.
      id = R.id.margin_bar_view;
      MarginBarView marginBarView = ViewBindings.findChildViewById(rootView, id);
      if (marginBarView == null) {
        break missingId;
      }

      id = R.id.margin_clickable_title;
      LinearLayout marginClickableTitle = ViewBindings.findChildViewById(rootView, id);
      if (marginClickableTitle == null) {
        break missingId;
      }

      id = R.id.margin_level_content_layout;
      LinearLayout marginLevelContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (marginLevelContentLayout == null) {
        break missingId;
      }

      id = R.id.margin_level_value;
      SuisseTextView marginLevelValue = ViewBindings.findChildViewById(rootView, id);
      if (marginLevelValue == null) {
        break missingId;
      }

      return new MarginLevelWidgetLayoutBinding((LinearLayout) rootView, marginBarView,
          marginClickableTitle, marginLevelContentLayout, marginLevelValue);
    }
    // getResourceName turns the saved numeric ID into its package-qualified resource name for the
    // exception message, so the failure points at a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
