/*
 * Abstract base binding for the discount coupon badge. getModel returns the bindable mModel field,
 * and concrete bindings fill that field in their setModel.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.hotels.model.deals.HotelDiscountCouponItem;

/**
 * Base binding for the included layout_hotel_discount_coupon badge, holding its
 * HotelDiscountCouponItem model.
 */
public abstract class DiscountCouponBadgeBinding extends ViewDataBinding {
  @Bindable
  protected HotelDiscountCouponItem mModel;

  protected DiscountCouponBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so each concrete binding decides how the model reaches its views.
   */
  public abstract void setModel(HotelDiscountCouponItem model);

  public HotelDiscountCouponItem getModel() {
    return mModel;
  }
}
