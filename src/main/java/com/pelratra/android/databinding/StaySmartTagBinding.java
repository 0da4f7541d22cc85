/*
 * Data-binding base for the smart tag shown on a stay result, an icon and a label, bound to a
 * HotelStayItem model. The inflate and bind overloads resolve to ViewDataBinding with the smart
 * tag layout id, and the generated subclass supplies setModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.elvavo.results.list.hotel.stays.item.HotelStayItem;

public abstract class StaySmartTagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView smartTagIcon;
    @NonNull
    public final TextView smartTagLabel;
    /**
     * Protected so the generated subclass can assign it; getModel reads null until that happens.
     */
    @Bindable
    protected HotelStayItem mModel;

    /**
     * Both views arrive already located from the subclass; the field count passes through to
     * ViewDataBinding unchanged.
     */
    protected StaySmartTagBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView smartTagIcon, TextView smartTagLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smartTagIcon = smartTagIcon;
        this.smartTagLabel = smartTagLabel;
    }

    @NonNull
    public static StaySmartTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless the app set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StaySmartTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tag is added to root; a non-null root supplies
        // layout params either way.
        return ViewDataBinding.<StaySmartTagBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_smart_tag, root, attachToRoot, component);
    }

    @NonNull
    public static StaySmartTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StaySmartTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StaySmartTagBinding>inflateInternal(inflater, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_smart_tag, null, false, component);
    }

    public static StaySmartTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StaySmartTagBinding bind(@NonNull View view,
                                           @Nullable Object component) {
        // Wraps an existing smart tag view; the cast is needed because the library's bind returns
        // the general ViewDataBinding type.
        return (StaySmartTagBinding) bind(component, view, com.pelratra.android.AppResources.LayoutIds.search_stays_results_listitem_stay_smart_tag);
    }

    @Nullable
    public HotelStayItem getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable HotelStayItem model);
}
