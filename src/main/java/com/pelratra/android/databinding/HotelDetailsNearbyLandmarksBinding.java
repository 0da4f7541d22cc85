/*
 * Gives typed access to the hotel_details_nearby_landmarks layout, whose one exposed view is
 * expand, and keeps a HotelDetailsNearbyLandmarksSection as its view model. All static inflate and
 * bind factories go through ViewDataBinding with that layout resource, and the default
 * DataBindingUtil component is filled in when none is given. setViewModel is left to subclasses,
 * and getViewModel reads the stored field.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.hotel.HotelDetailsNearbyLandmarksSection;

public abstract class HotelDetailsNearbyLandmarksBinding extends ViewDataBinding {

    public final TextView expand;

    /**
     * Null until a subclass's setViewModel stores a section here.
     */
    protected HotelDetailsNearbyLandmarksSection mViewModel;

    protected HotelDetailsNearbyLandmarksBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView expand) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expand = expand;
    }

    public abstract void setViewModel(HotelDetailsNearbyLandmarksSection viewModel);

    public HotelDetailsNearbyLandmarksSection getViewModel() {
        return mViewModel;
    }

    /**
     * No parent is supplied, so the caller attaches the returned root view itself.
     */
    public static HotelDetailsNearbyLandmarksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelDetailsNearbyLandmarksBinding inflate(LayoutInflater inflater,
                                                             Object component) {
        return ViewDataBinding.<HotelDetailsNearbyLandmarksBinding>inflateInternal(inflater, R.layout.hotel_details_nearby_landmarks, null, false, component);
    }

    /**
     * Supplying root lets the inflater apply the layout's layout parameters, and attachToRoot
     * decides whether the view is also added to that parent.
     */
    public static HotelDetailsNearbyLandmarksBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelDetailsNearbyLandmarksBinding inflate(LayoutInflater inflater,
                                                             ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<HotelDetailsNearbyLandmarksBinding>inflateInternal(inflater, R.layout.hotel_details_nearby_landmarks, root, attachToRoot, component);
    }

    /**
     * Works only on a view that is the root of a hotel_details_nearby_landmarks layout.
     */
    public static HotelDetailsNearbyLandmarksBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelDetailsNearbyLandmarksBinding bind(View view,
                                                          Object component) {
        return (HotelDetailsNearbyLandmarksBinding)bind(component, view, R.layout.hotel_details_nearby_landmarks);
    }
}
