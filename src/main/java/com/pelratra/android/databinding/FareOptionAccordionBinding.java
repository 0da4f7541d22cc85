/*
 * Gives typed access to a reminder TextView and a RadioGroup from the fare_option_accordion
 * layout. Static factories either inflate that layout or bind an existing view. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which hand the layout id to ViewDataBinding. The class declares no view model
 * or variables, so callers work with the two view fields directly.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;

public abstract class FareOptionAccordionBinding extends ViewDataBinding {
    @NonNull
    public final TextView baggageFeeReminder;
    @NonNull
    public final RadioGroup fareFamilyAccordion;

    protected FareOptionAccordionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView baggageFeeReminder, RadioGroup fareFamilyAccordion) {
        // The first three arguments go to ViewDataBinding unchanged, and the two views are stored
        // as final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.baggageFeeReminder = baggageFeeReminder;
        this.fareFamilyAccordion = fareFamilyAccordion;
    }

    @NonNull
    public static FareOptionAccordionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FareOptionAccordionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FareOptionAccordionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // This overload and the next both carry the layout id, so a layout change must be made in
        // both.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.fare_option_accordion, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FareOptionAccordionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FareOptionAccordionBinding>inflateInternal(inflater, AppResources.LayoutIds.fare_option_accordion, null, false, component);
    }

    public static FareOptionAccordionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FareOptionAccordionBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind; the view must be inflated from
        // fare_option_accordion for this to yield this type.
        return (FareOptionAccordionBinding)bind(component, view, AppResources.LayoutIds.fare_option_accordion);
    }
}
