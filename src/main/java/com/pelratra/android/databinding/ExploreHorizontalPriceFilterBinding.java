package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;

import explore.filters.ExploreFiltersViewModel;

/**
 * This class holds all view bindings for the layout {@code explore_horizontal_price_filter}.
 */
public abstract class ExploreHorizontalPriceFilterBinding extends ViewDataBinding {

    /**
     * Written by the concrete binding's setViewModel. It stays null until one is set.
     */
    protected ExploreFiltersViewModel mViewModel;

    /**
     * Binding for {@code priceFilterSlider}.
     */
    public final HorizontalSlider priceFilterSlider;
    /**
     * Binding for {@code priceFilterTitle}.
     */
    public final TextView priceFilterTitle;
    /**
     * Binding for {@code priceLayoutDivider}.
     */
    public final View priceLayoutDivider;

    /**
     * Convenience method for {@link #bind(View, Object) bind(root, DataBindingUtil.getDefaultComponent())}.
     */
    public static ExploreHorizontalPriceFilterBinding bind(@NonNull View root) {
        // Uses the default DataBindingComponent, so any binding adapters that need a component
        // come from that default.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Convenience method for {@link #inflate(LayoutInflater, ViewGroup, boolean, Object)
     * inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())}.
     */
    public static ExploreHorizontalPriceFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Convenience method for {@link #inflate(LayoutInflater, Object)}.
     */
    public static ExploreHorizontalPriceFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated. Use {@link #bind(View) bind(root)}.
     *
     * @return a ExploreHorizontalPriceFilterBinding for {@code root}.
     */
    @Deprecated
    public static ExploreHorizontalPriceFilterBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The cast holds only if the layout id maps to this binding type. A root from another
        // layout fails here with ClassCastException.
        return (ExploreHorizontalPriceFilterBinding) bind(bindingComponent, root, AppResources.LayoutIds.explore_horizontal_price_filter);
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean) inflate(inflater, viewContainer, attachToContainer)}.
     *
     * @return a ExploreHorizontalPriceFilterBinding for {@code inflater} and {@code viewContainer}.
     */
    @Deprecated
    public static ExploreHorizontalPriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewContainer, boolean attachToContainer, @Nullable Object bindingComponent) {
        // Whether the inflated view is added to viewContainer follows attachToContainer.
        return (ExploreHorizontalPriceFilterBinding) inflateInternal(inflater, AppResources.LayoutIds.explore_horizontal_price_filter, viewContainer, attachToContainer, bindingComponent);
    }

    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater) inflate(inflater)}.
     *
     * @return a ExploreHorizontalPriceFilterBinding for {@code inflater}.
     */
    @Deprecated
    public static ExploreHorizontalPriceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container itself.
        return (ExploreHorizontalPriceFilterBinding) inflateInternal(inflater, AppResources.LayoutIds.explore_horizontal_price_filter, null, false, bindingComponent);
    }

    /**
     * The views are handed in already looked up. _localFieldCount is the number of observable
     * fields the subclass tracks for change callbacks.
     */
    protected ExploreHorizontalPriceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalSlider priceFilterSlider, TextView priceFilterTitle,
                                                  View priceLayoutDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceFilterSlider = priceFilterSlider;
        this.priceFilterTitle = priceFilterTitle;
        this.priceLayoutDivider = priceLayoutDivider;
    }

    /**
     * Gets the currently set {@link ExploreFiltersViewModel}
     */
    @Nullable
    public ExploreFiltersViewModel getViewModel() {
        // May return null when no view model has been set yet.
        return mViewModel;
    }

    /**
     * Sets the view model in this layout
     */
    public abstract void setViewModel(@Nullable ExploreFiltersViewModel mViewModel);

}
