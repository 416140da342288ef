/*
 * Gives typed access to the study_settings_spinner_item layout, a FrameLayout root holding one
 * SuisseTextView with the ID text. The inflate overloads create the layout, optionally attach it,
 * and call bind. bind looks up that single child and throws a NullPointerException naming its ID
 * if the child is absent.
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

public final class StudySettingsSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SuisseTextView text;

  private StudySettingsSpinnerItemBinding(@NonNull FrameLayout rootView,
      @NonNull SuisseTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudySettingsSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudySettingsSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred so the parent only contributes layout params, and bind always receives
    // the item root.
    View root = inflater.inflate(R.layout.study_settings_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudySettingsSpinnerItemBinding bind(@NonNull View rootView) {
    // With just one child there is nothing to order, so the check and throw are inline instead of
    // inside a labeled block.
    SuisseTextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Built only once text is non-null; the root must be a FrameLayout or this cast throws
    // ClassCastException.
    return new StudySettingsSpinnerItemBinding((FrameLayout) rootView, text);
  }
}
