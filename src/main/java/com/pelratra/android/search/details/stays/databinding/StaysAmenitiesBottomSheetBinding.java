/*
 * Holds typed references to the amenities bottom sheet: a LinearLayout root containing three
 * RecyclerViews and an expand-icon view. inflate creates the tree and passes it to bind, which
 * resolves the four required children in a fixed order and stops at the first one that is not
 * found.
 */
package com.pelratra.android.search.details.stays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.search.details.stays.R;
import androidx.viewbinding.ViewBindings;

public final class StaysAmenitiesBottomSheetBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView amenityGroups;

  @NonNull
  public final View bottomSheetExpandIcon;

  @NonNull
  public final RecyclerView iconAmenities;

  @NonNull
  public final RecyclerView topAmenities;

  private StaysAmenitiesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView amenityGroups, @NonNull View bottomSheetExpandIcon,
      @NonNull RecyclerView iconAmenities, @NonNull RecyclerView topAmenities) {
    this.rootView = rootView;
    this.amenityGroups = amenityGroups;
    this.bottomSheetExpandIcon = bottomSheetExpandIcon;
    this.iconAmenities = iconAmenities;
    this.topAmenities = topAmenities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaysAmenitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaysAmenitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the view is added by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.Layout2.stays_details_amenities_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaysAmenitiesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order amenityGroups, bottomSheetExpandIcon, iconAmenities, topAmenities.
    // If two are missing, only the earlier one is reported, because the block exits at the first
    // null.
    missingId: {
      id = R.Id.amenityGroups;
      RecyclerView amenityGroups = ViewBindings.findChildViewById(rootView, id);
      if (amenityGroups == null) {
        break missingId;
      }

      id = R.Id.bottomSheetExpandIcon;
      // This is typed as plain View, so any view class with this id satisfies the lookup.
      View bottomSheetExpandIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetExpandIcon == null) {
        break missingId;
      }

      id = R.Id.iconAmenities;
      // A view with this id but of another type fails with ClassCastException at this assignment,
      // not with the missing-id error.
      RecyclerView iconAmenities = ViewBindings.findChildViewById(rootView, id);
      if (iconAmenities == null) {
        break missingId;
      }

      id = R.Id.topAmenities;
      RecyclerView topAmenities = ViewBindings.findChildViewById(rootView, id);
      if (topAmenities == null) {
        break missingId;
      }

      return new StaysAmenitiesBottomSheetBinding((LinearLayout) rootView, amenityGroups,
          bottomSheetExpandIcon, iconAmenities, topAmenities);
    }
    // This is reached only through a break, so id holds the failed lookup, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
