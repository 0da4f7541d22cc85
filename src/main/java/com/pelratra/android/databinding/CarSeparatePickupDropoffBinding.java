/*
 * Holds direct references to the views of the separate pickup/dropoff trip layout. You get an
 * instance in one of two ways: inflate it from the layout, or attach it to an existing view tree
 * with bind. bind looks up each required child by id and fails straight away, naming the first id
 * it cannot find, so callers never see a binding with a null view.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.R;
import com.pelratra.android.trips.common.ViewPagerIndicator;
import com.pelratra.android.trips.views.MeasuredViewPager;
import com.pelratra.android.trips.views.TripCopyableRow;

public final class CarSeparatePickupDropoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same LinearLayout object as rootView: bind casts the root itself and stores it in
   * both fields.
   */
  @NonNull
  public final LinearLayout tripsCarCombinedLocationContainer;

  @NonNull
  public final TripCopyableRow tripsCarEventDescription;

  @NonNull
  public final TripCopyableRow tripsCarEventNotes;

  @NonNull
  public final TripCopyableRow tripsCarEventType;

  @NonNull
  public final MaterialCardView tripsCarSeparateDetailsContainer;

  @NonNull
  public final MeasuredViewPager tripsCarSeparatePlacesViewPager;

  @NonNull
  public final ViewPagerIndicator tripsCarSeparatePlacesViewPagerIndicator;

  private CarSeparatePickupDropoffBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tripsCarCombinedLocationContainer,
      @NonNull TripCopyableRow tripsCarEventDescription,
      @NonNull TripCopyableRow tripsCarEventNotes, @NonNull TripCopyableRow tripsCarEventType,
      @NonNull MaterialCardView tripsCarSeparateDetailsContainer,
      @NonNull MeasuredViewPager tripsCarSeparatePlacesViewPager,
      @NonNull ViewPagerIndicator tripsCarSeparatePlacesViewPagerIndicator) {
    this.rootView = rootView;
    this.tripsCarCombinedLocationContainer = tripsCarCombinedLocationContainer;
    this.tripsCarEventDescription = tripsCarEventDescription;
    this.tripsCarEventNotes = tripsCarEventNotes;
    this.tripsCarEventType = tripsCarEventType;
    this.tripsCarSeparateDetailsContainer = tripsCarSeparateDetailsContainer;
    this.tripsCarSeparatePlacesViewPager = tripsCarSeparatePlacesViewPager;
    this.tripsCarSeparatePlacesViewPagerIndicator = tripsCarSeparatePlacesViewPagerIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSeparatePickupDropoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarSeparatePickupDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false; when attaching is asked for, the
    // view is added to the parent by hand afterwards. The parent is still passed so its layout
    // params are used.
    View root = inflater.inflate(R.layout.trips_separate_pickup_dropff_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarSeparatePickupDropoffBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id holding the first view that was not found.
    missingId: {
      // The root must itself be a LinearLayout; any other root type fails this cast with a
      // ClassCastException before any child lookup happens.
      final LinearLayout tripsCarCombinedLocationContainer = (LinearLayout) rootView;

      id = R.id.trips_car_event_description;
      TripCopyableRow tripsCarEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventDescription == null) {
        break missingId;
      }

      id = R.id.trips_car_event_notes;
      TripCopyableRow tripsCarEventNotes = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventNotes == null) {
        break missingId;
      }

      id = R.id.trips_car_event_type;
      TripCopyableRow tripsCarEventType = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventType == null) {
        break missingId;
      }

      id = R.id.trips_car_separate_details_container;
      MaterialCardView tripsCarSeparateDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarSeparateDetailsContainer == null) {
        break missingId;
      }

      id = R.id.trips_car_separate_places_view_pager;
      MeasuredViewPager tripsCarSeparatePlacesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarSeparatePlacesViewPager == null) {
        break missingId;
      }

      id = R.id.trips_car_separate_places_view_pager_indicator;
      ViewPagerIndicator tripsCarSeparatePlacesViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarSeparatePlacesViewPagerIndicator == null) {
        break missingId;
      }

      // Reached only when all six children were found; the order of the lookups decides which id
      // is reported when more than one is missing.
      return new CarSeparatePickupDropoffBinding((LinearLayout) rootView,
          tripsCarCombinedLocationContainer, tripsCarEventDescription, tripsCarEventNotes,
          tripsCarEventType, tripsCarSeparateDetailsContainer, tripsCarSeparatePlacesViewPager,
          tripsCarSeparatePlacesViewPagerIndicator);
    }
    // Converts the numeric id back to its resource name, so the exception message names the view
    // instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
