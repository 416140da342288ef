/*
 * Binds the views of a layout with a RelativeLayout root and nine required children. These are a
 * title text, a list view, a select button, an edit field with increment and decrement buttons and
 * its container, and a second edit field with its container. The inflate methods inflate the
 * layout and pass the root to bind, which checks every child in a fixed order. bind either returns
 * a holder whose fields are all non-null or throws a NullPointerException naming the first missing
 * id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.android.NonFocusEditText;
import com.fenvetro.dxmarket.client.ui.misc.SuisseTextView;
import com.fenvetro.dxmarket.library.R;

public final class SelectServerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout apiLevelContainer;

  @NonNull
  public final NonFocusEditText apiLevelEditText;

  @NonNull
  public final AppCompatButton decrementApiLevelButton;

  @NonNull
  public final AppCompatButton incrementApiLevelButton;

  @NonNull
  public final SuisseTextView serverChangeTitle;

  @NonNull
  public final AppCompatButton serverSelect;

  @NonNull
  public final ListView serversListView;

  @NonNull
  public final LinearLayout wlNameContainer;

  @NonNull
  public final NonFocusEditText wlNameField;

  private SelectServerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout apiLevelContainer, @NonNull NonFocusEditText apiLevelEditText,
      @NonNull AppCompatButton decrementApiLevelButton,
      @NonNull AppCompatButton incrementApiLevelButton, @NonNull SuisseTextView serverChangeTitle,
      @NonNull AppCompatButton serverSelect, @NonNull ListView serversListView,
      @NonNull LinearLayout wlNameContainer, @NonNull NonFocusEditText wlNameField) {
    this.rootView = rootView;
    this.apiLevelContainer = apiLevelContainer;
    this.apiLevelEditText = apiLevelEditText;
    this.decrementApiLevelButton = decrementApiLevelButton;
    this.incrementApiLevelButton = incrementApiLevelButton;
    this.serverChangeTitle = serverChangeTitle;
    this.serverSelect = serverSelect;
    this.serversListView = serversListView;
    this.wlNameContainer = wlNameContainer;
    this.wlNameField = wlNameField;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectServerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectServerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's RelativeLayout root instead of the parent;
    // that root is what bind needs for its cast.
    View root = inflater.inflate(R.layout.select_server_dialog, parent, false);
    // A caller passing true must pass a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectServerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: api level container, its edit text, decrement and increment
    // buttons, title, select button, list view, then the name container and field. Only the first
    // miss is reported; for example, if the decrement button and the list view are both absent, id
    // still holds the decrement button's id when the block is left, so the message names it alone.
    missingId: {
      id = R.id.api_level_container;
      LinearLayout apiLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (apiLevelContainer == null) {
        break missingId;
      }

      id = R.id.api_level_edit_text;
      NonFocusEditText apiLevelEditText = ViewBindings.findChildViewById(rootView, id);
      if (apiLevelEditText == null) {
        break missingId;
      }

      id = R.id.decrement_api_level_button;
      AppCompatButton decrementApiLevelButton = ViewBindings.findChildViewById(rootView, id);
      if (decrementApiLevelButton == null) {
        break missingId;
      }

      id = R.id.increment_api_level_button;
      AppCompatButton incrementApiLevelButton = ViewBindings.findChildViewById(rootView, id);
      if (incrementApiLevelButton == null) {
        break missingId;
      }

      id = R.id.server_change_title;
      SuisseTextView serverChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (serverChangeTitle == null) {
        break missingId;
      }

      id = R.id.server_select;
      AppCompatButton serverSelect = ViewBindings.findChildViewById(rootView, id);
      if (serverSelect == null) {
        break missingId;
      }

      id = R.id.servers_list_view;
      ListView serversListView = ViewBindings.findChildViewById(rootView, id);
      if (serversListView == null) {
        break missingId;
      }

      id = R.id.wl_name_container;
      LinearLayout wlNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (wlNameContainer == null) {
        break missingId;
      }

      id = R.id.wl_name_field;
      NonFocusEditText wlNameField = ViewBindings.findChildViewById(rootView, id);
      if (wlNameField == null) {
        break missingId;
      }

      // All nine lookups have succeeded at this point; the cast still requires rootView to be a
      // RelativeLayout.
      return new SelectServerDialogBinding((RelativeLayout) rootView, apiLevelContainer,
          apiLevelEditText, decrementApiLevelButton, incrementApiLevelButton, serverChangeTitle,
          serverSelect, serversListView, wlNameContainer, wlNameField);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
