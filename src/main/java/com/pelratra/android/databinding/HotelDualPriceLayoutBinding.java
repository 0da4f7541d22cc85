/*
 * Declares the abstract binding for a stay price block with four MaterialTextViews (price, price
 * treatment, secondary price text and strikethrough price) and a nullable @Bindable
 * StayPriceModel. Factories inflate or bind search_stays_results_listitem_stay_map_dual_price
 * through ViewDataBinding. They use DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

/**
 * Subclasses supply setModel; this class only exposes the views handed to its constructor and the
 * stored model.
 */
public abstract class HotelDualPriceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView priceTreatment;

  @NonNull
  public final MaterialTextView secondaryPriceText;

  @NonNull
  public final MaterialTextView strikethroughPrice;

  @Bindable
  protected StayPriceModel mModel;

  protected HotelDualPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView price, MaterialTextView priceTreatment, MaterialTextView secondaryPriceText,
      MaterialTextView strikethroughPrice) {
    // The base class receives the local field count, the number of observable slots the concrete
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.priceTreatment = priceTreatment;
    this.secondaryPriceText = secondaryPriceText;
    this.strikethroughPrice = strikethroughPrice;
  }

  public abstract void setModel(@Nullable StayPriceModel model);

  @Nullable
  public StayPriceModel getModel() {
    return mModel;
  }

  @NonNull
  public static HotelDualPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; delegates to the @Deprecated four-argument overload, which performs
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotelDualPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HotelDualPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes layout parameters only and the view is returned
    // unattached.
    return ViewDataBinding.<HotelDualPriceLayoutBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_stay_map_dual_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HotelDualPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and has no parent layout parameters.
    return ViewDataBinding.<HotelDualPriceLayoutBinding>inflateInternal(inflater, AppResources.LayoutIds.search_stays_results_listitem_stay_map_dual_price, null, false, component);
  }

  public static HotelDualPriceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelDualPriceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this type; throws ClassCastException if the view's binding is of another class.
    return (HotelDualPriceLayoutBinding)bind(component, view, AppResources.LayoutIds.search_stays_results_listitem_stay_map_dual_price);
  }
}
