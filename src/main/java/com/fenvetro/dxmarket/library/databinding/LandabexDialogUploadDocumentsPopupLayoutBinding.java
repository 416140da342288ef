/*
 * Wraps an upload-documents popup layout, a LinearLayout root with one message text view, as a
 * typed binding. inflate inflates the layout and passes the root to bind. bind requires the
 * message view and builds the instance only when it is found.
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
 * Binds landabex_dialog_upload_documents_popup_layout. landabexDialogMessage is non-null in every
 * built instance.
 */
public final class LandabexDialogUploadDocumentsPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView landabexDialogMessage;

  private LandabexDialogUploadDocumentsPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView landabexDialogMessage) {
    this.rootView = rootView;
    this.landabexDialogMessage = landabexDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandabexDialogUploadDocumentsPopupLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandabexDialogUploadDocumentsPopupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; addView attaches on request and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.landabex_dialog_upload_documents_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandabexDialogUploadDocumentsPopupLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.landabex_dialog_message;
    // The result is cast to SuisseTextView on assignment, so a view of another type under this id
    // throws ClassCastException.
    SuisseTextView landabexDialogMessage = ViewBindings.findChildViewById(rootView, id);
    if (landabexDialogMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after the message check, so a missing message view is reported before a
    // wrong root type.
    return new LandabexDialogUploadDocumentsPopupLayoutBinding((LinearLayout) rootView,
        landabexDialogMessage);
  }
}
