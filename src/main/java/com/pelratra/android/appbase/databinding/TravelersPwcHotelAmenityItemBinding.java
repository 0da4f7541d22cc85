/*
 * Gives typed access to one hotel amenity item layout, LayoutIds.travelers_pwc_hotel_amenity_item,
 * holding a HotelAmenityItemModel for it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to those that take one, so inflate ends in inflateInternal
 * and bind in the base bind. No child views are exposed as fields; subclasses reach the views and
 * apply the model in setModel.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources.LayoutIds;
import com.pelratra.android.appbase.profile.travelers.ui.HotelAmenityItemModel;

public abstract class TravelersPwcHotelAmenityItemBinding extends ViewDataBinding {

    /**
     * Read by getModel; it stays null until a subclass's setModel assigns it.
     */
    protected HotelAmenityItemModel mModel;

    /**
     * Only the layout root is passed up; there are no named views to store.
     */
    protected TravelersPwcHotelAmenityItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static TravelersPwcHotelAmenityItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravelersPwcHotelAmenityItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return ViewDataBinding.<TravelersPwcHotelAmenityItemBinding>inflateInternal(inflater, LayoutIds.travelers_pwc_hotel_amenity_item, null, false, bindingComponent);
    }

    public static TravelersPwcHotelAmenityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravelersPwcHotelAmenityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<TravelersPwcHotelAmenityItemBinding>inflateInternal(inflater, LayoutIds.travelers_pwc_hotel_amenity_item, root, attachToRoot, bindingComponent);
    }

    public static TravelersPwcHotelAmenityItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TravelersPwcHotelAmenityItemBinding bind(View view, Object bindingComponent) {
        return (TravelersPwcHotelAmenityItemBinding) bind(bindingComponent, view, LayoutIds.travelers_pwc_hotel_amenity_item);
    }

    public HotelAmenityItemModel getModel() {
        return mModel;
    }

    public abstract void setModel(HotelAmenityItemModel model);
}
