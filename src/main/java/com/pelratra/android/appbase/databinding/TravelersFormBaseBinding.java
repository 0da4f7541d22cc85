/*
 * Declares the abstract binding type for the travelers_pwc_hotel_amenities_fragment layout. It
 * exposes the layout's lookup field, option list, save button and toolbar as final fields, and it
 * holds the HotelAmenitiesViewModel that a subclass sets through setModel. All the static inflate
 * and bind methods resolve the layout by its id. Those without a component argument forward to the
 * deprecated overloads with DataBindingUtil's default component.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.appbase.profile.travelers.ui.HotelAmenitiesViewModel;
import com.pelratra.android.appbase.ui.component.R9ToolbarFrameLayout;

public abstract class TravelersFormBaseBinding extends ViewDataBinding {
    /**
     * This is the binding of an included layout, so its own views are reached through it rather
     * than through this object.
     */
    public final FormFieldBinding lookupField;
    /**
     * Written only by the subclass's setModel, and getModel returns it as is.
     */
    protected HotelAmenitiesViewModel mModel;
    public final RecyclerView options;
    public final Button saveButton;
    public final R9ToolbarFrameLayout toolbarFragment;

    public abstract void setModel(HotelAmenitiesViewModel hotelAmenitiesViewModel);

    @Deprecated
    public static TravelersFormBaseBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        return (TravelersFormBaseBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.travelers_pwc_hotel_amenities_fragment, container, attachToParent, component);
    }

    @Deprecated
    public static TravelersFormBaseBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return (TravelersFormBaseBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.travelers_pwc_hotel_amenities_fragment, null, false, component);
    }

    @Deprecated
    public static TravelersFormBaseBinding bind(View view, Object component) {
        // The result is cast, so the view must be the root of this layout.
        return (TravelersFormBaseBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.travelers_pwc_hotel_amenities_fragment);
    }

    /**
     * Each view reference is set once here and never reassigned, so the fields keep pointing at
     * the same views for the binding's life.
     */
    protected TravelersFormBaseBinding(Object bindingComponent, View root, int localFieldCount, FormFieldBinding lookupField, RecyclerView options, Button saveButton, R9ToolbarFrameLayout toolbarFragment) {
        super(bindingComponent, root, localFieldCount);
        this.lookupField = lookupField;
        this.options = options;
        this.saveButton = saveButton;
        this.toolbarFragment = toolbarFragment;
    }

    public HotelAmenitiesViewModel getModel() {
        return this.mModel;
    }

    public static TravelersFormBaseBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static TravelersFormBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TravelersFormBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
