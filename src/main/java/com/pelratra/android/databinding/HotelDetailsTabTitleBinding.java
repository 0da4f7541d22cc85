/*
 * Wraps an inflated tab-title layout whose root is itself a FitTextView, so there are no child
 * views to look up.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class HotelDetailsTabTitleBinding implements ViewBinding {
  @NonNull
  private final FitTextView rootView;

  /**
   * Private, so instances are built only by bind.
   */
  private HotelDetailsTabTitleBinding(@NonNull FitTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailsTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailsTabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added manually, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.elvavo_hotel_details_tab_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailsTabTitleBinding bind(@NonNull View rootView) {
    // bind only checks for null and casts. A root that is not a FitTextView throws
    // ClassCastException, and no child ids are checked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HotelDetailsTabTitleBinding((FitTextView) rootView);
  }
}
