/*
 * Declares the binding for the hotel top amenities layout: its carousel RecyclerView, title text
 * view and a HotelDetailsTopAmenitiesViewModel variable. The concrete setter lives in a subclass.
 * Every static bind and inflate method routes through ViewDataBinding against this one layout id,
 * using the default DataBindingUtil component unless one is passed. The result is cast back to
 * this type.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.preferred.HotelDetailsTopAmenitiesViewModel;

public abstract class HotelDetailsTopAmenitiesLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView topAmenitiesCarousel;

    /**
     * Final and set once in the constructor, so the same title view instance is used for the
     * binding's whole life.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView topAmenitiesTitle;

    // variables
    protected HotelDetailsTopAmenitiesViewModel mViewModel;

    /**
     * Marked as bindable, so expressions in the layout can read the model. It returns whatever the
     * subclass setter last stored, which may be null.
     */
    @Bindable
    public HotelDetailsTopAmenitiesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract because a subclass stores the model and schedules the rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable HotelDetailsTopAmenitiesViewModel viewModel);

    /**
     * _localFieldCount is handed to ViewDataBinding to size its tracking of observable fields.
     */
    protected HotelDetailsTopAmenitiesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView topAmenitiesCarousel
            , com.google.android.material.textview.MaterialTextView topAmenitiesTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topAmenitiesCarousel = topAmenitiesCarousel;
        this.topAmenitiesTitle = topAmenitiesTitle;
    }

    @NonNull
    public static HotelDetailsTopAmenitiesLayoutBinding bind(@NonNull View view) {
        // Uses the application-wide default component, which may be null if none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotelDetailsTopAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotelDetailsTopAmenitiesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class registered for this layout id. The cast
        // relies on that class extending this one.
        return (HotelDetailsTopAmenitiesLayoutBinding) ViewDataBinding.bind(component, view,
                AppResources.LayoutIds.elvavo_hotels_details_top_amenities_layout);
    }

    @NonNull
    @Deprecated
    public static HotelDetailsTopAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and creates its binding in one step. root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return (HotelDetailsTopAmenitiesLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.elvavo_hotels_details_top_amenities_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HotelDetailsTopAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component-taking overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotelDetailsTopAmenitiesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false for attach gives a detached view that has no parent layout
        // parameters.
        return (HotelDetailsTopAmenitiesLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                AppResources.LayoutIds.elvavo_hotels_details_top_amenities_layout, null, false, component);
    }

}
