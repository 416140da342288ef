/*
 * Binds hint_popup_layout: a RelativeLayout root with an arrow image, a FrameLayout container and
 * a title text, all three required. bind checks them in the order arrow, container, title and
 * stops at the first absent one. It then throws a NullPointerException whose message carries that
 * view's full resource name.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class HintPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * InfoPopupBinding binds the same R.id.arrow, but each binding looks it up only under its own
   * root, so the two do not interfere.
   */
  @NonNull
  public final ImageView arrow;

  /**
   * Only the container is looked up; whatever is placed inside it is not bound here.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SuisseTextView hintPopupTitle;

  private HintPopupLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull FrameLayout container, @NonNull SuisseTextView hintPopupTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.container = container;
    this.hintPopupTitle = hintPopupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.hint_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break always leaves id naming the view just
      // searched for.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.hint_popup_title;
      // If the arrow and container exist but the title does not, id is hint_popup_title when the
      // break reaches the throw.
      SuisseTextView hintPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintPopupTitle == null) {
        break missingId;
      }

      // Cast to RelativeLayout; another root type throws ClassCastException.
      return new HintPopupLayoutBinding((RelativeLayout) rootView, arrow, container,
          hintPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
