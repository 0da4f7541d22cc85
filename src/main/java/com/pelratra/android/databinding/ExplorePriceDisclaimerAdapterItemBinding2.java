/*
 * Abstract binding for the price disclaimer adapter item layout. Its static methods either inflate
 * that layout or attach to a view already inflated from it, and every path ends in
 * ViewDataBinding, which returns the binding registered for this layout id. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). getViewModel returns
 * mViewModel, which this class never assigns, so setting it is left to the subclass's
 * setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.explore.viewmodels.ExplorePriceDisclaimerItem;

/**
 * Binding class for explore_price_disclaimer_adapter_item.xml.
 */
public abstract class ExplorePriceDisclaimerAdapterItemBinding2 extends ViewDataBinding {

    /**
     * This class never writes it, so it holds whatever a subclass stored, or null.
     */
    protected ExplorePriceDisclaimerItem mViewModel;

    @NonNull
    public static ExplorePriceDisclaimerAdapterItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExplorePriceDisclaimerAdapterItemBinding2 inflate(LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached root, which the caller must add to a view
        // hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.explore_price_disclaimer_adapter_item, null, false,
            component);
    }

    @NonNull
    public static ExplorePriceDisclaimerAdapterItemBinding2 inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExplorePriceDisclaimerAdapterItemBinding2 inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true and container is non-null, the new root is added to
        // container.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.explore_price_disclaimer_adapter_item, container, attachToParent, component);
    }

    public static ExplorePriceDisclaimerAdapterItemBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExplorePriceDisclaimerAdapterItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout, because ViewDataBinding.bind looks the binding up
        // by this layout id.
        return (ExplorePriceDisclaimerAdapterItemBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.explore_price_disclaimer_adapter_item);
    }

    protected ExplorePriceDisclaimerAdapterItemBinding2(Object component, View root, int localFieldCount) {
        // localFieldCount is the number of observable slots the subclass registers, handed on to
        // ViewDataBinding.
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ExplorePriceDisclaimerItem viewModel);

    @Nullable
    public ExplorePriceDisclaimerItem getViewModel() {
        // Null until a view model has been set.
        return mViewModel;
    }
}
