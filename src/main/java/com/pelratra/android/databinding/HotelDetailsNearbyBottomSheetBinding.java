/*
 * Abstract binding base for the nearby-landmarks bottom sheet layout. It holds the expand icon and
 * the landmark list and keeps the item list in mItems for getItems, while setItems is left to a
 * subclass. The inflate and bind overloads without a component pass the default binding component
 * to the deprecated overloads. Those inflate or bind layout hotel_details_nearby_bottom_sheet and
 * cast the result to this type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.adapter.any.AdapterItem;

import java.util.List;

public abstract class HotelDetailsNearbyBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final View bottomSheetExpandIcon;
    @NonNull
    public final RecyclerView nearbyLandmarks;
    /**
     * Read by getItems. Nothing in this class assigns it.
     */
    protected List<AdapterItem> mItems;

    protected HotelDetailsNearbyBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomSheetExpandIcon
        , RecyclerView nearbyLandmarks
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetExpandIcon = bottomSheetExpandIcon;
        this.nearbyLandmarks = nearbyLandmarks;
    }

    public abstract void setItems(@Nullable List<AdapterItem> Items);
    @Nullable
    public List<AdapterItem> getItems() {
        return mItems;
    }
    @NonNull
    public static HotelDetailsNearbyBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotelDetailsNearbyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HotelDetailsNearbyBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HotelDetailsNearbyBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding made for this layout is of this type. Otherwise it
        // throws ClassCastException.
        return (HotelDetailsNearbyBottomSheetBinding)inflateInternal(inflater, AppResources.LayoutIds.hotel_details_nearby_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static HotelDetailsNearbyBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HotelDetailsNearbyBottomSheetBinding)inflateInternal(inflater, AppResources.LayoutIds.hotel_details_nearby_bottom_sheet, null, false, component);
    }
    @NonNull
    @Deprecated
    public static HotelDetailsNearbyBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (HotelDetailsNearbyBottomSheetBinding)bind(component, view, AppResources.LayoutIds.hotel_details_nearby_bottom_sheet);
    }
}
