/*
 * Binds info_popup: a LinearLayout root with an arrow image, a LinearLayout text container and
 * title and message texts, all four required. inflate delegates to bind, which looks the children
 * up as arrow, message, title, text container. It throws on the first missing one, with its
 * resource name in the message.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class InfoPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final SuisseTextView infoMessage;

  @NonNull
  public final SuisseTextView infoTitle;

  @NonNull
  public final LinearLayout textLayout;

  private InfoPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull SuisseTextView infoMessage, @NonNull SuisseTextView infoTitle,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.infoMessage = infoMessage;
    this.infoTitle = infoTitle;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is returned detached with unresolved root layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.info_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The arrow is checked first, so a layout missing both the arrow and the title reports
      // arrow.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.info_message;
      // The message is looked up before the title, so if both are absent the exception names
      // info_message.
      SuisseTextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.info_title;
      SuisseTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.text_layout;
      // Reaching this lookup means the first three were found; a null here names text_layout.
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException.
      return new InfoPopupBinding((LinearLayout) rootView, arrow, infoMessage, infoTitle,
          textLayout);
    }
    // id still holds the ID of the failed lookup because every break leaves the block right after
    // that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
