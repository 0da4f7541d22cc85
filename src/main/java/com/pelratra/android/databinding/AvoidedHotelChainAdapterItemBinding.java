/*
 * Binds the avoided hotel chain item layout to an AvoidedHotelChainItem view model through the
 * data binding runtime in ViewDataBinding. Callers get an instance from one of the inflate
 * overloads or from bind on an existing view. Each of these resolves this layout's id and hands
 * the work to ViewDataBinding. setViewModel is abstract, so the concrete subclass decides how a
 * value reaches the bindable field that getViewModel returns.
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
import com.pelratra.android.profile.hotelchains.AvoidedHotelChainItem;

/**
 * Avoided hotel chain item layout
 */
public abstract class AvoidedHotelChainAdapterItemBinding extends ViewDataBinding {
    @Bindable
    protected AvoidedHotelChainItem mViewModel;

    protected AvoidedHotelChainAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AvoidedHotelChainItem viewModel);

    @Nullable
    public AvoidedHotelChainItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AvoidedHotelChainAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the runtime's default binding component; the four-argument overload below does
        // the inflation with the layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvoidedHotelChainAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding typed to this class, so no
        // cast is needed here.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.avoided_hotel_chain_adapter_item, root, attachToRoot, component);
    }

    @NonNull
    public static AvoidedHotelChainAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvoidedHotelChainAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the root unattached, and its XML layout params are not
        // resolved against any parent.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.avoided_hotel_chain_adapter_item, null, false, component);
    }

    @NonNull
    public static AvoidedHotelChainAdapterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvoidedHotelChainAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind returns a general ViewDataBinding for the given layout
        // id, which is narrowed to this type here.
        return (AvoidedHotelChainAdapterItemBinding)bind(component, view, AppResources.LayoutIds.avoided_hotel_chain_adapter_item);
    }

}
