/*
 * Wraps the amenities group layout, whose root is itself a MaterialTextView. There are no children
 * to look up, so bind only checks and casts the root.
 */
package com.pelratra.android.search.details.stays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.details.stays.R;

public final class StaysAmenitiesGroupBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private StaysAmenitiesGroupBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StaysAmenitiesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaysAmenitiesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflating with attachToRoot false, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.Layout2.stays_details_amenities_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaysAmenitiesGroupBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly despite the annotation. A root of another view type fails the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StaysAmenitiesGroupBinding((MaterialTextView) rootView);
  }
}
