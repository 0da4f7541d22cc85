/*
 * Wraps the car_special_rate layout for data binding. The static bind and inflate entry points
 * hand a view or an inflater to ViewDataBinding, which returns a concrete subclass cast to this
 * type. That subclass implements setSpecialRateModel and pushes the model into the four view
 * fields. The overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.car.v2.CarSpecialRateModel;

public abstract class CarSpecialRateBinding extends ViewDataBinding {
  public final ConstraintLayout opaqueOverlay;

  public final ImageView surpriseAgencyInfo;

  public final MaterialTextView surpriseAgencyText;

  public final ConstraintLayout surpriseAgencyWrapper;

  /**
   * Latest model handed to the subclass's setter and read back by getSpecialRateModel; it is null
   * until a subclass assigns it.
   */
  protected CarSpecialRateModel mSpecialRateModel;

  public static CarSpecialRateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CarSpecialRateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarSpecialRateBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (CarSpecialRateBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.car_special_rate);
  }

  @Deprecated
  public static CarSpecialRateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return (CarSpecialRateBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.car_special_rate, parent, attachToParent, component);
  }

  public static CarSpecialRateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarSpecialRateBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return (CarSpecialRateBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.car_special_rate, null, false, component);
  }

  protected CarSpecialRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout opaqueOverlay, ImageView surpriseAgencyInfo, MaterialTextView surpriseAgencyText,
      ConstraintLayout surpriseAgencyWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.opaqueOverlay = opaqueOverlay;
    this.surpriseAgencyInfo = surpriseAgencyInfo;
    this.surpriseAgencyText = surpriseAgencyText;
    this.surpriseAgencyWrapper = surpriseAgencyWrapper;
  }

  /**
   * Implemented by the concrete binding; getSpecialRateModel returns whatever that implementation
   * stored in mSpecialRateModel.
   */
  public abstract void setSpecialRateModel(CarSpecialRateModel specialRateModel);

  public CarSpecialRateModel getSpecialRateModel() {
    return mSpecialRateModel;
  }
}
