/*
 * Declares the data-binding contract for the car cart item. The static bind and inflate methods go
 * through ViewDataBinding, which builds the generated subclass for the car layout, and the item is
 * exposed through the abstract setItem and getItem. Overloads without a component use
 * DataBindingUtil's default component; the deprecated ones take it as a plain Object.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.details.items.timeline.TripCarSavedEventItem;

public abstract class TripDetailCartItemCarBinding extends ViewDataBinding {

    public final BusinessTripBadge businessTripBadge;

    /**
     * Written by the subclass's setItem. getItem returns it as is, so it is null until an item is
     * set.
     */
    protected TripCarSavedEventItem mItem;

    protected TripDetailCartItemCarBinding(
            Object obj,
            View view,
            int i,
            BusinessTripBadge businessTripBadge
    ) {
        // i is passed to the base class unchanged; the subclass supplies 2, one per observed
        // LiveData field.
        super(obj, view, i);
        this.businessTripBadge = businessTripBadge;
    }

    public static TripDetailCartItemCarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailCartItemCarBinding bind(
            View view,
            Object obj
    ) {
        return (TripDetailCartItemCarBinding) ViewDataBinding.bind(obj, view, R.CartItemLayoutIds.trip_detail_cart_item_car);
    }

    public static TripDetailCartItemCarBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z
    ) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailCartItemCarBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z,
            Object obj
    ) {
        return (TripDetailCartItemCarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.CartItemLayoutIds.trip_detail_cart_item_car, viewGroup, z, obj);
    }

    /**
     * Implementations store the item, flag it dirty and request a rebind, so views update on the
     * next binding pass rather than immediately.
     */
    public abstract void setItem(TripCarSavedEventItem item);

    public TripCarSavedEventItem getItem() {
        return this.mItem;
    }

    @Deprecated
    public static TripDetailCartItemCarBinding inflate(
            LayoutInflater layoutInflater,
            Object obj
    ) {
        return (TripDetailCartItemCarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.CartItemLayoutIds.trip_detail_cart_item_car, null, false, obj);
    }

    public static TripDetailCartItemCarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
