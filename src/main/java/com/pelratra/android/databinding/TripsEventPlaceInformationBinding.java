/*
 * View binding for the trips_event_place_information layout. Its root MaterialCardView holds a
 * manage-booking TextView and TripCopyableRow and TripPhoneCopyableRow rows for event type, times,
 * description, notes, phone and URL. inflate builds the hierarchy and passes it to bind, which
 * resolves each required child by id in a fixed order. The binding is constructed only when all
 * children are found; the first missing child ends the lookup and throws a NullPointerException
 * carrying that view's resource name.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.pelratra.android.R;
import com.pelratra.android.trips.views.TripCopyableRow;
import com.pelratra.android.trips.views.TripPhoneCopyableRow;

public final class TripsEventPlaceInformationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same view as rootView, since bind reuses the root for this field.
   */
  @NonNull
  public final MaterialCardView eventPlaceInformationLayout;

  @NonNull
  public final TextView manageBookingButton;

  @NonNull
  public final TripCopyableRow tripsEventDescription;

  @NonNull
  public final TripCopyableRow tripsEventEndTime;

  @NonNull
  public final TripCopyableRow tripsEventNotes;

  @NonNull
  public final TripPhoneCopyableRow tripsEventPhone;

  @NonNull
  public final TripCopyableRow tripsEventStartTime;

  @NonNull
  public final TripCopyableRow tripsEventType;

  @NonNull
  public final TripCopyableRow tripsEventUrl;

  private TripsEventPlaceInformationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView eventPlaceInformationLayout,
      @NonNull TextView manageBookingButton, @NonNull TripCopyableRow tripsEventDescription,
      @NonNull TripCopyableRow tripsEventEndTime, @NonNull TripCopyableRow tripsEventNotes,
      @NonNull TripPhoneCopyableRow tripsEventPhone, @NonNull TripCopyableRow tripsEventStartTime,
      @NonNull TripCopyableRow tripsEventType, @NonNull TripCopyableRow tripsEventUrl) {
    this.rootView = rootView;
    this.eventPlaceInformationLayout = eventPlaceInformationLayout;
    this.manageBookingButton = manageBookingButton;
    this.tripsEventDescription = tripsEventDescription;
    this.tripsEventEndTime = tripsEventEndTime;
    this.tripsEventNotes = tripsEventNotes;
    this.tripsEventPhone = tripsEventPhone;
    this.tripsEventStartTime = tripsEventStartTime;
    this.tripsEventType = tripsEventType;
    this.tripsEventUrl = tripsEventUrl;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsEventPlaceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsEventPlaceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the parent's layout params apply to the root. The
    // explicit addView then attaches only when asked.
    View root = inflater.inflate(R.layout.trips_event_place_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripsEventPlaceInformationBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // The root itself serves as this view, so no lookup is made for it and only the cast can
      // fail.
      MaterialCardView eventPlaceInformationLayout = (MaterialCardView) rootView;

      // From here on, each child is searched for beneath rootView. id keeps the current resource
      // id so that a failed lookup can report it.
      id = R.id.manageBookingButton;
      TextView manageBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (manageBookingButton == null) {
        break missingId;
      }

      id = R.id.trips_event_description;
      TripCopyableRow tripsEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventDescription == null) {
        break missingId;
      }

      id = R.id.trips_event_end_time;
      TripCopyableRow tripsEventEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventEndTime == null) {
        break missingId;
      }

      id = R.id.trips_event_notes;
      TripCopyableRow tripsEventNotes = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventNotes == null) {
        break missingId;
      }

      id = R.id.trips_event_phone;
      // The phone row has its own type, TripPhoneCopyableRow, unlike the other rows.
      TripPhoneCopyableRow tripsEventPhone = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventPhone == null) {
        break missingId;
      }

      id = R.id.trips_event_start_time;
      TripCopyableRow tripsEventStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventStartTime == null) {
        break missingId;
      }

      id = R.id.trips_event_type;
      TripCopyableRow tripsEventType = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventType == null) {
        break missingId;
      }

      id = R.id.trips_event_url;
      TripCopyableRow tripsEventUrl = ViewBindings.findChildViewById(rootView, id);
      if (tripsEventUrl == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields hold the same
      // object.
      return new TripsEventPlaceInformationBinding((MaterialCardView) rootView,
          eventPlaceInformationLayout, manageBookingButton, tripsEventDescription, tripsEventEndTime,
          tripsEventNotes, tripsEventPhone, tripsEventStartTime, tripsEventType, tripsEventUrl);
    }
    // getResourceName yields the package:type/name form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
