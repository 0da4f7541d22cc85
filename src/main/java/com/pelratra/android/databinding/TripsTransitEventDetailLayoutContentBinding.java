/*
 * View binding for the trips_transit_event_detail_layout_content layout. Its root is a CardView
 * containing a LinearLayout container, carrier-line and stations texts, and TripCopyableRow rows
 * for carrier number, departure and arrival stations and times, and notes. inflate creates the
 * hierarchy and delegates to bind, which finds each of the nine required children by id. The
 * binding is created only when every lookup succeeds; the first child not found stops the search
 * and raises a NullPointerException naming that id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.trips.views.TripCopyableRow;

public final class TripsTransitEventDetailLayoutContentBinding implements ViewBinding {
  /**
   * The root card returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TripCopyableRow arrivalStation;

  @NonNull
  public final TripCopyableRow arrivalTime;

  @NonNull
  public final TextView carrierLine;

  @NonNull
  public final TripCopyableRow carrierNumber;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TripCopyableRow departureStation;

  @NonNull
  public final TripCopyableRow departureTime;

  @NonNull
  public final TripCopyableRow notes;

  @NonNull
  public final TextView stations;

  private TripsTransitEventDetailLayoutContentBinding(@NonNull CardView rootView,
      @NonNull TripCopyableRow arrivalStation, @NonNull TripCopyableRow arrivalTime,
      @NonNull TextView carrierLine, @NonNull TripCopyableRow carrierNumber,
      @NonNull LinearLayout container, @NonNull TripCopyableRow departureStation,
      @NonNull TripCopyableRow departureTime, @NonNull TripCopyableRow notes,
      @NonNull TextView stations) {
    this.rootView = rootView;
    this.arrivalStation = arrivalStation;
    this.arrivalTime = arrivalTime;
    this.carrierLine = carrierLine;
    this.carrierNumber = carrierNumber;
    this.container = container;
    this.departureStation = departureStation;
    this.departureTime = departureTime;
    this.notes = notes;
    this.stations = stations;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsTransitEventDetailLayoutContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsTransitEventDetailLayoutContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled with addView rather than by the inflater, while the parent still
    // supplies layout params to the inflated root.
    View root = inflater.inflate(R.layout.trips_transit_event_detail_layout_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsTransitEventDetailLayoutContentBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    // Lookups run in the alphabetical order of the field names. The first null result jumps past
    // the return, with id naming the missing view.
    missingId: {
      id = R.id.arrivalStation;
      TripCopyableRow arrivalStation = ViewBindings.findChildViewById(rootView, id);
      if (arrivalStation == null) {
        break missingId;
      }

      id = R.id.arrivalTime;
      TripCopyableRow arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = R.id.carrierLine;
      TextView carrierLine = ViewBindings.findChildViewById(rootView, id);
      if (carrierLine == null) {
        break missingId;
      }

      id = R.id.carrierNumber;
      TripCopyableRow carrierNumber = ViewBindings.findChildViewById(rootView, id);
      if (carrierNumber == null) {
        break missingId;
      }

      // container is searched for like the rest, so it must be a descendant of the root card, not
      // the root itself.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.departureStation;
      TripCopyableRow departureStation = ViewBindings.findChildViewById(rootView, id);
      if (departureStation == null) {
        break missingId;
      }

      id = R.id.departureTime;
      TripCopyableRow departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.notes;
      TripCopyableRow notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.stations;
      TextView stations = ViewBindings.findChildViewById(rootView, id);
      if (stations == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException, even after every
      // lookup has succeeded.
      return new TripsTransitEventDetailLayoutContentBinding((CardView) rootView, arrivalStation,
          arrivalTime, carrierLine, carrierNumber, container, departureStation, departureTime,
          notes, stations);
    }
    // getResourceName converts the id to its package:type/name form for the message. An id unknown
    // to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
