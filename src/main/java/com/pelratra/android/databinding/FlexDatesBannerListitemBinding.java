/*
 * Wraps the root FrameLayout of elvavo_flights_results_listitem_flex_dates_banner, which has no
 * child views bound by id. inflate inflates the layout, optionally attaches it, and passes the
 * root to bind, which checks it for null and casts it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;

public final class FlexDatesBannerListitemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public static FlexDatesBannerListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlexDatesBannerListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the returned view the layout root that bind casts. The addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_flights_results_listitem_flex_dates_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private FlexDatesBannerListitemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FlexDatesBannerListitemBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with message rootView; a root that is not a
    // FrameLayout fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlexDatesBannerListitemBinding((FrameLayout) rootView);
  }
}
