/*
 * Binds the order_editor_confirmation_panel layout, a ConstraintLayout root, to typed fields for
 * its confirm and deposit buttons, titles, an icon with its value text, layout guides and a nested
 * ConfirmationPanelValuesBinding. Each inflate overload ends in bind. bind finds every child by
 * id, wraps the included values view in its own binding, and only then runs the private
 * constructor. Any absent id stops bind with a NullPointerException naming it, so no instance
 * exists with a null field. panelContainer is not a child but the root view itself, the same
 * object getRoot returns.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public final class OrderEditorConfirmationPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConfirmationPanelValuesBinding confirmationPanelValues;

  @NonNull
  public final Guideline infoContainerStart;

  @NonNull
  public final ImageView panelAvaprotectIcon;

  @NonNull
  public final SuisseTextView panelAvaprotectValue;

  @NonNull
  public final SuisseTextView panelConfirmTitle;

  @NonNull
  public final ConstraintLayout panelContainer;

  @NonNull
  public final AppCompatButton panelDepositButton;

  @NonNull
  public final SuisseTextView panelErrorTitle;

  @NonNull
  public final Barrier panelInfoEnd;

  @NonNull
  public final Barrier panelTitleEnd;

  private OrderEditorConfirmationPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton,
      @NonNull ConfirmationPanelValuesBinding confirmationPanelValues,
      @NonNull Guideline infoContainerStart, @NonNull ImageView panelAvaprotectIcon,
      @NonNull SuisseTextView panelAvaprotectValue, @NonNull SuisseTextView panelConfirmTitle,
      @NonNull ConstraintLayout panelContainer, @NonNull AppCompatButton panelDepositButton,
      @NonNull SuisseTextView panelErrorTitle, @NonNull Barrier panelInfoEnd,
      @NonNull Barrier panelTitleEnd) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmationPanelValues = confirmationPanelValues;
    this.infoContainerStart = infoContainerStart;
    this.panelAvaprotectIcon = panelAvaprotectIcon;
    this.panelAvaprotectValue = panelAvaprotectValue;
    this.panelConfirmTitle = panelConfirmTitle;
    this.panelContainer = panelContainer;
    this.panelDepositButton = panelDepositButton;
    this.panelErrorTitle = panelErrorTitle;
    this.panelInfoEnd = panelInfoEnd;
    this.panelTitleEnd = panelTitleEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorConfirmationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no LayoutParams from its layout_ attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorConfirmationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the panel root, not the parent, comes back to be bound; a
    // non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.order_editor_confirmation_panel, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent or the addView
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorConfirmationPanelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirmation_panel_values;
      // Kept as a plain View since only the wrapping ConfirmationPanelValuesBinding is stored; the
      // wrapper is built only after the null check passes.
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

      // Lookups run in the order written, so if panel_avaprotect_icon and panel_deposit_button are
      // both absent, only panel_avaprotect_icon is named.
      id = R.id.panel_avaprotect_icon;
      ImageView panelAvaprotectIcon = ViewBindings.findChildViewById(rootView, id);
      if (panelAvaprotectIcon == null) {
        break missingId;
      }

      id = R.id.panel_avaprotect_value;
      SuisseTextView panelAvaprotectValue = ViewBindings.findChildViewById(rootView, id);
      if (panelAvaprotectValue == null) {
        break missingId;
      }

      id = R.id.panel_confirm_title;
      SuisseTextView panelConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelConfirmTitle == null) {
        break missingId;
      }

      // Filled from the root by a cast alone, with no lookup or null check, so it can never be the
      // id named in the exception. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout panelContainer = (ConstraintLayout) rootView;

      id = R.id.panel_deposit_button;
      AppCompatButton panelDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (panelDepositButton == null) {
        break missingId;
      }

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

      id = R.id.panel_title_end;
      Barrier panelTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleEnd == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several share a type, such as the
      // two AppCompatButtons, two Barriers and three SuisseTextViews, so a swap among them would
      // still compile.
      return new OrderEditorConfirmationPanelBinding((ConstraintLayout) rootView, confirmButton,
          binding_confirmationPanelValues, infoContainerStart, panelAvaprotectIcon,
          panelAvaprotectValue, panelConfirmTitle, panelContainer, panelDepositButton,
          panelErrorTitle, panelInfoEnd, panelTitleEnd);
    }
    // Names the id held when the block was left, for example one ending in id/panel_title_end if
    // that Barrier was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
