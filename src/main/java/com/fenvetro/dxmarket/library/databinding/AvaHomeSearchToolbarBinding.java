/*
 * Binds ava_home_search_toolbar, where the ConstraintLayout root doubles as the search container
 * and holds one required icon child. bind takes the container straight from the root and looks up
 * only the icon. The icon is therefore the only id that can be reported as missing.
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

import com.fenvetro.dxmarket.library.R;

public final class AvaHomeSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeSearchContainer;

  @NonNull
  public final ImageView homeSearchToolbarIcon;

  private AvaHomeSearchToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeSearchContainer, @NonNull ImageView homeSearchToolbarIcon) {
    this.rootView = rootView;
    this.homeSearchContainer = homeSearchContainer;
    this.homeSearchToolbarIcon = homeSearchToolbarIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvaHomeSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvaHomeSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ava_home_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvaHomeSearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root, which findChildViewById would not find because it searches only
      // descendants. This cast sits inside the labeled block but never breaks out of it, and
      // throws ClassCastException if the root has another type.
      ConstraintLayout homeSearchContainer = (ConstraintLayout) rootView;

      id = R.id.home_search_toolbar_icon;
      ImageView homeSearchToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchToolbarIcon == null) {
        break missingId;
      }

      // rootView and homeSearchContainer are the same object, so getRoot and the field return the
      // same view.
      return new AvaHomeSearchToolbarBinding((ConstraintLayout) rootView, homeSearchContainer,
          homeSearchToolbarIcon);
    }
    // Reached only when home_search_toolbar_icon is absent, so the message always names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
