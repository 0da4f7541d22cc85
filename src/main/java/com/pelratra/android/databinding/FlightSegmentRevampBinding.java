/*
 * Holds typed references to the views of one flight segment layout, plus a slot for its view
 * model, on top of the data binding library's ViewDataBinding. Every inflate and bind overload
 * ends in a library call keyed by the same layout resource, so the library builds the concrete
 * binding and hands the located views to the protected constructor. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. setViewModel is abstract here, so how a view model reaches the views is left to a
 * subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.flight.FlightSegmentRevampLayout;

/**
 * Abstract: it declares the view fields and the view model slot but has no body for setViewModel.
 * Instances come only from the static inflate and bind methods.
 */
public abstract class FlightSegmentRevampBinding extends ViewDataBinding {

  public final ImageView airlineLogo;

  public final TextView airlineNameAndNumber;

  public final ImageView amenitiesArrow;

  public final ConstraintLayout amenitiesContainer;

  public final TextView arrivalAirportNameAndCode;

  public final TextView arrivalDate;

  public final TextView arrivalTime;

  public final TextView cabinClass;

  /**
   * The collapsed and expanded amenity containers are separate views. Each of entertainment, food,
   * power, seatInfo and wifi has a container, an icon and a message field below, plus its own
   * collapsed icon in this group.
   */
  public final LinearLayout collapsedAmenitiesContainer;

  public final ImageView collapsedEntertainmentIcon;

  public final ImageView collapsedFoodIcon;

  public final ImageView collapsedPowerIcon;

  public final ImageView collapsedSeatInfoIcon;

  public final ImageView collapsedWifiIcon;

  public final TextView departureAirportNameAndCode;

  public final TextView departureDate;

  public final TextView departureTime;

  public final TextView duration;

  public final ConstraintLayout entertainment;

  public final ImageView entertainmentIcon;

  public final TextView entertainmentMessage;

  public final TextView equipmentType;

  public final LinearLayout expandedAmenitiesContainer;

  public final ConstraintLayout food;

  public final ImageView foodIcon;

  public final TextView foodMessage;

  public final ImageView layoverIcon;

  public final TextView operatedBy;

  public final TextView overnightWarning;

  public final ConstraintLayout power;

  public final ImageView powerIcon;

  public final TextView powerMessage;

  public final ConstraintLayout seatInfo;

  public final ImageView seatInfoIcon;

  public final TextView seatInfoMessage;

  public final ConstraintLayout wifi;

  public final ImageView wifiIcon;

  public final TextView wifiMessage;

  /**
   * Nothing in this class assigns this field. getViewModel returns it as it stands, so it stays
   * null until code outside this class sets it.
   */
  protected FlightSegmentRevampLayout.FlightSegmentRevampViewModel mViewModel;

  /**
   * The parameter order must match the field order the library uses when it builds the binding.
   * Passing two views of the same type in swapped order compiles but wires the wrong widgets.
   */
  protected FlightSegmentRevampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView airlineLogo, TextView airlineNameAndNumber, ImageView amenitiesArrow,
      ConstraintLayout amenitiesContainer, TextView arrivalAirportNameAndCode,
      TextView arrivalDate, TextView arrivalTime, TextView cabinClass,
      LinearLayout collapsedAmenitiesContainer, ImageView collapsedEntertainmentIcon,
      ImageView collapsedFoodIcon, ImageView collapsedPowerIcon, ImageView collapsedSeatInfoIcon,
      ImageView collapsedWifiIcon, TextView departureAirportNameAndCode, TextView departureDate,
      TextView departureTime, TextView duration, ConstraintLayout entertainment,
      ImageView entertainmentIcon, TextView entertainmentMessage, TextView equipmentType,
      LinearLayout expandedAmenitiesContainer, ConstraintLayout food, ImageView foodIcon,
      TextView foodMessage, ImageView layoverIcon, TextView operatedBy, TextView overnightWarning,
      ConstraintLayout power, ImageView powerIcon, TextView powerMessage,
      ConstraintLayout seatInfo, ImageView seatInfoIcon, TextView seatInfoMessage,
      ConstraintLayout wifi, ImageView wifiIcon, TextView wifiMessage) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.airlineLogo = airlineLogo;
    this.airlineNameAndNumber = airlineNameAndNumber;
    this.amenitiesArrow = amenitiesArrow;
    this.amenitiesContainer = amenitiesContainer;
    this.arrivalAirportNameAndCode = arrivalAirportNameAndCode;
    this.arrivalDate = arrivalDate;
    this.arrivalTime = arrivalTime;
    this.cabinClass = cabinClass;
    this.collapsedAmenitiesContainer = collapsedAmenitiesContainer;
    this.collapsedEntertainmentIcon = collapsedEntertainmentIcon;
    this.collapsedFoodIcon = collapsedFoodIcon;
    this.collapsedPowerIcon = collapsedPowerIcon;
    this.collapsedSeatInfoIcon = collapsedSeatInfoIcon;
    this.collapsedWifiIcon = collapsedWifiIcon;
    this.departureAirportNameAndCode = departureAirportNameAndCode;
    this.departureDate = departureDate;
    this.departureTime = departureTime;
    this.duration = duration;
    this.entertainment = entertainment;
    this.entertainmentIcon = entertainmentIcon;
    this.entertainmentMessage = entertainmentMessage;
    this.equipmentType = equipmentType;
    this.expandedAmenitiesContainer = expandedAmenitiesContainer;
    this.food = food;
    this.foodIcon = foodIcon;
    this.foodMessage = foodMessage;
    this.layoverIcon = layoverIcon;
    this.operatedBy = operatedBy;
    this.overnightWarning = overnightWarning;
    this.power = power;
    this.powerIcon = powerIcon;
    this.powerMessage = powerMessage;
    this.seatInfo = seatInfo;
    this.seatInfoIcon = seatInfoIcon;
    this.seatInfoMessage = seatInfoMessage;
    this.wifi = wifi;
    this.wifiIcon = wifiIcon;
    this.wifiMessage = wifiMessage;
  }

  /**
   * Abstract, so callers always reach an implementation that a subclass supplies.
   */
  public abstract void setViewModel(@Nullable FlightSegmentRevampLayout.FlightSegmentRevampViewModel viewModel);

  @Nullable
  public FlightSegmentRevampLayout.FlightSegmentRevampViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The library inflates the layout, creates the binding and, when attachToRoot is true, adds the
   * inflated view to root.
   */
  @Deprecated
  public static FlightSegmentRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightSegmentRevampBinding>inflateInternal(inflater, R.layout.elvavo_flights_details_flightleg_flightsegment_revamp, root, attachToRoot, component);
  }

  /**
   * Supplies the default binding component so callers need not pass one.
   */
  public static FlightSegmentRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the component overload below, so the result has no parent and is not attached.
   */
  public static FlightSegmentRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightSegmentRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view.
    return ViewDataBinding.<FlightSegmentRevampBinding>inflateInternal(inflater, R.layout.elvavo_flights_details_flightleg_flightsegment_revamp, null, false, component);
  }

  /**
   * The layout resource tells the library which binding to build over an already inflated view.
   */
  @Deprecated
  public static FlightSegmentRevampBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlightSegmentRevampBinding)bind(component, view, R.layout.elvavo_flights_details_flightleg_flightsegment_revamp);
  }

  /**
   * Same as the two-argument bind, but with DataBindingUtil's default component.
   */
  public static FlightSegmentRevampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
