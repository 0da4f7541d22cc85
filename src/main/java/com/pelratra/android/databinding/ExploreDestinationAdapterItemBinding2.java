/*
 * Declares the typed holder for one explore destination list item. It exposes the destination
 * image, text views for cabin type, dates, name, passenger count and price, and the wishlist
 * container and icon. It keeps an ExploreDestinationViewModel that a concrete subclass attaches
 * through setViewModel. Static inflate and bind methods build the holder from the
 * explore_destination_adapter_item layout, passing the base class either a supplied binding
 * component or the default one.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.R;
import com.pelratra.android.explore.viewmodels.ExploreDestinationViewModel;

public abstract class ExploreDestinationAdapterItemBinding2 extends ViewDataBinding {
    public final ImageView ivDestination;
    public final TextView tvCabinType;
    public final TextView tvDates;
    public final TextView tvDestinationName;
    public final TextView tvPassengersCount;
    public final TextView tvPrice;
    public final FrameLayout wishlistContainer;
    public final ImageView wishlistIcon;
    /**
     * Set only through the subclass's setViewModel; getViewModel returns null before that.
     */
    protected ExploreDestinationViewModel mViewModel;

    @Deprecated
    public static ExploreDestinationAdapterItemBinding2 bind(View root, Object component) {
        return (ExploreDestinationAdapterItemBinding2) bind(component, root, R.layout.explore_destination_adapter_item);
    }

    @Deprecated
    public static ExploreDestinationAdapterItemBinding2 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (ExploreDestinationAdapterItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.explore_destination_adapter_item, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static ExploreDestinationAdapterItemBinding2 inflate(LayoutInflater inflater, Object component) {
        return (ExploreDestinationAdapterItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.explore_destination_adapter_item, null, false, component);
    }

    /**
     * Binds a view that is already inflated; the view must come from
     * explore_destination_adapter_item for the cast to succeed.
     */
    public static ExploreDestinationAdapterItemBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false the root comes back unattached and the caller places it.
     */
    public static ExploreDestinationAdapterItemBinding2 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ExploreDestinationAdapterItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The child views arrive in the same order as the public fields they fill, image first and
     * wishlist icon last; a subclass that swapped two TextView arguments would still compile but
     * put text in the wrong views.
     */
    protected ExploreDestinationAdapterItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, FrameLayout frameLayout, ImageView imageView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDestination = imageView;
        this.tvCabinType = textView;
        this.tvDates = textView2;
        this.tvDestinationName = textView3;
        this.tvPassengersCount = textView4;
        this.tvPrice = textView5;
        this.wishlistContainer = frameLayout;
        this.wishlistIcon = imageView2;
    }

    public ExploreDestinationViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(ExploreDestinationViewModel vm);
}
