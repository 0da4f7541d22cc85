/*
 * Exposes the two text views of a prepaid-stay badge layout together with its bindable view model.
 * The binding is created by inflating that layout or by attaching to an existing view. Overloads
 * without a component argument supply DataBindingUtil's default component and forward to the ones
 * that take it, so every path reaches ViewDataBinding with the same layout id. Applying the view
 * model to the views is left to the concrete subclass behind setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.elvavo.results.list.hotel.stays.item.PrepaidStaysRegularBadgeViewModel;

public abstract class PrepaidHotelBadgeBinding extends ViewDataBinding {
    /**
     * Both text views are handed in by the subclass constructor and stay fixed for the life of the
     * binding.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView badgeSecondaryText;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView badgeText;
    /**
     * Null until setViewModel runs in a subclass; getViewModel returns it without any check.
     */
    @Bindable
    protected PrepaidStaysRegularBadgeViewModel mViewModel;
    protected PrepaidHotelBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView badgeSecondaryText
        , com.google.android.material.textview.MaterialTextView badgeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeSecondaryText = badgeSecondaryText;
        this.badgeText = badgeText;
    }
    public abstract void setViewModel(@Nullable PrepaidStaysRegularBadgeViewModel viewModel);
    @Nullable
    public PrepaidStaysRegularBadgeViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PrepaidHotelBadgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrepaidHotelBadgeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrepaidHotelBadgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the inflated root comes back detached.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.elvavo_result_listitem_prepaid_hotel_badge_regular, null, false, component);
    }
    @NonNull
    public static PrepaidHotelBadgeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrepaidHotelBadgeBinding>inflateInternal(inflater, LayoutIds.elvavo_result_listitem_prepaid_hotel_badge_regular, root, attachToRoot, component);
    }
    @NonNull
    public static PrepaidHotelBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PrepaidHotelBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library bind call is cast, so the view is expected to come from this
        // badge layout.
        return (PrepaidHotelBadgeBinding)bind(component, view, LayoutIds.elvavo_result_listitem_prepaid_hotel_badge_regular);
    }
}
