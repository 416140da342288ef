/*
 * Binds the introductory video layout, a ConstraintLayout root with a close ImageView and an
 * included education item. The included item is exposed as its own nested binding, not as a raw
 * view. inflate produces the root and passes it to bind. bind resolves the include first and the
 * close button second, and throws if either cannot be found.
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

public final class IntroductoryVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EducationItemLayoutBinding educationItemLayout;

  @NonNull
  public final ImageView introductoryVideoClose;

  private IntroductoryVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EducationItemLayoutBinding educationItemLayout,
      @NonNull ImageView introductoryVideoClose) {
    this.rootView = rootView;
    this.educationItemLayout = educationItemLayout;
    this.introductoryVideoClose = introductoryVideoClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroductoryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroductoryVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the returned view equal to the
    // layout root, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.introductory_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroductoryVideoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.education_item_layout;
      View educationItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (educationItemLayout == null) {
        break missingId;
      }
      // The found include root goes to EducationItemLayoutBinding.bind, so its children are
      // resolved here, before the close button is looked up. An exception thrown inside that call
      // propagates out of this method.
      EducationItemLayoutBinding binding_educationItemLayout = EducationItemLayoutBinding.bind(educationItemLayout);

      id = R.id.introductory_video_close;
      ImageView introductoryVideoClose = ViewBindings.findChildViewById(rootView, id);
      if (introductoryVideoClose == null) {
        break missingId;
      }

      // This cast accepts only a ConstraintLayout root.
      return new IntroductoryVideoLayoutBinding((ConstraintLayout) rootView,
          binding_educationItemLayout, introductoryVideoClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
