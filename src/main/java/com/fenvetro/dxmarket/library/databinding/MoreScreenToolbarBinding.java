/*
 * Binds the toolbar layout, exposing a logout text view, an icon and a nested binding for an
 * included badge layout. The inflate overloads produce the root and pass it to bind. bind resolves
 * each child in order, wraps the badge view in AccountTypeBadgeBinding before moving on, and
 * throws a NullPointerException naming the first ID it cannot find, so a returned instance has
 * every field set.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class MoreScreenToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuisseTextView moreScreenLogout;

  /**
   * Holds the binding built from the badge view rather than the view itself, so callers reach the
   * badge's own children through this object.
   */
  @NonNull
  public final AccountTypeBadgeBinding moreToolbarBadge;

  @NonNull
  public final ImageView moreToolbarIcon;

  private MoreScreenToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuisseTextView moreScreenLogout, @NonNull AccountTypeBadgeBinding moreToolbarBadge,
      @NonNull ImageView moreToolbarIcon) {
    this.rootView = rootView;
    this.moreScreenLogout = moreScreenLogout;
    this.moreToolbarBadge = moreToolbarBadge;
    this.moreToolbarIcon = moreToolbarIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreScreenToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreScreenToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root for bind; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.more_screen_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreScreenToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.more_screen_logout;
      SuisseTextView moreScreenLogout = ViewBindings.findChildViewById(rootView, id);
      if (moreScreenLogout == null) {
        break missingId;
      }

      id = R.id.more_toolbar_badge;
      View moreToolbarBadge = ViewBindings.findChildViewById(rootView, id);
      if (moreToolbarBadge == null) {
        break missingId;
      }
      // The badge is bound before the icon is looked up, so any exception thrown by
      // AccountTypeBadgeBinding.bind surfaces ahead of a missing-icon error; its result, not the
      // raw view, goes to the constructor.
      AccountTypeBadgeBinding binding_moreToolbarBadge = AccountTypeBadgeBinding.bind(moreToolbarBadge);

      id = R.id.more_toolbar_icon;
      ImageView moreToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreToolbarIcon == null) {
        break missingId;
      }

      return new MoreScreenToolbarBinding((ConstraintLayout) rootView, moreScreenLogout,
          binding_moreToolbarBadge, moreToolbarIcon);
    }
    // id is the lookup that broke out: with the logout view present but the icon missing, the
    // message names more_toolbar_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
