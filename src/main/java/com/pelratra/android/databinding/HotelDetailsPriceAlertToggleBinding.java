/*
 * Declares the public face of the price-alert toggle binding: a bell image, a message text and a
 * SwitchCompat switch, plus the HotelPriceAlertViewModel held in mModel. Subclasses implement
 * setModel. The static inflate and bind methods obtain an instance for the
 * hotel_details_price_alert_toggle layout, using DataBindingUtil's default component unless one is
 * passed in.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.HotelPriceAlertViewModel;

public abstract class HotelDetailsPriceAlertToggleBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bell;

    @NonNull
    public final TextView priceAlertMessage;

    @NonNull
    public final SwitchCompat toggle;

    protected HotelPriceAlertViewModel mModel;

    /**
     * The views arrive already located by the caller, and _localFieldCount tells the base class
     * how many observable slots to reserve.
     */
    protected HotelDetailsPriceAlertToggleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bell, TextView priceAlertMessage, SwitchCompat toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bell = bell;
        this.priceAlertMessage = priceAlertMessage;
        this.toggle = toggle;
    }

    public abstract void setModel(@Nullable HotelPriceAlertViewModel model);

    @Nullable
    public HotelPriceAlertViewModel getModel() {
        // Returns whatever mModel currently holds, which is null until a model is stored.
        return mModel;
    }

    @NonNull
    public static HotelDetailsPriceAlertToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotelDetailsPriceAlertToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding; the cast relies on that
        // layout producing this binding type.
        return (HotelDetailsPriceAlertToggleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hotel_details_price_alert_toggle, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotelDetailsPriceAlertToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotelDetailsPriceAlertToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new view is not attached anywhere.
        return (HotelDetailsPriceAlertToggleBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.hotel_details_price_alert_toggle, null, false, bindingComponent);
    }

    public static HotelDetailsPriceAlertToggleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(android.view.View)}
     */
    @Deprecated
    public static HotelDetailsPriceAlertToggleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout; the cast again depends on the
        // layout id matching.
        return (HotelDetailsPriceAlertToggleBinding)bind(bindingComponent, view, AppResources.LayoutIds.hotel_details_price_alert_toggle);
    }
}
