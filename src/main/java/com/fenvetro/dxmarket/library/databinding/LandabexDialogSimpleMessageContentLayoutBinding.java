/*
 * Wraps a message content layout whose FrameLayout root holds one text view. The inflate overloads
 * inflate the layout and call bind. bind requires that text view and returns a binding that holds
 * it together with the root.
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
 * Binds landabex_dialog_simple_message_content_layout. Its root must be a FrameLayout, not a
 * LinearLayout.
 */
public final class LandabexDialogSimpleMessageContentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuisseTextView avartradeDialogSimpleMessageView;

  private LandabexDialogSimpleMessageContentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SuisseTextView avartradeDialogSimpleMessageView) {
    this.rootView = rootView;
    this.avartradeDialogSimpleMessageView = avartradeDialogSimpleMessageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandabexDialogSimpleMessageContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller is responsible for adding
    // getRoot to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandabexDialogSimpleMessageContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params while attach stays false, and the addView below attaches
    // only on request; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.landabex_dialog_simple_message_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandabexDialogSimpleMessageContentLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.avartrade_dialog_simple_message_view;
    // The result is cast to SuisseTextView on assignment, so a view of another type under this id
    // throws ClassCastException.
    SuisseTextView avartradeDialogSimpleMessageView = ViewBindings.findChildViewById(rootView, id);
    if (avartradeDialogSimpleMessageView == null) {
      // The message is built from the resource name of the single required id, so no labeled block
      // is needed to track which lookup failed.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LandabexDialogSimpleMessageContentLayoutBinding((FrameLayout) rootView,
        avartradeDialogSimpleMessageView);
  }
}
