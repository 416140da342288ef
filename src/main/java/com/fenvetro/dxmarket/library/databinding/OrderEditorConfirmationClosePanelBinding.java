/*
 * Binds the order_editor_confirmation_close_panel layout, whose root is a ConstraintLayout, to
 * typed fields for its button, titles, partial-close value, layout guides and a nested
 * ConfirmationPanelValuesBinding. Either inflate overload funnels into bind. bind looks up each
 * child by id, builds the nested binding from the included view, and only then calls the private
 * constructor. A missing id aborts bind with a NullPointerException naming it, so a constructed
 * instance has every field set. The root appears twice: privately as rootView behind getRoot, and
 * publicly as panelContainer.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class OrderEditorConfirmationClosePanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Holds a binding over the confirmation_panel_values child rather than the view itself; that
   * child's own subviews are reached through it.
   */
  @NonNull
  public final ConfirmationPanelValuesBinding confirmationPanelValues;

  @NonNull
  public final Guideline infoContainerStart;

  @NonNull
  public final SuisseTextView panelConfirmTitle;

  @NonNull
  public final ConstraintLayout panelContainer;

  @NonNull
  public final SuisseTextView panelErrorTitle;

  @NonNull
  public final Barrier panelInfoEnd;

  @NonNull
  public final SuisseTextView panelPartialCloseTitle;

  @NonNull
  public final SuisseTextView panelPartialCloseValue;

  @NonNull
  public final Barrier panelTitleEnd;

  private OrderEditorConfirmationClosePanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton,
      @NonNull ConfirmationPanelValuesBinding confirmationPanelValues,
      @NonNull Guideline infoContainerStart, @NonNull SuisseTextView panelConfirmTitle,
      @NonNull ConstraintLayout panelContainer, @NonNull SuisseTextView panelErrorTitle,
      @NonNull Barrier panelInfoEnd, @NonNull SuisseTextView panelPartialCloseTitle,
      @NonNull SuisseTextView panelPartialCloseValue, @NonNull Barrier panelTitleEnd) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmationPanelValues = confirmationPanelValues;
    this.infoContainerStart = infoContainerStart;
    this.panelConfirmTitle = panelConfirmTitle;
    this.panelContainer = panelContainer;
    this.panelErrorTitle = panelErrorTitle;
    this.panelInfoEnd = panelInfoEnd;
    this.panelPartialCloseTitle = panelPartialCloseTitle;
    this.panelPartialCloseValue = panelPartialCloseValue;
    this.panelTitleEnd = panelTitleEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorConfirmationClosePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are built from the root's layout_ attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorConfirmationClosePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the panel root. With true, inflate
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.order_editor_confirmation_close_panel, parent, false);
    // attachToParent true with a null parent fails in addView, so callers must supply both
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorConfirmationClosePanelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmation_panel_values;
      // Fetched as a plain View because only its ConfirmationPanelValuesBinding wrapper is stored;
      // a null here breaks out before that wrapper's bind is called.
      View confirmationPanelValues = ViewBindings.findChildViewById(rootView, id);
      if (confirmationPanelValues == null) {
        break missingId;
      }
      ConfirmationPanelValuesBinding binding_confirmationPanelValues = ConfirmationPanelValuesBinding.bind(confirmationPanelValues);

      id = R.id.info_container_start;
      Guideline infoContainerStart = ViewBindings.findChildViewById(rootView, id);
      if (infoContainerStart == null) {
        break missingId;
      }

      id = R.id.panel_confirm_title;
      SuisseTextView panelConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelConfirmTitle == null) {
        break missingId;
      }

      // No lookup and no null check here, since the root itself fills this field, so it can never
      // be the id named in the exception.
      ConstraintLayout panelContainer = (ConstraintLayout) rootView;

      // Checks run in order, so if panel_error_title and panel_title_end are both absent, only
      // panel_error_title is reported.
      id = R.id.panel_error_title;
      SuisseTextView panelErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelErrorTitle == null) {
        break missingId;
      }

      id = R.id.panel_info_end;
      Barrier panelInfoEnd = ViewBindings.findChildViewById(rootView, id);
      if (panelInfoEnd == null) {
        break missingId;
      }

      id = R.id.panel_partial_close_title;
      SuisseTextView panelPartialCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelPartialCloseTitle == null) {
        break missingId;
      }

      id = R.id.panel_partial_close_value;
      SuisseTextView panelPartialCloseValue = ViewBindings.findChildViewById(rootView, id);
      if (panelPartialCloseValue == null) {
        break missingId;
      }

      id = R.id.panel_title_end;
      Barrier panelTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleEnd == null) {
        break missingId;
      }

      // Casts the same root again; a root that is not a ConstraintLayout would already have failed
      // with ClassCastException at the panelContainer step.
      return new OrderEditorConfirmationClosePanelBinding((ConstraintLayout) rootView, confirmButton,
          binding_confirmationPanelValues, infoContainerStart, panelConfirmTitle, panelContainer,
          panelErrorTitle, panelInfoEnd, panelPartialCloseTitle, panelPartialCloseValue,
          panelTitleEnd);
    }
    // Resolves the last id assigned before the break to its package:type/entry name, for example
    // one ending in id/panel_info_end when that Barrier was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
