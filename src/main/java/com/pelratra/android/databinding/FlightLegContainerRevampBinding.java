/*
 * Declares references to the 23 views of flight_leg_container_revamp_view, bound to a
 * FlightSummaryLeg: twelve TextViews, two ImageViews, three LinearLayouts, one ConstraintLayout,
 * four Barriers and one LayoversView. The constructor takes every view by position and stores each
 * in its final field, so the argument order must match the field list. setViewModel is abstract,
 * and the concrete binding performs the updates. The static inflate and bind overloads resolve the
 * same layout id and substitute DataBindingUtil's default component when none is passed.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.views.LayoversView;
import com.pelratra.android.elvavo.results.details.flight.FlightSummaryLeg;

public abstract class FlightLegContainerRevampBinding extends ViewDataBinding {
  @NonNull
  public final TextView airlineNameAndLegDuration;

  @NonNull
  public final TextView arrivalDate;

  @NonNull
  public final TextView arrivalTime;

  @NonNull
  public final ImageView arrow;

  /**
   * Both card containers are held at once; nothing in this class switches between them.
   */
  @NonNull
  public final ConstraintLayout cardCollapsed;

  @NonNull
  public final LinearLayout cardExpanded;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final TextView departureTime;

  @NonNull
  public final TextView destinationAirportCode;

  @NonNull
  public final ImageView headerLogo;

  /**
   * The four Barriers are constraint helpers, kept as references alongside the visible views.
   */
  @NonNull
  public final Barrier layoverBottomBarrier;

  @NonNull
  public final Barrier layoverEndBarrier;

  @NonNull
  public final Barrier layoverStartBarrier;

  @NonNull
  public final Barrier layoverTopBarrier;

  @NonNull
  public final LayoversView legLayover;

  @NonNull
  public final LinearLayout legSummaryCard;

  /**
   * This class sets no text or visibility on the warning views; that is left to the concrete
   * binding or its callers.
   */
  @NonNull
  public final LinearLayout legWarnings;

  @NonNull
  public final TextView longLayoverWarning;

  @NonNull
  public final TextView originAirport;

  @NonNull
  public final TextView overnightWarning;

  @NonNull
  public final TextView selfTransferWarning;

  @NonNull
  public final TextView shortLayoverWarning;

  @NonNull
  public final TextView titleAndDate;

  /**
   * Returned by getViewModel; no code here assigns it, so it is null until a subclass stores one.
   */
  protected FlightSummaryLeg mViewModel;

  protected FlightLegContainerRevampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView airlineNameAndLegDuration, TextView arrivalDate,
      TextView arrivalTime, ImageView arrow, ConstraintLayout cardCollapsed,
      LinearLayout cardExpanded, TextView departureDate, TextView departureTime,
      TextView destinationAirportCode, ImageView headerLogo, Barrier layoverBottomBarrier,
      Barrier layoverEndBarrier, Barrier layoverStartBarrier, Barrier layoverTopBarrier,
      LayoversView legLayover, LinearLayout legSummaryCard, LinearLayout legWarnings,
      TextView longLayoverWarning, TextView originAirport, TextView overnightWarning,
      TextView selfTransferWarning, TextView shortLayoverWarning, TextView titleAndDate) {
    // ViewDataBinding is set up first, then all 23 views are stored. Several parameters share a
    // type, so a view passed in the wrong position lands in the wrong field without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineNameAndLegDuration = airlineNameAndLegDuration;
    this.arrivalDate = arrivalDate;
    this.arrivalTime = arrivalTime;
    this.arrow = arrow;
    this.cardCollapsed = cardCollapsed;
    this.cardExpanded = cardExpanded;
    this.departureDate = departureDate;
    this.departureTime = departureTime;
    this.destinationAirportCode = destinationAirportCode;
    this.headerLogo = headerLogo;
    this.layoverBottomBarrier = layoverBottomBarrier;
    this.layoverEndBarrier = layoverEndBarrier;
    this.layoverStartBarrier = layoverStartBarrier;
    this.layoverTopBarrier = layoverTopBarrier;
    this.legLayover = legLayover;
    this.legSummaryCard = legSummaryCard;
    this.legWarnings = legWarnings;
    this.longLayoverWarning = longLayoverWarning;
    this.originAirport = originAirport;
    this.overnightWarning = overnightWarning;
    this.selfTransferWarning = selfTransferWarning;
    this.shortLayoverWarning = shortLayoverWarning;
    this.titleAndDate = titleAndDate;
  }

  /**
   * Abstract, so the concrete binding decides how a FlightSummaryLeg reaches the 23 views.
   */
  public abstract void setViewModel(@Nullable FlightSummaryLeg viewModel);

  @Nullable
  public FlightSummaryLeg getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FlightLegContainerRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the result is declared NonNull.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlightLegContainerRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlightLegContainerRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightLegContainerRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates flight_leg_container_revamp_view and returns its binding typed to
    // this class.
    return ViewDataBinding.<FlightLegContainerRevampBinding>inflateInternal(inflater, AppResources.LayoutIds.flight_leg_container_revamp_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FlightLegContainerRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above with a null root and attachToRoot false.
    return ViewDataBinding.<FlightLegContainerRevampBinding>inflateInternal(inflater, AppResources.LayoutIds.flight_leg_container_revamp_view, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FlightLegContainerRevampBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it; the result is declared
    // Nullable.
    return (FlightLegContainerRevampBinding)bind(component, view, AppResources.LayoutIds.flight_leg_container_revamp_view);
  }
}
