/*
 * Binds the widget_keyboard resource, whose root is a LinearLayout, to twenty-six typed child
 * references. These are the buttons btn0 to btn9 and btn01; comma, plus, minus, big plus and big
 * minus buttons; delete, done and reverse controls; a send-order container with two text views;
 * and a suggested-values area with a container, title and RecyclerView. The two inflate overloads
 * inflate the layout and pass the root to bind, which can also wrap an already inflated view. bind
 * resolves every child in a fixed order and either returns a fully populated binding or throws, so
 * a returned instance has no null field.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * Instances come only from bind through the private constructor, and every field is final and
 * assigned once.
 */
public final class WidgetKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btn0;

  @NonNull
  public final AppCompatButton btn01;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatButton btn3;

  @NonNull
  public final AppCompatButton btn4;

  @NonNull
  public final AppCompatButton btn5;

  @NonNull
  public final AppCompatButton btn6;

  @NonNull
  public final AppCompatButton btn7;

  @NonNull
  public final AppCompatButton btn8;

  @NonNull
  public final AppCompatButton btn9;

  @NonNull
  public final AppCompatButton btnBigMinus;

  @NonNull
  public final AppCompatButton btnBigPlus;

  @NonNull
  public final AppCompatButton btnComma;

  /**
   * This is the only ImageButton here. btnSendOrder is a LinearLayout and its label and sublabel
   * are SuisseTextViews, while the remaining btn fields are AppCompatButtons, so code treating all
   * keys alike needs a common supertype such as View.
   */
  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnMinus;

  @NonNull
  public final AppCompatButton btnPlus;

  @NonNull
  public final AppCompatButton btnReverse;

  /**
   * This is a LinearLayout rather than a button, and its two texts are separate fields. Changing
   * what it shows means updating btnSendOrderLabel and btnSendOrderSublabel, not this view.
   */
  @NonNull
  public final LinearLayout btnSendOrder;

  @NonNull
  public final SuisseTextView btnSendOrderLabel;

  @NonNull
  public final SuisseTextView btnSendOrderSublabel;

  @NonNull
  public final LinearLayout keyboardPlusMinus;

  @NonNull
  public final LinearLayout suggestedValuesContainer;

  @NonNull
  public final RecyclerView suggestedValuesRecyclerView;

  @NonNull
  public final SuisseTextView suggestedValuesTitle;

  /**
   * Most parameters share the type AppCompatButton, so the compiler cannot catch two swapped
   * arguments. The call in bind must list them in exactly this order, and adding a view means
   * adding a field, a parameter, an assignment and a lookup together.
   */
  private WidgetKeyboardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btn0,
      @NonNull AppCompatButton btn01, @NonNull AppCompatButton btn1,
      @NonNull AppCompatButton btn2, @NonNull AppCompatButton btn3, @NonNull AppCompatButton btn4,
      @NonNull AppCompatButton btn5, @NonNull AppCompatButton btn6, @NonNull AppCompatButton btn7,
      @NonNull AppCompatButton btn8, @NonNull AppCompatButton btn9,
      @NonNull AppCompatButton btnBigMinus, @NonNull AppCompatButton btnBigPlus,
      @NonNull AppCompatButton btnComma, @NonNull ImageButton btnDelete,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatButton btnMinus,
      @NonNull AppCompatButton btnPlus, @NonNull AppCompatButton btnReverse,
      @NonNull LinearLayout btnSendOrder, @NonNull SuisseTextView btnSendOrderLabel,
      @NonNull SuisseTextView btnSendOrderSublabel, @NonNull LinearLayout keyboardPlusMinus,
      @NonNull LinearLayout suggestedValuesContainer,
      @NonNull RecyclerView suggestedValuesRecyclerView,
      @NonNull SuisseTextView suggestedValuesTitle) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn01 = btn01;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnBigMinus = btnBigMinus;
    this.btnBigPlus = btnBigPlus;
    this.btnComma = btnComma;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.btnReverse = btnReverse;
    this.btnSendOrder = btnSendOrder;
    this.btnSendOrderLabel = btnSendOrderLabel;
    this.btnSendOrderSublabel = btnSendOrderSublabel;
    this.keyboardPlusMinus = keyboardPlusMinus;
    this.suggestedValuesContainer = suggestedValuesContainer;
    this.suggestedValuesRecyclerView = suggestedValuesRecyclerView;
    this.suggestedValuesTitle = suggestedValuesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater apply the parent's layout
    // params while attaching stays under this method's control. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetKeyboardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn0;
      // Null here means no view under the root has this id. The assignment casts the generic
      // result, so a view with the id but a different type throws ClassCastException rather than
      // taking the break.
      AppCompatButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      // The layout id btn0_1 maps to the field btn01. The other ids map the same way:
      // btn_big_minus becomes btnBigMinus, with underscores dropped and the next letter
      // capitalized.
      id = R.id.btn0_1;
      AppCompatButton btn01 = ViewBindings.findChildViewById(rootView, id);
      if (btn01 == null) {
        break missingId;
      }

      id = R.id.btn1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      AppCompatButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      AppCompatButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      AppCompatButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      AppCompatButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      AppCompatButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      AppCompatButton btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      AppCompatButton btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_big_minus;
      AppCompatButton btnBigMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnBigMinus == null) {
        break missingId;
      }

      id = R.id.btn_big_plus;
      AppCompatButton btnBigPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnBigPlus == null) {
        break missingId;
      }

      id = R.id.btn_comma;
      AppCompatButton btnComma = ViewBindings.findChildViewById(rootView, id);
      if (btnComma == null) {
        break missingId;
      }

      // Lookups run in this order. If both btn_delete and btn_done are missing, the break happens
      // here and the exception names btn_delete only; btn_done is reported on a later bind once
      // btn_delete exists.
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      AppCompatButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      AppCompatButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btn_reverse;
      AppCompatButton btnReverse = ViewBindings.findChildViewById(rootView, id);
      if (btnReverse == null) {
        break missingId;
      }

      id = R.id.btn_send_order;
      LinearLayout btnSendOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOrder == null) {
        break missingId;
      }

      id = R.id.btn_send_order_label;
      SuisseTextView btnSendOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOrderLabel == null) {
        break missingId;
      }

      id = R.id.btn_send_order_sublabel;
      SuisseTextView btnSendOrderSublabel = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOrderSublabel == null) {
        break missingId;
      }

      id = R.id.keyboard_plus_minus;
      LinearLayout keyboardPlusMinus = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPlusMinus == null) {
        break missingId;
      }

      id = R.id.suggested_values_container;
      // The suggested-values container, its RecyclerView and its title are all required, so a
      // layout variant without the suggestions area cannot be bound by this class.
      LinearLayout suggestedValuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (suggestedValuesContainer == null) {
        break missingId;
      }

      id = R.id.suggested_values_recycler_view;
      RecyclerView suggestedValuesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedValuesRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggested_values_title;
      SuisseTextView suggestedValuesTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestedValuesTitle == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-six lookups succeed. A root that is not a
      // LinearLayout therefore throws ClassCastException here rather than the missing-view error.
      return new WidgetKeyboardBinding((LinearLayout) rootView, btn0, btn01, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnBigMinus, btnBigPlus, btnComma, btnDelete, btnDone,
          btnMinus, btnPlus, btnReverse, btnSendOrder, btnSendOrderLabel, btnSendOrderSublabel,
          keyboardPlusMinus, suggestedValuesContainer, suggestedValuesRecyclerView,
          suggestedValuesTitle);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup,
    // and the error is raised as a NullPointerException rather than a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
