/*
 * Declares the abstract binding for a list item whose layout holds one ImageView and a nullable
 * @Bindable location model. Every static factory ends in ViewDataBinding.inflateInternal or the
 * inherited bind, always with the layout id
 * elvavo_car_results_listitem_searchresult_location_redesign from AppResources.LayoutIds, so that
 * id must agree in all three calls. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the @Deprecated overloads that take one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.car.v2.CarLocationModel;

/**
 * Base for the binding of the elvavo_car_results_listitem_searchresult_location_redesign
 * layout. A subclass implements setLocationModel and fills mLocationModel.
 */
public abstract class CarLocationItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected CarLocationModel mLocationModel;

  protected CarLocationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setLocationModel(@Nullable CarLocationModel locationModel);

  @Nullable
  public CarLocationModel getLocationModel() {
    return mLocationModel;
  }

  @NonNull
  public static CarLocationItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: the component comes from DataBindingUtil, and the call still
    // passes through the @Deprecated four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarLocationItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarLocationItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, attachToRoot true adds the inflated layout to root, while false
    // uses root only to supply layout parameters.
    return ViewDataBinding.<CarLocationItemBindingBase>inflateInternal(inflater, AppResources.LayoutIds.elvavo_car_results_listitem_searchresult_location_redesign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CarLocationItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<CarLocationItemBindingBase>inflateInternal(inflater, AppResources.LayoutIds.elvavo_car_results_listitem_searchresult_location_redesign, null, false, component);
  }

  public static CarLocationItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarLocationItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for this view is not of this type.
    return (CarLocationItemBindingBase)bind(component, view, AppResources.LayoutIds.elvavo_car_results_listitem_searchresult_location_redesign);
  }
}
