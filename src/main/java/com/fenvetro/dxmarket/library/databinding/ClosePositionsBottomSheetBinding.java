/*
 * Binds the close_positions_bottom_sheet layout, a LinearLayout root with one required child view,
 * the create_rename_watchlist_handle id. inflate builds the tree and passes it to bind. bind
 * either returns a binding holding that child or throws with the id's name.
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

import com.fenvetro.dxmarket.library.R;

public final class ClosePositionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View createRenameWatchlistHandle;

  private ClosePositionsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull View createRenameWatchlistHandle) {
    this.rootView = rootView;
    this.createRenameWatchlistHandle = createRenameWatchlistHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClosePositionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClosePositionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root only takes layout params from parent. Attaching with a
    // null parent is not supported.
    View root = inflater.inflate(R.layout.close_positions_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClosePositionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure always names create_rename_watchlist_handle.
    missingId: {
      id = R.id.create_rename_watchlist_handle;
      View createRenameWatchlistHandle = ViewBindings.findChildViewById(rootView, id);
      if (createRenameWatchlistHandle == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a LinearLayout.
      return new ClosePositionsBottomSheetBinding((LinearLayout) rootView,
          createRenameWatchlistHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
