/*
 * Binds one car-type option row, made of a checkbox and three FitTextViews, to a CarTypeOptionItem
 * held in the bindable field mModel. A concrete subclass implements setModel, and getModel returns
 * the stored item. The inflate overloads build LayoutIds.front_door_car_type_option, and bind
 * wraps an existing view. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.frontdoor.searchforms.car.parameters.CarTypeOptionItem;

public abstract class FrontDoorCarTypeOptionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox optionCheckbox;

  @NonNull
  public final FitTextView optionPrice;

  @NonNull
  public final FitTextView optionResults;

  @NonNull
  public final FitTextView optionTitle;

  /**
   * Null until setModel stores an item, so getModel may return null.
   */
  @Bindable
  protected CarTypeOptionItem mModel;

  /**
   * The four views arrive already located, and the constructor only stores them.
   */
  protected FrontDoorCarTypeOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox optionCheckbox, FitTextView optionPrice, FitTextView optionResults,
      FitTextView optionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionCheckbox = optionCheckbox;
    this.optionPrice = optionPrice;
    this.optionResults = optionResults;
    this.optionTitle = optionTitle;
  }

  public abstract void setModel(@Nullable CarTypeOptionItem model);

  @Nullable
  public CarTypeOptionItem getModel() {
    return mModel;
  }

  public static FrontDoorCarTypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed on unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrontDoorCarTypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrontDoorCarTypeOptionBinding>inflateInternal(inflater, LayoutIds.front_door_car_type_option, root, attachToRoot, component);
  }

  public static FrontDoorCarTypeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrontDoorCarTypeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<FrontDoorCarTypeOptionBinding>inflateInternal(inflater, LayoutIds.front_door_car_type_option, null, false, component);
  }

  public static FrontDoorCarTypeOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrontDoorCarTypeOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class binding found for view under the car type option layout id to this
    // type.
    return (FrontDoorCarTypeOptionBinding)bind(component, view, LayoutIds.front_door_car_type_option);
  }
}
