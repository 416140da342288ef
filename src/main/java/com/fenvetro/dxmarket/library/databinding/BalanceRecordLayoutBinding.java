/*
 * Binds the balance record layout, a LinearLayout root with five SuisseTextView children and one
 * Guideline, into typed final fields. inflate builds the root and hands it to bind, and bind also
 * accepts a root that was inflated elsewhere. bind finds each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. As a result, a binding it
 * returns holds all six views.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

/**
 * Instances can be created only through bind, because the constructor is private.
 */
public final class BalanceRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView balanceRecordAmount;

  @NonNull
  public final SuisseTextView balanceRecordComment;

  @NonNull
  public final SuisseTextView balanceRecordDate;

  /**
   * The Guideline is required like the text views, so a layout without it cannot be bound at all.
   */
  @NonNull
  public final Guideline balanceRecordGuideline;

  @NonNull
  public final SuisseTextView balanceRecordId;

  @NonNull
  public final SuisseTextView balanceRecordTime;

  private BalanceRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView balanceRecordAmount, @NonNull SuisseTextView balanceRecordComment,
      @NonNull SuisseTextView balanceRecordDate, @NonNull Guideline balanceRecordGuideline,
      @NonNull SuisseTextView balanceRecordId, @NonNull SuisseTextView balanceRecordTime) {
    this.rootView = rootView;
    this.balanceRecordAmount = balanceRecordAmount;
    this.balanceRecordComment = balanceRecordComment;
    this.balanceRecordDate = balanceRecordDate;
    this.balanceRecordGuideline = balanceRecordGuideline;
    this.balanceRecordId = balanceRecordId;
    this.balanceRecordTime = balanceRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below, so the view passed to bind
    // is the inflated root and not the parent.
    View root = inflater.inflate(R.layout.balance_record_layout, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceRecordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If the guideline is missing, the lookup stops before the id and time views are checked. In
    // that case the message names balance_record_guideline even when those views are absent too.
    missingId: {
      id = R.id.balance_record_amount;
      // Returns null when the id is not found below the root. A view of a different class under
      // this id throws a ClassCastException when it is assigned to the SuisseTextView local.
      SuisseTextView balanceRecordAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceRecordAmount == null) {
        break missingId;
      }

      id = R.id.balance_record_comment;
      SuisseTextView balanceRecordComment = ViewBindings.findChildViewById(rootView, id);
      if (balanceRecordComment == null) {
        break missingId;
      }

      id = R.id.balance_record_date;
      SuisseTextView balanceRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (balanceRecordDate == null) {
        break missingId;
      }

      id = R.id.balance_record_guideline;
      Guideline balanceRecordGuideline = ViewBindings.findChildViewById(rootView, id);
      if (balanceRecordGuideline == null) {
        break missingId;
      }

      id = R.id.balance_record_id;
      SuisseTextView balanceRecordId = ViewBindings.findChildViewById(rootView, id);
      if (balanceRecordId == null) {
        break missingId;
      }

      id = R.id.balance_record_time;
      SuisseTextView balanceRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (balanceRecordTime == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed. A root of any other
      // class throws a ClassCastException here, not the missing-view exception.
      return new BalanceRecordLayoutBinding((LinearLayout) rootView, balanceRecordAmount,
          balanceRecordComment, balanceRecordDate, balanceRecordGuideline, balanceRecordId,
          balanceRecordTime);
    }
    // The resource name is taken from the id left by the break, which is the first lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
