/*
 * Declares the data-binding contract for the train cart item: the business trip badge view and a
 * single item variable of type TripTrainSavedEventItem. setItem is left abstract, while mItem is
 * protected for subclasses and returned by getItem. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the trip_detail_cart_item_train
 * layout. Overloads without a component fill in DataBindingUtil.getDefaultComponent(), and the
 * result is cast to this type.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.details.items.timeline.TripTrainSavedEventItem;

public abstract class TripDetailCartItemTrainBinding extends ViewDataBinding {
    public final BusinessTripBadge businessTripBadge;
    /**
     * Null until setItem is called; getItem returns it unchanged.
     */
    protected TripTrainSavedEventItem mItem;

    /**
     * The implementation stores the item, marks the dependent views dirty and schedules a rebind.
     */
    public abstract void setItem(TripTrainSavedEventItem tripTrainSavedEventItem);

    public TripTrainSavedEventItem getItem() {
        return this.mItem;
    }

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it is passed
     * straight to ViewDataBinding.
     */
    protected TripDetailCartItemTrainBinding(Object _bindingComponent, View _root, int _localFieldCount, BusinessTripBadge businessTripBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessTripBadge = businessTripBadge;
    }

    public static TripDetailCartItemTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailCartItemTrainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TripDetailCartItemTrainBinding) ViewDataBinding.inflateInternal(inflater, R.CartItemLayoutIds.trip_detail_cart_item_train, root, attachToRoot, component);
    }

    public static TripDetailCartItemTrainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailCartItemTrainBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and attachToRoot false, so the inflated root is detached and gets no
        // layout params from a container.
        return (TripDetailCartItemTrainBinding) ViewDataBinding.inflateInternal(inflater, R.CartItemLayoutIds.trip_detail_cart_item_train, null, false, component);
    }

    public static TripDetailCartItemTrainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailCartItemTrainBinding bind(View view, Object component) {
        // Works on a view already inflated from the train layout; the layout id tells the library
        // which binding class to build for it.
        return (TripDetailCartItemTrainBinding) ViewDataBinding.bind(component, view, R.CartItemLayoutIds.trip_detail_cart_item_train);
    }
}
