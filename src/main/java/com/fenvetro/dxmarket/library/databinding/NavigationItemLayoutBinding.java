/*
 * Binds a navigation item layout, exposing its badge and title text views, an IconWithCounter, an
 * arrow image and the content container under a FrameLayout root. Both inflate overloads inflate
 * the layout resource without attaching, optionally add it to a parent, and delegate to bind. bind
 * looks up the five children in field order and throws a NullPointerException naming the first one
 * it cannot find. Since the private constructor is reached only from bind after every lookup
 * succeeds, all public fields of a returned binding are non-null.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.widgets.IconWithCounter;
import com.fenvetro.dxmarket.library.R;

public final class NavigationItemLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout for getRoot; bind casts to it, so a root of a different view type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuisseTextView narvigationItemBadge;

  /**
   * Typed as IconWithCounter, so the layout must declare that exact widget, or a subclass of it,
   * under navgation_icon_with_counter, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final IconWithCounter navgationIconWithCounter;

  @NonNull
  public final ImageView navigationItemArrow;

  @NonNull
  public final LinearLayout navigationItemContent;

  @NonNull
  public final SuisseTextView navigationItemTitle;

  private NavigationItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SuisseTextView narvigationItemBadge,
      @NonNull IconWithCounter navgationIconWithCounter, @NonNull ImageView navigationItemArrow,
      @NonNull LinearLayout navigationItemContent, @NonNull SuisseTextView navigationItemTitle) {
    this.rootView = rootView;
    this.narvigationItemBadge = narvigationItemBadge;
    this.navgationIconWithCounter = navgationIconWithCounter;
    this.navigationItemArrow = navigationItemArrow;
    this.navigationItemContent = navigationItemContent;
    this.navigationItemTitle = navigationItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item's own root rather than the
    // parent, which bind requires.
    View root = inflater.inflate(R.layout.navigation_item_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand means a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Checks run in field order; if both the badge and the title are missing, only the badge is
    // reported.
    missingId: {
      id = R.id.narvigation_item_badge;
      SuisseTextView narvigationItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (narvigationItemBadge == null) {
        break missingId;
      }

      id = R.id.navgation_icon_with_counter;
      IconWithCounter navgationIconWithCounter = ViewBindings.findChildViewById(rootView, id);
      if (navgationIconWithCounter == null) {
        break missingId;
      }

      id = R.id.navigation_item_arrow;
      ImageView navigationItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemArrow == null) {
        break missingId;
      }

      id = R.id.navigation_item_content;
      LinearLayout navigationItemContent = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemContent == null) {
        break missingId;
      }

      id = R.id.navigation_item_title;
      SuisseTextView navigationItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (navigationItemTitle == null) {
        break missingId;
      }

      // Only reached after all five lookups succeeded, so none of these arguments is null.
      return new NavigationItemLayoutBinding((FrameLayout) rootView, narvigationItemBadge,
          navgationIconWithCounter, navigationItemArrow, navigationItemContent, navigationItemTitle);
    }
    // id holds the failed lookup, so a missing arrow yields a message naming
    // navigation_item_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
