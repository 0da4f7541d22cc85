/*
 * Declares the hotel cart-item layout as a data binding over one item variable, and exposes the
 * business trip badge as a field. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the hotel layout id. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.details.items.timeline.TripHotelSavedEventItem;

public abstract class TripDetailCartItemHotelBinding extends ViewDataBinding {
    @NonNull
    public final BusinessTripBadge businessTripBadge;

    /**
     * Stored here so getItem works on the abstract type. The subclass sets it in setItem and reads
     * it while binding and on click.
     */
    protected TripHotelSavedEventItem mItem;

    protected TripDetailCartItemHotelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BusinessTripBadge businessTripBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessTripBadge = businessTripBadge;
    }

    /**
     * The shown implementation stores the item, marks it dirty and requests a rebind.
     */
    public abstract void setItem(@Nullable TripHotelSavedEventItem item);

    @Nullable
    public TripHotelSavedEventItem getItem() {
        return mItem;
    }

    @NonNull
    public static TripDetailCartItemHotelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TripDetailCartItemHotelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripDetailCartItemHotelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.CartItemLayoutIds.trip_detail_cart_item_hotel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TripDetailCartItemHotelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and no attach, so the root comes back unattached.
        return inflateInternal(inflater, R.CartItemLayoutIds.trip_detail_cart_item_hotel, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TripDetailCartItemHotelBinding bind(@NonNull View view, @Nullable Object component) {
        // The library chooses the binding class by layout id, and this cast depends on that layout
        // mapping to this type.
        return (TripDetailCartItemHotelBinding) bind(component, view, R.CartItemLayoutIds.trip_detail_cart_item_hotel);
    }

    @NonNull
    public static TripDetailCartItemHotelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
