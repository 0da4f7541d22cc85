/*
 * View binding for the trips_cruise_event_details_edit layout, whose root is a CardView. It
 * exposes twenty required child views as final non-null fields: the arrival and departure
 * containers with their date, time, timezone and port views, and the carrier, ship name,
 * confirmation and notes inputs. inflate inflates the layout unattached, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each child id in a fixed order and either
 * builds the binding from all twenty views or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.R;
import com.pelratra.android.trips.events.editing.views.TripsEventLabelTextView;

public final class TripsCruiseEventEditBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the given view to CardView, so a root of
   * another type with all children present fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The EditText for the confirmation entry; tripsCruiseEventEditConfirmation below is a
   * TextInputLayout with a similar name, a separate view with its own id.
   */
  @NonNull
  public final EditText tripsCruiseEventConfirmationEditText;

  @NonNull
  public final LinearLayout tripsCruiseEventEditArrivalContainer;

  /**
   * The arrival and departure date, time and timezone fields all use TripsEventLabelTextView, and
   * bind requires each of the six.
   */
  @NonNull
  public final TripsEventLabelTextView tripsCruiseEventEditArrivalDate;

  /**
   * This is the TextInputLayout; the EditText-typed field tripsCruiseEventEditArrivalPortEdit is
   * bound separately by its own id.
   */
  @NonNull
  public final TextInputLayout tripsCruiseEventEditArrivalPort;

  @NonNull
  public final EditText tripsCruiseEventEditArrivalPortEdit;

  @NonNull
  public final TripsEventLabelTextView tripsCruiseEventEditArrivalTime;

  @NonNull
  public final TripsEventLabelTextView tripsCruiseEventEditArrivalTimezone;

  @NonNull
  public final TextInputLayout tripsCruiseEventEditCarrier;

  /**
   * Carrier and ship name use TextInputEditText fields, while the ports, confirmation and notes
   * use plain EditText fields.
   */
  @NonNull
  public final TextInputEditText tripsCruiseEventEditCarrierEdit;

  @NonNull
  public final TextInputLayout tripsCruiseEventEditConfirmation;

  @NonNull
  public final LinearLayout tripsCruiseEventEditDepartureContainer;

  @NonNull
  public final TripsEventLabelTextView tripsCruiseEventEditDepartureDate;

  @NonNull
  public final TextInputLayout tripsCruiseEventEditDeparturePort;

  @NonNull
  public final EditText tripsCruiseEventEditDeparturePortEdit;

  @NonNull
  public final TripsEventLabelTextView tripsCruiseEventEditDepartureTime;

  @NonNull
  public final TripsEventLabelTextView tripsCruiseEventEditDepartureTimezone;

  @NonNull
  public final TextInputLayout tripsCruiseEventEditNotes;

  @NonNull
  public final TextInputLayout tripsCruiseEventEditShipName;

  @NonNull
  public final TextInputEditText tripsCruiseEventEditShipNameEdit;

  @NonNull
  public final EditText tripsCruiseEventNotesEditText;

  private TripsCruiseEventEditBinding(@NonNull CardView rootView,
      @NonNull EditText tripsCruiseEventConfirmationEditText,
      @NonNull LinearLayout tripsCruiseEventEditArrivalContainer,
      @NonNull TripsEventLabelTextView tripsCruiseEventEditArrivalDate,
      @NonNull TextInputLayout tripsCruiseEventEditArrivalPort,
      @NonNull EditText tripsCruiseEventEditArrivalPortEdit,
      @NonNull TripsEventLabelTextView tripsCruiseEventEditArrivalTime,
      @NonNull TripsEventLabelTextView tripsCruiseEventEditArrivalTimezone,
      @NonNull TextInputLayout tripsCruiseEventEditCarrier,
      @NonNull TextInputEditText tripsCruiseEventEditCarrierEdit,
      @NonNull TextInputLayout tripsCruiseEventEditConfirmation,
      @NonNull LinearLayout tripsCruiseEventEditDepartureContainer,
      @NonNull TripsEventLabelTextView tripsCruiseEventEditDepartureDate,
      @NonNull TextInputLayout tripsCruiseEventEditDeparturePort,
      @NonNull EditText tripsCruiseEventEditDeparturePortEdit,
      @NonNull TripsEventLabelTextView tripsCruiseEventEditDepartureTime,
      @NonNull TripsEventLabelTextView tripsCruiseEventEditDepartureTimezone,
      @NonNull TextInputLayout tripsCruiseEventEditNotes,
      @NonNull TextInputLayout tripsCruiseEventEditShipName,
      @NonNull TextInputEditText tripsCruiseEventEditShipNameEdit,
      @NonNull EditText tripsCruiseEventNotesEditText) {
    this.rootView = rootView;
    this.tripsCruiseEventConfirmationEditText = tripsCruiseEventConfirmationEditText;
    this.tripsCruiseEventEditArrivalContainer = tripsCruiseEventEditArrivalContainer;
    this.tripsCruiseEventEditArrivalDate = tripsCruiseEventEditArrivalDate;
    this.tripsCruiseEventEditArrivalPort = tripsCruiseEventEditArrivalPort;
    this.tripsCruiseEventEditArrivalPortEdit = tripsCruiseEventEditArrivalPortEdit;
    this.tripsCruiseEventEditArrivalTime = tripsCruiseEventEditArrivalTime;
    this.tripsCruiseEventEditArrivalTimezone = tripsCruiseEventEditArrivalTimezone;
    this.tripsCruiseEventEditCarrier = tripsCruiseEventEditCarrier;
    this.tripsCruiseEventEditCarrierEdit = tripsCruiseEventEditCarrierEdit;
    this.tripsCruiseEventEditConfirmation = tripsCruiseEventEditConfirmation;
    this.tripsCruiseEventEditDepartureContainer = tripsCruiseEventEditDepartureContainer;
    this.tripsCruiseEventEditDepartureDate = tripsCruiseEventEditDepartureDate;
    this.tripsCruiseEventEditDeparturePort = tripsCruiseEventEditDeparturePort;
    this.tripsCruiseEventEditDeparturePortEdit = tripsCruiseEventEditDeparturePortEdit;
    this.tripsCruiseEventEditDepartureTime = tripsCruiseEventEditDepartureTime;
    this.tripsCruiseEventEditDepartureTimezone = tripsCruiseEventEditDepartureTimezone;
    this.tripsCruiseEventEditNotes = tripsCruiseEventEditNotes;
    this.tripsCruiseEventEditShipName = tripsCruiseEventEditShipName;
    this.tripsCruiseEventEditShipNameEdit = tripsCruiseEventEditShipNameEdit;
    this.tripsCruiseEventNotesEditText = tripsCruiseEventNotesEditText;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, the type bind cast the root to.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsCruiseEventEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsCruiseEventEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false but still passes parent so LayoutParams are made for
    // it; attaching here would make inflate return the parent, and bind needs the CardView root.
    View root = inflater.inflate(R.layout.trips_cruise_event_details_edit, parent, false);
    // A null parent with attachToParent true reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads go through bind, so a layout missing a required view fails here.
    return bind(root);
  }

  @NonNull
  public static TripsCruiseEventEditBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each lookup sets id before searching, and a miss breaks out of this labeled block past the
    // return, so the throw below reads the id that failed.
    missingId: {
      id = R.id.trips_cruise_event_confirmation_edit_text;
      // findChildViewById searches below rootView, and its generic result is cast to the local's
      // type here, so a view of another class under this id throws a ClassCastException instead of
      // reaching the missing-view message.
      EditText tripsCruiseEventConfirmationEditText = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventConfirmationEditText == null) {
        break missingId;
      }

      // The check order decides which id is reported: if both this container and the notes edit
      // text are missing, only this id appears in the message, since it is checked second.
      id = R.id.trips_cruise_event_edit_arrival_container;
      LinearLayout tripsCruiseEventEditArrivalContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditArrivalContainer == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_arrival_date;
      TripsEventLabelTextView tripsCruiseEventEditArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditArrivalDate == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_arrival_port;
      TextInputLayout tripsCruiseEventEditArrivalPort = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditArrivalPort == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_arrival_port_edit;
      EditText tripsCruiseEventEditArrivalPortEdit = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditArrivalPortEdit == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_arrival_time;
      TripsEventLabelTextView tripsCruiseEventEditArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditArrivalTime == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_arrival_timezone;
      TripsEventLabelTextView tripsCruiseEventEditArrivalTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditArrivalTimezone == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_carrier;
      TextInputLayout tripsCruiseEventEditCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditCarrier == null) {
        break missingId;
      }

      // Found after the carrier TextInputLayout, but each lookup searches from rootView, so
      // whether one of these views sits inside the other does not change the search.
      id = R.id.trips_cruise_event_edit_carrier_edit;
      TextInputEditText tripsCruiseEventEditCarrierEdit = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditCarrierEdit == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_confirmation;
      TextInputLayout tripsCruiseEventEditConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditConfirmation == null) {
        break missingId;
      }

      // The departure lookups mirror the six arrival ones above in the same order: container,
      // date, port, port edit, time, timezone.
      id = R.id.trips_cruise_event_edit_departure_container;
      LinearLayout tripsCruiseEventEditDepartureContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditDepartureContainer == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_departure_date;
      TripsEventLabelTextView tripsCruiseEventEditDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditDepartureDate == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_departure_port;
      TextInputLayout tripsCruiseEventEditDeparturePort = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditDeparturePort == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_departure_port_edit;
      EditText tripsCruiseEventEditDeparturePortEdit = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditDeparturePortEdit == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_departure_time;
      TripsEventLabelTextView tripsCruiseEventEditDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditDepartureTime == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_departure_timezone;
      TripsEventLabelTextView tripsCruiseEventEditDepartureTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditDepartureTimezone == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_notes;
      TextInputLayout tripsCruiseEventEditNotes = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditNotes == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_ship_name;
      TextInputLayout tripsCruiseEventEditShipName = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditShipName == null) {
        break missingId;
      }

      id = R.id.trips_cruise_event_edit_ship_name_edit;
      TextInputEditText tripsCruiseEventEditShipNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventEditShipNameEdit == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the field names, so the notes edit text,
      // whose name starts tripsCruiseEventNotes, is checked last.
      id = R.id.trips_cruise_event_notes_edit_text;
      EditText tripsCruiseEventNotesEditText = ViewBindings.findChildViewById(rootView, id);
      if (tripsCruiseEventNotesEditText == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the CardView cast is the one check left on
      // the root itself.
      return new TripsCruiseEventEditBinding((CardView) rootView,
          tripsCruiseEventConfirmationEditText, tripsCruiseEventEditArrivalContainer,
          tripsCruiseEventEditArrivalDate, tripsCruiseEventEditArrivalPort,
          tripsCruiseEventEditArrivalPortEdit, tripsCruiseEventEditArrivalTime,
          tripsCruiseEventEditArrivalTimezone, tripsCruiseEventEditCarrier,
          tripsCruiseEventEditCarrierEdit, tripsCruiseEventEditConfirmation,
          tripsCruiseEventEditDepartureContainer, tripsCruiseEventEditDepartureDate,
          tripsCruiseEventEditDeparturePort, tripsCruiseEventEditDeparturePortEdit,
          tripsCruiseEventEditDepartureTime, tripsCruiseEventEditDepartureTimezone,
          tripsCruiseEventEditNotes, tripsCruiseEventEditShipName, tripsCruiseEventEditShipNameEdit,
          tripsCruiseEventNotesEditText);
    }
    // getResourceName gives the full package:type/entry form, so a message ends in a name such as
    // com.pelratra.android:id/trips_cruise_event_notes_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the failed lookup; the error type is
    // NullPointerException, which is what callers of bind and inflate must expect.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
