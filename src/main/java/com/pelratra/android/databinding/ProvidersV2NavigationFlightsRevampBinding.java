/*
 * Abstract data-binding class for the providers navigation header, exposing its title, its
 * container and a top spacer view. The bind and inflate overloads without a component argument
 * fill in DataBindingUtil's default component. They then forward to the deprecated overloads,
 * which let ViewDataBinding build the binding for this layout id and cast the result to this type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;

public abstract class ProvidersV2NavigationFlightsRevampBinding extends ViewDataBinding {
    public final FitTextView navigationTitle;
    public final LinearLayout navigcationContainer;
    public final View topSpace;

    public static ProvidersV2NavigationFlightsRevampBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProvidersV2NavigationFlightsRevampBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z) {
        return inflate(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProvidersV2NavigationFlightsRevampBinding bind(View view, Object obj) {
        // The cast to this type depends on what ViewDataBinding.bind returns for this layout id.
        return (ProvidersV2NavigationFlightsRevampBinding) ViewDataBinding.bind(obj, view, AppResources.LayoutIds.elvavo_details_providers_v2_navigation_flights_revamp);
    }

    @Deprecated
    public static ProvidersV2NavigationFlightsRevampBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ProvidersV2NavigationFlightsRevampBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.elvavo_details_providers_v2_navigation_flights_revamp, viewGroup, z, obj);
    }

    public static ProvidersV2NavigationFlightsRevampBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProvidersV2NavigationFlightsRevampBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Same as the four-argument inflate with no parent and attach set to false, so the root is
        // left detached.
        return (ProvidersV2NavigationFlightsRevampBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.elvavo_details_providers_v2_navigation_flights_revamp, null, false, obj);
    }

    /**
     * Called by a concrete subclass. obj, view and i go to ViewDataBinding unchanged, and the
     * three views are stored once here.
     */
    protected ProvidersV2NavigationFlightsRevampBinding(Object obj, View view, int i, FitTextView fitTextView, LinearLayout linearLayout, View view2) {
        super(obj, view, i);
        this.navigationTitle = fitTextView;
        this.navigcationContainer = linearLayout;
        this.topSpace = view2;
    }
}
