/*
 * Abstract data binding for the hotel details member-rate layout. It exposes no view fields, only
 * the bound MemberRateItem, which a subclass sets through setViewModel and getViewModel reads
 * back. The static inflate and bind helpers create the binding by inflating
 * hotel_details_member_rate or from a view already inflated from it, and they pass the default
 * component when the caller gives none.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.details.hotel.MemberRateItem;

public abstract class HotelDetailsMemberRateBinding extends ViewDataBinding {
    /**
     * No view references are kept, so code reaches the layout only through the binding's root view
     * and this item.
     */
    @Bindable
    protected MemberRateItem mViewModel;

    protected HotelDetailsMemberRateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations take a nullable item and bind it to the layout.
     */
    public abstract void setViewModel(@Nullable MemberRateItem viewModel);

    @Nullable
    public MemberRateItem getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static HotelDetailsMemberRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotelDetailsMemberRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotelDetailsMemberRateBinding bind(@NonNull View view) {
        // The view passed in must be the root of a hotel_details_member_rate layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelDetailsMemberRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HotelDetailsMemberRateBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.hotel_details_member_rate, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static HotelDetailsMemberRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HotelDetailsMemberRateBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.hotel_details_member_rate, null, false, component);
    }
    @NonNull
    @Deprecated
    public static HotelDetailsMemberRateBinding bind(@NonNull View view, @Nullable Object component) {
        return (HotelDetailsMemberRateBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.hotel_details_member_rate);
    }
}
