/*
 * Abstract binding for a flight provider badge list item. It holds only a FlightProviderBadgeItem
 * model and no view fields, because this layout exposes no views by id. The static inflate and
 * bind overloads all use the flight_provider_badge_adapter_item layout, and the overloads without
 * a component use the default one from DataBindingUtil. A concrete subclass implements
 * setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.flight.FlightProviderBadgeItem;

public abstract class FlightProviderBadgeAdapterItemBinding2 extends ViewDataBinding {

    // variables
    protected FlightProviderBadgeItem mViewModel;

    // methods
    public abstract void setViewModel(@Nullable FlightProviderBadgeItem viewModel);
    public FlightProviderBadgeItem getViewModel() {
        // Returns the model last stored by the subclass, or null before any has been set.
        return mViewModel;
    }

    protected FlightProviderBadgeAdapterItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // With no view fields, only the component, root and observed field count are passed to the
        // base class.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FlightProviderBadgeAdapterItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same layout and attach behaviour as the four-argument overload, using the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlightProviderBadgeAdapterItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlightProviderBadgeAdapterItemBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FlightProviderBadgeAdapterItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FlightProviderBadgeAdapterItemBinding2>inflateInternal(inflater, AppResources.LayoutIds.flight_provider_badge_adapter_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FlightProviderBadgeAdapterItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller decides where the view
        // goes.
        return ViewDataBinding.<FlightProviderBadgeAdapterItemBinding2>inflateInternal(inflater, AppResources.LayoutIds.flight_provider_badge_adapter_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FlightProviderBadgeAdapterItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from the same layout id used by the inflate overloads.
        return (FlightProviderBadgeAdapterItemBinding2)bind(component, view, AppResources.LayoutIds.flight_provider_badge_adapter_item);
    }
}
