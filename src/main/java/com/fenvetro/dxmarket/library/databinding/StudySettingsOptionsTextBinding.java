/*
 * Gives typed access to a LinearLayout row from the study_settings_options_text layout that pairs
 * a name text view with an AppCompatEditText for the value. The inflate overloads create the row,
 * optionally add it to a parent, and delegate to bind. bind looks up the name and then the edit
 * text by ID. It fails with a NullPointerException naming the first absent ID, so a returned
 * binding always has both views.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class StudySettingsOptionsTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView studyOptionName;

  @NonNull
  public final AppCompatEditText studyOptionTextValue;

  private StudySettingsOptionsTextBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView studyOptionName, @NonNull AppCompatEditText studyOptionTextValue) {
    // The constructor only stores references; all validation happens in bind before it is called.
    this.rootView = rootView;
    this.studyOptionName = studyOptionName;
    this.studyOptionTextValue = studyOptionTextValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudySettingsOptionsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudySettingsOptionsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; when attachToParent is true the row
    // is added explicitly next, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.study_settings_options_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudySettingsOptionsTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run name first, then value, so a row missing both reports study_option_name only.
    missingId: {
      id = R.id.study_option_name;
      SuisseTextView studyOptionName = ViewBindings.findChildViewById(rootView, id);
      if (studyOptionName == null) {
        break missingId;
      }

      id = R.id.study_option_text_value;
      AppCompatEditText studyOptionTextValue = ViewBindings.findChildViewById(rootView, id);
      if (studyOptionTextValue == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the cast requires the root to be a LinearLayout and
      // throws ClassCastException otherwise.
      return new StudySettingsOptionsTextBinding((LinearLayout) rootView, studyOptionName,
          studyOptionTextValue);
    }
    // Resolves the ID that caused the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
