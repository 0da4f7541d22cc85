/*
 * Wraps the avoided_booking_provider_adapter_item layout in a data-binding class that carries one
 * AvoidedBookingProviderAdapterItem view model. Each static bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout. The short overloads
 * fill in DataBindingUtil's default component. A concrete subclass supplies setViewModel, and
 * getViewModel reads back whatever that subclass stored in mViewModel.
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

import com.pelratra.android.R;
import com.pelratra.android.profile.bookingsites.AvoidedBookingProviderAdapterItem;

public abstract class AvoidedBookingProviderAdapterItemBinding2 extends ViewDataBinding {

    @Bindable
    protected AvoidedBookingProviderAdapterItem mViewModel;

    @NonNull
    public static AvoidedBookingProviderAdapterItemBinding2 bind(@NonNull View view) {
        // Uses the process-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AvoidedBookingProviderAdapterItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvoidedBookingProviderAdapterItemBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the binding data binding creates for this layout is this class
        // or a subclass; otherwise a ClassCastException is thrown.
        return (AvoidedBookingProviderAdapterItemBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.avoided_booking_provider_adapter_item);
    }

    @NonNull
    @Deprecated
    public static AvoidedBookingProviderAdapterItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AvoidedBookingProviderAdapterItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.avoided_booking_provider_adapter_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AvoidedBookingProviderAdapterItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvoidedBookingProviderAdapterItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false yields a detached view that has no parent layout
        // params.
        return (AvoidedBookingProviderAdapterItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.avoided_booking_provider_adapter_item, null, false, bindingComponent);
    }

    /**
     * localFieldCount tells the base class how many observable fields it must track for this
     * binding.
     */
    protected AvoidedBookingProviderAdapterItemBinding2(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * Abstract so the concrete binding decides how storing the item affects pending bindings.
     */
    public abstract void setViewModel(@Nullable AvoidedBookingProviderAdapterItem avoidedBookingProviderAdapterItem);

    @Nullable
    public AvoidedBookingProviderAdapterItem getViewModel() {
        return this.mViewModel;
    }
}
