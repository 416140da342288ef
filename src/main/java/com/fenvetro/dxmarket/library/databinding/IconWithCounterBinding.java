/*
 * Binds icon_with_counter, whose content is inflated straight into a caller-supplied parent, so
 * the parent becomes the binding's root. The single inflate overload attaches the content to the
 * parent, then runs bind on the parent. bind needs a counter text and an icon button among the
 * parent's descendants.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class IconWithCounterBinding implements ViewBinding {
  /**
   * Typed as View and stored without a cast, because the root is whatever view bind received,
   * which after inflate is the parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SuisseTextView iconWithCounterCounter;

  @NonNull
  public final ImageButton iconWithCounterIcon;

  private IconWithCounterBinding(@NonNull View rootView,
      @NonNull SuisseTextView iconWithCounterCounter, @NonNull ImageButton iconWithCounterIcon) {
    this.rootView = rootView;
    this.iconWithCounterCounter = iconWithCounterCounter;
    this.iconWithCounterIcon = iconWithCounterIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IconWithCounterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the content has no root of its own to return, so a null parent
    // fails at once with the name parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent; its return value is not needed
    // because bind searches parent.
    inflater.inflate(R.layout.icon_with_counter, parent);
    // Binding the parent rather than an inflated root means getRoot returns the caller's own view
    // group.
    return bind(parent);
  }

  @NonNull
  public static IconWithCounterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_with_counter_counter;
      SuisseTextView iconWithCounterCounter = ViewBindings.findChildViewById(rootView, id);
      if (iconWithCounterCounter == null) {
        break missingId;
      }

      id = R.id.icon_with_counter_icon;
      ImageButton iconWithCounterIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconWithCounterIcon == null) {
        break missingId;
      }

      // No cast is needed, so any View holding both children can be bound.
      return new IconWithCounterBinding(rootView, iconWithCounterCounter, iconWithCounterIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
