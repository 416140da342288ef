/*
 * Binds an education video layout: a FrameLayout root holding an aspect-ratio container, a content
 * frame, a player view, a thumbnail image and a duration label. inflate creates the layout without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind resolves
 * each child by id in field order. If a child is missing, bind stops there and throws a
 * NullPointerException carrying its resource name, so no binding with a null field is ever
 * returned.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ExoEducationLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ExoPlayer's AspectRatioFrameLayout, which sizes its content to a set aspect ratio.
   */
  @NonNull
  public final AspectRatioFrameLayout educationVideoContainer;

  @NonNull
  public final FrameLayout educationVideoContent;

  @NonNull
  public final SuisseTextView educationVideoDuration;

  /**
   * Found like any other child; nothing here attaches a player to it.
   */
  @NonNull
  public final PlayerView educationVideoPlayer;

  @NonNull
  public final ImageView educationVideoThumbView;

  private ExoEducationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AspectRatioFrameLayout educationVideoContainer,
      @NonNull FrameLayout educationVideoContent, @NonNull SuisseTextView educationVideoDuration,
      @NonNull PlayerView educationVideoPlayer, @NonNull ImageView educationVideoThumbView) {
    this.rootView = rootView;
    this.educationVideoContainer = educationVideoContainer;
    this.educationVideoContent = educationVideoContent;
    this.educationVideoDuration = educationVideoDuration;
    this.educationVideoPlayer = educationVideoPlayer;
    this.educationVideoThumbView = educationVideoThumbView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoEducationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds the root without parent layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoEducationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may supply layout params even though attaching is deferred; when attachToParent
    // is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.exo_education_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoEducationLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its resource id left in `id`.
    int id;
    missingId: {
      // The container is looked up first, so a layout without it reports that id even if later
      // children are missing too.
      id = R.id.education_video_container;
      AspectRatioFrameLayout educationVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (educationVideoContainer == null) {
        break missingId;
      }

      id = R.id.education_video_content;
      FrameLayout educationVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (educationVideoContent == null) {
        break missingId;
      }

      id = R.id.education_video_duration;
      SuisseTextView educationVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (educationVideoDuration == null) {
        break missingId;
      }

      id = R.id.education_video_player;
      PlayerView educationVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (educationVideoPlayer == null) {
        break missingId;
      }

      id = R.id.education_video_thumb_view;
      ImageView educationVideoThumbView = ViewBindings.findChildViewById(rootView, id);
      if (educationVideoThumbView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or a subclass of it, otherwise the cast throws
      // ClassCastException.
      return new ExoEducationLayoutBinding((FrameLayout) rootView, educationVideoContainer,
          educationVideoContent, educationVideoDuration, educationVideoPlayer,
          educationVideoThumbView);
    }
    // Reached only through a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
