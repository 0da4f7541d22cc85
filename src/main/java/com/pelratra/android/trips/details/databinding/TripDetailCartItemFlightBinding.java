/*
 * Declares the flight cart-item layout as a data binding with one variable, the item, and exposes
 * the business trip badge as a field. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with the flight layout id. The overloads without a
 * component supply DataBindingUtil's default component and delegate to the deprecated ones that
 * take one explicitly.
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
import com.pelratra.android.trips.details.items.timeline.TripFlightSavedEventItem;

public abstract class TripDetailCartItemFlightBinding extends ViewDataBinding {
    @NonNull
    public final BusinessTripBadge businessTripBadge;

    /**
     * Kept here so getItem works on the abstract type. The shown subclass assigns it in setItem,
     * which also marks it dirty and schedules a rebind.
     */
    protected TripFlightSavedEventItem mItem;

    protected TripDetailCartItemFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BusinessTripBadge businessTripBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessTripBadge = businessTripBadge;
    }

    /**
     * The implementation in TripDetailCartItemFlightBindingImpl stores the item, sets dirty bit 4
     * and requests a rebind.
     */
    public abstract void setItem(@Nullable TripFlightSavedEventItem item);

    @Nullable
    public TripFlightSavedEventItem getItem() {
        return mItem;
    }

    @NonNull
    public static TripDetailCartItemFlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TripDetailCartItemFlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TripDetailCartItemFlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.CartItemLayoutIds.trip_detail_cart_item_flight, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TripDetailCartItemFlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return inflateInternal(inflater, R.CartItemLayoutIds.trip_detail_cart_item_flight, null, false, component);
    }

    @Deprecated
    @NonNull
    public static TripDetailCartItemFlightBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class from the layout id, and this cast depends on that
        // layout mapping to this type.
        return (TripDetailCartItemFlightBinding) bind(component, view, R.CartItemLayoutIds.trip_detail_cart_item_flight);
    }

    @NonNull
    public static TripDetailCartItemFlightBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
