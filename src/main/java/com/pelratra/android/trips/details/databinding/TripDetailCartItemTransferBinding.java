/*
 * Declares the data-binding contract for the transfer cart item: a business trip badge, the
 * binding of the included saved-transfer content layout and one item variable of type
 * TripTransferSavedEventItem. setItem is left abstract for subclasses, while mItem is protected
 * for them and returned by getItem. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the trip_detail_cart_item_transfer
 * layout. Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.k4b.BusinessTripBadge;
import com.pelratra.android.trips.details.R;
import com.pelratra.android.trips.details.items.timeline.TripTransferSavedEventItem;

public abstract class TripDetailCartItemTransferBinding extends ViewDataBinding {
    public final BusinessTripBadge businessTripBadge;
    /**
     * Null until setItem is called; getItem returns it unchanged.
     */
    protected TripTransferSavedEventItem mItem;
    /**
     * Exposes the nested binding, so callers can reach views inside the included content layout
     * without looking them up again.
     */
    public final TripDetailSavedTransferContentBinding tripDetailSavedTransferContent;

    public abstract void setItem(TripTransferSavedEventItem tripTransferSavedEventItem);

    public TripTransferSavedEventItem getItem() {
        return this.mItem;
    }

    /**
     * Both view arguments are supplied by the subclass and stored as given; _localFieldCount is
     * passed straight to ViewDataBinding.
     */
    protected TripDetailCartItemTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, BusinessTripBadge businessTripBadge, TripDetailSavedTransferContentBinding tripDetailSavedTransferContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessTripBadge = businessTripBadge;
        this.tripDetailSavedTransferContent = tripDetailSavedTransferContent;
    }

    public static TripDetailCartItemTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, root must be the container that receives the inflated layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailCartItemTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TripDetailCartItemTransferBinding) ViewDataBinding.inflateInternal(inflater, R.CartItemLayoutIds.trip_detail_cart_item_transfer, root, attachToRoot, component);
    }

    public static TripDetailCartItemTransferBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailCartItemTransferBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and attachToRoot false, so the inflated root is detached and gets no
        // layout params from a container.
        return (TripDetailCartItemTransferBinding) ViewDataBinding.inflateInternal(inflater, R.CartItemLayoutIds.trip_detail_cart_item_transfer, null, false, component);
    }

    public static TripDetailCartItemTransferBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TripDetailCartItemTransferBinding bind(View view, Object component) {
        // Works on a view already inflated from the transfer layout; the layout id tells the
        // library which binding class to build for it.
        return (TripDetailCartItemTransferBinding) ViewDataBinding.bind(component, view, R.CartItemLayoutIds.trip_detail_cart_item_transfer);
    }
}
