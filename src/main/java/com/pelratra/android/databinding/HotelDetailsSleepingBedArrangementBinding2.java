/*
 * Abstract binding for the hotel details sleeping bed arrangement layout, exposing its bedIcons
 * RecyclerView and holding a BedArrangementItem. The static methods inflate that layout, detached
 * or into a container, or bind a view already inflated from it; all of them end in
 * ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The subclass locates the RecyclerView and passes it to
 * the constructor. getViewModel returns mViewModel, which only a subclass's setViewModel can fill,
 * since this class never assigns it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.BedArrangementItem;

/**
 * Binding class for hotel_details_sleeping_bed_arrangement.xml.
 */
public abstract class HotelDetailsSleepingBedArrangementBinding2 extends ViewDataBinding {

    /**
     * Final and assigned once from the constructor argument; this class sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView bedIcons;

    /**
     * Null until a subclass stores a bed arrangement item.
     */
    protected BedArrangementItem mViewModel;

    @NonNull
    public static HotelDetailsSleepingBedArrangementBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotelDetailsSleepingBedArrangementBinding2 inflate(LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields a detached root that the caller must add itself.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hotel_details_sleeping_bed_arrangement, null, false,
            component);
    }

    @NonNull
    public static HotelDetailsSleepingBedArrangementBinding2 inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotelDetailsSleepingBedArrangementBinding2 inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // container receives the root only when attachToParent is true and container is non-null.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hotel_details_sleeping_bed_arrangement, container, attachToParent, component);
    }

    public static HotelDetailsSleepingBedArrangementBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelDetailsSleepingBedArrangementBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from this layout, because ViewDataBinding.bind resolves
        // the binding by this layout id.
        return (HotelDetailsSleepingBedArrangementBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.hotel_details_sleeping_bed_arrangement);
    }

    protected HotelDetailsSleepingBedArrangementBinding2(Object component, View root, int localFieldCount, RecyclerView bedIcons) {
        // localFieldCount is the number of observable slots the subclass will register.
        super(component, root, localFieldCount);
        this.bedIcons = bedIcons;
    }

    public abstract void setViewModel(@Nullable BedArrangementItem viewModel);

    @Nullable
    public BedArrangementItem getViewModel() {
        // Returns the stored item, or null before any has been set.
        return mViewModel;
    }
}
