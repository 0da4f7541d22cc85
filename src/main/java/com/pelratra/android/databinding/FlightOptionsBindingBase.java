/*
 * Abstract binding for the transportation-type bottom sheet: it exposes the cancel button and the
 * type-of-transport text, and holds a FrontDoorTransportationTypeViewModel. Every static inflate
 * and bind overload ends up using the same layout id; the overloads without a component pass the
 * default one from DataBindingUtil. A concrete subclass supplies setViewModel, which is expected
 * to store mViewModel and trigger a rebind.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.FrontDoorTransportationTypeViewModel;

public abstract class FlightOptionsBindingBase extends ViewDataBinding {

    // viewBinding
    @NonNull
    public final android.widget.TextView cancelButton;
    @NonNull
    public final android.widget.TextView typeOfTransport;

    // variables
    protected FrontDoorTransportationTypeViewModel mViewModel;

    // methods
    public abstract void setViewModel(@Nullable FrontDoorTransportationTypeViewModel viewModel);
    /**
     * Returns the model most recently stored by the subclass, or null if none has been set.
     */
    public FrontDoorTransportationTypeViewModel getViewModel() {
        return mViewModel;
    }

    protected FlightOptionsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelButton
        , android.widget.TextView typeOfTransport
    ) {
        // The local field count tells the base class how many observed fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.typeOfTransport = typeOfTransport;
    }
    @NonNull
    public static FlightOptionsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlightOptionsBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlightOptionsBindingBase bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FlightOptionsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding inflateInternal builds; the result is typed
        // as this base class.
        return ViewDataBinding.<FlightOptionsBindingBase>inflateInternal(inflater, AppResources.LayoutIds.front_door_flight_transportation_type_bottom_sheet, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FlightOptionsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false for attachToRoot leaves the inflated view detached; the
        // caller must add it to a parent itself.
        return ViewDataBinding.<FlightOptionsBindingBase>inflateInternal(inflater, AppResources.LayoutIds.front_door_flight_transportation_type_bottom_sheet, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FlightOptionsBindingBase bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view, checked against the same layout id
        // as the inflate overloads.
        return (FlightOptionsBindingBase)bind(component, view, AppResources.LayoutIds.front_door_flight_transportation_type_bottom_sheet);
    }
}
