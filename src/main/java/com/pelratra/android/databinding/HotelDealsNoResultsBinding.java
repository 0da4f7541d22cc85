/*
 * Gives typed access to the views of the hotel-deals no-results layout: four text views and one
 * LinearLayout container, plus a slot for a NoHotelDealsViewModel. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout
 * id, layout_hotel_deals_no_results. The overloads without a component pass DataBindingUtil's
 * default component. The concrete subclass implements setViewModel and decides how the model is
 * stored and applied.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.deals.NoHotelDealsViewModel;

public abstract class HotelDealsNoResultsBinding extends ViewDataBinding {
    public final TextView contact;
    public final TextView hotelAddress;
    public final TextView hotelLocalName;
    public final TextView hotelName;
    public final LinearLayout noResultsNotice;
    /**
     * Protected so the subclass that implements setViewModel can write it. getViewModel returns
     * it, and it is null until a model is set.
     */
    protected NoHotelDealsViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields the
     * subclass tracks. The view references are fixed here and never reassigned.
     */
    protected HotelDealsNoResultsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contact, TextView hotelAddress, TextView hotelLocalName, TextView hotelName, LinearLayout noResultsNotice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contact = contact;
        this.hotelAddress = hotelAddress;
        this.hotelLocalName = hotelLocalName;
        this.hotelName = hotelName;
        this.noResultsNotice = noResultsNotice;
    }

    /**
     * Uses DataBindingUtil's default component, so callers need not supply one.
     */
    public static HotelDealsNoResultsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HotelDealsNoResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelDealsNoResultsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The cast assumes the view was inflated from
        // layout_hotel_deals_no_results.
        return (HotelDealsNoResultsBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.layout_hotel_deals_no_results);
    }

    @Deprecated
    public static HotelDealsNoResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed through unchanged, so the caller decides whether the
        // new view joins root.
        return (HotelDealsNoResultsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layout_hotel_deals_no_results, root, attachToRoot, bindingComponent);
    }

    public static HotelDealsNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelDealsNoResultsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No root and no attachment, so the inflated view comes back detached and without layout
        // params from any parent.
        return (HotelDealsNoResultsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layout_hotel_deals_no_results, null, false, bindingComponent);
    }

    public abstract void setViewModel(@Nullable NoHotelDealsViewModel viewModel);

    public NoHotelDealsViewModel getViewModel() {
        return mViewModel;
    }
}
