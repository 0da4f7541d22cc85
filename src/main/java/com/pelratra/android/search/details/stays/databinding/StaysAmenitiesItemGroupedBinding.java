/*
 * Wraps the grouped amenity item layout, whose root is a lone MaterialTextView. inflate creates
 * it, and bind casts it after a null check, with no child lookups.
 */
package com.pelratra.android.search.details.stays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.search.details.stays.R;

public final class StaysAmenitiesItemGroupedBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  private StaysAmenitiesItemGroupedBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StaysAmenitiesItemGroupedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaysAmenitiesItemGroupedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.Layout2.stays_details_amenities_item_grouped, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaysAmenitiesItemGroupedBinding bind(@NonNull View rootView) {
    // Null is rejected here explicitly, and a root that is not a MaterialTextView fails the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StaysAmenitiesItemGroupedBinding((MaterialTextView) rootView);
  }
}
