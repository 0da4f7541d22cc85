/*
 * Declares the shared base for the exposed flexible-options filter layout, which holds three
 * included FlexibleOptionItemBinding sections and a bindable FlightFlexFilterViewModel. Subclasses
 * supply setViewModel; getViewModel only returns the stored field. Every inflate overload ends in
 * inflateInternal with the same layout id, and both bind overloads cast the result of the parent's
 * bind for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import app.flight.filters.FlightFlexFilterViewModel;
import com.pelratra.android.R;

public abstract class FlexibleFiltersBindingBase extends ViewDataBinding {
    @NonNull
    public final FlexibleOptionItemBinding flexibleChangesOption;

    @NonNull
    public final FlexibleOptionItemBinding flexibleOptionOption;

    @NonNull
    public final FlexibleOptionItemBinding flexibleRefundOption;

    @Bindable
    protected FlightFlexFilterViewModel mViewModel;

    /**
     * The three option bindings are handed in by the subclass and stay fixed for the life of the
     * binding.
     */
    protected FlexibleFiltersBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FlexibleOptionItemBinding flexibleChangesOption,
            FlexibleOptionItemBinding flexibleOptionOption,
            FlexibleOptionItemBinding flexibleRefundOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexibleChangesOption = flexibleChangesOption;
        this.flexibleOptionOption = flexibleOptionOption;
        this.flexibleRefundOption = flexibleRefundOption;
    }

    public abstract void setViewModel(@Nullable FlightFlexFilterViewModel viewModel);

    @Nullable
    public FlightFlexFilterViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FlexibleFiltersBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload reaches the deprecated one with the default component, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlexibleFiltersBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return inflateInternal(inflater, R.layout.elvavo_flights_filters_exposed_flexible_options, root, attachToRoot, component);
    }

    @NonNull
    public static FlexibleFiltersBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlexibleFiltersBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This overload inflates without a parent and never attaches.
        return inflateInternal(inflater, R.layout.elvavo_flights_filters_exposed_flexible_options, null, false, component);
    }

    public static FlexibleFiltersBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlexibleFiltersBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout. The layout id is passed so the
        // parent's bind can check it.
        return (FlexibleFiltersBindingBase) bind(component, view, R.layout.elvavo_flights_filters_exposed_flexible_options);
    }
}
