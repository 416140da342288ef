/*
 * Binds a custom media controller layout: a LinearLayout root holding play, pause, fast-forward,
 * rewind, previous and two fullscreen buttons, position and duration text, a DefaultTimeBar and a
 * controls container. inflate builds the layout from the library's own resources, optionally
 * attaches it, and hands the root to bind. bind resolves eleven children by id, one after another,
 * and throws naming the first one that is absent. Ids come from two R classes: most come from the
 * imported R, while exo_fullscreen, exo_fullscreen_out and exo_player_controls, like the layout
 * itself, use the library's fully qualified R.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.usercentrics.sdk.ui.R;

public final class ExoCustomControllerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  /**
   * exoFullscreen and exoFullscreenOut are separate required buttons, so the layout must contain
   * both.
   */
  @NonNull
  public final ImageButton exoFullscreen;

  @NonNull
  public final ImageButton exoFullscreenOut;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  /**
   * The only container held here; the buttons and texts are looked up from the root, not from
   * inside this view.
   */
  @NonNull
  public final ConstraintLayout exoPlayerControls;

  @NonNull
  public final SuisseTextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  private ExoCustomControllerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull ImageButton exoFullscreen, @NonNull ImageButton exoFullscreenOut,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull ConstraintLayout exoPlayerControls, @NonNull SuisseTextView exoPosition,
      @NonNull ImageButton exoPrev, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRew) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullscreen = exoFullscreen;
    this.exoFullscreenOut = exoFullscreenOut;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPlayerControls = exoPlayerControls;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoCustomControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false yields a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoCustomControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Written fully qualified because the unqualified R in this file is the imported R class, not
    // the library's own.
    View root = inflater.inflate(
        com.fenvetro.dxmarket.library.R.layout.exo_custom_controller_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoCustomControllerLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its resource id left in `id`.
    int id;
    missingId: {
      // Resolved through the imported R, as is every unqualified R.id below.
      id = R.id.exo_duration;
      SuisseTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      // The first of three ids taken from the library's own R instead of the imported one.
      id = com.fenvetro.dxmarket.library.R.id.exo_fullscreen;
      ImageButton exoFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreen == null) {
        break missingId;
      }

      id = com.fenvetro.dxmarket.library.R.id.exo_fullscreen_out;
      ImageButton exoFullscreenOut = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenOut == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      // The controls container also comes from the library's own R.
      id = com.fenvetro.dxmarket.library.R.id.exo_player_controls;
      ConstraintLayout exoPlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerControls == null) {
        break missingId;
      }

      id = R.id.exo_position;
      SuisseTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException, even though every
      // child was found.
      return new ExoCustomControllerLayoutBinding((LinearLayout) rootView, exoDuration, exoFfwd,
          exoFullscreen, exoFullscreenOut, exoPause, exoPlay, exoPlayerControls, exoPosition,
          exoPrev, exoProgress, exoRew);
    }
    // Only the first missing id in lookup order is reported; with both exo_pause and exo_rew
    // absent, the message names exo_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
