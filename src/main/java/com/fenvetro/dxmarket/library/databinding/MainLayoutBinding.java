/*
 * Binds the main layout, a FrameLayout root that is also exposed as mainLayoutContainer. It has a
 * ProgressBar and a nested SidenavMainBinding for the included content. bind takes the container
 * from the root and resolves the include, binding it through SidenavMainBinding.bind. It then
 * looks up the progress bar and throws on the first missing view.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class MainLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainLayoutContainer;

  @NonNull
  public final SidenavMainBinding mainLayoutContent;

  @NonNull
  public final ProgressBar mainLayoutProgressBar;

  private MainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainLayoutContainer, @NonNull SidenavMainBinding mainLayoutContent,
      @NonNull ProgressBar mainLayoutProgressBar) {
    this.rootView = rootView;
    this.mainLayoutContainer = mainLayoutContainer;
    this.mainLayoutContent = mainLayoutContent;
    this.mainLayoutProgressBar = mainLayoutProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the FrameLayout root here, which bind casts into the container field.
    View root = inflater.inflate(R.layout.main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The container is the root itself, cast without any lookup, so this line can never trigger
      // the early exit. A root that is not a FrameLayout throws ClassCastException here, before
      // any child is checked.
      FrameLayout mainLayoutContainer = (FrameLayout) rootView;

      id = R.id.main_layout_content;
      View mainLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutContent == null) {
        break missingId;
      }
      // The nested bind runs before the progress bar check, so the included subtree is fully
      // resolved even if the progress bar then turns out to be missing.
      SidenavMainBinding binding_mainLayoutContent = SidenavMainBinding.bind(mainLayoutContent);

      id = R.id.main_layout_progress_bar;
      ProgressBar mainLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutProgressBar == null) {
        break missingId;
      }

      // rootView and mainLayoutContainer are passed as the same object, so getRoot and the
      // container field always refer to one view.
      return new MainLayoutBinding((FrameLayout) rootView, mainLayoutContainer,
          binding_mainLayoutContent, mainLayoutProgressBar);
    }
    // When main_layout_progress_bar is absent, id still holds that ID here and its resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
