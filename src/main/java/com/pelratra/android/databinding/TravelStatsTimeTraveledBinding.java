/*
 * Binds the travel time-statistics card. inflate creates the layout and hands it to bind, which
 * finds the three value and three label TextViews under the CardView root and keeps them as public
 * fields. bind can also wrap a view inflated by other code. A binding is built only when all six
 * views are found, so none of its fields is null.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;

public final class TravelStatsTimeTraveledBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView daysAway;

  @NonNull
  public final TextView daysAwayLabel;

  @NonNull
  public final TextView hoursInAir;

  @NonNull
  public final TextView hoursInAirLabel;

  @NonNull
  public final TextView nightsInHotel;

  @NonNull
  public final TextView nightsInHotelLabel;

  private TravelStatsTimeTraveledBinding(@NonNull CardView rootView, @NonNull TextView daysAway,
      @NonNull TextView daysAwayLabel, @NonNull TextView hoursInAir,
      @NonNull TextView hoursInAirLabel, @NonNull TextView nightsInHotel,
      @NonNull TextView nightsInHotelLabel) {
    this.rootView = rootView;
    this.daysAway = daysAway;
    this.daysAwayLabel = daysAwayLabel;
    this.hoursInAir = hoursInAir;
    this.hoursInAirLabel = hoursInAirLabel;
    this.nightsInHotel = nightsInHotel;
    this.nightsInHotelLabel = nightsInHotelLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelStatsTimeTraveledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelStatsTimeTraveledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it; attaching is done below by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.travel_stats_time_traveled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelStatsTimeTraveledBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that view's id. The lookups
    // run in field order, so only the first missing view is reported: if daysAway exists but
    // daysAwayLabel does not, the error names daysAwayLabel.
    missingId: {
      id = AppResources.ViewIds.daysAway;
      // The search covers views below the root, not the root itself. The generic result is cast to
      // the declared type, so a view of another class under this id throws ClassCastException.
      TextView daysAway = ViewBindings.findChildViewById(rootView, id);
      if (daysAway == null) {
        break missingId;
      }

      id = AppResources.ViewIds.daysAwayLabel;
      TextView daysAwayLabel = ViewBindings.findChildViewById(rootView, id);
      if (daysAwayLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hoursInAir;
      TextView hoursInAir = ViewBindings.findChildViewById(rootView, id);
      if (hoursInAir == null) {
        break missingId;
      }

      id = AppResources.ViewIds.hoursInAirLabel;
      TextView hoursInAirLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursInAirLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nightsInHotel;
      TextView nightsInHotel = ViewBindings.findChildViewById(rootView, id);
      if (nightsInHotel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nightsInHotelLabel;
      TextView nightsInHotelLabel = ViewBindings.findChildViewById(rootView, id);
      if (nightsInHotelLabel == null) {
        break missingId;
      }

      return new TravelStatsTimeTraveledBinding((CardView) rootView, daysAway, daysAwayLabel,
          hoursInAir, hoursInAirLabel, nightsInHotel, nightsInHotelLabel);
    }
    // This is reached only through a break; getResourceName turns the failing id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
