/*
 * Abstract binding for the flight search stops bottom sheet: three stop choice RadioButtons, a
 * RadioGroup, a done TextView, a title and a container, with a StopsViewModel as view model. Views
 * arrive once through the constructor and stay fixed; static inflate and bind overloads create the
 * binding from the front_door_stops_bottom_sheet layout. setViewModel is implemented by a
 * subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.StopsViewModel;

/**
 * Bottom sheet for selecting flight search stops.
 */
public abstract class FrontDoorStopsBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton anyStops;

  @NonNull
  public final TextView done;

  @NonNull
  public final RadioButton nonstopOnly;

  @NonNull
  public final RadioButton oneStopOrNonstop;

  @NonNull
  public final ConstraintLayout stopSelectionContainer;

  @NonNull
  public final RadioGroup stops;

  @NonNull
  public final TextView title;

  @Bindable
  protected StopsViewModel mViewModel;

  protected FrontDoorStopsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton anyStops, TextView done, RadioButton nonstopOnly,
      RadioButton oneStopOrNonstop, ConstraintLayout stopSelectionContainer, RadioGroup stops,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order must match the fields: anyStops, nonstopOnly and oneStopOrNonstop are all
    // RadioButton, and done and title are both TextView, so a swap would compile and bind the
    // wrong views.
    this.anyStops = anyStops;
    this.done = done;
    this.nonstopOnly = nonstopOnly;
    this.oneStopOrNonstop = oneStopOrNonstop;
    this.stopSelectionContainer = stopSelectionContainer;
    this.stops = stops;
    this.title = title;
  }

  /**
   * Implementations store the view model and refresh the stop choices from it.
   */
  public abstract void setViewModel(@Nullable StopsViewModel viewModel);

  @Nullable
  public StopsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrontDoorStopsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null here, which with attachToRoot false yields a detached sheet.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrontDoorStopsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FrontDoorStopsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrontDoorStopsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends here with the stops sheet layout id.
    return ViewDataBinding.<FrontDoorStopsBottomSheetBinding>inflateInternal(inflater, AppResources.LayoutIds.front_door_stops_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FrontDoorStopsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same layout, no parent, never attached.
    return ViewDataBinding.<FrontDoorStopsBottomSheetBinding>inflateInternal(inflater, AppResources.LayoutIds.front_door_stops_bottom_sheet, null, false, bindingComponent);
  }

  @Deprecated
  public static FrontDoorStopsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from the stops sheet layout.
    return (FrontDoorStopsBottomSheetBinding)bind(bindingComponent, view, AppResources.LayoutIds.front_door_stops_bottom_sheet);
  }
}
