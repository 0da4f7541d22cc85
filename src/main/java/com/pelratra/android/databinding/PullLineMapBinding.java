/*
 * Declares the views and entry points for elvavo_cars_map_redux_results_list: a results
 * RecyclerView, a pull line image and its bar, plus the CarsMapReduxViewModel that subclasses
 * store through setViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.list.car.map.redux.CarsMapReduxViewModel;

/**
 * Abstract holder for the views of elvavo_cars_map_redux_results_list. Subclasses supply
 * setViewModel and the binding logic.
 */
public abstract class PullLineMapBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView pinResults;
    @NonNull
    public final ImageView pullLine;
    @NonNull
    public final FrameLayout pullLineBar;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null until that has been
     * called.
     */
    protected CarsMapReduxViewModel mViewModel;

    /**
     * localFieldCount is supplied by the subclass and is passed straight to ViewDataBinding.
     */
    protected PullLineMapBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView pinResults,
                                 ImageView pullLine, FrameLayout pullLineBar) {
        super(bindingComponent, root, localFieldCount);
        this.pinResults = pinResults;
        this.pullLine = pullLine;
        this.pullLineBar = pullLineBar;
    }

    public abstract void setViewModel(@Nullable CarsMapReduxViewModel viewModel);

    @Nullable
    public CarsMapReduxViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PullLineMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PullLineMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PullLineMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned binding's root starts detached.
        return inflateInternal(inflater, AppResources.LayoutIds.elvavo_cars_map_redux_results_list, null, false, component);
    }

    @NonNull
    public static PullLineMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PullLineMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (PullLineMapBinding) bind(component, view, AppResources.LayoutIds.elvavo_cars_map_redux_results_list);
    }

    @Deprecated
    @NonNull
    public static PullLineMapBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other inflate overloads reach inflateInternal through here or through the detached
        // variant above, always with this layout id.
        return inflateInternal(inflater, AppResources.LayoutIds.elvavo_cars_map_redux_results_list, root, attachToRoot, component);
    }

}
