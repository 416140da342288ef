/*
 * Wraps a title layout with a LinearLayout root and two text views, a main title and a subtitle.
 * The inflate methods inflate the layout and delegate to bind. bind finds the main view, then the
 * subtitle, and constructs the binding only when both exist.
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
 * Binds landabex_dialog_title_content_layout. Both title views are required, so a layout without
 * the subtitle fails in bind.
 */
public final class LandabexDialogTitleContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuisseTextView landabexDialogTitleMain;

  @NonNull
  public final SuisseTextView landabexDialogTitleSubtitle;

  private LandabexDialogTitleContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SuisseTextView landabexDialogTitleMain,
      @NonNull SuisseTextView landabexDialogTitleSubtitle) {
    this.rootView = rootView;
    this.landabexDialogTitleMain = landabexDialogTitleMain;
    this.landabexDialogTitleSubtitle = landabexDialogTitleSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandabexDialogTitleContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandabexDialogTitleContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the explicit addView attaches when asked, and fails
    // with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.landabex_dialog_title_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandabexDialogTitleContentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each miss breaks out with id set to that lookup. With the main title present and the
    // subtitle absent, the error names landabex_dialog_title_subtitle.
    missingId: {
      id = R.id.landabex_dialog_title_main;
      // The result is cast to SuisseTextView on assignment, so a view with this id of another type
      // throws ClassCastException instead of breaking out.
      SuisseTextView landabexDialogTitleMain = ViewBindings.findChildViewById(rootView, id);
      if (landabexDialogTitleMain == null) {
        break missingId;
      }

      id = R.id.landabex_dialog_title_subtitle;
      SuisseTextView landabexDialogTitleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (landabexDialogTitleSubtitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found.
      return new LandabexDialogTitleContentLayoutBinding((LinearLayout) rootView,
          landabexDialogTitleMain, landabexDialogTitleSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
