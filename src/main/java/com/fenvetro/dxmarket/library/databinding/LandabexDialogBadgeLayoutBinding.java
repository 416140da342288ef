/*
 * Binds landabex_dialog_badge_layout, a FrameLayout root with one required SuisseTextView child,
 * badge_text_view. inflate builds the tree and defers to bind. bind casts the root before entering
 * the lookup block and then resolves the text view.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * Typed references to the views of landabex_dialog_badge_layout. landabexDialogTitleBadge is the
 * root, so it is the same FrameLayout getRoot returns.
 */
public final class LandabexDialogBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout landabexDialogTitleBadge;

  /**
   * Must be a SuisseTextView or subclass; any other view type at badge_text_view throws
   * ClassCastException on assignment in bind.
   */
  @NonNull
  public final SuisseTextView badgeTextView;

  private LandabexDialogBadgeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout landabexDialogTitleBadge, @NonNull SuisseTextView badgeTextView) {
    this.rootView = rootView;
    this.landabexDialogTitleBadge = landabexDialogTitleBadge;
    this.badgeTextView = badgeTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandabexDialogBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandabexDialogBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.landabex_dialog_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandabexDialogBadgeLayoutBinding bind(@NonNull View rootView) {
    // This cast comes before the labeled block, so a root that is not a FrameLayout throws
    // ClassCastException before badge_text_view is even searched for.
    FrameLayout landabexDialogTitleBadge = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.badge_text_view;
      SuisseTextView badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object.
      return new LandabexDialogBadgeLayoutBinding((FrameLayout) rootView, landabexDialogTitleBadge,
          badgeTextView);
    }
    // Only badge_text_view can be named here, since it is the one id assigned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
