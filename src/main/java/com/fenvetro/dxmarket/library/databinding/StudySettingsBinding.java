/*
 * Gives typed access to the views of the study_settings layout: a chart, two titles, two dividers,
 * two RecyclerViews, two buttons and a ScrollView, all under a ConstraintLayout root. Both inflate
 * overloads build the layout detached, attach it to the parent only on request, and then hand the
 * new root to bind. bind finds each of the ten children by ID in a fixed order. It builds the
 * binding only when all ten are present. Otherwise it throws a NullPointerException that names the
 * first ID not found, so every public field of a returned binding holds a view.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.quote.details.MockChartView;
import com.fenvetro.dxmarket.library.R;

public final class StudySettingsBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout, and the only value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MockChartView mockChart;

  @NonNull
  public final View studyOptionsDivider;

  @NonNull
  public final SuisseTextView studyOptionsTitle;

  @NonNull
  public final View studyPlotsDivider;

  @NonNull
  public final RecyclerView studyPlotsParameters;

  @NonNull
  public final SuisseTextView studyPlotsTitle;

  @NonNull
  public final RecyclerView studyRv;

  @NonNull
  public final AppCompatButton studySettingsDelete;

  @NonNull
  public final AppCompatButton studySettingsReset;

  @NonNull
  public final ScrollView studySettingsScrollableContent;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private StudySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull MockChartView mockChart,
      @NonNull View studyOptionsDivider, @NonNull SuisseTextView studyOptionsTitle,
      @NonNull View studyPlotsDivider, @NonNull RecyclerView studyPlotsParameters,
      @NonNull SuisseTextView studyPlotsTitle, @NonNull RecyclerView studyRv,
      @NonNull AppCompatButton studySettingsDelete, @NonNull AppCompatButton studySettingsReset,
      @NonNull ScrollView studySettingsScrollableContent) {
    this.rootView = rootView;
    this.mockChart = mockChart;
    this.studyOptionsDivider = studyOptionsDivider;
    this.studyOptionsTitle = studyOptionsTitle;
    this.studyPlotsDivider = studyPlotsDivider;
    this.studyPlotsParameters = studyPlotsParameters;
    this.studyPlotsTitle = studyPlotsTitle;
    this.studyRv = studyRv;
    this.studySettingsDelete = studySettingsDelete;
    this.studySettingsReset = studySettingsReset;
    this.studySettingsScrollableContent = studySettingsScrollableContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot make layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout params without adding the view,
    // so the returned value is the layout root itself rather than the parent; adding it happens
    // explicitly below.
    View root = inflater.inflate(R.layout.study_settings, parent, false);
    // Precondition: attachToParent may be true only when parent is non-null, since parent.addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudySettingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The checks run in declaration order, so only the first gap is reported: if both mock_chart
    // and study_rv are absent, the message names mock_chart and study_rv is never looked up.
    missingId: {
      id = R.id.mock_chart;
      // The generic result takes its type from the variable, so a view with this ID but of another
      // class fails with ClassCastException here rather than returning null.
      MockChartView mockChart = ViewBindings.findChildViewById(rootView, id);
      if (mockChart == null) {
        break missingId;
      }

      id = R.id.study_options_divider;
      View studyOptionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (studyOptionsDivider == null) {
        break missingId;
      }

      id = R.id.study_options_title;
      SuisseTextView studyOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyOptionsTitle == null) {
        break missingId;
      }

      id = R.id.study_plots_divider;
      View studyPlotsDivider = ViewBindings.findChildViewById(rootView, id);
      if (studyPlotsDivider == null) {
        break missingId;
      }

      id = R.id.study_plots_parameters;
      RecyclerView studyPlotsParameters = ViewBindings.findChildViewById(rootView, id);
      if (studyPlotsParameters == null) {
        break missingId;
      }

      id = R.id.study_plots_title;
      SuisseTextView studyPlotsTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyPlotsTitle == null) {
        break missingId;
      }

      id = R.id.study_rv;
      RecyclerView studyRv = ViewBindings.findChildViewById(rootView, id);
      if (studyRv == null) {
        break missingId;
      }

      id = R.id.study_settings_delete;
      AppCompatButton studySettingsDelete = ViewBindings.findChildViewById(rootView, id);
      if (studySettingsDelete == null) {
        break missingId;
      }

      id = R.id.study_settings_reset;
      AppCompatButton studySettingsReset = ViewBindings.findChildViewById(rootView, id);
      if (studySettingsReset == null) {
        break missingId;
      }

      id = R.id.study_settings_scrollable_content;
      ScrollView studySettingsScrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (studySettingsScrollableContent == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new StudySettingsBinding((ConstraintLayout) rootView, mockChart, studyOptionsDivider,
          studyOptionsTitle, studyPlotsDivider, studyPlotsParameters, studyPlotsTitle, studyRv,
          studySettingsDelete, studySettingsReset, studySettingsScrollableContent);
    }
    // Turns the numeric ID left by the break into its package:id/name form, so the message names
    // the XML ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
