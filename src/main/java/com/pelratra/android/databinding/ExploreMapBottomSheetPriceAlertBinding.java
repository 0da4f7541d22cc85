/*
 * Abstract base for the price-alert bottom sheet's binding: it holds an
 * ExploreDetailsPriceAlertViewModel and offers static inflate and bind entry points. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * inflate or bind the explore_map_bottom_sheet_price_alert layout through ViewDataBinding and cast
 * the result to this type. setViewModel is abstract, so a subclass stores the model and binds it.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.explore.details.ExploreDetailsPriceAlertViewModel;

public abstract class ExploreMapBottomSheetPriceAlertBinding extends ViewDataBinding {

    /**
     * Stored by a subclass's setViewModel; getViewModel returns it, and it is null until one is
     * set.
     */
    protected ExploreDetailsPriceAlertViewModel mViewModel;

    protected ExploreMapBottomSheetPriceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ExploreDetailsPriceAlertViewModel viewModel);

    @Nullable
    public ExploreDetailsPriceAlertViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ExploreMapBottomSheetPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a component set through DataBindingUtil applies without
        // passing it here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreMapBottomSheetPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreMapBottomSheetPriceAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreMapBottomSheetPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the layout's binding must extend this class or the
        // cast fails.
        return (ExploreMapBottomSheetPriceAlertBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.pelratra.android.R.layout.explore_map_bottom_sheet_price_alert, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ExploreMapBottomSheetPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null root and attach false, the view is inflated on its own and the caller must
        // add it to a parent.
        return (ExploreMapBottomSheetPriceAlertBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, com.pelratra.android.R.layout.explore_map_bottom_sheet_price_alert, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ExploreMapBottomSheetPriceAlertBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Binds an already inflated view, matching it by the layout id; the same cast applies.
        return (ExploreMapBottomSheetPriceAlertBinding)bind(bindingComponent, view, com.pelratra.android.R.layout.explore_map_bottom_sheet_price_alert);
    }
}
