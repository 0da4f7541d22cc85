/*
 * Declares the typed binding for the request_trip_approval_fragment layout. It exposes the
 * layout's email, initial and name text views and holds a RequestApprovalViewModel. Every static
 * bind and inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one. setViewModel is abstract, so a concrete subclass decides how assigning the
 * model marks bindings dirty.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.k4b.RequestApprovalViewModel;

public abstract class ApproverRequestBaseBinding extends ViewDataBinding {

    public final TextView email;

    public final TextView initial;

    public final TextView name;

    /**
     * Holds the last model passed to setViewModel, and getViewModel returns it as is; it is null
     * until a model is set.
     */
    protected RequestApprovalViewModel mViewModel;

    protected ApproverRequestBaseBinding(Object obj, View view, int localFieldCount, TextView email, TextView initial, TextView name) {
        super(obj, view, localFieldCount);
        this.email = email;
        this.initial = initial;
        this.name = name;
    }

    public abstract void setViewModel(RequestApprovalViewModel requestApprovalViewModel);

    public RequestApprovalViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static ApproverRequestBaseBinding bind(View view, Object obj) {
        // The cast assumes the view was inflated from request_trip_approval_fragment; a view from
        // another layout would resolve to a binding of another type and the cast would throw.
        return (ApproverRequestBaseBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.request_trip_approval_fragment);
    }

    public static ApproverRequestBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the deprecated four-argument overload, which inflates into the given parent
        // and attaches only when attachToParent is true.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ApproverRequestBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApproverRequestBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ApproverRequestBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.request_trip_approval_fragment, viewGroup, attachToParent, obj);
    }

    public static ApproverRequestBaseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApproverRequestBaseBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes a null parent with attachToParent false, so the root is inflated detached and the
        // caller must add it to a hierarchy.
        return (ApproverRequestBaseBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.request_trip_approval_fragment, null, false, obj);
    }
}
