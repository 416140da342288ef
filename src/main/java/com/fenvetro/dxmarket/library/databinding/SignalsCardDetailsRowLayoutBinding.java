/*
 * Holds typed references to the views of the signals card details row layout, so callers can read
 * and fill them without repeated lookups. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up each required child by id, stops at the first one that is absent
 * and throws with that id's name. Otherwise it builds the instance through the private
 * constructor. Every reference is final and set once, so an instance stays tied to the single view
 * tree it was bound to, and a different tree needs a fresh bind call.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class SignalsCardDetailsRowLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails with a ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier fields are constraint helpers declared in the layout. They are bound like visible
   * views, so removing one from the XML makes bind throw even though nothing on screen depends on
   * the field.
   */
  @NonNull
  public final Barrier pricesRowEnd;

  /**
   * Typed as a LinearLayout rather than a button, so a click listener here attaches to the whole
   * container and its children.
   */
  @NonNull
  public final LinearLayout signalItemViewBtn;

  @NonNull
  public final SuisseTextView signalListItemDate;

  @NonNull
  public final SuisseTextView signalListItemDateTitle;

  @NonNull
  public final Barrier signalListItemDetailsRowBarrier;

  /**
   * Both dividers are plain View references, so only generic calls such as visibility or layout
   * changes are available without a cast.
   */
  @NonNull
  public final View signalListItemDivider1;

  @NonNull
  public final View signalListItemDivider2;

  @NonNull
  public final SuisseTextView signalListItemEntryPrice;

  @NonNull
  public final SuisseTextView signalListItemEntryPriceLabel;

  @NonNull
  public final SuisseTextView signalListItemSlLabel;

  @NonNull
  public final SuisseTextView signalListItemSlPrice;

  @NonNull
  public final SuisseTextView signalListItemTp;

  @NonNull
  public final SuisseTextView signalListItemTpLabel;

  @NonNull
  public final SuisseTextView signalListItemType;

  @NonNull
  public final SuisseTextView signalListItemTypeTitle;

  @NonNull
  public final SuisseTextView signalListItemValidity;

  @NonNull
  public final SuisseTextView signalListItemValidityTitle;

  @NonNull
  public final Barrier timeSectionStartBarrier;

  @NonNull
  public final Barrier validitySectionStartBarrier;

  /**
   * Private, so bind is the only way to get an instance, and every field has therefore passed a
   * non-null lookup first.
   */
  private SignalsCardDetailsRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier pricesRowEnd, @NonNull LinearLayout signalItemViewBtn,
      @NonNull SuisseTextView signalListItemDate, @NonNull SuisseTextView signalListItemDateTitle,
      @NonNull Barrier signalListItemDetailsRowBarrier, @NonNull View signalListItemDivider1,
      @NonNull View signalListItemDivider2, @NonNull SuisseTextView signalListItemEntryPrice,
      @NonNull SuisseTextView signalListItemEntryPriceLabel,
      @NonNull SuisseTextView signalListItemSlLabel,
      @NonNull SuisseTextView signalListItemSlPrice, @NonNull SuisseTextView signalListItemTp,
      @NonNull SuisseTextView signalListItemTpLabel, @NonNull SuisseTextView signalListItemType,
      @NonNull SuisseTextView signalListItemTypeTitle,
      @NonNull SuisseTextView signalListItemValidity,
      @NonNull SuisseTextView signalListItemValidityTitle,
      @NonNull Barrier timeSectionStartBarrier, @NonNull Barrier validitySectionStartBarrier) {
    this.rootView = rootView;
    this.pricesRowEnd = pricesRowEnd;
    this.signalItemViewBtn = signalItemViewBtn;
    this.signalListItemDate = signalListItemDate;
    this.signalListItemDateTitle = signalListItemDateTitle;
    this.signalListItemDetailsRowBarrier = signalListItemDetailsRowBarrier;
    this.signalListItemDivider1 = signalListItemDivider1;
    this.signalListItemDivider2 = signalListItemDivider2;
    this.signalListItemEntryPrice = signalListItemEntryPrice;
    this.signalListItemEntryPriceLabel = signalListItemEntryPriceLabel;
    this.signalListItemSlLabel = signalListItemSlLabel;
    this.signalListItemSlPrice = signalListItemSlPrice;
    this.signalListItemTp = signalListItemTp;
    this.signalListItemTpLabel = signalListItemTpLabel;
    this.signalListItemType = signalListItemType;
    this.signalListItemTypeTitle = signalListItemTypeTitle;
    this.signalListItemValidity = signalListItemValidity;
    this.signalListItemValidityTitle = signalListItemValidityTitle;
    this.timeSectionStartBarrier = timeSectionStartBarrier;
    this.validitySectionStartBarrier = validitySectionStartBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignalsCardDetailsRowLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each break leaves this block and skips the return, landing on the error path with id still
    // holding the lookup that failed.
    missingId: {
      // The order of lookups decides which id is reported. If both signal_list_item_date and
      // signal_list_item_tp are absent, the date lookup fails first and only its name appears in
      // the message.
      id = R.id.prices_row_end;
      Barrier pricesRowEnd = ViewBindings.findChildViewById(rootView, id);
      if (pricesRowEnd == null) {
        break missingId;
      }

      id = R.id.signal_item_view_btn;
      LinearLayout signalItemViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (signalItemViewBtn == null) {
        break missingId;
      }

      id = R.id.signal_list_item_date;
      SuisseTextView signalListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemDate == null) {
        break missingId;
      }

      id = R.id.signal_list_item_date_title;
      SuisseTextView signalListItemDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemDateTitle == null) {
        break missingId;
      }

      id = R.id.signal_list_item_details_row_barrier;
      Barrier signalListItemDetailsRowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemDetailsRowBarrier == null) {
        break missingId;
      }

      id = R.id.signal_list_item_divider1;
      View signalListItemDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemDivider1 == null) {
        break missingId;
      }

      id = R.id.signal_list_item_divider2;
      View signalListItemDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemDivider2 == null) {
        break missingId;
      }

      id = R.id.signal_list_item_entry_price;
      SuisseTextView signalListItemEntryPrice = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemEntryPrice == null) {
        break missingId;
      }

      id = R.id.signal_list_item_entry_price_label;
      SuisseTextView signalListItemEntryPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemEntryPriceLabel == null) {
        break missingId;
      }

      id = R.id.signal_list_item_sl_label;
      SuisseTextView signalListItemSlLabel = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemSlLabel == null) {
        break missingId;
      }

      id = R.id.signal_list_item_sl_price;
      SuisseTextView signalListItemSlPrice = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemSlPrice == null) {
        break missingId;
      }

      id = R.id.signal_list_item_tp;
      SuisseTextView signalListItemTp = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemTp == null) {
        break missingId;
      }

      id = R.id.signal_list_item_tp_label;
      SuisseTextView signalListItemTpLabel = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemTpLabel == null) {
        break missingId;
      }

      id = R.id.signal_list_item_type;
      SuisseTextView signalListItemType = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemType == null) {
        break missingId;
      }

      id = R.id.signal_list_item_type_title;
      SuisseTextView signalListItemTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemTypeTitle == null) {
        break missingId;
      }

      id = R.id.signal_list_item_validity;
      SuisseTextView signalListItemValidity = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemValidity == null) {
        break missingId;
      }

      id = R.id.signal_list_item_validity_title;
      SuisseTextView signalListItemValidityTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalListItemValidityTitle == null) {
        break missingId;
      }

      id = R.id.time_section_start_barrier;
      Barrier timeSectionStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (timeSectionStartBarrier == null) {
        break missingId;
      }

      id = R.id.validity_section_start_barrier;
      Barrier validitySectionStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (validitySectionStartBarrier == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The root cast happens here, after
      // the lookups, so a missing child is reported before a wrong root type.
      return new SignalsCardDetailsRowLayoutBinding((ConstraintLayout) rootView, pricesRowEnd,
          signalItemViewBtn, signalListItemDate, signalListItemDateTitle,
          signalListItemDetailsRowBarrier, signalListItemDivider1, signalListItemDivider2,
          signalListItemEntryPrice, signalListItemEntryPriceLabel, signalListItemSlLabel,
          signalListItemSlPrice, signalListItemTp, signalListItemTpLabel, signalListItemType,
          signalListItemTypeTitle, signalListItemValidity, signalListItemValidityTitle,
          timeSectionStartBarrier, validitySectionStartBarrier);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view with an exception rather than a null field.
    // Callers never see a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SignalsCardDetailsRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignalsCardDetailsRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build the root's layout params.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.signals_card_details_row_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing child therefore throws after the root has already been
    // added to parent.
    return bind(root);
  }
}
