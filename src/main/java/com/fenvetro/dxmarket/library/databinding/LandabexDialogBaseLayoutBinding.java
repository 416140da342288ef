/*
 * Wraps an inflated dialog frame as one object with typed fields: a LinearLayout root holding
 * badge, title, content and controls slots. Either inflate method inflates the layout and hands
 * its root to bind. bind looks up each required child by id and calls the private constructor only
 * after every lookup succeeds, so a caller gets either a full binding or an exception. The
 * instance holds view references and no other state.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * Binds landabex_dialog_base_layout. Every field is non-null once built, because bind throws
 * instead of returning a partial binding.
 */
public final class LandabexDialogBaseLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as landabexDialogContainer, because bind casts the
   * root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout landabexDialogBadge;

  @NonNull
  public final LinearLayout landabexDialogContainer;

  @NonNull
  public final FrameLayout landabexDialogContent;

  @NonNull
  public final FrameLayout landabexDialogControlls;

  @NonNull
  public final FrameLayout landabexDialogTitle;

  private LandabexDialogBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout landabexDialogBadge, @NonNull LinearLayout landabexDialogContainer,
      @NonNull FrameLayout landabexDialogContent, @NonNull FrameLayout landabexDialogControlls,
      @NonNull FrameLayout landabexDialogTitle) {
    this.rootView = rootView;
    this.landabexDialogBadge = landabexDialogBadge;
    this.landabexDialogContainer = landabexDialogContainer;
    this.landabexDialogContent = landabexDialogContent;
    this.landabexDialogControlls = landabexDialogControlls;
    this.landabexDialogTitle = landabexDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandabexDialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandabexDialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build layout params that suit
    // parent, and the addView below does the attaching. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.landabex_dialog_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandabexDialogBaseLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception below names the first missing view. For example, with the badge present but the
    // content missing, id is R.id.landabex_dialog_content at the break.
    missingId: {
      id = R.id.landabex_dialog_badge;
      FrameLayout landabexDialogBadge = ViewBindings.findChildViewById(rootView, id);
      if (landabexDialogBadge == null) {
        break missingId;
      }

      // The container is the root itself, not a child lookup. This cast runs before the content
      // check, so a root that is not a LinearLayout throws ClassCastException even when later
      // views are missing.
      LinearLayout landabexDialogContainer = (LinearLayout) rootView;

      id = R.id.landabex_dialog_content;
      FrameLayout landabexDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (landabexDialogContent == null) {
        break missingId;
      }

      id = R.id.landabex_dialog_controlls;
      FrameLayout landabexDialogControlls = ViewBindings.findChildViewById(rootView, id);
      if (landabexDialogControlls == null) {
        break missingId;
      }

      id = R.id.landabex_dialog_title;
      FrameLayout landabexDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (landabexDialogTitle == null) {
        break missingId;
      }

      return new LandabexDialogBaseLayoutBinding((LinearLayout) rootView, landabexDialogBadge,
          landabexDialogContainer, landabexDialogContent, landabexDialogControlls, landabexDialogTitle);
    }
    // Turns the numeric id into a name such as "package:id/landabex_dialog_title" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
