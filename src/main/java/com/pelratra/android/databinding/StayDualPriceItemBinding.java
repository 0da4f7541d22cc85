/*
 * Declares the five text views of the stay dual price list item and the StayPriceModel it shows:
 * price, price treatment, unit label, secondary price and sites. A subclass provides setModel and
 * the binding logic. The static inflate and bind overloads all use the same layout resource and
 * differ only in the binding component used and how the view is attached.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.StayPriceModel;

public abstract class StayDualPriceItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView priceText;

  @NonNull
  public final MaterialTextView priceTreatmentText;

  @NonNull
  public final MaterialTextView priceUnitLabelText;

  @NonNull
  public final MaterialTextView secondaryPriceText;

  @NonNull
  public final MaterialTextView sitesText;

  /**
   * Marked bindable so a change of model can be announced to property observers; getModel returns
   * it as last stored.
   */
  @Bindable
  protected StayPriceModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected StayDualPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView priceText, MaterialTextView priceTreatmentText,
      MaterialTextView priceUnitLabelText, MaterialTextView secondaryPriceText,
      MaterialTextView sitesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.priceTreatmentText = priceTreatmentText;
    this.priceUnitLabelText = priceUnitLabelText;
    this.secondaryPriceText = secondaryPriceText;
    this.sitesText = sitesText;
  }

  public abstract void setModel(@Nullable StayPriceModel model);

  @Nullable
  public StayPriceModel getModel() {
    return mModel;
  }

  @NonNull
  public static StayDualPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the binding component set as the app default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayDualPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<StayDualPriceItemBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_stay_dual_price, root, attachToRoot, component);
  }

  @NonNull
  public static StayDualPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StayDualPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached.
    return ViewDataBinding.<StayDualPriceItemBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_stay_dual_price, null, false, component);
  }

  public static StayDualPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StayDualPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from this layout and casts the result to this type.
    return (StayDualPriceItemBinding)bind(component, view, AppResources.LayoutIds.search_stays_results_listitem_stay_dual_price);
  }
}
