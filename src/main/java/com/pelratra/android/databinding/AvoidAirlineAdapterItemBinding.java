/*
 * Binds the avoid_airline_adapter_item layout to a holder of typed views plus an optional
 * AvoidAirlineItem view model. Every static bind and inflate overload ends in ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with R.layout.avoid_airline_adapter_item. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The four view fields
 * are fixed once in the constructor, while the view model sits in mViewModel, which getViewModel
 * returns and subclasses handle through setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.profile.airlines.AvoidAirlineItem;

public abstract class AvoidAirlineAdapterItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView airlineLogo;

    @NonNull
    public final TextView airlineName;

    @NonNull
    public final View divider1;

    @NonNull
    public final ImageView plusButton;

    /**
     * Null unless a subclass assigns it; getViewModel hands it back as is, so callers must allow
     * for null.
     */
    @Nullable
    protected AvoidAirlineItem mViewModel;

    public static AvoidAirlineAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AvoidAirlineAdapterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup and z are passed through unchanged to the four-argument overload, together
        // with the default component.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvoidAirlineAdapterItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // obj is passed as the component, and the result is cast, so the binding
        // ViewDataBinding.bind returns for this layout must be of this type.
        return (AvoidAirlineAdapterItemBinding) ViewDataBinding.bind(obj, view, R.layout.avoid_airline_adapter_item);
    }

    @Deprecated
    @NonNull
    public static AvoidAirlineAdapterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (AvoidAirlineAdapterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.avoid_airline_adapter_item, viewGroup, z, obj);
    }

    public static AvoidAirlineAdapterItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvoidAirlineAdapterItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and false, the inflated root is not attached to any ViewGroup.
        return (AvoidAirlineAdapterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.avoid_airline_adapter_item, null, false, obj);
    }

    /**
     * i is handed to the ViewDataBinding constructor unchanged; the view fields are final and set
     * only here.
     */
    protected AvoidAirlineAdapterItemBinding(Object obj, View view, int i, ImageView airlineLogo, TextView airlineName, View divider1, ImageView plusButton) {
        super(obj, view, i);
        this.airlineLogo = airlineLogo;
        this.airlineName = airlineName;
        this.divider1 = divider1;
        this.plusButton = plusButton;
    }

    @Nullable
    public AvoidAirlineItem getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable AvoidAirlineItem avoidAirlineItem);
}
