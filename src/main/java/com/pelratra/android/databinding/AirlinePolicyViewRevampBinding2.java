/*
 * Gives typed access to a layout holding one RecyclerView, list, and one bindable
 * AirlinePolicySection view model. Every static bind and inflate overload ends in the DataBinding
 * library, passes the layout id airline_policy_view_revamp, and casts the result to this type.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). A subclass
 * supplies setViewModel and the code that moves the model into the views.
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
import androidx.recyclerview.widget.RecyclerView;

import airline.policy.AirlinePolicySection;

import com.pelratra.android.AppResources;

public abstract class AirlinePolicyViewRevampBinding2 extends ViewDataBinding {

    /**
     * Starts out null; getViewModel returns whatever value is stored here, with no copy and no
     * null check.
     */
    @Bindable
    protected AirlinePolicySection mViewModel;
    @NonNull
    public final RecyclerView list;
    /**
     * This constructor is used by the DataBinding library, and should not be called by developers.
     * @param bindingComponent The binding component with the binding adapters, if any.
     * @param root The view hierarchy's root view.
     * @param localFieldCount The number of fields for which this binding generates code.
     */
    protected AirlinePolicyViewRevampBinding2(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        // Set once here and final afterwards, so the same RecyclerView instance is returned for
        // the whole life of the binding.
        this.list = list;
    }


    public AirlinePolicySection getViewModel() {
        return mViewModel;
    }

    /**
     * Left to a subclass; getViewModel only reads mViewModel, so it shows a new model only if the
     * subclass stores it there.
     */
    public abstract void setViewModel(@Nullable AirlinePolicySection viewModel);

    @NonNull
    public static AirlinePolicyViewRevampBinding2 bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AirlinePolicyViewRevampBinding2 bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The inherited bind returns the binding registered for this layout id, and the cast works
        // only when that binding is this type or a subclass of it.
        return (AirlinePolicyViewRevampBinding2)bind(bindingComponent, root, AppResources.LayoutIds.airline_policy_view_revamp);
    }

    @NonNull
    public static AirlinePolicyViewRevampBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AirlinePolicyViewRevampBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AirlinePolicyViewRevampBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new view tree is attached nowhere and the caller
        // has to add getRoot() to a parent itself.
        return (AirlinePolicyViewRevampBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.airline_policy_view_revamp, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AirlinePolicyViewRevampBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root straight away; with false,
        // root only supplies layout parameters.
        return (AirlinePolicyViewRevampBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.airline_policy_view_revamp, root, attachToRoot, bindingComponent);
    }
}
