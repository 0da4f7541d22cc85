/*
 * Holds the view model for the hotel-space bottom sheet layout and gives static ways to inflate
 * that layout or bind an existing view to it. The non-deprecated helpers fill in DataBindingUtil's
 * default component and call the deprecated overloads, which do the work through ViewDataBinding.
 * Setting the model is abstract, and a subclass both stores it in mViewModel and updates the
 * views.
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
import com.pelratra.android.explore.details.HotelSpaceBindingProvider;

public abstract class ExploreMapHotelSpaceBinding extends ViewDataBinding {
    @NonNull
    public static ExploreMapHotelSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is what setDefaultComponent last
        // stored.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreMapHotelSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExploreMapHotelSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExploreMapHotelSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, both tied to the
        // explore_map_bottom_sheet_hotel_space layout id.
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_hotel_space, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ExploreMapHotelSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that is not attached to any
        // ViewGroup.
        return ViewDataBinding.<ExploreMapHotelSpaceBinding>inflateInternal(inflater, AppResources.LayoutIds.explore_map_bottom_sheet_hotel_space, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ExploreMapHotelSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of bind is cast to this type, so the view passed in must have come from this
        // layout.
        return (ExploreMapHotelSpaceBinding)bind(component, view, AppResources.LayoutIds.explore_map_bottom_sheet_hotel_space);
    }

    public abstract void setViewModel(@Nullable HotelSpaceBindingProvider ViewModel);

    @Nullable
    public HotelSpaceBindingProvider getViewModel() {
        return mViewModel;
    }

    // variables
    @Nullable
    protected HotelSpaceBindingProvider mViewModel;
    /**
     * The local field count is passed through to ViewDataBinding, which uses it to size its
     * observer slots.
     */
    protected ExploreMapHotelSpaceBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
