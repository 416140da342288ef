/*
 * Binds the education_item_layout resource: a LinearLayout root and three descendants found by id,
 * a LinearLayout and two SuisseTextView fields. inflate expands the layout and hands its root to
 * bind, which checks each child in order and constructs the object only when all three exist. The
 * first child not found ends bind with an exception naming its id. Unlike the root,
 * educationVideoInfo is a separate view found by lookup.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class EducationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout educationVideoInfo;

  @NonNull
  public final SuisseTextView filename;

  @NonNull
  public final SuisseTextView playlist;

  private EducationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout educationVideoInfo, @NonNull SuisseTextView filename,
      @NonNull SuisseTextView playlist) {
    this.rootView = rootView;
    this.educationVideoInfo = educationVideoInfo;
    this.filename = filename;
    this.playlist = playlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into params and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the item's own root rather than parent, which bind needs;
    // attachment is done separately below.
    View root = inflater.inflate(R.layout.education_item_layout, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run education_video_info, filename, playlist, each preceded by setting id, so a
    // break leaves id on the first absent one; a layout lacking only playlist reports playlist.
    missingId: {
      id = R.id.education_video_info;
      LinearLayout educationVideoInfo = ViewBindings.findChildViewById(rootView, id);
      if (educationVideoInfo == null) {
        break missingId;
      }

      id = R.id.filename;
      SuisseTextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.playlist;
      SuisseTextView playlist = ViewBindings.findChildViewById(rootView, id);
      if (playlist == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new EducationItemLayoutBinding((LinearLayout) rootView, educationVideoInfo, filename,
          playlist);
    }
    // getResourceName turns the failing id into a package:id/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
