/*
 * Abstract data-binding base for a filter button layout, holding a bindable
 * HorizontalFilterViewState that a concrete subclass supplies through setViewModel. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with the same layout id and
 * casts the result to this type. When no component is passed, DataBindingUtil's default component
 * is used. getViewModel only reads the field that the subclass writes.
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

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.filters.flight.horizontalfilters.HorizontalFilterViewState;

public abstract class FlightHorizontalFiltersButtonBinding extends ViewDataBinding {

    @Bindable
    protected HorizontalFilterViewState mViewModel;

    protected FlightHorizontalFiltersButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable HorizontalFilterViewState vm);

    @Nullable
    public HorizontalFilterViewState getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FlightHorizontalFiltersButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightHorizontalFiltersButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static FlightHorizontalFiltersButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the inflated view is not attached and gets
        // no layout parameters from a parent.
        return ViewDataBinding.<FlightHorizontalFiltersButtonBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_horizontal_filters_button, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FlightHorizontalFiltersButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The caller's root is used both for layout parameters and, when attachToRoot is true, as
        // the view the layout is added to.
        return ViewDataBinding.<FlightHorizontalFiltersButtonBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_horizontal_filters_button, root, attachToRoot, component);
    }


    @NonNull
    public static FlightHorizontalFiltersButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightHorizontalFiltersButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for the given layout id, and the cast fails if
        // that binding is not of this type.
        return (FlightHorizontalFiltersButtonBinding)bind(component, view, AppResources.LayoutIds.elvavo_flights_horizontal_filters_button);
    }
}
