/*
 * Provides the data-binding type for the select-trip error and loading items layout, carrying a
 * single nullable model of type SelectTripErrorItem. Unlike the view-binding holders, this class
 * is abstract and extends ViewDataBinding. Its static bind and inflate methods ask the data
 * binding library to create the binding for this layout id and cast the result to this type. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one explicitly.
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
import com.pelratra.android.trips.pritenor.SelectTripBottomSheetViewModel;

/**
 * Represents the layout file "save_to_trips_select_trip_error_loading_items.xml".
 */
public abstract class PriteNorSelectTripErrorLoadingItemsBinding extends ViewDataBinding {

    /**
     * Backing field read by getModel. Nothing in this class assigns it, since setModel is
     * abstract.
     */
    @Nullable
    protected SelectTripBottomSheetViewModel.SelectTripErrorItem mModel;

    /**
     * Abstract, so the model is stored and applied by whichever concrete binding the library
     * creates for this layout.
     */
    public abstract void setModel(@Nullable SelectTripBottomSheetViewModel.SelectTripErrorItem model);

    @Nullable
    public SelectTripBottomSheetViewModel.SelectTripErrorItem getModel() {
        // Returns null until a model has been set.
        return mModel;
    }

    @NonNull
    public static PriteNorSelectTripErrorLoadingItemsBinding bind(@NonNull View root) {
        // Uses the default binding component, which is null unless one was set through
        // DataBindingUtil.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriteNorSelectTripErrorLoadingItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriteNorSelectTripErrorLoadingItemsBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The library creates the binding registered for this layout id over an existing root. The
        // cast assumes that binding extends this class.
        return (PriteNorSelectTripErrorLoadingItemsBinding) ViewDataBinding.bind(bindingComponent, root, AppResources.LayoutIds.save_to_trips_select_trip_error_loading_items);
    }

    @Deprecated
    @NonNull
    public static PriteNorSelectTripErrorLoadingItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this layout through the library, honouring root and attachToRoot, and returns
        // the binding rather than the view.
        return (PriteNorSelectTripErrorLoadingItemsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.save_to_trips_select_trip_error_loading_items, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PriteNorSelectTripErrorLoadingItemsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriteNorSelectTripErrorLoadingItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Fixed null parent and false attach, so the root is created detached.
        return (PriteNorSelectTripErrorLoadingItemsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.save_to_trips_select_trip_error_loading_items, null, false, bindingComponent);
    }

    protected PriteNorSelectTripErrorLoadingItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount is handed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
