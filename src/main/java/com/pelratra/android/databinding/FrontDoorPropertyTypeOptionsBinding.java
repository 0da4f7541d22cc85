/*
 * Gives typed access to the nine views of the front_door_property_type_options_bottom_sheet layout
 * and holds the HotelPropertyTypesViewModel bound to them. Instances come from the static inflate
 * overloads, which inflate that layout, or from bind on a view that already holds it. The
 * overloads without a component pass DataBindingUtil's default component on. setViewModel is
 * abstract, leaving it to a subclass how the model reaches the views, while getViewModel only
 * returns the stored field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.R;
import com.pelratra.android.frontdoor.searchforms.hotel.parameters.HotelPropertyTypesViewModel;

/**
 * All nine view fields are final and assigned once in the constructor, so they refer to the same
 * views for the binding's whole life.
 */
public abstract class FrontDoorPropertyTypeOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView allButton;

  @NonNull
  public final LinearLayout allNoneContainer;

  @NonNull
  public final View allNoneDivider;

  @NonNull
  public final MaterialTextView applyFilters;

  @NonNull
  public final MaterialTextView closeBottomSheet;

  @NonNull
  public final RecyclerView filtersRV;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final MaterialTextView noneButton;

  @NonNull
  public final MaterialTextView typeOfStay;

  @Bindable
  protected HotelPropertyTypesViewModel mViewModel;

  protected FrontDoorPropertyTypeOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView allButton, LinearLayout allNoneContainer, View allNoneDivider,
      MaterialTextView applyFilters, MaterialTextView closeBottomSheet, RecyclerView filtersRV,
      LinearLayout header, MaterialTextView noneButton, MaterialTextView typeOfStay) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable slots a subclass
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = allButton;
    this.allNoneContainer = allNoneContainer;
    this.allNoneDivider = allNoneDivider;
    this.applyFilters = applyFilters;
    this.closeBottomSheet = closeBottomSheet;
    this.filtersRV = filtersRV;
    this.header = header;
    this.noneButton = noneButton;
    this.typeOfStay = typeOfStay;
  }

  public abstract void setViewModel(@Nullable HotelPropertyTypesViewModel viewModel);

  @Nullable
  public HotelPropertyTypesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrontDoorPropertyTypeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrontDoorPropertyTypeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrontDoorPropertyTypeOptionsBinding>inflateInternal(inflater, R.layout.front_door_property_type_options_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FrontDoorPropertyTypeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrontDoorPropertyTypeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent layout
    // params until a caller adds it to a container.
    return ViewDataBinding.<FrontDoorPropertyTypeOptionsBinding>inflateInternal(inflater, R.layout.front_door_property_type_options_bottom_sheet, null, false, component);
  }

  public static FrontDoorPropertyTypeOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static FrontDoorPropertyTypeOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows ViewDataBinding.bind's result to this type. The result is marked @Nullable,
    // so callers should check it.
    return (FrontDoorPropertyTypeOptionsBinding) ViewDataBinding.<FrontDoorPropertyTypeOptionsBinding>bind(component, view, R.layout.front_door_property_type_options_bottom_sheet);
  }
}
