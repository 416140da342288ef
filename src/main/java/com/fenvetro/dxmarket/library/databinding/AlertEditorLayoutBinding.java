/*
 * Wraps an inflated alert-editor layout, whose root is a LinearLayout, in an object that holds
 * final typed references to 31 of its descendant views, so screen code reads fields instead of
 * looking views up repeatedly. Both inflate overloads funnel into bind, which can also be called
 * directly on a view inflated elsewhere, and bind is the only path to the private constructor.
 * bind looks up every required id in a fixed order. It either builds the binding with all 31 views
 * or throws, naming the first id it failed to find. No field changes after construction, so an
 * instance stays tied to the view tree it was bound from.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.client.ui.widgets.text.EditTradeTabValue;
import com.fenvetro.dxmarket.library.R;

/**
 * Implements ViewBinding so generic code can accept any binding and reach its root view through
 * getRoot.
 */
public final class AlertEditorLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its LinearLayout type is guaranteed by the cast bind
   * performs on the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton alertEditorBtnSaveAlert;

  @NonNull
  public final ImageView alertEditorBuyArrow;

  @NonNull
  public final FrameLayout alertEditorBuyBtn;

  @NonNull
  public final SuisseTextView alertEditorBuyPrice;

  @NonNull
  public final SuisseTextView alertEditorExpiration;

  @NonNull
  public final FrameLayout alertEditorExpirationLayout;

  @NonNull
  public final SuisseTextView alertEditorInstrumentName;

  @NonNull
  public final SuisseTextView alertEditorNoteCharCounter;

  /**
   * Declared as plain View, so the lookup in bind accepts any widget class at this id, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View alertEditorNoteDivider;

  @NonNull
  public final EditText alertEditorNoteEditText;

  @NonNull
  public final SuisseTextView alertEditorNoteLabel;

  @NonNull
  public final EditTradeTabValue alertEditorPercent;

  @NonNull
  public final ImageView alertEditorPercentMinus;

  @NonNull
  public final ImageView alertEditorPercentPlus;

  @NonNull
  public final EditTradeTabValue alertEditorPrice;

  @NonNull
  public final ImageView alertEditorPriceMinus;

  @NonNull
  public final ImageView alertEditorPricePlus;

  @NonNull
  public final SwitchCompat alertEditorRecurrentSwitch;

  @NonNull
  public final SuisseTextView alertEditorRecurrentSwitchHint;

  @NonNull
  public final ImageView alertEditorSellArrow;

  @NonNull
  public final FrameLayout alertEditorSellBtn;

  @NonNull
  public final SuisseTextView alertEditorSellPrice;

  @NonNull
  public final SwitchCompat alertEditorSetExpirationSwitch;

  @NonNull
  public final SuisseTextView alertPriceError;

  @NonNull
  public final LinearLayout alertPriceErrorLayout;

  @NonNull
  public final ConstraintLayout editAlertScreenEnablePushNotificationTip;

  @NonNull
  public final SuisseTextView editAlertScreenEnablePushNotificationTipText1;

  @NonNull
  public final SuisseTextView editAlertScreenEnablePushNotificationTipText2;

  /**
   * Guidelines are bound like every other view, so bind fails if either guideline id is absent
   * from the tree.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private: instances come only from bind, which passes every argument only after checking that
   * each lookup returned non-null.
   */
  private AlertEditorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton alertEditorBtnSaveAlert, @NonNull ImageView alertEditorBuyArrow,
      @NonNull FrameLayout alertEditorBuyBtn, @NonNull SuisseTextView alertEditorBuyPrice,
      @NonNull SuisseTextView alertEditorExpiration,
      @NonNull FrameLayout alertEditorExpirationLayout,
      @NonNull SuisseTextView alertEditorInstrumentName,
      @NonNull SuisseTextView alertEditorNoteCharCounter, @NonNull View alertEditorNoteDivider,
      @NonNull EditText alertEditorNoteEditText, @NonNull SuisseTextView alertEditorNoteLabel,
      @NonNull EditTradeTabValue alertEditorPercent, @NonNull ImageView alertEditorPercentMinus,
      @NonNull ImageView alertEditorPercentPlus, @NonNull EditTradeTabValue alertEditorPrice,
      @NonNull ImageView alertEditorPriceMinus, @NonNull ImageView alertEditorPricePlus,
      @NonNull SwitchCompat alertEditorRecurrentSwitch,
      @NonNull SuisseTextView alertEditorRecurrentSwitchHint,
      @NonNull ImageView alertEditorSellArrow, @NonNull FrameLayout alertEditorSellBtn,
      @NonNull SuisseTextView alertEditorSellPrice,
      @NonNull SwitchCompat alertEditorSetExpirationSwitch, @NonNull SuisseTextView alertPriceError,
      @NonNull LinearLayout alertPriceErrorLayout,
      @NonNull ConstraintLayout editAlertScreenEnablePushNotificationTip,
      @NonNull SuisseTextView editAlertScreenEnablePushNotificationTipText1,
      @NonNull SuisseTextView editAlertScreenEnablePushNotificationTipText2,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ScrollView scrollView) {
    // A field-by-field copy with no checks of its own; all null checking has already happened in
    // bind.
    this.rootView = rootView;
    this.alertEditorBtnSaveAlert = alertEditorBtnSaveAlert;
    this.alertEditorBuyArrow = alertEditorBuyArrow;
    this.alertEditorBuyBtn = alertEditorBuyBtn;
    this.alertEditorBuyPrice = alertEditorBuyPrice;
    this.alertEditorExpiration = alertEditorExpiration;
    this.alertEditorExpirationLayout = alertEditorExpirationLayout;
    this.alertEditorInstrumentName = alertEditorInstrumentName;
    this.alertEditorNoteCharCounter = alertEditorNoteCharCounter;
    this.alertEditorNoteDivider = alertEditorNoteDivider;
    this.alertEditorNoteEditText = alertEditorNoteEditText;
    this.alertEditorNoteLabel = alertEditorNoteLabel;
    this.alertEditorPercent = alertEditorPercent;
    this.alertEditorPercentMinus = alertEditorPercentMinus;
    this.alertEditorPercentPlus = alertEditorPercentPlus;
    this.alertEditorPrice = alertEditorPrice;
    this.alertEditorPriceMinus = alertEditorPriceMinus;
    this.alertEditorPricePlus = alertEditorPricePlus;
    this.alertEditorRecurrentSwitch = alertEditorRecurrentSwitch;
    this.alertEditorRecurrentSwitchHint = alertEditorRecurrentSwitchHint;
    this.alertEditorSellArrow = alertEditorSellArrow;
    this.alertEditorSellBtn = alertEditorSellBtn;
    this.alertEditorSellPrice = alertEditorSellPrice;
    this.alertEditorSetExpirationSwitch = alertEditorSetExpirationSwitch;
    this.alertPriceError = alertPriceError;
    this.alertPriceErrorLayout = alertPriceErrorLayout;
    this.editAlertScreenEnablePushNotificationTip = editAlertScreenEnablePushNotificationTip;
    this.editAlertScreenEnablePushNotificationTipText1 = editAlertScreenEnablePushNotificationTipText1;
    this.editAlertScreenEnablePushNotificationTipText2 = editAlertScreenEnablePushNotificationTipText2;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.scrollView = scrollView;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the root without
   * casting; it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AlertEditorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared by both inflate overloads; when attachToParent is true, parent must be non-null, or the
   * addView call throws NullPointerException.
   */
  @NonNull
  public static AlertEditorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always passes false
    // for attaching, so attaching happens separately below and only on request.
    View root = inflater.inflate(R.layout.alert_editor_layout, parent, false);
    if (attachToParent) {
      // Added here rather than by the inflater; at this point the root already carries layout
      // params built from parent.
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants carry every listed id with a compatible view
   * class; this works on this layout's root whether it was inflated here or elsewhere.
   */
  @NonNull
  public static AlertEditorLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A labeled block rather than a loop: each failed lookup breaks out to the throw after the
    // block, and the block's only normal exit is the return, so the code after it runs only on
    // failure.
    missingId: {
      // id is assigned before each lookup so that the throw reports exactly the lookup that
      // failed; if this first one finds nothing, the message names alert_editor_btn_save_alert and
      // no later id is tried.
      id = R.id.alert_editor_btn_save_alert;
      // The generic result is cast to the local's declared type, so a view of an incompatible
      // class at this id throws ClassCastException here rather than being reported as missing.
      AppCompatButton alertEditorBtnSaveAlert = ViewBindings.findChildViewById(rootView, id);
      // Null means no view under rootView carries this id; the break skips every remaining lookup.
      if (alertEditorBtnSaveAlert == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several ids are absent the exception
      // names the earliest in this sequence, e.g. alert_editor_buy_arrow before
      // alert_editor_buy_btn.
      id = R.id.alert_editor_buy_arrow;
      ImageView alertEditorBuyArrow = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorBuyArrow == null) {
        break missingId;
      }

      id = R.id.alert_editor_buy_btn;
      FrameLayout alertEditorBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorBuyBtn == null) {
        break missingId;
      }

      id = R.id.alert_editor_buy_price;
      SuisseTextView alertEditorBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorBuyPrice == null) {
        break missingId;
      }

      id = R.id.alert_editor_expiration;
      SuisseTextView alertEditorExpiration = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorExpiration == null) {
        break missingId;
      }

      id = R.id.alert_editor_expiration_layout;
      FrameLayout alertEditorExpirationLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorExpirationLayout == null) {
        break missingId;
      }

      id = R.id.alert_editor_instrument_name;
      SuisseTextView alertEditorInstrumentName = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorInstrumentName == null) {
        break missingId;
      }

      id = R.id.alert_editor_note_char_counter;
      SuisseTextView alertEditorNoteCharCounter = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorNoteCharCounter == null) {
        break missingId;
      }

      id = R.id.alert_editor_note_divider;
      // Declared as View, so any widget type found at this id satisfies the lookup.
      View alertEditorNoteDivider = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorNoteDivider == null) {
        break missingId;
      }

      id = R.id.alert_editor_note_edit_text;
      EditText alertEditorNoteEditText = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorNoteEditText == null) {
        break missingId;
      }

      id = R.id.alert_editor_note_label;
      SuisseTextView alertEditorNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorNoteLabel == null) {
        break missingId;
      }

      id = R.id.alert_editor_percent;
      // Succeeds only if the view at this id is an EditTradeTabValue or a subclass of it; the same
      // typed check applies to alert_editor_price below.
      EditTradeTabValue alertEditorPercent = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorPercent == null) {
        break missingId;
      }

      id = R.id.alert_editor_percent_minus;
      ImageView alertEditorPercentMinus = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorPercentMinus == null) {
        break missingId;
      }

      id = R.id.alert_editor_percent_plus;
      ImageView alertEditorPercentPlus = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorPercentPlus == null) {
        break missingId;
      }

      id = R.id.alert_editor_price;
      EditTradeTabValue alertEditorPrice = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorPrice == null) {
        break missingId;
      }

      id = R.id.alert_editor_price_minus;
      ImageView alertEditorPriceMinus = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorPriceMinus == null) {
        break missingId;
      }

      id = R.id.alert_editor_price_plus;
      ImageView alertEditorPricePlus = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorPricePlus == null) {
        break missingId;
      }

      id = R.id.alert_editor_recurrent_switch;
      SwitchCompat alertEditorRecurrentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorRecurrentSwitch == null) {
        break missingId;
      }

      id = R.id.alert_editor_recurrent_switch_hint;
      SuisseTextView alertEditorRecurrentSwitchHint = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorRecurrentSwitchHint == null) {
        break missingId;
      }

      id = R.id.alert_editor_sell_arrow;
      ImageView alertEditorSellArrow = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorSellArrow == null) {
        break missingId;
      }

      id = R.id.alert_editor_sell_btn;
      FrameLayout alertEditorSellBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorSellBtn == null) {
        break missingId;
      }

      id = R.id.alert_editor_sell_price;
      SuisseTextView alertEditorSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorSellPrice == null) {
        break missingId;
      }

      id = R.id.alert_editor_set_expiration_switch;
      SwitchCompat alertEditorSetExpirationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertEditorSetExpirationSwitch == null) {
        break missingId;
      }

      id = R.id.alert_price_error;
      SuisseTextView alertPriceError = ViewBindings.findChildViewById(rootView, id);
      if (alertPriceError == null) {
        break missingId;
      }

      id = R.id.alert_price_error_layout;
      LinearLayout alertPriceErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (alertPriceErrorLayout == null) {
        break missingId;
      }

      id = R.id.edit_alert_screen_enable_push_notification_tip;
      ConstraintLayout editAlertScreenEnablePushNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (editAlertScreenEnablePushNotificationTip == null) {
        break missingId;
      }

      id = R.id.edit_alert_screen_enable_push_notification_tip_text1;
      SuisseTextView editAlertScreenEnablePushNotificationTipText1 = ViewBindings.findChildViewById(rootView, id);
      if (editAlertScreenEnablePushNotificationTipText1 == null) {
        break missingId;
      }

      id = R.id.edit_alert_screen_enable_push_notification_tip_text2;
      SuisseTextView editAlertScreenEnablePushNotificationTipText2 = ViewBindings.findChildViewById(rootView, id);
      if (editAlertScreenEnablePushNotificationTipText2 == null) {
        break missingId;
      }

      // Reaching here means the 28 widget lookups above all succeeded; either guideline being
      // absent still aborts the whole binding.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // This is the last lookup; passing its null check means all 31 views were found.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even after every child lookup has succeeded.
      return new AlertEditorLayoutBinding((LinearLayout) rootView, alertEditorBtnSaveAlert,
          alertEditorBuyArrow, alertEditorBuyBtn, alertEditorBuyPrice, alertEditorExpiration,
          alertEditorExpirationLayout, alertEditorInstrumentName, alertEditorNoteCharCounter,
          alertEditorNoteDivider, alertEditorNoteEditText, alertEditorNoteLabel, alertEditorPercent,
          alertEditorPercentMinus, alertEditorPercentPlus, alertEditorPrice, alertEditorPriceMinus,
          alertEditorPricePlus, alertEditorRecurrentSwitch, alertEditorRecurrentSwitchHint,
          alertEditorSellArrow, alertEditorSellBtn, alertEditorSellPrice,
          alertEditorSetExpirationSwitch, alertPriceError, alertPriceErrorLayout,
          editAlertScreenEnablePushNotificationTip, editAlertScreenEnablePushNotificationTipText1,
          editAlertScreenEnablePushNotificationTipText2, guideline1, guideline2, scrollView);
    }
    // Reached only through a break, with id still holding the id of the failed lookup;
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by throwing rather than returning null, so callers never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
