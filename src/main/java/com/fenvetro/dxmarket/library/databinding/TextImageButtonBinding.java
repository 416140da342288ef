/*
 * Binds an image view and a text view that the layout inflates straight into a caller-supplied
 * parent, and that parent then serves as the binding root. inflate attaches the layout content to
 * parent and runs bind on parent. bind looks for the image first and the text second and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

import java.util.Objects;

public final class TextImageButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView textImageButtonImage;

  @NonNull
  public final SuisseTextView textImageButtonText;

  private TextImageButtonBinding(@NonNull View rootView,
      @NonNull ImageView textImageButtonImage, @NonNull SuisseTextView textImageButtonText) {
    this.rootView = rootView;
    this.textImageButtonImage = textImageButtonImage;
    this.textImageButtonText = textImageButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextImageButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_image_button_image;
      ImageView textImageButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (textImageButtonImage == null) {
        break missingId;
      }

      id = R.id.text_image_button_text;
      SuisseTextView textImageButtonText = ViewBindings.findChildViewById(rootView, id);
      if (textImageButtonText == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, since here it is whatever parent the
      // content was inflated into.
      return new TextImageButtonBinding(rootView, textImageButtonImage, textImageButtonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TextImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because parent is both where
    // the content goes and the view handed to bind.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to a non-null parent, so bind then finds both
    // ids by searching under parent.
    inflater.inflate(R.layout.text_image_button, parent);
    return bind(parent);
  }
}
