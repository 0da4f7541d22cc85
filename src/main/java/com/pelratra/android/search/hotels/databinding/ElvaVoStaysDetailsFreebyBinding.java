/*
 * Declares the abstract binding for the elvavo_stays_details_freeby layout and the static ways to
 * get one. Each bind and inflate overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls the
 * ViewDataBinding helper with the layout id from HotelResources and casts the result to this type.
 * The concrete subclass stores the view model in mViewModel from setViewModel, and getViewModel
 * reads it back.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.hotels.HotelResources;
import com.pelratra.android.elvavo.results.details.hotel.StaysDetailsFreebyViewModel;

/**
 * Base type for the elvavo_stays_details_freeby layout, bound to a
 * StaysDetailsFreebyViewModel set through setViewModel.
 */
public abstract class ElvaVoStaysDetailsFreebyBinding extends ViewDataBinding {
    /**
     * Stays null until a subclass stores a view model, and getViewModel returns it unchanged, so
     * callers must allow for null.
     */
    protected StaysDetailsFreebyViewModel mViewModel;

    /**
     * i10 is handed to ViewDataBinding as the count of observable fields the subclass tracks.
     */
    protected ElvaVoStaysDetailsFreebyBinding(Object obj, View view, int i10) {
        super(obj, view, i10);
    }

    public static ElvaVoStaysDetailsFreebyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ElvaVoStaysDetailsFreebyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(StaysDetailsFreebyViewModel staysDetailsFreebyViewModel);

    @Deprecated
    public static ElvaVoStaysDetailsFreebyBinding bind(View view, Object obj) {
        // The cast holds only if view is the root of elvavo_stays_details_freeby;
        // otherwise it fails at runtime.
        return (ElvaVoStaysDetailsFreebyBinding) ViewDataBinding.bind(obj, view, HotelResources.HotelsLayoutIds.elvavo_stays_details_freeby);
    }

    @Deprecated
    public static ElvaVoStaysDetailsFreebyBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ElvaVoStaysDetailsFreebyBinding) ViewDataBinding.inflateInternal(layoutInflater, HotelResources.HotelsLayoutIds.elvavo_stays_details_freeby, null, false, obj);
    }

    public static ElvaVoStaysDetailsFreebyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        return inflate(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElvaVoStaysDetailsFreebyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10, Object obj) {
        return (ElvaVoStaysDetailsFreebyBinding) ViewDataBinding.inflateInternal(layoutInflater, HotelResources.HotelsLayoutIds.elvavo_stays_details_freeby, viewGroup, z10, obj);
    }

    public StaysDetailsFreebyViewModel getViewModel() {
        return this.mViewModel;
    }
}
