/*
 * Binds ava_generic_fullscreen_dialog, which has the same shape as the generic dialog binding: a
 * LinearLayout root and one FrameLayout child with the id landabex_generic_dialog_content. inflate
 * builds the tree and bind resolves that child. The fullscreen and regular layouts therefore share
 * one content id while keeping separate binding types.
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

public final class AvaGenericFullscreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through the same resource id as the regular dialog's content frame, so code filling
   * either layout can use the same id.
   */
  @NonNull
  public final FrameLayout landabexGenericDialogContent;

  private AvaGenericFullscreenDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout landabexGenericDialogContent) {
    this.rootView = rootView;
    this.landabexGenericDialogContent = landabexGenericDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvaGenericFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvaGenericFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView afterwards rather than by the inflater, which still receives
    // parent so the root gets matching layout params.
    View root = inflater.inflate(R.layout.ava_generic_fullscreen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvaGenericFullscreenDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.landabex_generic_dialog_content;
      FrameLayout landabexGenericDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (landabexGenericDialogContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the lookup succeeds; any other root type
      // throws ClassCastException at this point.
      return new AvaGenericFullscreenDialogBinding((LinearLayout) rootView,
          landabexGenericDialogContent);
    }
    // Reached only when landabex_generic_dialog_content is absent; the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
