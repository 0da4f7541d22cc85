/*
 * Holds the icon and text views of the hotel result's badge layout, plus the current StayBadge
 * model. All inflate and bind overloads target the same layout id; the shorter ones only add
 * DataBindingUtil's default component. setModel is left to subclasses, and getModel returns mModel
 * unchanged.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.list.hotel.stays.StayBadge;

public abstract class HotelTrustYouBadgeBinding extends ViewDataBinding {


    public final ImageView badgeIcon;

    public final FitTextView badgeText;

    /**
     * This class never assigns this field; getModel returns whatever value is stored here.
     */
    protected StayBadge mModel;

    protected HotelTrustYouBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badgeIcon
        , FitTextView badgeText
        ) {
        // The superclass constructor receives the local field count before the two views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
    }

    public abstract void setModel(@Nullable StayBadge model);

    @Nullable
    public StayBadge getModel() {
        return mModel;
    }

    @NonNull
    public static HotelTrustYouBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotelTrustYouBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotelTrustYouBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the badge layout through inflateInternal with the given component; attachToRoot
        // decides whether root receives the view.
        return ViewDataBinding.<HotelTrustYouBadgeBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_result_listitem_hotelresult_badge_trustyou, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HotelTrustYouBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above but with no parent, so the returned view is unattached.
        return ViewDataBinding.<HotelTrustYouBadgeBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_result_listitem_hotelresult_badge_trustyou, null, false, component);
    }

    public static HotelTrustYouBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelTrustYouBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the badge layout.
        return (HotelTrustYouBadgeBinding)bind(component, view, AppResources.LayoutIds.elvavo_result_listitem_hotelresult_badge_trustyou);
    }
}
