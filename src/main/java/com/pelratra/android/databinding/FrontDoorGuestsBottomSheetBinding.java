/*
 * Ties the front_door_guests_bottom_sheet layout to a HotelPtcOptionsViewModel. It exposes the
 * three stepper views for rooms, adults and children, the child ages list, the title, the limit
 * error and the cancel and done buttons. The data binding library builds the concrete subclass,
 * fills these fields through the protected constructor and implements setViewModel. The static
 * inflate and bind methods all reach the library with this layout id.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.frontdoor.searchforms.hotel.parameters.HotelPtcOptionsViewModel;

public abstract class FrontDoorGuestsBottomSheetBinding extends ViewDataBinding {
  /**
   * SearchOptionStepperView is referred to without an import, so it resolves within this class's
   * own package.
   */
  @NonNull
  public final SearchOptionStepperView adultsView;

  @NonNull
  public final MaterialTextView cancelButton;

  @NonNull
  public final MaterialTextView childAgesTitle;

  @NonNull
  public final RecyclerView childrenAgesList;

  @NonNull
  public final SearchOptionStepperView childrenView;

  @NonNull
  public final MaterialTextView done;

  @NonNull
  public final MaterialTextView limitErrorMessage;

  @NonNull
  public final SearchOptionStepperView roomsView;

  @NonNull
  public final MaterialTextView title;

  /**
   * Holds the model last passed to setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected HotelPtcOptionsViewModel mViewModel;

  protected FrontDoorGuestsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchOptionStepperView adultsView, MaterialTextView cancelButton,
      MaterialTextView childAgesTitle, RecyclerView childrenAgesList,
      SearchOptionStepperView childrenView, MaterialTextView done, MaterialTextView limitErrorMessage,
      SearchOptionStepperView roomsView, MaterialTextView title) {
    // The base class keeps the root view and the binding component, while the view references stay
    // in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.adultsView = adultsView;
    this.cancelButton = cancelButton;
    this.childAgesTitle = childAgesTitle;
    this.childrenAgesList = childrenAgesList;
    this.childrenView = childrenView;
    this.done = done;
    this.limitErrorMessage = limitErrorMessage;
    this.roomsView = roomsView;
    this.title = title;
  }

  /**
   * Abstract here, so whatever is done with the model, such as observing its values, lives in the
   * subclass.
   */
  public abstract void setViewModel(@Nullable HotelPtcOptionsViewModel viewModel);

  @Nullable
  public HotelPtcOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrontDoorGuestsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers seldom need the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrontDoorGuestsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the actual inflation, and all inflate overloads that take a parent end
    // here.
    return ViewDataBinding.<FrontDoorGuestsBottomSheetBinding>inflateInternal(inflater, R.layout.front_door_guests_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FrontDoorGuestsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrontDoorGuestsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attaches nothing, so the root layout params are not sized against any
    // container.
    return ViewDataBinding.<FrontDoorGuestsBottomSheetBinding>inflateInternal(inflater, R.layout.front_door_guests_bottom_sheet, null, false, component);
  }

  public static FrontDoorGuestsBottomSheetBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrontDoorGuestsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails inside the library if the view was not inflated from this layout, so the cast only
    // narrows a result already checked.
    return (FrontDoorGuestsBottomSheetBinding)bind(component, view, R.layout.front_door_guests_bottom_sheet);
  }
}
