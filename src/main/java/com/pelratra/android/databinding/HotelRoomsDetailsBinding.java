/*
 * Base binding for the hotel rooms details layout. It exposes no view fields, only a
 * GuestBedDetails view model. Its static bind and inflate overloads pass
 * LayoutIds.hotel_details_rooms_details to the library and fall back to DataBindingUtil's default
 * component. setViewModel is abstract, so storing the model and refreshing the views belong to a
 * subclass.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.elvavo.results.details.hotel.GuestBedDetails;

public abstract class HotelRoomsDetailsBinding extends ViewDataBinding {

    protected GuestBedDetails mViewModel;

    /**
     * No view references are passed in here, only the observed-slot count for the superclass.
     */
    protected HotelRoomsDetailsBinding(Object _bindingComponent, View root, int localFieldCount) {
        super(_bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static HotelRoomsDetailsBinding bind(@NonNull View inflated) {
        return bind(inflated, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotelRoomsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelRoomsDetailsBinding bind(@NonNull View inflated,
            @Nullable Object component) {
        return (HotelRoomsDetailsBinding)bind(component, inflated, LayoutIds.hotel_details_rooms_details);
    }

    @Deprecated
    public static HotelRoomsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is inflated into root. Otherwise root only supplies
        // layout params, and the caller adds the view.
        return (HotelRoomsDetailsBinding)inflateInternal(inflater, LayoutIds.hotel_details_rooms_details, root, attachToRoot, component);
    }

    @NonNull
    public static HotelRoomsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelRoomsDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (HotelRoomsDetailsBinding)inflateInternal(inflater, LayoutIds.hotel_details_rooms_details, null, false, component);
    }

    /**
     * Returns mViewModel as stored, which may be null.
     */
    public GuestBedDetails getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable GuestBedDetails viewModel);
}
