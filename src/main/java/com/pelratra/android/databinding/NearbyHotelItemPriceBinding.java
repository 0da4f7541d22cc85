/*
 * Declares the binding type for the nearby_hotel_item_price layout: it holds that layout's five
 * text views and a HotelPriceViewModel, and a concrete subclass implements setViewModel and the
 * binding logic. The static inflate and bind methods without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding for inflation or binding.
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

import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.hotel.viewmodel.HotelPriceViewModel;

public abstract class NearbyHotelItemPriceBinding extends ViewDataBinding {
    @NonNull
   public final TextView hackerStayText;
    @NonNull
   public final TextView mobileText;
    @NonNull
   public final FitTextView price;
    @NonNull
   public final TextView privateText;
    @NonNull
   public final FitTextView savings;
   /**
    * Set through the subclass's setViewModel and read back by getViewModel; it stays null until a
    * view model is set.
    */
   protected HotelPriceViewModel mViewModel;
    /**
     * The views arrive already resolved. _localFieldCount is the number of observable slots the
     * subclass tracks, passed on to ViewDataBinding.
     */
    protected NearbyHotelItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hackerStayText, TextView mobileText, FitTextView price, TextView privateText, FitTextView savings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hackerStayText = hackerStayText;
        this.mobileText = mobileText;
        this.price = price;
        this.privateText = privateText;
        this.savings = savings;
    }
    public abstract void setViewModel(@Nullable HotelPriceViewModel viewModel);
    @Nullable
    public HotelPriceViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static NearbyHotelItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearbyHotelItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NearbyHotelItemPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NearbyHotelItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NearbyHotelItemPriceBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.nearby_hotel_item_price, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static NearbyHotelItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false gives an inflated view with no parent and no layout
        // parameters taken from a parent.
        return ViewDataBinding.<NearbyHotelItemPriceBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.nearby_hotel_item_price, null, false, component);
    }
    @NonNull
    @Deprecated
    public static NearbyHotelItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding pick the binding class for this view, and the result
        // is cast to this type.
        return (NearbyHotelItemPriceBinding)bind(component, view, com.pelratra.android.AppResources.LayoutIds.nearby_hotel_item_price);
    }
}
