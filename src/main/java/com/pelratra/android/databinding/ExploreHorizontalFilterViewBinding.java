/*
 * Abstract data-binding base for the explore_horizontal_filter_view layout, exposing its root
 * LinearLayout and an ExploreFiltersViewModel. Each static bind or inflate overload ends in
 * ViewDataBinding with that layout id; those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setViewModel, and
 * getViewModel returns whatever was stored in mViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;

import explore.filters.ExploreFiltersViewModel;

public abstract class ExploreHorizontalFilterViewBinding extends ViewDataBinding {

    public static ExploreHorizontalFilterViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExploreHorizontalFilterViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreHorizontalFilterViewBinding bind(View view, Object obj) {
        // The cast assumes the binding created for this layout id is a subclass of this type.
        return (ExploreHorizontalFilterViewBinding) ViewDataBinding.bind(obj, view, R.layout.explore_horizontal_filter_view);
    }

    @Deprecated
    public static ExploreHorizontalFilterViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ExploreHorizontalFilterViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.explore_horizontal_filter_view, viewGroup, z, obj);
    }

    public static ExploreHorizontalFilterViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreHorizontalFilterViewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // A null parent and false inflate the layout detached, so the caller must add the root
        // view itself.
        return (ExploreHorizontalFilterViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.explore_horizontal_filter_view, null, false, obj);
    }

    /**
     * i is passed to ViewDataBinding as the number of local fields the concrete binding observes.
     */
    protected ExploreHorizontalFilterViewBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        rootView = linearLayout;
    }

    public abstract void setViewModel(ExploreFiltersViewModel exploreFiltersViewModel);

    public ExploreFiltersViewModel getViewModel() {
        return this.mViewModel;
    }

    public final LinearLayout rootView;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    protected ExploreFiltersViewModel mViewModel;
}
