/*
 * Abstract binding for the hotel summary navigation layout, holding a HotelSummaryNavigationItem.
 * Its static methods inflate that layout, detached or into a container, or bind a view already
 * inflated from it; each one ends in a ViewDataBinding call that is keyed by this layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). getViewModel
 * returns mViewModel, which this class never assigns, so setViewModel is left to subclasses.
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
import com.pelratra.android.elvavo.results.details.hotel.deals.HotelSummaryNavigationItem;

/**
 * Binding class for layout_hotel_summary_navigation.xml.
 */
public abstract class LayoutHotelSummaryNavigationBinding2 extends ViewDataBinding {

    /**
     * This class never writes it; it holds whatever item a subclass stored, or null.
     */
    protected HotelSummaryNavigationItem mViewModel;

    @NonNull
    public static LayoutHotelSummaryNavigationBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHotelSummaryNavigationBinding2 inflate(LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a root outside any hierarchy; the caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layout_hotel_summary_navigation, null, false,
            component);
    }

    @NonNull
    public static LayoutHotelSummaryNavigationBinding2 inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHotelSummaryNavigationBinding2 inflate(LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // The root joins container only when attachToParent is true and container is non-null.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layout_hotel_summary_navigation, container, attachToParent, component);
    }

    public static LayoutHotelSummaryNavigationBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHotelSummaryNavigationBinding2 bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout, because the binding is resolved by
        // this layout id.
        return (LayoutHotelSummaryNavigationBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.layout_hotel_summary_navigation);
    }

    protected LayoutHotelSummaryNavigationBinding2(Object component, View root, int localFieldCount) {
        // localFieldCount is the count of observable slots the subclass registers with
        // ViewDataBinding.
        super(component, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable HotelSummaryNavigationItem viewModel);

    @Nullable
    public HotelSummaryNavigationItem getViewModel() {
        // Null until a navigation item has been set.
        return mViewModel;
    }
}
