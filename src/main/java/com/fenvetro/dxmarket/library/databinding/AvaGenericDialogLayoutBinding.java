/*
 * Binds the ava_generic_dialog_layout tree, a LinearLayout root holding one FrameLayout whose id
 * is landabex_generic_dialog_content. Both inflate overloads build the tree from the layout
 * resource and finish in bind. bind resolves that single child and throws NullPointerException if
 * it is absent.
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

public final class AvaGenericDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the dialog's content; this binding only locates it and adds nothing to it.
   */
  @NonNull
  public final FrameLayout landabexGenericDialogContent;

  private AvaGenericDialogLayoutBinding(@NonNull LinearLayout rootView,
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
  public static AvaGenericDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvaGenericDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView gives the same result as attaching during inflation,
    // but parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ava_generic_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvaGenericDialogLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only name landabex_generic_dialog_content when the exception is
    // thrown.
    int id;
    missingId: {
      id = R.id.landabex_generic_dialog_content;
      FrameLayout landabexGenericDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (landabexGenericDialogContent == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after the content view is found, so a tree missing
      // that child fails with the missing-view message rather than a ClassCastException.
      return new AvaGenericDialogLayoutBinding((LinearLayout) rootView,
          landabexGenericDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
