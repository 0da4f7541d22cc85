/*
 * Abstract data binding for the front_door_travelers_bottom_sheet layout. It exposes the title,
 * done and studentVerificationMessage texts, the NestedScrollView container, and seven
 * FlightPassengerCountBinding fields, one for each included passenger-count row. A concrete
 * subclass's setViewModel stores the FlightPtcViewModel in mViewModel, and getViewModel reads it
 * back. The bind and inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with the layout id and cast
 * the result.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FlightPtcViewModel;

public abstract class TravelersBottomSheetBinding2 extends ViewDataBinding {
  /**
   * Fields of type FlightPassengerCountBinding are bindings of included layouts, not plain views,
   * so each row's own views are reached through that binding.
   */
  public final FlightPassengerCountBinding adultsView;

  public final FlightPassengerCountBinding childView;

  public final TextView done;

  public final FlightPassengerCountBinding lapInfant;

  public final FlightPassengerCountBinding seatInfant;

  public final FlightPassengerCountBinding seniorsView;

  public final TextView studentVerificationMessage;

  public final FlightPassengerCountBinding studentsView;

  public final TextView title;

  public final NestedScrollView travelersOptionsContainer;

  public final FlightPassengerCountBinding youthView;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns this field as it is.
   */
  protected FlightPtcViewModel mViewModel;

  protected TravelersBottomSheetBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FlightPassengerCountBinding adultsView, FlightPassengerCountBinding childView, TextView done,
      FlightPassengerCountBinding lapInfant, FlightPassengerCountBinding seatInfant,
      FlightPassengerCountBinding seniorsView, TextView studentVerificationMessage,
      FlightPassengerCountBinding studentsView, TextView title,
      NestedScrollView travelersOptionsContainer, FlightPassengerCountBinding youthView) {
    // Only _localFieldCount goes to ViewDataBinding; the views and included bindings are stored
    // exactly as the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.adultsView = adultsView;
    this.childView = childView;
    this.done = done;
    this.lapInfant = lapInfant;
    this.seatInfant = seatInfant;
    this.seniorsView = seniorsView;
    this.studentVerificationMessage = studentVerificationMessage;
    this.studentsView = studentsView;
    this.title = title;
    this.travelersOptionsContainer = travelersOptionsContainer;
    this.youthView = youthView;
  }

  public static TravelersBottomSheetBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TravelersBottomSheetBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelersBottomSheetBinding2 bind(View view, Object component) {
    // Attaches to a view already inflated from this layout; the cast assumes the returned binding
    // extends this class.
    return (TravelersBottomSheetBinding2)bind(component, view, AppResources.LayoutIds.front_door_travelers_bottom_sheet);
  }

  @Deprecated
  public static TravelersBottomSheetBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // parameters.
    return (TravelersBottomSheetBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.front_door_travelers_bottom_sheet, root, attachToRoot, component);
  }

  public static TravelersBottomSheetBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelersBottomSheetBinding2 inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false gives a detached root, for example for a bottom sheet
    // that places the view itself.
    return (TravelersBottomSheetBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.front_door_travelers_bottom_sheet, null, false, component);
  }

  public abstract void setViewModel(FlightPtcViewModel viewModel);

  public FlightPtcViewModel getViewModel() {
    return mViewModel;
  }
}
