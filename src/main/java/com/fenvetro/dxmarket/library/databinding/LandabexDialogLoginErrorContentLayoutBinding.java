/*
 * Wraps a dialog's login-error content: a LinearLayout root holding a code text view and a message
 * text view. The inflate overloads inflate the layout and delegate to bind. bind checks the code
 * view first and the message view second, and only then builds the instance.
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

/**
 * Binds landabex_dialog_login_error_content_layout. Both text views are non-null in any instance,
 * because bind throws otherwise.
 */
public final class LandabexDialogLoginErrorContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView avartradeDialogLoginErrorCode;

  @NonNull
  public final SuisseTextView avartradeDialogLoginErrorMessage;

  private LandabexDialogLoginErrorContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView avartradeDialogLoginErrorCode,
      @NonNull SuisseTextView avartradeDialogLoginErrorMessage) {
    this.rootView = rootView;
    this.avartradeDialogLoginErrorCode = avartradeDialogLoginErrorCode;
    this.avartradeDialogLoginErrorMessage = avartradeDialogLoginErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandabexDialogLoginErrorContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandabexDialogLoginErrorContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the addView below performs any attachment, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.landabex_dialog_login_error_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandabexDialogLoginErrorContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id on the lookup that failed. With the code view missing, the message
    // lookup never runs and the error names avartrade_dialog_login_error_code.
    missingId: {
      id = R.id.avartrade_dialog_login_error_code;
      // The result is cast to SuisseTextView on assignment, so a view with this id but of another
      // class throws ClassCastException rather than breaking out.
      SuisseTextView avartradeDialogLoginErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (avartradeDialogLoginErrorCode == null) {
        break missingId;
      }

      id = R.id.avartrade_dialog_login_error_message;
      SuisseTextView avartradeDialogLoginErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (avartradeDialogLoginErrorMessage == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a wrong root type shows up as
      // ClassCastException only in a layout that has both views.
      return new LandabexDialogLoginErrorContentLayoutBinding((LinearLayout) rootView,
          avartradeDialogLoginErrorCode, avartradeDialogLoginErrorMessage);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
