/*
 * Abstract binding base for a price-change layout, holding its three views and a bindable
 * PriceTrendBarChart view model, with setViewModel left to a concrete subclass. The static inflate
 * overloads build the layout and the bind overloads attach to an existing view; all of them end in
 * inflateInternal or bind with the layout id and cast the result to this type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.explore.details.PriceTrendBarChart;

public abstract class ExplorePriceChangeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout priceChangeExplanation;
    @NonNull
    public final TextView priceChangeTitle;
    @NonNull
    public final LinearLayout priceChangeTitles;
    @Bindable
    protected PriceTrendBarChart mViewModel;

    /**
     * The views arrive already resolved, in parameter order; _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected ExplorePriceChangeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout priceChangeExplanation, TextView priceChangeTitle, LinearLayout priceChangeTitles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceChangeExplanation = priceChangeExplanation;
        this.priceChangeTitle = priceChangeTitle;
        this.priceChangeTitles = priceChangeTitles;
    }

    public abstract void setViewModel(@Nullable PriceTrendBarChart viewModel);

    @Nullable
    public PriceTrendBarChart getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ExplorePriceChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
        // ones, which take it as a plain Object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExplorePriceChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExplorePriceChangeLayoutBinding)inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.explore_price_change_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ExplorePriceChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExplorePriceChangeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated unattached.
        return (ExplorePriceChangeLayoutBinding)inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.explore_price_change_layout, null, false, component);
    }

    @NonNull
    public static ExplorePriceChangeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExplorePriceChangeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExplorePriceChangeLayoutBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.explore_price_change_layout);
    }
}
