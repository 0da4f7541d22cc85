/*
 * Abstract data-binding base tied to the hotel_search_results_map_fragment layout, which is not
 * named after the class. It exposes a toolbar, a FrameLayout named map, a RecyclerView list, two
 * TextViews named debugbar and mapNotReadyOverlay, and the nested binding for the search-this-area
 * button. Static factories inflate or bind through ViewDataBinding, and the concrete subclass
 * applies the HotelsMapViewModel given to setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.appbase.ui.component.R9Toolbar;
import com.pelratra.android.elvavo.results.list.hotel.maprenovation.HotelsMapViewModel;

public abstract class HotelsMapBinding extends ViewDataBinding {
    protected HotelsMapViewModel mViewModel;
    public final TextView debugbar;
    public final RecyclerView list;
    public final FrameLayout map;
    public final TextView mapNotReadyOverlay;
    /**
     * This is a binding of its own rather than a view, so its inner views are reached through this
     * object.
     */
    public final SearchThisAreaButtonBinding searchThisAreaBlock;
    public final R9Toolbar toolbar;

    public HotelsMapViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(HotelsMapViewModel viewModel);

    public static HotelsMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HotelsMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated layout to root; false uses root only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelsMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HotelsMapBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hotel_search_results_map_fragment, root, attachToRoot, component);
    }

    @Deprecated
    public static HotelsMapBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the inflated root gets no layout parameters from a container until it is
        // added to one.
        return (HotelsMapBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hotel_search_results_map_fragment, null, false, component);
    }

    public static HotelsMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelsMapBinding bind(View view, Object component) {
        return (HotelsMapBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.hotel_search_results_map_fragment);
    }

    /**
     * Each view argument is stored once in a final field and never reassigned.
     */
    protected HotelsMapBinding(Object context, View root, int len, TextView debugbar, RecyclerView list, FrameLayout map, TextView mapNotReadyOverlay, SearchThisAreaButtonBinding searchThisAreaBlock, R9Toolbar toolbar) {
        super(context, root, len);
        this.debugbar = debugbar;
        this.list = list;
        this.map = map;
        this.mapNotReadyOverlay = mapNotReadyOverlay;
        this.searchThisAreaBlock = searchThisAreaBlock;
        this.toolbar = toolbar;
    }
}
