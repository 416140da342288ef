/*
 * Binds the Japan contact-us layout, whose root is a ScrollView containing a single required
 * LinearLayout. inflate creates the view tree and passes its root to bind. bind checks for that
 * LinearLayout and wraps the root and the child in the holder. These two references are the
 * holder's only state and are final.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class JapanContactUsFramentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout japanContactUsContent;

  private JapanContactUsFramentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout japanContactUsContent) {
    this.rootView = rootView;
    this.japanContactUsContent = japanContactUsContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static JapanContactUsFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JapanContactUsFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the new tree stays detached, and the caller must add getRoot to
    // a container.
    View root = inflater.inflate(R.layout.japan_contact_us_frament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JapanContactUsFramentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This is the only required child, so the early exit can only ever report this ID.
      id = R.id.japan_contact_us_content;
      LinearLayout japanContactUsContent = ViewBindings.findChildViewById(rootView, id);
      if (japanContactUsContent == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new JapanContactUsFramentBinding((ScrollView) rootView, japanContactUsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
