/*
 * Declares the binding type for one transportation-type option row: a CheckBox, a FitTextView
 * title and a bindable TransportationTypeOptionItem model. Static bind and inflate factories tie
 * it to the front_door_flight_transportation_type_option layout, and a concrete subclass
 * implements setModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.frontdoor.searchforms.flight.parameters.TransportationTypeOptionItem;

public abstract class FlightTransportationTypeOptionBinding extends ViewDataBinding {

    /**
     * The model last stored by setModel, null until one is set; getModel returns it unchanged.
     */
    @Bindable
    protected TransportationTypeOptionItem mModel;
    @NonNull
    public final CheckBox optionCheckbox;
    @NonNull
    public final FitTextView optionTitle;

    /**
     * Views are stored in argument order and stay fixed for the binding's lifetime;
     * localFieldCount goes straight to ViewDataBinding.
     */
    protected FlightTransportationTypeOptionBinding(Object bindingComponent, View root, int localFieldCount,
                                                    CheckBox optionCheckbox, FitTextView optionTitle) {
        super(bindingComponent, root, localFieldCount);
        this.optionCheckbox = optionCheckbox;
        this.optionTitle = optionTitle;
    }

    @NonNull
    @Deprecated
    public static FlightTransportationTypeOptionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding ViewDataBinding produces for the option layout on the given view; a
        // null component is allowed.
        return (FlightTransportationTypeOptionBinding) bind(bindingComponent, view, AppResources.LayoutIds.front_door_flight_transportation_type_option);
    }

    @NonNull
    public static FlightTransportationTypeOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightTransportationTypeOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightTransportationTypeOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightTransportationTypeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the option layout and attaches it to root only when attachToRoot is true;
        // otherwise root only supplies layout params.
        return (FlightTransportationTypeOptionBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.front_door_flight_transportation_type_option, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static FlightTransportationTypeOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as above with no parent, so nothing is attached.
        return (FlightTransportationTypeOptionBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.front_door_flight_transportation_type_option, null, false, bindingComponent);
    }

    @Nullable
    public TransportationTypeOptionItem getModel() {
        return this.mModel;
    }

    /**
     * Declared only; the implementation decides how the model reaches the checkbox and the title.
     */
    public abstract void setModel(@Nullable TransportationTypeOptionItem model);
}
