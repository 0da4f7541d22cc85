/*
 * Binds the trips hotel event details screen, whose root is an R9ToolbarFrameLayout. bind looks up
 * four descendants by resource ID in a fixed order: a scroll view, a progress bar, a details
 * container and a map image view. It builds the holder only when all four are present; otherwise
 * the first missing ID is named in a NullPointerException. Both inflate overloads create the tree
 * detached, add it to the parent on request and end in bind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public final class TripsHotelEventDetailsBinding implements ViewBinding {
  @NonNull
  private final R9ToolbarFrameLayout rootView;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final ProgressBar progressContainer;

  @NonNull
  public final LinearLayout tripsEventDetailsContainer;

  @NonNull
  public final ImageView tripsHotelPlaceMapView;

  private TripsHotelEventDetailsBinding(@NonNull R9ToolbarFrameLayout rootView,
      @NonNull ScrollView contentScrollView, @NonNull ProgressBar progressContainer,
      @NonNull LinearLayout tripsEventDetailsContainer,
      @NonNull ImageView tripsHotelPlaceMapView) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.progressContainer = progressContainer;
    this.tripsEventDetailsContainer = tripsEventDetailsContainer;
    this.tripsHotelPlaceMapView = tripsHotelPlaceMapView;
  }

  @Override
  @NonNull
  public R9ToolbarFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsHotelEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsHotelEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so bind gets the layout's root, not the parent;
    // addView then needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutIds.trips_hotel_event_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsHotelEventDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID that was not found.
    missingId: {
      id = AppResources.ViewIds.contentScrollView;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      // The resource IDs here are snake_case while the fields are camelCase, so progress_container
      // is stored in progressContainer; renaming either side means updating the other.
      id = AppResources.ViewIds.progress_container;
      ProgressBar progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_event_details_container;
      LinearLayout tripsEventDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventDetailsContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_hotel_place_map_view;
      ImageView tripsHotelPlaceMapView = ViewBindings.findChildViewById(rootView, id);
      if (tripsHotelPlaceMapView == null) {
        break missingId;
      }

      // Requires the layout's root to be an R9ToolbarFrameLayout; any other root type throws
      // ClassCastException here.
      return new TripsHotelEventDetailsBinding((R9ToolbarFrameLayout) rootView, contentScrollView,
          progressContainer, tripsEventDetailsContainer, tripsHotelPlaceMapView);
    }
    // The message uses the resource name of the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
