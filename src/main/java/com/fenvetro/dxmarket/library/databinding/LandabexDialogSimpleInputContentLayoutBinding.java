/*
 * Wraps a content layout whose FrameLayout root holds one EditText, giving typed access to the
 * input field. inflate inflates the layout and hands the root to bind. bind looks the EditText up
 * by id and either builds the instance or throws.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * Binds landabex_dialog_simple_input_content_layout. Its root must be a FrameLayout for the cast
 * in bind to succeed.
 */
public final class LandabexDialogSimpleInputContentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText avartradeDialogSimpleInputView;

  private LandabexDialogSimpleInputContentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EditText avartradeDialogSimpleInputView) {
    this.rootView = rootView;
    this.avartradeDialogSimpleInputView = avartradeDialogSimpleInputView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandabexDialogSimpleInputContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the caller adds getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandabexDialogSimpleInputContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; attachment is the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.landabex_dialog_simple_input_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandabexDialogSimpleInputContentLayoutBinding bind(@NonNull View rootView) {
    // The result is cast to EditText on assignment. A view with this id of another type throws
    // ClassCastException; a missing one gives null and the exception below.
    int id = R.id.avartrade_dialog_simple_input_view;
    EditText avartradeDialogSimpleInputView = ViewBindings.findChildViewById(rootView, id);
    if (avartradeDialogSimpleInputView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the child check, so the missing-view error takes precedence over a
    // wrong root type.
    return new LandabexDialogSimpleInputContentLayoutBinding((FrameLayout) rootView,
        avartradeDialogSimpleInputView);
  }
}
