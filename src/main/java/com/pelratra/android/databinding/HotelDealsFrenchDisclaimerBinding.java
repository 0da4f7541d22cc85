/*
 * Declares the binding type for the disclaimer layout. Its static factories either wrap an
 * existing view (bind) or inflate the layout, and each casts the ViewDataBinding returned for
 * layout_hotel_deals_french_disclaimer. The overloads without a component argument delegate to the
 * default component. The item is held in mModel, and setModel is left to a concrete subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelDealsFrenchDisclaimerItem;

/**
 * Abstract, so the concrete binding class supplies setModel and the actual view wiring.
 */
public abstract class HotelDealsFrenchDisclaimerBinding extends ViewDataBinding {
    /**
     * Holds whatever the subclass last stored; it stays null until setModel has run.
     */
    protected HotelDealsFrenchDisclaimerItem mModel;

    protected HotelDealsFrenchDisclaimerBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static HotelDealsFrenchDisclaimerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is handed on as the attach-to-parent flag: when true the root is added to viewGroup, and
     * when false viewGroup only supplies layout parameters.
     */
    public static HotelDealsFrenchDisclaimerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelDealsFrenchDisclaimerBinding bind(View view, Object obj) {
        // The cast assumes the view's root was inflated from layout_hotel_deals_french_disclaimer.
        return (HotelDealsFrenchDisclaimerBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.layout_hotel_deals_french_disclaimer);
    }

    @Deprecated
    public static HotelDealsFrenchDisclaimerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (HotelDealsFrenchDisclaimerBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.layout_hotel_deals_french_disclaimer, viewGroup, z, obj);
    }

    public static HotelDealsFrenchDisclaimerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelDealsFrenchDisclaimerBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (HotelDealsFrenchDisclaimerBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.layout_hotel_deals_french_disclaimer, null, false, obj);
    }

    public HotelDealsFrenchDisclaimerItem getModel() {
        return this.mModel;
    }

    /**
     * getModel only reads mModel back and never triggers a rebind.
     */
    public abstract void setModel(HotelDealsFrenchDisclaimerItem hotelDealsFrenchDisclaimerItem);
}
