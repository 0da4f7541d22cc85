/*
 * Declares the binding for the secondary-airport list item layout. It exposes no view fields, only
 * a bindable SecondaryAirportAdapterItem whose setter a subclass supplies. Every static inflate
 * and bind method uses AppResources.LayoutIds.secondary_airport_adapter_item, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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
import com.pelratra.android.profile.airports.SecondaryAirportAdapterItem;

public abstract class SecondaryAirportItemBinding extends ViewDataBinding {

    @Bindable
    protected SecondaryAirportAdapterItem mViewModel;

    /**
     * No view references are taken, so through this type callers reach only the root view held by
     * the base binding.
     */
    protected SecondaryAirportItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SecondaryAirportAdapterItem ViewModel);

    /**
     * Returns mViewModel as held, which is null unless a subclass's setViewModel has assigned it.
     */
    @Nullable
    public SecondaryAirportAdapterItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SecondaryAirportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SecondaryAirportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is of
        // another type.
        return (SecondaryAirportItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.secondary_airport_adapter_item, root, attachToRoot, component);
    }

    @NonNull
    public static SecondaryAirportItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SecondaryAirportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SecondaryAirportItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.secondary_airport_adapter_item, null, false, component);
    }

    @NonNull
    public static SecondaryAirportItemBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static SecondaryAirportItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SecondaryAirportItemBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.secondary_airport_adapter_item);
    }
}
