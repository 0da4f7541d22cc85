/*
 * Declares the typed holder for the hotel details member rates layout. It exposes no named child
 * views, only a HotelMemberRateBanners view model that a concrete subclass sets. Static inflate
 * and bind methods build the holder from hotel_details_member_rates, either with a supplied
 * binding component or with DataBindingUtil's default.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.elvavo.results.details.hotel.HotelMemberRateBanners;

public abstract class MemberRatesBinding extends ViewDataBinding {
    /**
     * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
     */
    protected HotelMemberRateBanners mViewModel;

    @Deprecated
    public static MemberRatesBinding bind(View root, Object component) {
        return (MemberRatesBinding) bind(component, root, R.layout.hotel_details_member_rates);
    }

    @Deprecated
    public static MemberRatesBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The non-deprecated inflate that takes a parent ends up here, with the default component
        // filled in.
        return (MemberRatesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hotel_details_member_rates, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static MemberRatesBinding inflate(LayoutInflater inflater, Object component) {
        return (MemberRatesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.hotel_details_member_rates, null, false, component);
    }

    public static MemberRatesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MemberRatesBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static MemberRatesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No child views are passed, only the component, the root and the observed field count.
     */
    protected MemberRatesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public HotelMemberRateBanners getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(HotelMemberRateBanners vm);
}
