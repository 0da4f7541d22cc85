/*
 * Holds the bound list-item view model for one layout, and creates bindings for it either by
 * inflating that layout or by attaching to a view that is already inflated. Each factory without a
 * component argument fills in DataBindingUtil's default component and forwards to a deprecated
 * overload that takes one. Every path therefore ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources.LayoutIds;

import app.allevo.list.AlleVoItem;

public abstract class AlleVoListItemBinding extends ViewDataBinding {
    /**
     * Set by the concrete subclass through setViewModel; getViewModel returns it as it is, and it
     * stays null until a view model is set.
     */
    @Bindable
    protected AlleVoItem mViewModel;
    protected AlleVoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable AlleVoItem viewModel);
    @Nullable
    public AlleVoItem getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AlleVoListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlleVoListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, which inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlleVoListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.travel_policy_list_item, null, false, component);
    }
    @NonNull
    public static AlleVoListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlleVoListItemBinding>inflateInternal(inflater, LayoutIds.travel_policy_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static AlleVoListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AlleVoListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library bind result is cast to this type, so the view is expected to come from this
        // same layout; the layout id tells the library which binding to build.
        return (AlleVoListItemBinding)bind(component, view, LayoutIds.travel_policy_list_item);
    }
}
