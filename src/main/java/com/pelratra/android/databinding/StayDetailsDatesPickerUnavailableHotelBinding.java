/*
 * Provides the data-binding type for the stay details date picker layout that can show an
 * unavailable-hotel notice. It holds three views, a divider, an info icon and a text view for
 * unavailable dates, and a nullable HotelDatesViewModel model. Unlike the other two data-binding
 * types, the view references are set through the protected constructor rather than looked up by id
 * here. The static bind and inflate methods have the data binding library create the binding for
 * this layout id and cast it to this type, using the default component unless one is given.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.hotel.HotelDatesViewModel;

/**
 * Represents the layout file "stay_details_dates_picker_with_unavailable_hotel_display.xml".
 */
public abstract class StayDetailsDatesPickerUnavailableHotelBinding extends ViewDataBinding {

    /**
     * Declared as plain View, so any view type in the layout fits this field.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final TextView tvUnavailableForSelectedDates;

    /**
     * Backing field for getModel. This class never assigns it, since setModel is abstract.
     */
    @Nullable
    protected HotelDatesViewModel mModel;

    /**
     * Abstract, so how the model drives the divider, icon and text is decided by the binding the
     * library creates.
     */
    public abstract void setModel(@Nullable HotelDatesViewModel model);

    @Nullable
    public HotelDatesViewModel getModel() {
        // Returns null until a model has been set.
        return mModel;
    }

    @NonNull
    public static StayDetailsDatesPickerUnavailableHotelBinding bind(@NonNull View root) {
        // Delegates with the default component, which is null unless one was set through
        // DataBindingUtil.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StayDetailsDatesPickerUnavailableHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StayDetailsDatesPickerUnavailableHotelBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The library builds the binding for this layout over an existing root, and the cast
        // requires it to extend this class.
        return (StayDetailsDatesPickerUnavailableHotelBinding) ViewDataBinding.bind(bindingComponent, root, AppResources.LayoutIds.stay_details_dates_picker_with_unavailable_hotel_display);
    }

    @Deprecated
    @NonNull
    public static StayDetailsDatesPickerUnavailableHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates and binds in one call, applying root and attachToRoot, and returns the binding
        // rather than the view.
        return (StayDetailsDatesPickerUnavailableHotelBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.stay_details_dates_picker_with_unavailable_hotel_display, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StayDetailsDatesPickerUnavailableHotelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StayDetailsDatesPickerUnavailableHotelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Fixed null parent and no attach, so the root is created detached.
        return (StayDetailsDatesPickerUnavailableHotelBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.stay_details_dates_picker_with_unavailable_hotel_display, null, false, bindingComponent);
    }

    /**
     * The three view arguments are stored as the public final fields, so they cannot change after
     * construction. The rest goes to ViewDataBinding.
     */
    protected StayDetailsDatesPickerUnavailableHotelBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView infoIcon, TextView tvUnavailableForSelectedDates) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.infoIcon = infoIcon;
        this.tvUnavailableForSelectedDates = tvUnavailableForSelectedDates;
    }
}
