/*
 * Holds direct references to the child views of a car-event editing card, so callers can read and
 * write them without repeated id lookups. The inflate overloads build the view tree from a layout
 * and hand its root to bind. bind locates all 26 required children under that root and only then
 * calls the private constructor, so an instance exists only when every view was found. A failed
 * lookup stops binding at once and throws a NullPointerException naming the missing id. The
 * instance keeps no state beyond these final references, and getRoot returns the CardView that
 * bind was given.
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

import com.google.android.material.textfield.TextInputLayout;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.events.editing.views.TripsEventLabelTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every field is final
 * and set once in the constructor.
 */
public final class TripsCarEventDetailsEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts whatever root it receives to
   * CardView, so a root of any other type fails with ClassCastException there.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Text inputs come in pairs: each TextInputLayout field has a matching EditText with an Edit
   * suffix, found by its own id. The layout must declare both, or bind fails.
   */
  @NonNull
  public final TextInputLayout tripsCarEventEditAgencyAgencyName;

  @NonNull
  public final EditText tripsCarEventEditAgencyAgencyNameEdit;

  /**
   * Dates, times and time zones use TripsEventLabelTextView rather than EditText.
   * findChildViewById returns its result typed by inference, so a view of a different class under
   * this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TripsEventLabelTextView tripsCarEventEditAgencyDropoffDate;

  /**
   * Bound as its own field and checked right after the dropoff date label, so the layout must give
   * this container its id too.
   */
  @NonNull
  public final LinearLayout tripsCarEventEditAgencyDropoffDateContainer;

  @NonNull
  public final TextInputLayout tripsCarEventEditAgencyDropoffPhone;

  @NonNull
  public final EditText tripsCarEventEditAgencyDropoffPhoneEdit;

  @NonNull
  public final TextInputLayout tripsCarEventEditAgencyDropoffPlace;

  @NonNull
  public final EditText tripsCarEventEditAgencyDropoffPlaceEdit;

  @NonNull
  public final TripsEventLabelTextView tripsCarEventEditAgencyDropoffTime;

  @NonNull
  public final TripsEventLabelTextView tripsCarEventEditAgencyDropoffTimezone;

  @NonNull
  public final TripsEventLabelTextView tripsCarEventEditAgencyPickupDate;

  @NonNull
  public final LinearLayout tripsCarEventEditAgencyPickupDateContainer;

  @NonNull
  public final TextInputLayout tripsCarEventEditAgencyPickupPhone;

  @NonNull
  public final EditText tripsCarEventEditAgencyPickupPhoneEdit;

  @NonNull
  public final TextInputLayout tripsCarEventEditAgencyPickupPlace;

  @NonNull
  public final EditText tripsCarEventEditAgencyPickupPlaceEdit;

  @NonNull
  public final TripsEventLabelTextView tripsCarEventEditAgencyPickupTime;

  @NonNull
  public final TripsEventLabelTextView tripsCarEventEditAgencyPickupTimezone;

  @NonNull
  public final TextInputLayout tripsCarEventEditCarDetails;

  @NonNull
  public final EditText tripsCarEventEditCarDetailsEdit;

  @NonNull
  public final TextInputLayout tripsCarEventEditCarNotes;

  @NonNull
  public final EditText tripsCarEventEditCarNotesEdit;

  @NonNull
  public final TextInputLayout tripsCarEventEditCarType;

  @NonNull
  public final EditText tripsCarEventEditCarTypeEdit;

  @NonNull
  public final TextInputLayout tripsCarEventEditConfirmationNumber;

  @NonNull
  public final EditText tripsCarEventEditConfirmationNumberEdit;

  private TripsCarEventDetailsEditBinding(@NonNull CardView rootView,
      @NonNull TextInputLayout tripsCarEventEditAgencyAgencyName,
      @NonNull EditText tripsCarEventEditAgencyAgencyNameEdit,
      @NonNull TripsEventLabelTextView tripsCarEventEditAgencyDropoffDate,
      @NonNull LinearLayout tripsCarEventEditAgencyDropoffDateContainer,
      @NonNull TextInputLayout tripsCarEventEditAgencyDropoffPhone,
      @NonNull EditText tripsCarEventEditAgencyDropoffPhoneEdit,
      @NonNull TextInputLayout tripsCarEventEditAgencyDropoffPlace,
      @NonNull EditText tripsCarEventEditAgencyDropoffPlaceEdit,
      @NonNull TripsEventLabelTextView tripsCarEventEditAgencyDropoffTime,
      @NonNull TripsEventLabelTextView tripsCarEventEditAgencyDropoffTimezone,
      @NonNull TripsEventLabelTextView tripsCarEventEditAgencyPickupDate,
      @NonNull LinearLayout tripsCarEventEditAgencyPickupDateContainer,
      @NonNull TextInputLayout tripsCarEventEditAgencyPickupPhone,
      @NonNull EditText tripsCarEventEditAgencyPickupPhoneEdit,
      @NonNull TextInputLayout tripsCarEventEditAgencyPickupPlace,
      @NonNull EditText tripsCarEventEditAgencyPickupPlaceEdit,
      @NonNull TripsEventLabelTextView tripsCarEventEditAgencyPickupTime,
      @NonNull TripsEventLabelTextView tripsCarEventEditAgencyPickupTimezone,
      @NonNull TextInputLayout tripsCarEventEditCarDetails,
      @NonNull EditText tripsCarEventEditCarDetailsEdit,
      @NonNull TextInputLayout tripsCarEventEditCarNotes,
      @NonNull EditText tripsCarEventEditCarNotesEdit,
      @NonNull TextInputLayout tripsCarEventEditCarType,
      @NonNull EditText tripsCarEventEditCarTypeEdit,
      @NonNull TextInputLayout tripsCarEventEditConfirmationNumber,
      @NonNull EditText tripsCarEventEditConfirmationNumberEdit) {
    this.rootView = rootView;
    this.tripsCarEventEditAgencyAgencyName = tripsCarEventEditAgencyAgencyName;
    this.tripsCarEventEditAgencyAgencyNameEdit = tripsCarEventEditAgencyAgencyNameEdit;
    this.tripsCarEventEditAgencyDropoffDate = tripsCarEventEditAgencyDropoffDate;
    this.tripsCarEventEditAgencyDropoffDateContainer = tripsCarEventEditAgencyDropoffDateContainer;
    this.tripsCarEventEditAgencyDropoffPhone = tripsCarEventEditAgencyDropoffPhone;
    this.tripsCarEventEditAgencyDropoffPhoneEdit = tripsCarEventEditAgencyDropoffPhoneEdit;
    this.tripsCarEventEditAgencyDropoffPlace = tripsCarEventEditAgencyDropoffPlace;
    this.tripsCarEventEditAgencyDropoffPlaceEdit = tripsCarEventEditAgencyDropoffPlaceEdit;
    this.tripsCarEventEditAgencyDropoffTime = tripsCarEventEditAgencyDropoffTime;
    this.tripsCarEventEditAgencyDropoffTimezone = tripsCarEventEditAgencyDropoffTimezone;
    this.tripsCarEventEditAgencyPickupDate = tripsCarEventEditAgencyPickupDate;
    this.tripsCarEventEditAgencyPickupDateContainer = tripsCarEventEditAgencyPickupDateContainer;
    this.tripsCarEventEditAgencyPickupPhone = tripsCarEventEditAgencyPickupPhone;
    this.tripsCarEventEditAgencyPickupPhoneEdit = tripsCarEventEditAgencyPickupPhoneEdit;
    this.tripsCarEventEditAgencyPickupPlace = tripsCarEventEditAgencyPickupPlace;
    this.tripsCarEventEditAgencyPickupPlaceEdit = tripsCarEventEditAgencyPickupPlaceEdit;
    this.tripsCarEventEditAgencyPickupTime = tripsCarEventEditAgencyPickupTime;
    this.tripsCarEventEditAgencyPickupTimezone = tripsCarEventEditAgencyPickupTimezone;
    this.tripsCarEventEditCarDetails = tripsCarEventEditCarDetails;
    this.tripsCarEventEditCarDetailsEdit = tripsCarEventEditCarDetailsEdit;
    this.tripsCarEventEditCarNotes = tripsCarEventEditCarNotes;
    this.tripsCarEventEditCarNotesEdit = tripsCarEventEditCarNotesEdit;
    this.tripsCarEventEditCarType = tripsCarEventEditCarType;
    this.tripsCarEventEditCarTypeEdit = tripsCarEventEditCarTypeEdit;
    this.tripsCarEventEditConfirmationNumber = tripsCarEventEditConfirmationNumber;
    this.tripsCarEventEditConfirmationNumberEdit = tripsCarEventEditConfirmationNumberEdit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView on every call: the view inflate produced, or the one passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static TripsCarEventDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no parent-derived layout params until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripsCarEventDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. A given parent is then used by LayoutInflater only to
    // build layout params for the root. Attachment is done by hand below, so that bind receives
    // the root; with true, inflate would return the parent instead.
    View root = inflater.inflate(AppResources.LayoutIds.trips_car_event_details_edit, parent, false);
    // With attachToParent true a parent must be given, and the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static TripsCarEventDetailsEditBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block serves as a forward jump. Any break skips the return and lands on the
    // error code after the block, with id still holding the lookup that failed.
    missingId: {
      // Each step stores the id in the shared variable before looking it up. This order is what
      // lets the error path name the failing view, so any new view must follow the same pattern
      // inside this chain.
      id = AppResources.ViewIds.trips_car_event_edit_agency_agency_name;
      // findChildViewById searches only the children of rootView and their descendants, not
      // rootView itself, and returns null when no view has the id.
      TextInputLayout tripsCarEventEditAgencyAgencyName = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyAgencyName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_agency_name_edit;
      EditText tripsCarEventEditAgencyAgencyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyAgencyNameEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_dropoff_date;
      TripsEventLabelTextView tripsCarEventEditAgencyDropoffDate = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyDropoffDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_dropoff_date_container;
      LinearLayout tripsCarEventEditAgencyDropoffDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyDropoffDateContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_dropoff_phone;
      TextInputLayout tripsCarEventEditAgencyDropoffPhone = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyDropoffPhone == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_dropoff_phone_edit;
      EditText tripsCarEventEditAgencyDropoffPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyDropoffPhoneEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_dropoff_place;
      TextInputLayout tripsCarEventEditAgencyDropoffPlace = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyDropoffPlace == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_dropoff_place_edit;
      EditText tripsCarEventEditAgencyDropoffPlaceEdit = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyDropoffPlaceEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_dropoff_time;
      TripsEventLabelTextView tripsCarEventEditAgencyDropoffTime = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyDropoffTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_dropoff_timezone;
      TripsEventLabelTextView tripsCarEventEditAgencyDropoffTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyDropoffTimezone == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_pickup_date;
      TripsEventLabelTextView tripsCarEventEditAgencyPickupDate = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyPickupDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_pickup_date_container;
      LinearLayout tripsCarEventEditAgencyPickupDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyPickupDateContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_pickup_phone;
      TextInputLayout tripsCarEventEditAgencyPickupPhone = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyPickupPhone == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_pickup_phone_edit;
      EditText tripsCarEventEditAgencyPickupPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyPickupPhoneEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_pickup_place;
      TextInputLayout tripsCarEventEditAgencyPickupPlace = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyPickupPlace == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_pickup_place_edit;
      EditText tripsCarEventEditAgencyPickupPlaceEdit = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyPickupPlaceEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_pickup_time;
      TripsEventLabelTextView tripsCarEventEditAgencyPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyPickupTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_agency_pickup_timezone;
      TripsEventLabelTextView tripsCarEventEditAgencyPickupTimezone = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditAgencyPickupTimezone == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_car_details;
      TextInputLayout tripsCarEventEditCarDetails = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditCarDetails == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_car_details_edit;
      EditText tripsCarEventEditCarDetailsEdit = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditCarDetailsEdit == null) {
        break missingId;
      }

      // For example, if the car notes wrapper is absent, the chain passes the 20 earlier lookups
      // and breaks at the 21st. The message names that id, and the five later views are never
      // checked.
      id = AppResources.ViewIds.trips_car_event_edit_car_notes;
      TextInputLayout tripsCarEventEditCarNotes = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditCarNotes == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_car_notes_edit;
      EditText tripsCarEventEditCarNotesEdit = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditCarNotesEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_car_type;
      TextInputLayout tripsCarEventEditCarType = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditCarType == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_car_type_edit;
      EditText tripsCarEventEditCarTypeEdit = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditCarTypeEdit == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_confirmation_number;
      TextInputLayout tripsCarEventEditConfirmationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditConfirmationNumber == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_car_event_edit_confirmation_number_edit;
      EditText tripsCarEventEditConfirmationNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (tripsCarEventEditConfirmationNumberEdit == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the bound root to be a
      // CardView. inflate passes the layout's own root here, while a direct caller of bind with
      // another view type gets a ClassCastException.
      return new TripsCarEventDetailsEditBinding((CardView) rootView,
          tripsCarEventEditAgencyAgencyName, tripsCarEventEditAgencyAgencyNameEdit,
          tripsCarEventEditAgencyDropoffDate, tripsCarEventEditAgencyDropoffDateContainer,
          tripsCarEventEditAgencyDropoffPhone, tripsCarEventEditAgencyDropoffPhoneEdit,
          tripsCarEventEditAgencyDropoffPlace, tripsCarEventEditAgencyDropoffPlaceEdit,
          tripsCarEventEditAgencyDropoffTime, tripsCarEventEditAgencyDropoffTimezone,
          tripsCarEventEditAgencyPickupDate, tripsCarEventEditAgencyPickupDateContainer,
          tripsCarEventEditAgencyPickupPhone, tripsCarEventEditAgencyPickupPhoneEdit,
          tripsCarEventEditAgencyPickupPlace, tripsCarEventEditAgencyPickupPlaceEdit,
          tripsCarEventEditAgencyPickupTime, tripsCarEventEditAgencyPickupTimezone,
          tripsCarEventEditCarDetails, tripsCarEventEditCarDetailsEdit, tripsCarEventEditCarNotes,
          tripsCarEventEditCarNotesEdit, tripsCarEventEditCarType, tripsCarEventEditCarTypeEdit,
          tripsCarEventEditConfirmationNumber, tripsCarEventEditConfirmationNumberEdit);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the view's resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
