/*
 * Binds a layout whose root view is itself the R9Toolbar, so the root and the toolbar field refer
 * to the same object. No child lookup is needed: inflate creates the view detached, optionally
 * adds it to the parent, and bind only casts it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final R9Toolbar rootView;

  @NonNull
  public final R9Toolbar toolbar;

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_results_phoenix_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public R9Toolbar getRoot() {
    return rootView;
  }

  private ToolbarBinding(@NonNull R9Toolbar rootView, @NonNull R9Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // A null rootView throws with the message "rootView" before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an R9Toolbar throws ClassCastException here.
    R9Toolbar toolbar = (R9Toolbar) rootView;
    return new ToolbarBinding((R9Toolbar) rootView, toolbar);
  }
}
