/*
 * View binding for a flight event's notes card. inflate creates the layout detached and then calls
 * bind. bind treats the root card itself as the notes container and looks up one required copyable
 * notes row by id. If that row is missing, bind throws a NullPointerException naming its resource.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.views.TripCopyableRow;

/**
 * The class is final and has a private constructor, so instances only come from bind, or from
 * inflate by way of bind.
 */
public final class TripsFlightEventNotesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final MaterialCardView tripsTranportNotesContainer;

  @NonNull
  public final TripCopyableRow tripsTransportNotes;

  private TripsFlightEventNotesBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView tripsTranportNotesContainer,
      @NonNull TripCopyableRow tripsTransportNotes) {
    this.rootView = rootView;
    this.tripsTranportNotesContainer = tripsTranportNotesContainer;
    this.tripsTransportNotes = tripsTransportNotes;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsFlightEventNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsFlightEventNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view is added only afterwards, and only when
    // attachToParent is true; a null parent with true throws a NullPointerException.
    View root = inflater.inflate(AppResources.LayoutIds.trips_flight_event_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsFlightEventNotesBinding bind(@NonNull View rootView) {
    // The root card doubles as the notes container.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a card throws ClassCastException
      // instead of the missing-view error.
      MaterialCardView tripsTranportNotesContainer = (MaterialCardView) rootView;

      id = AppResources.ViewIds.trips_transport_notes;
      // The only required child; if it is absent, execution breaks out to the exception code.
      TripCopyableRow tripsTransportNotes = ViewBindings.findChildViewById(rootView, id);
      if (tripsTransportNotes == null) {
        break missingId;
      }

      return new TripsFlightEventNotesBinding((MaterialCardView) rootView,
          tripsTranportNotesContainer, tripsTransportNotes);
    }
    // Turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
