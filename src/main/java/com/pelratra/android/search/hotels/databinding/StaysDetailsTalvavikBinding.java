/*
 * Abstract binding for the stay_details_talvavik layout, holding a TalvavikViewModel. Bind and
 * inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those look up the layout id in HotelResources, call the matching
 * ViewDataBinding helper and cast the result to this type. setViewModel is abstract, and
 * getViewModel returns whatever the subclass last stored in mViewModel, or null before that.
 */
package com.pelratra.android.search.hotels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.search.hotels.HotelResources;

import talvavik.TalvavikViewModel;

/**
 * Base type for the stay_details_talvavik layout; a generated subclass observes the view model and
 * applies it to the list.
 */
public abstract class StaysDetailsTalvavikBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setViewModel, so binding code must handle it being null.
     */
    protected TalvavikViewModel mViewModel;

    protected StaysDetailsTalvavikBinding(Object obj, View view, int i10) {
        super(obj, view, i10);
    }

    public static StaysDetailsTalvavikBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StaysDetailsTalvavikBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(TalvavikViewModel talvavikViewModel);

    @Deprecated
    public static StaysDetailsTalvavikBinding bind(View view, Object obj) {
        // The cast holds only if view is the root of stay_details_talvavik.
        return (StaysDetailsTalvavikBinding) ViewDataBinding.bind(obj, view, HotelResources.HotelsLayoutIds.stay_details_talvavik);
    }

    @Deprecated
    public static StaysDetailsTalvavikBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return (StaysDetailsTalvavikBinding) ViewDataBinding.inflateInternal(layoutInflater, HotelResources.HotelsLayoutIds.stay_details_talvavik, null, false, obj);
    }

    /**
     * z10 says whether the root is attached to viewGroup on inflate.
     */
    public static StaysDetailsTalvavikBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10) {
        return inflate(layoutInflater, viewGroup, z10, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StaysDetailsTalvavikBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z10, Object obj) {
        return (StaysDetailsTalvavikBinding) ViewDataBinding.inflateInternal(layoutInflater, HotelResources.HotelsLayoutIds.stay_details_talvavik, viewGroup, z10, obj);
    }

    public TalvavikViewModel getViewModel() {
        return this.mViewModel;
    }
}
