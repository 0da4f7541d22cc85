/*
 * Gives typed access to every view in the flight event card layout, so callers can read and change
 * them without looking each one up again. The inflate methods inflate the layout and pass the root
 * to bind, and bind can also be called directly on a tree that is already inflated. bind finds
 * each required child by id in a fixed order and wraps the header subtree in its own
 * TripBookedItemHeaderBinding. Only then does it call the private constructor, so an instance
 * never holds a null view. Every field is final and set once, so an instance keeps the views of
 * exactly one tree.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.trips.details.databinding.TripBookedItemHeaderBinding;
import com.pelratra.android.trips.views.FlightProgressView;

/**
 * Implements ViewBinding, so getRoot is the shared way to reach the card's outer view, while the
 * public fields give direct access to its children.
 */
public final class FlightStatusCardBinding implements ViewBinding {
  /**
   * Outer view of the card, kept private and exposed only through getRoot. bind fills it by
   * casting the view it is given, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView arrivalCity;

  @NonNull
  public final MaterialTextView arrivalGate;

  @NonNull
  public final LinearLayout arrivalGateLayout;

  @NonNull
  public final LinearLayout arrivalInfo;

  @NonNull
  public final MaterialTextView arrivalLabel;

  @NonNull
  public final MaterialTextView arrivalStrikethroughCity;

  @NonNull
  public final MaterialTextView arrivalStrikethroughTime;

  @NonNull
  public final MaterialTextView arrivalTerminal;

  @NonNull
  public final LinearLayout arrivalTerminalLayout;

  @NonNull
  public final MaterialTextView arrivalTime;

  @NonNull
  public final MaterialTextView baggageClaim;

  @NonNull
  public final LinearLayout baggageLayout;

  /**
   * Typed as MaterialTextView rather than Button. bind accepts them as long as the views under
   * these ids are MaterialTextView or a subclass of it.
   */
  @NonNull
  public final MaterialTextView button1;

  @NonNull
  public final MaterialTextView button2;

  @NonNull
  public final MaterialTextView button3;

  @NonNull
  public final MaterialTextView confirmation;

  /**
   * Held as a plain View, so any view class under this id satisfies bind. Only absence, not type,
   * can make its lookup fail.
   */
  @NonNull
  public final View confirmationDivider;

  @NonNull
  public final LinearLayout confirmationLayout;

  @NonNull
  public final MaterialTextView departureCity;

  /**
   * Typed as a plain TextView, unlike the other departure and arrival texts, so code using it can
   * rely only on TextView methods.
   */
  @NonNull
  public final TextView departureGate;

  @NonNull
  public final LinearLayout departureGateLayout;

  @NonNull
  public final LinearLayout departureInfo;

  @NonNull
  public final MaterialTextView departureStrikethroughTime;

  @NonNull
  public final MaterialTextView departureTerminal;

  @NonNull
  public final LinearLayout departureTerminalLayout;

  @NonNull
  public final MaterialTextView departureTime;

  @NonNull
  public final MaterialTextView duration;

  @NonNull
  public final LinearLayout durationLayout;

  /**
   * An app-specific view that bind resolves by id like any built-in one. It is required, so a
   * layout without it makes bind throw.
   */
  @NonNull
  public final FlightProgressView flightProgress;

  /**
   * A Space, which draws nothing, yet it is still a required view: removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space flightProgressWithoutMargin;

  @NonNull
  public final MaterialTextView flightStatus;

  @NonNull
  public final LinearLayout flightStatusBanner;

  @NonNull
  public final MaterialTextView flightTitle;

  /**
   * A nested binding rather than a view, built from the header subtree in bind. The header's own
   * children are reached through this object, not through fields of this class.
   */
  @NonNull
  public final TripBookedItemHeaderBinding headerLayout;

  @NonNull
  public final MaterialTextView lastUpdateTime;

  @NonNull
  public final LinearLayout layoutArriveTime;

  @NonNull
  public final MaterialTextView operator;

  @NonNull
  public final View operatorDivider;

  @NonNull
  public final LinearLayout operatorLayout;

