/*
 * Abstract data binding for the airline_policies_view layout, holding final references to its
 * chevron image, header, list and two text views plus a view model slot. The static inflate and
 * bind factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * layout id, and the short overloads only add DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import airline.policy.AirlinePoliciesViewModel;

public abstract class AirlinePoliciesViewBinding extends ViewDataBinding {

    public final ImageView chevron;
    public final ConstraintLayout header;
    public final RecyclerView list;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Never assigned in this class; getViewModel returns whatever a concrete subclass stored in
     * setViewModel, or null before that.
     */
    protected AirlinePoliciesViewModel mViewModel;

    protected AirlinePoliciesViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView chevron, ConstraintLayout header, RecyclerView list, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chevron = chevron;
        this.header = header;
        this.list = list;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setViewModel(AirlinePoliciesViewModel viewModel);

    public AirlinePoliciesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; either way the binding for the
     * inflated layout is returned.
     */
    public static AirlinePoliciesViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AirlinePoliciesViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AirlinePoliciesViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AirlinePoliciesViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.R.layout.airline_policies_view, root, attachToRoot, component);
    }

    @Deprecated
    public static AirlinePoliciesViewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, com.pelratra.android.R.layout.airline_policies_view, null, false, component);
    }

    @Deprecated
    public static AirlinePoliciesViewBinding bind(View view, Object component) {
        // The layout id tells ViewDataBinding.bind which layout the view came from, and the result
        // is cast to this class.
        return (AirlinePoliciesViewBinding) bind(component, view, com.pelratra.android.R.layout.airline_policies_view);
    }
}
