/*
 * Wraps the shimmer loading filters item layout; no child views of its LinearLayout root are
 * referenced. bind only checks the root for null and casts it, so any LinearLayout root is
 * accepted.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class ShimmerLoadingFiltersItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;


  @NonNull
  public static ShimmerLoadingFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }


  @NonNull
  public static ShimmerLoadingFiltersItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
    // Inflated unattached, then added to the parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.shimmer_loading_filters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }


  @NonNull
  public static ShimmerLoadingFiltersItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below without error and produce a holder
    // whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    return new ShimmerLoadingFiltersItemBinding((LinearLayout) rootView);
  }

  private ShimmerLoadingFiltersItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
