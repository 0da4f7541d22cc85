/*
 * Binds the airline_policy_item_view_revamp layout to an AirlinePolicyItemModel through the data
 * binding library. Every static inflate and bind overload ends in a ViewDataBinding call that
 * carries this one layout id. The shorter overloads supply DataBindingUtil's default binding
 * component. A concrete subclass must implement setViewModel, while getViewModel simply reads the
 * mViewModel field.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import airline.policy.AirlinePolicyItemModel;

public abstract class AirlinePolicyItemViewRevampBinding extends ViewDataBinding {

    /**
     * Protected so that a setViewModel implementation can assign it; it stays null until then, and
     * null is what getViewModel returns in that case.
     */
    protected AirlinePolicyItemModel mViewModel;

    protected AirlinePolicyItemViewRevampBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so storing the model and pushing it to the views is left to the concrete binding;
     * a null model is accepted.
     */
    public abstract void setViewModel(@Nullable AirlinePolicyItemModel viewModel);

    @Nullable
    public AirlinePolicyItemModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AirlinePolicyItemViewRevampBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AirlinePolicyItemViewRevampBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
        // true; the cast holds only if the binding built for this layout id is of this type.
        return ((AirlinePolicyItemViewRevampBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.airline_policy_item_view_revamp, root, attachToRoot, component));
    }

    @NonNull
    public static AirlinePolicyItemViewRevampBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AirlinePolicyItemViewRevampBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the inflated view is left detached for the
        // caller to place.
        return ((AirlinePolicyItemViewRevampBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.airline_policy_item_view_revamp, null, false, component));
    }

    @NonNull
    public static AirlinePolicyItemViewRevampBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AirlinePolicyItemViewRevampBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating one, so the view must come
        // from this same layout for the cast to succeed.
        return ((AirlinePolicyItemViewRevampBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.airline_policy_item_view_revamp));
    }
}
