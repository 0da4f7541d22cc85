/*
 * A view binding for one traveler section of a trip event. Its LinearLayout root holds a header, a
 * divider, a boarding pass text and four TripCopyableRow rows for name, ticket, seat and frequent
 * traveler number. inflate builds the tree, and bind resolves all seven children by id, returning
 * the binding only when every one of them is present. A failed lookup stops the search at that
 * child and throws with its resource name.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.trips.views.TripCopyableRow;

public final class TripsEventTravelerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final View divider;

  /**
   * Four fields share the TripCopyableRow type, so only the constructor's argument order keeps
   * each row in its own field; swapping two would still compile.
   */
  public final TripCopyableRow tripsEventFrequentTravelerNumber;

  public final TripCopyableRow tripsEventSeatNumber;

  public final TripCopyableRow tripsEventTicketNumber;

  public final TextView tripsEventTravelerBoardingPass;

  public final TextView tripsEventTravelerHeader;

  public final TripCopyableRow tripsEventTravelerName;

  private TripsEventTravelerBinding(LinearLayout rootView, View divider,
      TripCopyableRow tripsEventFrequentTravelerNumber,
      TripCopyableRow tripsEventSeatNumber, TripCopyableRow tripsEventTicketNumber,
      TextView tripsEventTravelerBoardingPass, TextView tripsEventTravelerHeader,
      TripCopyableRow tripsEventTravelerName) {
    this.rootView = rootView;
    this.divider = divider;
    this.tripsEventFrequentTravelerNumber = tripsEventFrequentTravelerNumber;
    this.tripsEventSeatNumber = tripsEventSeatNumber;
    this.tripsEventTicketNumber = tripsEventTicketNumber;
    this.tripsEventTravelerBoardingPass = tripsEventTravelerBoardingPass;
    this.tripsEventTravelerHeader = tripsEventTravelerHeader;
    this.tripsEventTravelerName = tripsEventTravelerName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the result is detached and its root gets no layout parameters from its layout_
   * attributes.
   */
  public static TripsEventTravelerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TripsEventTravelerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.trips_event_traveler, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TripsEventTravelerBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in this order: divider, frequent traveler number, seat, ticket, boarding pass,
    // header, name. For example, a layout that lacks trips_event_seat_number passes the first two
    // checks, leaves id at R.id.trips_event_seat_number, and throws without checking the four
    // children after it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.trips_event_frequent_traveler_number;
      // Assigning the found view to a TripCopyableRow casts it, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      TripCopyableRow tripsEventFrequentTravelerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventFrequentTravelerNumber == null) {
        break missingId;
      }

      id = R.id.trips_event_seat_number;
      TripCopyableRow tripsEventSeatNumber = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventSeatNumber == null) {
        break missingId;
      }

      id = R.id.trips_event_ticket_number;
      TripCopyableRow tripsEventTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventTicketNumber == null) {
        break missingId;
      }

      id = R.id.trips_event_traveler_boarding_pass;
      TextView tripsEventTravelerBoardingPass = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventTravelerBoardingPass == null) {
        break missingId;
      }

      id = R.id.trips_event_traveler_header;
      TextView tripsEventTravelerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventTravelerHeader == null) {
        break missingId;
      }

      id = R.id.trips_event_traveler_name;
      TripCopyableRow tripsEventTravelerName = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventTravelerName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast after all seven lookups
      // have succeeded.
      return new TripsEventTravelerBinding((LinearLayout) rootView, divider,
          tripsEventFrequentTravelerNumber, tripsEventSeatNumber, tripsEventTicketNumber,
          tripsEventTravelerBoardingPass, tripsEventTravelerHeader, tripsEventTravelerName);
    }
    // getResourceName converts the failing int id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
