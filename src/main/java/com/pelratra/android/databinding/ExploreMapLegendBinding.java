/*
 * Declares the view fields and view-model slot for the map legend bottom sheet layout, plus the
 * static ways to obtain a binding for it. setViewModel is left to a subclass. Every bind or
 * inflate overload ends in the library's bind or inflateInternal with
 * LayoutIds.explore_map_legend_bottom_sheet, using DataBindingUtil's default component when none
 * is passed.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.explore.covid.ExploreMapLegendViewModel;

public abstract class ExploreMapLegendBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    protected ExploreMapLegendViewModel mViewModel;

    /**
     * localFieldCount is how many observed slots the subclass registers. The two TextViews are
     * passed in already found in the inflated view.
     */
    protected ExploreMapLegendBinding(Object _bindingComponent, View root, int localFieldCount, TextView subtitle, TextView title
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static ExploreMapLegendBinding bind(@NonNull View inflated) {
        return bind(inflated, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreMapLegendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreMapLegendBinding bind(@NonNull View inflated,
            @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the library's result to this
        // type.
        return (ExploreMapLegendBinding)bind(component, inflated, LayoutIds.explore_map_legend_bottom_sheet);
    }

    @Deprecated
    public static ExploreMapLegendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExploreMapLegendBinding)inflateInternal(inflater, LayoutIds.explore_map_legend_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ExploreMapLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExploreMapLegendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ExploreMapLegendBinding)inflateInternal(inflater, LayoutIds.explore_map_legend_bottom_sheet, null, false, component);
    }

    public ExploreMapLegendViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ExploreMapLegendViewModel viewModel);
}
