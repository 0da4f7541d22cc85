/*
 * Base binding for the hotel_search_form_fragment layout, giving typed access to nine of its
 * views: a business-trip SwitchCompat, a close ImageView, the location EditText, a RecyclerView
 * named smarty, TextViews for dates and options, and a plain View held as transitionTarget. It
 * also carries the HotelSearchFormViewModel the layout binds to, stored by a subclass's
 * setViewModel and read back by getViewModel. Static factories inflate the layout or bind an
 * existing view; the short overloads supply DataBindingUtil's default component to the deprecated
 * ones, which pass the layout id to ViewDataBinding and cast the result.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel;

public abstract class HotelSearchFormBinding3 extends ViewDataBinding {

    public final SwitchCompat businessTripSwitch;

    public final ImageView close;

    public final TextView dates;

    public final EditText location;

    public final TextView optionsTitle;

    public final TextView propertyTypeOptions;

    public final TextView searchOptions;

    public final RecyclerView smarty;

    public final View transitionTarget;

    /**
     * Null until setViewModel has run in a subclass.
     */
    protected HotelSearchFormViewModel mViewModel;

    public static HotelSearchFormBinding3 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HotelSearchFormBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelSearchFormBinding3 bind(View view, Object obj) {
        // The view is expected to be the root of an inflated hotel_search_form_fragment, since
        // that layout id selects the binding that is cast here.
        return (HotelSearchFormBinding3) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.hotel_search_form_fragment);
    }

    @Deprecated
    public static HotelSearchFormBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (HotelSearchFormBinding3) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.hotel_search_form_fragment, viewGroup, attachToParent, obj);
    }

    public static HotelSearchFormBinding3 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelSearchFormBinding3 inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent, so the root is detached and has no parent layout params.
        return (HotelSearchFormBinding3) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.hotel_search_form_fragment, null, false, obj);
    }

    protected HotelSearchFormBinding3(Object obj, View view, int localFieldCount, SwitchCompat businessTripSwitch, ImageView close, TextView dates, EditText location, TextView optionsTitle, TextView propertyTypeOptions, TextView searchOptions, RecyclerView smarty, View transitionTarget) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass may
        // register.
        super(obj, view, localFieldCount);
        this.businessTripSwitch = businessTripSwitch;
        this.close = close;
        this.dates = dates;
        this.location = location;
        this.optionsTitle = optionsTitle;
        this.propertyTypeOptions = propertyTypeOptions;
        this.searchOptions = searchOptions;
        this.smarty = smarty;
        this.transitionTarget = transitionTarget;
    }

    public HotelSearchFormViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Abstract so each subclass decides how the model is registered and when a rebind is
     * requested.
     */
    public abstract void setViewModel(HotelSearchFormViewModel hotelSearchFormViewModel);
}
