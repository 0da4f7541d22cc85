package com.pelratra.android.search.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.hotels.HotelResources;
import com.pelratra.android.search.hotels.model.deals.HotelDiscountCouponItem;

/**
 * Binding for the discount coupon badge (layout_hotel_discount_coupon), included in the hotel deal
 * rows. It holds the coupon badge model; subclasses supply setModel and the rebinding.
 */
public abstract class DiscountCouponBadgeBinding extends ViewDataBinding {

  @Bindable
  protected HotelDiscountCouponItem mModel;

  protected DiscountCouponBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public HotelDiscountCouponItem getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable HotelDiscountCouponItem model);

  @NonNull
  public static DiscountCouponBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountCouponBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscountCouponBadgeBinding>inflateInternal(inflater, HotelResources.HotelsLayoutIds.layout_hotel_discount_coupon, root, attachToRoot, component);
  }

  public static DiscountCouponBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountCouponBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DiscountCouponBadgeBinding)bind(component, view, HotelResources.HotelsLayoutIds.layout_hotel_discount_coupon);
  }
}
