/*
 * Declares the typed data binding base for the preferred hotel chain list item, tied to one layout
 * id. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that
 * id, and the non-deprecated ones fill in DataBindingUtil's default component. The view model sits
 * in the protected mViewModel, which getViewModel reads and subclasses set through setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.profile.hotelchains.PreferredHotelChainItem;

public abstract class PreferredHotelChainItemBinding extends ViewDataBinding {
    protected PreferredHotelChainItem mViewModel;

    public static PreferredHotelChainItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PreferredHotelChainItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreferredHotelChainItemBinding bind(View view, Object component) {
        // Casts the library's result to this type, so the view must come from this layout.
        return (PreferredHotelChainItemBinding) bind(component, view, AppResources.LayoutIds.preferred_hotel_chain_adapter_item);
    }

    @Deprecated
    public static PreferredHotelChainItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PreferredHotelChainItemBinding) inflateInternal(inflater, AppResources.LayoutIds.preferred_hotel_chain_adapter_item, root, attachToRoot, component);
    }

    public static PreferredHotelChainItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PreferredHotelChainItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attach false, so the root is detached and has no parent
        // layout params.
        return (PreferredHotelChainItemBinding) inflateInternal(inflater, AppResources.LayoutIds.preferred_hotel_chain_adapter_item, (ViewGroup) null, false, component);
    }

    protected PreferredHotelChainItemBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(PreferredHotelChainItem viewModel);

    public PreferredHotelChainItem getViewModel() {
        // Returns whatever mViewModel holds, or null if nothing has set it.
        return this.mViewModel;
    }
}
