/*
 * Binds the force-update screen: a ConstraintLayout root holding a logo, a title, a message and a
 * call-to-action button. inflate creates the layout, adds it to the parent only when asked, and
 * passes the root to bind. bind finds the four children in a fixed order and throws naming the
 * first missing id. The one-argument inflate returns a detached root.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class ForceUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton forceUpdateCta;

  @NonNull
  public final ImageView forceUpdateLogo;

  @NonNull
  public final SuisseTextView forceUpdateMessage;

  @NonNull
  public final SuisseTextView forceUpdateTitle;

  private ForceUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton forceUpdateCta, @NonNull ImageView forceUpdateLogo,
      @NonNull SuisseTextView forceUpdateMessage, @NonNull SuisseTextView forceUpdateTitle) {
    this.rootView = rootView;
    this.forceUpdateCta = forceUpdateCta;
    this.forceUpdateLogo = forceUpdateLogo;
    this.forceUpdateMessage = forceUpdateMessage;
    this.forceUpdateTitle = forceUpdateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a root with no parent layout params, left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater; when attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.force_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its resource id left in `id`.
    int id;
    missingId: {
      // Lookups go button, logo, message, title, so a layout missing both the button and the title
      // reports only the button.
      id = R.id.force_update_cta;
      AppCompatButton forceUpdateCta = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateCta == null) {
        break missingId;
      }

      id = R.id.force_update_logo;
      ImageView forceUpdateLogo = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateLogo == null) {
        break missingId;
      }

      id = R.id.force_update_message;
      SuisseTextView forceUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateMessage == null) {
        break missingId;
      }

      id = R.id.force_update_title;
      SuisseTextView forceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after the lookups succeed.
      return new ForceUpdateLayoutBinding((ConstraintLayout) rootView, forceUpdateCta,
          forceUpdateLogo, forceUpdateMessage, forceUpdateTitle);
    }
    // id holds whichever lookup failed, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
