/*
 * Abstract binding base for a car-type filter bottom sheet. It exposes the sheet's header, close
 * control, all/none buttons and divider, filter RecyclerView and apply button as final fields, and
 * it keeps a CarTypeFilterViewModel. A subclass locates the views and hands them to the
 * constructor, which stores them, and the subclass also implements setViewModel. Every static
 * inflate and bind overload targets the same bottom-sheet layout resource. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.car.parameters.CarTypeFilterViewModel;

public abstract class CarParametersBottomSheetBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialTextView allButton;

  @NonNull
  public final LinearLayout allNoneContainer;

  @NonNull
  public final View allNoneDivider;

  @NonNull
  public final TextView applyFilters;

  @NonNull
  public final MaterialTextView closeBottomSheet;

  @NonNull
  public final RecyclerView filtersRV;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final MaterialTextView noneButton;

  @NonNull
  public final MaterialTextView typeOfCar;

  /**
   * Subclasses assign this in setViewModel. It stays null until then, and getViewModel returns it
   * as it stands.
   */
  protected CarTypeFilterViewModel mViewModel;

  /**
   * The constructor stores each view exactly as passed. The fields are final, so one binding
   * instance always points at the same views for its whole life. Callers must pass the views in
   * parameter order, because two TextViews of the same type could be swapped without a compile
   * error.
   */
  protected CarParametersBottomSheetBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView allButton, LinearLayout allNoneContainer,
      View allNoneDivider, TextView applyFilters, MaterialTextView closeBottomSheet,
      RecyclerView filtersRV, LinearLayout header, MaterialTextView noneButton,
      MaterialTextView typeOfCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = allButton;
    this.allNoneContainer = allNoneContainer;
    this.allNoneDivider = allNoneDivider;
    this.applyFilters = applyFilters;
    this.closeBottomSheet = closeBottomSheet;
    this.filtersRV = filtersRV;
    this.header = header;
    this.noneButton = noneButton;
    this.typeOfCar = typeOfCar;
  }

  /**
   * Subclasses decide how a new or null view model reaches the views.
   */
  public abstract void setViewModel(@Nullable CarTypeFilterViewModel viewModel);

  @Nullable
  public CarTypeFilterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  public static CarParametersBottomSheetBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarParametersBottomSheetBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bottom-sheet layout under root, attaching it only when attachToRoot is true.
    // The cast relies on this layout's binding being this type.
    return ViewDataBinding.<CarParametersBottomSheetBindingBase>inflateInternal(inflater, AppResources.LayoutIds.front_door_car_type_options_bottom_sheet, root, attachToRoot, component);
  }

  public static CarParametersBottomSheetBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarParametersBottomSheetBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false the view is created detached, and the caller is
    // responsible for adding it.
    return ViewDataBinding.<CarParametersBottomSheetBindingBase>inflateInternal(inflater, AppResources.LayoutIds.front_door_car_type_options_bottom_sheet, null, false, component);
  }

  public static CarParametersBottomSheetBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarParametersBottomSheetBindingBase bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view. The cast assumes the view was inflated from the same bottom-sheet
    // layout.
    return (CarParametersBottomSheetBindingBase)bind(component, view, AppResources.LayoutIds.front_door_car_type_options_bottom_sheet);
  }
}
