/*
 * Abstract data binding base for the front door fare type bottom sheet: a title, a cancel text, a
 * radio group holding all-fares and refundable-fares buttons, and a done button, bound to a
 * FareTypeViewModel. Subclasses implement setViewModel and the binding pass; this class stores the
 * views and the model field. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with the sheet's layout id, defaulting to
 * DataBindingUtil's component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FareTypeViewModel;

public abstract class FrontDoorFareTypeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton allFares;

  @NonNull
  public final MaterialTextView cancelButton;

  @NonNull
  public final Button done;

  @NonNull
  public final RadioGroup fareTypes;

  @NonNull
  public final RadioButton refundableFares;

  @NonNull
  public final MaterialTextView title;

  /**
   * getViewModel returns this field directly, so it stays null until a subclass assigns it.
   */
  @Bindable
  protected FareTypeViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected FrontDoorFareTypeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton allFares, MaterialTextView cancelButton, Button done,
      RadioGroup fareTypes, RadioButton refundableFares, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allFares = allFares;
    this.cancelButton = cancelButton;
    this.done = done;
    this.fareTypes = fareTypes;
    this.refundableFares = refundableFares;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FareTypeViewModel viewModel);

  @Nullable
  public FareTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrontDoorFareTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrontDoorFareTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrontDoorFareTypeBottomSheetBinding>inflateInternal(inflater, AppResources.LayoutIds.front_door_fare_type_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FrontDoorFareTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrontDoorFareTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrontDoorFareTypeBottomSheetBinding>inflateInternal(inflater, AppResources.LayoutIds.front_door_fare_type_bottom_sheet, null, false, component);
  }

  public static FrontDoorFareTypeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrontDoorFareTypeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic result, so a view bound to another binding class fails with
    // ClassCastException.
    return (FrontDoorFareTypeBottomSheetBinding)bind(component, view, AppResources.LayoutIds.front_door_fare_type_bottom_sheet);
  }
}
