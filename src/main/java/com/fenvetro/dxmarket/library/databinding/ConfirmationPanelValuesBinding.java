/*
 * Inflates or wraps the confirmation_panel_values layout and exposes its LinearLayout root plus
 * four text views for the stop-loss and take-profit titles and values. Both inflate overloads lead
 * into bind, which resolves every child by id before the constructor runs, so a binding object
 * exists only when all four views were found. Callers then read the public final fields.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class ConfirmationPanelValuesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView panelStopLossTitle;

  @NonNull
  public final SuisseTextView panelStopLossValue;

  @NonNull
  public final SuisseTextView panelTakeProfitTitle;

  @NonNull
  public final SuisseTextView panelTakeProfitValue;

  private ConfirmationPanelValuesBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView panelStopLossTitle, @NonNull SuisseTextView panelStopLossValue,
      @NonNull SuisseTextView panelTakeProfitTitle,
      @NonNull SuisseTextView panelTakeProfitValue) {
    this.rootView = rootView;
    this.panelStopLossTitle = panelStopLossTitle;
    this.panelStopLossValue = panelStopLossValue;
    this.panelTakeProfitTitle = panelTakeProfitTitle;
    this.panelTakeProfitValue = panelTakeProfitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationPanelValuesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationPanelValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attachment is left to the addView
    // below. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.confirmation_panel_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationPanelValuesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so if several ids are absent the exception names the first one,
    // e.g. panel_stop_loss_title before panel_take_profit_value.
    missingId: {
      id = R.id.panel_stop_loss_title;
      SuisseTextView panelStopLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelStopLossTitle == null) {
        break missingId;
      }

      id = R.id.panel_stop_loss_value;
      SuisseTextView panelStopLossValue = ViewBindings.findChildViewById(rootView, id);
      if (panelStopLossValue == null) {
        break missingId;
      }

      id = R.id.panel_take_profit_title;
      SuisseTextView panelTakeProfitTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTakeProfitTitle == null) {
        break missingId;
      }

      id = R.id.panel_take_profit_value;
      SuisseTextView panelTakeProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (panelTakeProfitValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when all four children were found.
      return new ConfirmationPanelValuesBinding((LinearLayout) rootView, panelStopLossTitle,
          panelStopLossValue, panelTakeProfitTitle, panelTakeProfitValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