  @NonNull
  public final MaterialTextView seats;

  @NonNull
  public final MaterialTextView seatsLabel;

  @NonNull
  public final LinearLayout seatsLayout;

  /**
   * Plain View like the dividers, so any view class with this id is accepted.
   */
  @NonNull
  public final View stubView;

  @NonNull
  public final MaterialTextView textOvernightStays;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null. The parameter order must match the argument list of the call at the end of
   * bind.
   */
  private FlightStatusCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView arrivalCity,
      @NonNull MaterialTextView arrivalGate, @NonNull LinearLayout arrivalGateLayout,
      @NonNull LinearLayout arrivalInfo, @NonNull MaterialTextView arrivalLabel,
      @NonNull MaterialTextView arrivalStrikethroughCity,
      @NonNull MaterialTextView arrivalStrikethroughTime, @NonNull MaterialTextView arrivalTerminal,
      @NonNull LinearLayout arrivalTerminalLayout, @NonNull MaterialTextView arrivalTime,
      @NonNull MaterialTextView baggageClaim, @NonNull LinearLayout baggageLayout,
      @NonNull MaterialTextView button1, @NonNull MaterialTextView button2,
      @NonNull MaterialTextView button3, @NonNull MaterialTextView confirmation,
      @NonNull View confirmationDivider, @NonNull LinearLayout confirmationLayout,
      @NonNull MaterialTextView departureCity, @NonNull TextView departureGate,
      @NonNull LinearLayout departureGateLayout, @NonNull LinearLayout departureInfo,
      @NonNull MaterialTextView departureStrikethroughTime,
      @NonNull MaterialTextView departureTerminal, @NonNull LinearLayout departureTerminalLayout,
      @NonNull MaterialTextView departureTime, @NonNull MaterialTextView duration,
      @NonNull LinearLayout durationLayout, @NonNull FlightProgressView flightProgress,
      @NonNull Space flightProgressWithoutMargin, @NonNull MaterialTextView flightStatus,
      @NonNull LinearLayout flightStatusBanner, @NonNull MaterialTextView flightTitle,
      @NonNull TripBookedItemHeaderBinding headerLayout,
      @NonNull MaterialTextView lastUpdateTime, @NonNull LinearLayout layoutArriveTime,
      @NonNull MaterialTextView operator, @NonNull View operatorDivider,
      @NonNull LinearLayout operatorLayout, @NonNull MaterialTextView seats,
      @NonNull MaterialTextView seatsLabel, @NonNull LinearLayout seatsLayout,
      @NonNull View stubView, @NonNull MaterialTextView textOvernightStays) {
    // Plain assignments with no checks, because bind has already rejected every missing view
    // before calling this constructor.
    this.rootView = rootView;
    this.arrivalCity = arrivalCity;
    this.arrivalGate = arrivalGate;
    this.arrivalGateLayout = arrivalGateLayout;
    this.arrivalInfo = arrivalInfo;
    this.arrivalLabel = arrivalLabel;
    this.arrivalStrikethroughCity = arrivalStrikethroughCity;
    this.arrivalStrikethroughTime = arrivalStrikethroughTime;
    this.arrivalTerminal = arrivalTerminal;
    this.arrivalTerminalLayout = arrivalTerminalLayout;
    this.arrivalTime = arrivalTime;
    this.baggageClaim = baggageClaim;
    this.baggageLayout = baggageLayout;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.confirmation = confirmation;
    this.confirmationDivider = confirmationDivider;
    this.confirmationLayout = confirmationLayout;
    this.departureCity = departureCity;
    this.departureGate = departureGate;
    this.departureGateLayout = departureGateLayout;
    this.departureInfo = departureInfo;
    this.departureStrikethroughTime = departureStrikethroughTime;
    this.departureTerminal = departureTerminal;
    this.departureTerminalLayout = departureTerminalLayout;
    this.departureTime = departureTime;
    this.duration = duration;
    this.durationLayout = durationLayout;
    this.flightProgress = flightProgress;
    this.flightProgressWithoutMargin = flightProgressWithoutMargin;
    this.flightStatus = flightStatus;
    this.flightStatusBanner = flightStatusBanner;
    this.flightTitle = flightTitle;
    this.headerLayout = headerLayout;
    this.lastUpdateTime = lastUpdateTime;
    this.layoutArriveTime = layoutArriveTime;
    this.operator = operator;
    this.operatorDivider = operatorDivider;
    this.operatorLayout = operatorLayout;
    this.seats = seats;
    this.seatsLabel = seatsLabel;
    this.seatsLayout = seatsLayout;
    this.stubView = stubView;
    this.textOvernightStays = textOvernightStays;
  }

  /**
   * Returns the very view that bind received, so it is the same object the caller inflated or
   * passed in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root layout params in the XML are not applied and the root stays
   * detached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FlightStatusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it, optionally adding the root to parent first.
   */
  @NonNull
  public static FlightStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params for the root.
    // Attaching is done below, which keeps the inflated root, not the parent, as what gets bound.
    View root = inflater.inflate(AppResources.LayoutIds.trip_details_flight_event_view, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before binding, so if a view is missing the root is already in
    // the parent when bind throws.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView and fails on the first one that is absent. Any tree
   * built from this layout works, as long as its root is a LinearLayout.
   */
  @NonNull
  public static FlightStatusCardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is written before each search so that, when the
    // block is left, it names the view that was missing.
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no descendant carries the id.
      id = AppResources.ViewIds.arrivalCity;
      // The generic result is cast to the local's type. A view of an unrelated class under this id
      // therefore throws ClassCastException instead of the missing-view exception.
      MaterialTextView arrivalCity = ViewBindings.findChildViewById(rootView, id);
      // break skips the return and goes to the throw after the block. Checks run top to bottom, so
      // if both arrivalCity and seats were absent, only arrivalCity would be reported.
      if (arrivalCity == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrivalGate;
      MaterialTextView arrivalGate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalGate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrivalGateLayout;
      LinearLayout arrivalGateLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalGateLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrivalInfo;
      LinearLayout arrivalInfo = ViewBindings.findChildViewById(rootView, id);
      if (arrivalInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrivalLabel;
      MaterialTextView arrivalLabel = ViewBindings.findChildViewById(rootView, id);
      if (arrivalLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrivalStrikethroughCity;
      MaterialTextView arrivalStrikethroughCity = ViewBindings.findChildViewById(rootView, id);
      if (arrivalStrikethroughCity == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrivalStrikethroughTime;
      MaterialTextView arrivalStrikethroughTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalStrikethroughTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrivalTerminal;
      MaterialTextView arrivalTerminal = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTerminal == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrivalTerminalLayout;
      LinearLayout arrivalTerminalLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTerminalLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrivalTime;
      MaterialTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.baggageClaim;
      MaterialTextView baggageClaim = ViewBindings.findChildViewById(rootView, id);
      if (baggageClaim == null) {
        break missingId;
      }

      id = AppResources.ViewIds.baggageLayout;
      LinearLayout baggageLayout = ViewBindings.findChildViewById(rootView, id);
      if (baggageLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.button1;
      MaterialTextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.button2;
      MaterialTextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.button3;
      MaterialTextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = AppResources.ViewIds.confirmation;
      MaterialTextView confirmation = ViewBindings.findChildViewById(rootView, id);
      if (confirmation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.confirmationDivider;
      View confirmationDivider = ViewBindings.findChildViewById(rootView, id);
      if (confirmationDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.confirmationLayout;
      LinearLayout confirmationLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmationLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.departureCity;
      MaterialTextView departureCity = ViewBindings.findChildViewById(rootView, id);
      if (departureCity == null) {
        break missingId;
      }

      // Looked up as TextView, so a MaterialTextView or any other TextView subclass under this id
      // is accepted.
      id = AppResources.ViewIds.departureGate;
      TextView departureGate = ViewBindings.findChildViewById(rootView, id);
      if (departureGate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.departureGateLayout;
      LinearLayout departureGateLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureGateLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.departureInfo;
      LinearLayout departureInfo = ViewBindings.findChildViewById(rootView, id);
      if (departureInfo == null) {
        break missingId;
      }

      id = AppResources.ViewIds.departureStrikethroughTime;
      MaterialTextView departureStrikethroughTime = ViewBindings.findChildViewById(rootView, id);
      if (departureStrikethroughTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.departureTerminal;
      MaterialTextView departureTerminal = ViewBindings.findChildViewById(rootView, id);
      if (departureTerminal == null) {
        break missingId;
      }

      id = AppResources.ViewIds.departureTerminalLayout;
      LinearLayout departureTerminalLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureTerminalLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.departureTime;
      MaterialTextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.duration;
      MaterialTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = AppResources.ViewIds.durationLayout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flightProgress;
      FlightProgressView flightProgress = ViewBindings.findChildViewById(rootView, id);
      if (flightProgress == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flightProgressWithoutMargin;
      Space flightProgressWithoutMargin = ViewBindings.findChildViewById(rootView, id);
      if (flightProgressWithoutMargin == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flightStatus;
      MaterialTextView flightStatus = ViewBindings.findChildViewById(rootView, id);
      if (flightStatus == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flightStatusBanner;
      LinearLayout flightStatusBanner = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusBanner == null) {
        break missingId;
      }

      id = AppResources.ViewIds.flightTitle;
      MaterialTextView flightTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightTitle == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed to the nested binding below rather than
      // stored directly.
      id = AppResources.ViewIds.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any failure it raises surfaces before
      // later ids such as lastUpdateTime are checked.
      TripBookedItemHeaderBinding binding_headerLayout = TripBookedItemHeaderBinding.bind(headerLayout);

      id = AppResources.ViewIds.lastUpdateTime;
      MaterialTextView lastUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.layoutArriveTime;
      LinearLayout layoutArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutArriveTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.operator;
      MaterialTextView operator = ViewBindings.findChildViewById(rootView, id);
      if (operator == null) {
        break missingId;
      }

      id = AppResources.ViewIds.operatorDivider;
      View operatorDivider = ViewBindings.findChildViewById(rootView, id);
      if (operatorDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.operatorLayout;
      LinearLayout operatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (operatorLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seats;
      MaterialTextView seats = ViewBindings.findChildViewById(rootView, id);
      if (seats == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seatsLabel;
      MaterialTextView seatsLabel = ViewBindings.findChildViewById(rootView, id);
      if (seatsLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.seatsLayout;
      LinearLayout seatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatsLayout == null) {
        break missingId;
      }

      // Like the dividers, this plain-View lookup can fail only when the id is absent.
      id = AppResources.ViewIds.stubView;
      View stubView = ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      // Last check; once it passes, every constructor argument is known to be non-null.
      id = AppResources.ViewIds.textOvernightStays;
      MaterialTextView textOvernightStays = ViewBindings.findChildViewById(rootView, id);
      if (textOvernightStays == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast still throws ClassCastException if the
      // root is not a LinearLayout, even though every child was found.
      return new FlightStatusCardBinding((LinearLayout) rootView, arrivalCity, arrivalGate,
          arrivalGateLayout, arrivalInfo, arrivalLabel, arrivalStrikethroughCity,
          arrivalStrikethroughTime, arrivalTerminal, arrivalTerminalLayout, arrivalTime,
          baggageClaim, baggageLayout, button1, button2, button3, confirmation,
          confirmationDivider, confirmationLayout, departureCity, departureGate,
          departureGateLayout, departureInfo, departureStrikethroughTime, departureTerminal,
          departureTerminalLayout, departureTime, duration, durationLayout, flightProgress,
          flightProgressWithoutMargin, flightStatus, flightStatusBanner, flightTitle,
          binding_headerLayout, lastUpdateTime, layoutArriveTime, operator, operatorDivider,
          operatorLayout, seats, seatsLabel, seatsLayout, stubView, textOvernightStays);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message, and itself throws Resources.NotFoundException if rootView's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, for example the name of
    // arrivalCity when the first lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
