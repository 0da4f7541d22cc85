/*
 * Abstract data-binding base for the front_door_trips_adapter_item layout, exposing four views (a
 * business badge, an image card, the trip name and trip warnings) and a TripCardItem model. Each
 * static bind or inflate overload ends in ViewDataBinding with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. A concrete subclass supplies
 * the views through the constructor and implements setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.frontdoor.trips.TripCardItem;

public abstract class FrontDoorTripsAdapterItemBinding2 extends ViewDataBinding {

    public static FrontDoorTripsAdapterItemBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrontDoorTripsAdapterItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is the attach-to-parent flag forwarded to inflation; with true the root is added to
        // viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrontDoorTripsAdapterItemBinding2 bind(View view, Object obj) {
        return (FrontDoorTripsAdapterItemBinding2) ViewDataBinding.bind(obj, view, R.layout.front_door_trips_adapter_item);
    }

    @Deprecated
    public static FrontDoorTripsAdapterItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (FrontDoorTripsAdapterItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.front_door_trips_adapter_item, viewGroup, z, obj);
    }

    public static FrontDoorTripsAdapterItemBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrontDoorTripsAdapterItemBinding2 inflate(LayoutInflater layoutInflater, Object obj) {
        return (FrontDoorTripsAdapterItemBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.front_door_trips_adapter_item, null, false, obj);
    }

    /**
     * i is the observed-field count handed to ViewDataBinding; the views are stored as given, in
     * parameter order.
     */
    protected FrontDoorTripsAdapterItemBinding2(Object obj, View view, int i, TextView textView, CardView cardView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        businessBadge = textView;
        image = cardView;
        tripName = textView2;
        tripWarnings = textView3;
    }

    public abstract void setViewModel(TripCardItem tripCardItem);

    public TripCardItem getViewModel() {
        return this.mViewModel;
    }

    public final TextView businessBadge;
    public final CardView image;
    public final TextView tripName;
    public final TextView tripWarnings;
    /**
     * Set by the subclass in setViewModel and null until then, so getViewModel may return null.
     */
    protected TripCardItem mViewModel;
}
