/*
 * Holds typed references to the 24 child views of the trip_boardingpass_view layout and to its
 * ConstraintLayout root, so callers can fill in a boarding pass without repeated id lookups. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up each required child
 * by id, stops at the first one that is absent and throws, and otherwise hands every view to the
 * private constructor. All fields are final, so the references never change once the binding
 * exists.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.R;
import com.pelratra.android.core.uicomponents.FitTextView;

public final class BoardingPassViewBinding implements ViewBinding {
  /**
   * The root, cast in bind, is private and reachable only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airlineName;

  /**
   * Several text fields are FitTextView rather than TextView. bind declares the same types, so the
   * layout must use those classes at these ids or the assignment fails with ClassCastException.
   */
  @NonNull
  public final FitTextView arrivalAirportCode;

  @NonNull
  public final TextView arrivalCityName;

  @NonNull
  public final ImageView boardingPassQrCode;

  @NonNull
  public final FitTextView cabinClass;

  @NonNull
  public final FitTextView cabinClassLabel;

  @NonNull
  public final TextView departureAirportCode;

  @NonNull
  public final TextView departureCityName;

  @NonNull
  public final TextView departureGate;

  @NonNull
  public final TextView departureGateLabel;

  @NonNull
  public final TextView departureLabel;

  @NonNull
  public final TextView departureTerminal;

  @NonNull
  public final TextView departureTerminalLabel;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView flightNumber;

  /**
   * The guidelines are bound like the visible views, so bind fails if either one is removed from
   * the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHeight;

  @NonNull
  public final FitTextView passengerName;

  @NonNull
  public final FitTextView passengerNameLabel;

  @NonNull
  public final ImageView planeIcon;

  @NonNull
  public final FitTextView seatLabel;

  @NonNull
  public final FitTextView seatNumber;

  /**
   * This field is typed as a plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final FitTextView tsaApprovedSign;

  /**
   * The constructor is private, so only bind creates instances, and only after every lookup has
   * succeeded. As a result, no field is ever null.
   */
  private BoardingPassViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airlineName, @NonNull FitTextView arrivalAirportCode,
      @NonNull TextView arrivalCityName, @NonNull ImageView boardingPassQrCode,
      @NonNull FitTextView cabinClass, @NonNull FitTextView cabinClassLabel,
      @NonNull TextView departureAirportCode, @NonNull TextView departureCityName,
      @NonNull TextView departureGate, @NonNull TextView departureGateLabel,
      @NonNull TextView departureLabel, @NonNull TextView departureTerminal,
      @NonNull TextView departureTerminalLabel, @NonNull TextView departureTime,
      @NonNull TextView flightNumber, @NonNull Guideline guideline,
      @NonNull Guideline guidelineHeight, @NonNull FitTextView passengerName,
      @NonNull FitTextView passengerNameLabel, @NonNull ImageView planeIcon,
      @NonNull FitTextView seatLabel, @NonNull FitTextView seatNumber, @NonNull View separator,
      @NonNull FitTextView tsaApprovedSign) {
    this.rootView = rootView;
    this.airlineName = airlineName;
    this.arrivalAirportCode = arrivalAirportCode;
    this.arrivalCityName = arrivalCityName;
    this.boardingPassQrCode = boardingPassQrCode;
    this.cabinClass = cabinClass;
    this.cabinClassLabel = cabinClassLabel;
    this.departureAirportCode = departureAirportCode;
    this.departureCityName = departureCityName;
    this.departureGate = departureGate;
    this.departureGateLabel = departureGateLabel;
    this.departureLabel = departureLabel;
    this.departureTerminal = departureTerminal;
    this.departureTerminalLabel = departureTerminalLabel;
    this.departureTime = departureTime;
    this.flightNumber = flightNumber;
    this.guideline = guideline;
    this.guidelineHeight = guidelineHeight;
    this.passengerName = passengerName;
    this.passengerNameLabel = passengerNameLabel;
    this.planeIcon = planeIcon;
    this.seatLabel = seatLabel;
    this.seatNumber = seatNumber;
    this.separator = separator;
    this.tsaApprovedSign = tsaApprovedSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against a container; the caller
   * attaches the view later.
   */
  @NonNull
  public static BoardingPassViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoardingPassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but does not attach the view. The parent still supplies layout
    // params from the root's layout_ attributes, and inflate returns the layout's own root, which
    // bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.trip_boardingpass_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoardingPassViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing view.
    int id;
    // The labeled block shares a single throw: any failed lookup breaks out to the code below the
    // block, and only a complete set of views reaches the return.
    missingId: {
      id = R.id.airlineName;
      // findChildViewById searches the root's children and returns null when none has the id. The
      // generic result is cast to the declared type on assignment.
      TextView airlineName = ViewBindings.findChildViewById(rootView, id);
      if (airlineName == null) {
        break missingId;
      }

      id = R.id.arrivalAirportCode;
      FitTextView arrivalAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (arrivalAirportCode == null) {
        break missingId;
      }

      id = R.id.arrivalCityName;
      TextView arrivalCityName = ViewBindings.findChildViewById(rootView, id);
      if (arrivalCityName == null) {
        break missingId;
      }

      id = R.id.boardingPassQrCode;
      ImageView boardingPassQrCode = ViewBindings.findChildViewById(rootView, id);
      if (boardingPassQrCode == null) {
        break missingId;
      }

      id = R.id.cabinClass;
      FitTextView cabinClass = ViewBindings.findChildViewById(rootView, id);
      if (cabinClass == null) {
        break missingId;
      }

      id = R.id.cabinClassLabel;
      FitTextView cabinClassLabel = ViewBindings.findChildViewById(rootView, id);
      if (cabinClassLabel == null) {
        break missingId;
      }

      id = R.id.departureAirportCode;
      TextView departureAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (departureAirportCode == null) {
        break missingId;
      }

      id = R.id.departureCityName;
      TextView departureCityName = ViewBindings.findChildViewById(rootView, id);
      if (departureCityName == null) {
        break missingId;
      }

      id = R.id.departureGate;
      TextView departureGate = ViewBindings.findChildViewById(rootView, id);
      if (departureGate == null) {
        break missingId;
      }

      id = R.id.departureGateLabel;
      TextView departureGateLabel = ViewBindings.findChildViewById(rootView, id);
      if (departureGateLabel == null) {
        break missingId;
      }

      id = R.id.departureLabel;
      TextView departureLabel = ViewBindings.findChildViewById(rootView, id);
      if (departureLabel == null) {
        break missingId;
      }

      id = R.id.departureTerminal;
      TextView departureTerminal = ViewBindings.findChildViewById(rootView, id);
      if (departureTerminal == null) {
        break missingId;
      }

      id = R.id.departureTerminalLabel;
      TextView departureTerminalLabel = ViewBindings.findChildViewById(rootView, id);
      if (departureTerminalLabel == null) {
        break missingId;
      }

      id = R.id.departureTime;
      TextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = R.id.flightNumber;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The layout id guideline_height maps to the camel-case field guidelineHeight.
      id = R.id.guideline_height;
      Guideline guidelineHeight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHeight == null) {
        break missingId;
      }

      id = R.id.passengerName;
      FitTextView passengerName = ViewBindings.findChildViewById(rootView, id);
      if (passengerName == null) {
        break missingId;
      }

      id = R.id.passengerNameLabel;
      FitTextView passengerNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameLabel == null) {
        break missingId;
      }

      id = R.id.planeIcon;
      ImageView planeIcon = ViewBindings.findChildViewById(rootView, id);
      if (planeIcon == null) {
        break missingId;
      }

      id = R.id.seatLabel;
      FitTextView seatLabel = ViewBindings.findChildViewById(rootView, id);
      if (seatLabel == null) {
        break missingId;
      }

      id = R.id.seatNumber;
      FitTextView seatNumber = ViewBindings.findChildViewById(rootView, id);
      if (seatNumber == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tsaApprovedSign;
      FitTextView tsaApprovedSign = ViewBindings.findChildViewById(rootView, id);
      if (tsaApprovedSign == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new BoardingPassViewBinding((ConstraintLayout) rootView, airlineName,
          arrivalAirportCode, arrivalCityName, boardingPassQrCode, cabinClass, cabinClassLabel,
          departureAirportCode, departureCityName, departureGate, departureGateLabel,
          departureLabel, departureTerminal, departureTerminalLabel, departureTime, flightNumber,
          guideline, guidelineHeight, passengerName, passengerNameLabel, planeIcon, seatLabel,
          seatNumber, separator, tsaApprovedSign);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full name in package:type/entry form, so the message says which view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract: callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
