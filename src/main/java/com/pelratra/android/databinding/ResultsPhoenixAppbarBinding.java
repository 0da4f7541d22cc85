/*
 * Binds the results app bar layout. inflate loads it detached, optionally adds it to the parent,
 * and hands the root to bind. bind requires a toolbar child of type R9Toolbar and keeps it with
 * the AppBarLayout root for callers.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelratra.android.R;
import com.pelratra.android.appbase.ui.component.R9Toolbar;

public final class ResultsPhoenixAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final R9Toolbar toolbar;

  private ResultsPhoenixAppbarBinding(@NonNull AppBarLayout rootView,
      @NonNull R9Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsPhoenixAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsPhoenixAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view the
    // layout root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.elvavo_results_phoenix_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsPhoenixAppbarBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing ID is reported in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      R9Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated or passed-in root to be an AppBarLayout; otherwise a
      // ClassCastException is thrown here.
      return new ResultsPhoenixAppbarBinding((AppBarLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
