/*
 * Binds the education_video_list_layout resource, a FrameLayout root holding one RecyclerView.
 * inflate expands the layout and passes the root to bind, which finds the RecyclerView by id and
 * throws with that id's name if it is absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class EducationVideoListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView educationVideosRv;

  private EducationVideoListLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView educationVideosRv) {
    this.rootView = rootView;
    this.educationVideosRv = educationVideosRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root instead of parent, so bind receives
    // the FrameLayout.
    View root = inflater.inflate(R.layout.education_video_list_layout, parent, false);
    // A null parent with attachToParent set to true fails here, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationVideoListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the search so the exception after the block can name it.
      id = R.id.education_videos_rv;
      RecyclerView educationVideosRv = ViewBindings.findChildViewById(rootView, id);
      if (educationVideosRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a FrameLayout.
      return new EducationVideoListLayoutBinding((FrameLayout) rootView, educationVideosRv);
    }
    // Reached only when the RecyclerView is missing; the message carries its package:id/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
