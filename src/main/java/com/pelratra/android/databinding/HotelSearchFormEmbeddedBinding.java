/*
 * Holds typed references to the views of the embedded hotel search form layout and provides the
 * static entry points that create or attach a binding for it. Every inflate and bind overload ends
 * in the data binding library's inflateInternal or bind call for the same layout id,
 * hotel_search_form_fragment_embedded, so each factory returns a binding for that one layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. The view model is kept in mViewModel and only read here;
 * assigning it goes through the abstract setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.hotel.HotelSearchFormViewModel;

/**
 * Abstract, so callers get a usable binding only through the static factories below, which cast
 * the library's result to this type.
 */
public abstract class HotelSearchFormEmbeddedBinding extends ViewDataBinding {
    public final SwitchCompat businessTripSwitch;
    public final MaterialTextView checkInDate;
    public final FlexboxLayout checkInDateLayout;
    public final MaterialTextView checkInDayOfWeek;
    public final MaterialTextView checkoutDate;
    public final FlexboxLayout checkoutDateLayout;
    public final MaterialTextView checkoutDayOfWeek;
    public final ImageView dash;
    public final ConstraintLayout dates;
    public final MaterialCardView datesContainer;
    public final MaterialTextView location;
    public final MaterialCardView locationContainer;
    public final ConstraintLayout locationLayout;
    public final MaterialTextView locationSecondary;
    public final HorizontalScrollView optionsScroll;
    public final FrameLayout paramsContainer;
    public final MaterialTextView propertyTypeOptions;
    public final MaterialTextView searchFormError;
    public final MaterialTextView searchOptions;
    public final TextView startSearchButton;
    public final View transitionTarget;
    /**
     * Starts as null; getViewModel returns whatever this holds, including null when no model has
     * been assigned.
     */
    protected HotelSearchFormViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable slots the concrete binding uses.
     * Each view reference is stored as passed, and the fields are final, so they can't be replaced
     * after construction.
     */
    protected HotelSearchFormEmbeddedBinding(Object bindingComponent, View view, int localFieldCount, SwitchCompat businessTripSwitch, MaterialTextView checkInDate, FlexboxLayout checkInDateLayout, MaterialTextView checkInDayOfWeek, MaterialTextView checkoutDate, FlexboxLayout checkoutDateLayout, MaterialTextView checkoutDayOfWeek, ImageView dash, ConstraintLayout dates, MaterialCardView datesContainer, MaterialTextView location, MaterialCardView locationContainer, ConstraintLayout locationLayout, MaterialTextView locationSecondary, HorizontalScrollView optionsScroll, FrameLayout paramsContainer, MaterialTextView propertyTypeOptions, MaterialTextView searchFormError, MaterialTextView searchOptions, TextView startSearchButton, View transitionTarget) {
        super(bindingComponent, view, localFieldCount);
        this.businessTripSwitch = businessTripSwitch;
        this.checkInDate = checkInDate;
        this.checkInDateLayout = checkInDateLayout;
        this.checkInDayOfWeek = checkInDayOfWeek;
        this.checkoutDate = checkoutDate;
        this.checkoutDateLayout = checkoutDateLayout;
        this.checkoutDayOfWeek = checkoutDayOfWeek;
        this.dash = dash;
        this.dates = dates;
        this.datesContainer = datesContainer;
        this.location = location;
        this.locationContainer = locationContainer;
        this.locationLayout = locationLayout;
        this.locationSecondary = locationSecondary;
        this.optionsScroll = optionsScroll;
        this.paramsContainer = paramsContainer;
        this.propertyTypeOptions = propertyTypeOptions;
        this.searchFormError = searchFormError;
        this.searchOptions = searchOptions;
        this.startSearchButton = startSearchButton;
        this.transitionTarget = transitionTarget;
    }

    @Deprecated
    public static HotelSearchFormEmbeddedBinding bind(View view, Object bindingComponent) {
        // The result is cast to this type, so the view must come from the
        // hotel_search_form_fragment_embedded layout.
        return (HotelSearchFormEmbeddedBinding) ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.hotel_search_form_fragment_embedded);
    }

    public static HotelSearchFormEmbeddedBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelSearchFormEmbeddedBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and attachToParent false, the root is created detached, and its XML
        // layout parameters are not resolved against any container.
        return (HotelSearchFormEmbeddedBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.hotel_search_form_fragment_embedded, null, false, bindingComponent);
    }

    public static HotelSearchFormEmbeddedBinding bind(View view) {
        // Same as the deprecated overload, but with the default binding component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public HotelSearchFormViewModel getViewModel() {
        return this.mViewModel;
    }

    public static HotelSearchFormEmbeddedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passes the parent and the attach flag through unchanged and adds the default component.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelSearchFormEmbeddedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // attachToParent goes straight to the library inflate, so LayoutInflater's usual rules for
        // attaching to viewGroup apply.
        return (HotelSearchFormEmbeddedBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.LayoutIds.hotel_search_form_fragment_embedded, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Declared abstract, so the concrete binding class decides how the model is stored and when
     * the views are rebound.
     */
    public abstract void setViewModel(HotelSearchFormViewModel hotelSearchFormViewModel);
}
