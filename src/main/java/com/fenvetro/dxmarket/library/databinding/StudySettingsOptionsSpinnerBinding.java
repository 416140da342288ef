/*
 * Gives typed access to a LinearLayout row from the study_settings_options_spinner layout that
 * holds a name text view and an AppCompatSpinner. The inflate overloads build the layout, attach
 * it to the parent if asked, and then pass the root to bind. bind finds both children by ID, the
 * name first. It throws a NullPointerException naming the first ID it does not find, so a returned
 * binding never holds a null view.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class StudySettingsOptionsSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView studyOptionName;

  @NonNull
  public final AppCompatSpinner studyOptionSpinnerValue;

  private StudySettingsOptionsSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView studyOptionName,
      @NonNull AppCompatSpinner studyOptionSpinnerValue) {
    this.rootView = rootView;
    this.studyOptionName = studyOptionName;
    this.studyOptionSpinnerValue = studyOptionSpinnerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudySettingsOptionsSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudySettingsOptionsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps the parent's layout params
    // while making sure bind gets the row root, not the parent.
    View root = inflater.inflate(R.layout.study_settings_options_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudySettingsOptionsSpinnerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // study_option_name is checked before study_option_spinner_value, so when both are absent only
    // the name's ID appears in the exception message.
    missingId: {
      id = R.id.study_option_name;
      SuisseTextView studyOptionName = ViewBindings.findChildViewById(rootView, id);
      if (studyOptionName == null) {
        break missingId;
      }

      id = R.id.study_option_spinner_value;
      AppCompatSpinner studyOptionSpinnerValue = ViewBindings.findChildViewById(rootView, id);
      if (studyOptionSpinnerValue == null) {
        break missingId;
      }

      // Only reached with both children found; a root of any class other than LinearLayout throws
      // ClassCastException at this cast.
      return new StudySettingsOptionsSpinnerBinding((LinearLayout) rootView, studyOptionName,
          studyOptionSpinnerValue);
    }
    // id still holds the ID whose lookup broke out of the block above, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
