/*
 * Serves as the abstract base for the select-trip loading items binding. Each inflate and bind
 * overload without a component fills in DataBindingUtil's default component and then calls the
 * deprecated overload that takes one. Those overloads go through ViewDataBinding with the
 * save_to_trips_select_trip_loading_items layout id and cast the result to this type. Subclasses
 * store their model in mModel through setModel, and getModel reads it back.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

public abstract class PriteNorSelectTripLoadingItemsBinding extends ViewDataBinding {

    @NonNull
    public static PriteNorSelectTripLoadingItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the default one registered on DataBindingUtil is used, then the
        // four-argument overload runs.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriteNorSelectTripLoadingItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriteNorSelectTripLoadingItemsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriteNorSelectTripLoadingItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding registered for this layout id. The cast holds only
        // if that generated binding extends this class.
        return (PriteNorSelectTripLoadingItemsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.save_to_trips_select_trip_loading_items, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PriteNorSelectTripLoadingItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PriteNorSelectTripLoadingItemsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.save_to_trips_select_trip_loading_items, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PriteNorSelectTripLoadingItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view by this layout id. The view's root is expected to come from that
        // layout, or the cast will not match.
        return (PriteNorSelectTripLoadingItemsBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.save_to_trips_select_trip_loading_items);
    }

    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks, and it is
     * passed straight to ViewDataBinding.
     */
    protected PriteNorSelectTripLoadingItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel.SelectTripLoadingItem getModel() {
        return mModel;
    }

    /**
     * Subclasses decide whether setting the model marks bindings dirty and requests a rebind.
     */
    public abstract void setModel(@Nullable com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel.SelectTripLoadingItem Model);

    @Nullable
    protected com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel.SelectTripLoadingItem mModel;
}
