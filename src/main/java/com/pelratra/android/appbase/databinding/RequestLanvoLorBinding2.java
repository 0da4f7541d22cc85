/*
 * Declares the base binding for the request_trip_approval layout, exposing the request approval
 * button and an AlleVoViewModel. Static bind and inflate overloads turn a view or inflater into a
 * binding for that layout. The overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() on. setViewModel is abstract, so the subclass can register
 * the model for change observation.
 */
package com.pelratra.android.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.k4b.AlleVoViewModel;

public abstract class RequestLanvoLorBinding2 extends ViewDataBinding {

    /**
     * The only view exposed publicly; the policy text view stays private to the subclass.
     */
    public final MaterialTextView requestApprovalButton;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; click handling reads it
     * at click time.
     */
    protected AlleVoViewModel mViewModel;

    protected RequestLanvoLorBinding2(Object obj, View view, int localFieldCount, MaterialTextView requestApprovalButton) {
        super(obj, view, localFieldCount);
        this.requestApprovalButton = requestApprovalButton;
    }

    public abstract void setViewModel(AlleVoViewModel alleVoViewModel);

    public AlleVoViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static RequestLanvoLorBinding2 bind(View view, Object obj) {
        // The cast assumes the view was inflated from request_trip_approval; a view from another
        // layout would make it throw.
        return (RequestLanvoLorBinding2) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.request_trip_approval);
    }

    public static RequestLanvoLorBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument overload, which attaches the root to the parent only when
        // attachToParent is true.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RequestLanvoLorBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RequestLanvoLorBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (RequestLanvoLorBinding2) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.request_trip_approval, viewGroup, attachToParent, obj);
    }

    public static RequestLanvoLorBinding2 inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RequestLanvoLorBinding2 inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent with attachToParent false yields a detached root that the caller must add
        // to a hierarchy.
        return (RequestLanvoLorBinding2) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.request_trip_approval, null, false, obj);
    }
}
