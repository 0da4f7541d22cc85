/*
 * Holds typed references to the twelve views of a flight-leg body: dates, the two time views,
 * airport codes, city and station names, duration and a container for a different-day hint.
 * inflate adds the layout's content straight into the caller's parent and then binds that parent,
 * so the parent becomes the root. bind resolves the children in a fixed order. It either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import androidx.viewbinding.ViewBindings;

public final class FlightLegBodyBinding implements androidx.viewbinding.ViewBinding {
  /**
   * This is a plain View, namely whatever was passed to bind. Through inflate it is the caller's
   * parent, not a view the layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView arrivalDate;

  /**
   * arrivalTime and departureTime are FitTextView, and bind declares its locals with the same
   * types. Changing a field's type means changing its lookup too.
   */
  @NonNull
  public final FitTextView arrivalTime;

  @NonNull
  public final LinearLayout arrivesOnDifferentDayHint;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final FitTextView departureTime;

  @NonNull
  public final TextView destinationAirportCityName;

  @NonNull
  public final TextView destinationAirportCode;

  @NonNull
  public final TextView destinationStationName;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView originAirportCityName;

  @NonNull
  public final TextView originAirportCode;

  @NonNull
  public final TextView originStationName;

  /**
   * Private, so instances come only from bind, after every view was found.
   */
  private FlightLegBodyBinding(@NonNull View rootView, @NonNull TextView arrivalDate,
      @NonNull FitTextView arrivalTime, @NonNull LinearLayout arrivesOnDifferentDayHint,
      @NonNull TextView departureDate, @NonNull FitTextView departureTime,
      @NonNull TextView destinationAirportCityName, @NonNull TextView destinationAirportCode,
      @NonNull TextView destinationStationName, @NonNull TextView duration,
      @NonNull TextView originAirportCityName, @NonNull TextView originAirportCode,
      @NonNull TextView originStationName) {
    this.rootView = rootView;
    this.arrivalDate = arrivalDate;
    this.arrivalTime = arrivalTime;
    this.arrivesOnDifferentDayHint = arrivesOnDifferentDayHint;
    this.departureDate = departureDate;
    this.departureTime = departureTime;
    this.destinationAirportCityName = destinationAirportCityName;
    this.destinationAirportCode = destinationAirportCode;
    this.destinationStationName = destinationStationName;
    this.duration = duration;
    this.originAirportCityName = originAirportCityName;
    this.originAirportCode = originAirportCode;
    this.originStationName = originStationName;
  }

  @NonNull
  public static FlightLegBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If all twelve lookups succeed, the block returns from inside. Code after the block therefore
    // runs only after a break.
    missingId: {
      // The order decides which failure is reported: with both arrivalDate and duration missing,
      // the message names arrivalDate because its lookup runs first.
      id = AppResources.ViewIds.arrivalDate;
      TextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrivalTime;
      FitTextView arrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.arrivesOnDifferentDayHint;
      LinearLayout arrivesOnDifferentDayHint = ViewBindings.findChildViewById(rootView, id);
      if (arrivesOnDifferentDayHint == null) {
        break missingId;
      }

      id = AppResources.ViewIds.departureDate;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = AppResources.ViewIds.departureTime;
      FitTextView departureTime = ViewBindings.findChildViewById(rootView, id);
      if (departureTime == null) {
        break missingId;
      }

      id = AppResources.ViewIds.destinationAirportCityName;
      TextView destinationAirportCityName = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirportCityName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.destinationAirportCode;
      TextView destinationAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (destinationAirportCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.destinationStationName;
      TextView destinationStationName = ViewBindings.findChildViewById(rootView, id);
      if (destinationStationName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = AppResources.ViewIds.originAirportCityName;
      TextView originAirportCityName = ViewBindings.findChildViewById(rootView, id);
      if (originAirportCityName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.originAirportCode;
      TextView originAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (originAirportCode == null) {
        break missingId;
      }

      id = AppResources.ViewIds.originStationName;
      TextView originStationName = ViewBindings.findChildViewById(rootView, id);
      if (originStationName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most of them share the TextView
      // type, so a swapped pair would still compile but wire fields to the wrong views.
      return new FlightLegBodyBinding(rootView, arrivalDate, arrivalTime, arrivesOnDifferentDayHint,
          departureDate, departureTime, destinationAirportCityName, destinationAirportCode,
          destinationStationName, duration, originAirportCityName, originAirportCode,
          originStationName);
    }
    // id still holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FlightLegBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces the @NonNull contract at runtime, because the layout is inflated
    // directly into parent and parent is then what gets bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. Its return value is
    // ignored, and bind works on parent instead.
    inflater.inflate(AppResources.LayoutIds.elvavo_flights_details_flightleg_legbody, parent);
    // The lookups search all of parent's descendants, not only the newly inflated views, and
    // getRoot will return parent.
    return bind(parent);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
