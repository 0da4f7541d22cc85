/*
 * Abstract binding for the front door travel tools promo layout, holding a TravelToolsPromo. The
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, either detached or
 * in a given container, and bind wraps a view already inflated from that layout. Overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent(). getViewModel returns
 * mViewModel, which this class never assigns; setViewModel is left to subclasses.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.traveltools.TravelToolsPromo;

import com.pelratra.android.AppResources;

/**
 * Binding class for front_door_travel_tools_promo.xml.
 */
public abstract class FrontDoorTravelToolsPromoBinding2 extends ViewDataBinding {

    /**
     * This class never assigns it, so it is null until a subclass stores a promo.
     */
    protected TravelToolsPromo mViewModel;

    @NonNull
    public static FrontDoorTravelToolsPromoBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrontDoorTravelToolsPromoBinding2 inflate(LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a root that is not yet in any hierarchy; the caller
        // adds it.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.front_door_travel_tools_promo, null, false,
            component);
    }

    @NonNull
    public static FrontDoorTravelToolsPromoBinding2 inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrontDoorTravelToolsPromoBinding2 inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // The root is added to container only when attachToParent is true and container is
        // non-null.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.front_door_travel_tools_promo, container, attachToParent, component);
    }

    public static FrontDoorTravelToolsPromoBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FrontDoorTravelToolsPromoBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout, since the binding is looked up by
        // this layout id.
        return (FrontDoorTravelToolsPromoBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.front_door_travel_tools_promo);
    }

    protected FrontDoorTravelToolsPromoBinding2(Object component, View root, int localFieldCount) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable TravelToolsPromo viewModel);

    @Nullable
    public TravelToolsPromo getViewModel() {
        // Returns the last stored promo, or null before any is set.
        return mViewModel;
    }
}
