/*
 * Declares the typed data-binding handle for the embedded car search form layout, holding 24 child
 * views and a CarSearchFormViewModel. The constructor stores each view once and never reassigns
 * it, so a binding always points at the tree it was created for. Every inflate and bind overload
 * passes the single layout id car_search_form_fragment_embedded to ViewDataBinding, which resolves
 * it to the concrete subclass that implements setViewModel. Overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.car.CarSearchFormViewModel;

public abstract class CarSearchFormBinding2 extends ViewDataBinding {
    /**
     * The public final fields are views taken from the inflated tree, so callers can read them
     * directly instead of calling findViewById.
     */
    public final SwitchCompat businessTripSwitch;
    public final MaterialTextView carTypeOptions;
    public final ImageView dash;
    public final ConstraintLayout dates;
    public final MaterialCardView datesContainer;
    public final MaterialTextView driverAge;
    public final MaterialTextView dropoff;
    public final MaterialTextView dropoffDate;
    public final FlexboxLayout dropoffDateLayout;
    public final LinearLayout dropoffLayout;
    public final MaterialTextView dropoffSecondary;
    public final MaterialTextView dropoffTime;
    public final MaterialCardView formContainer;
    public final MaterialTextView location;
    public final MaterialTextView locationSecondary;
    public final HorizontalScrollView optionsScroll;
    public final MaterialTextView pickupDate;
    public final FlexboxLayout pickupDateLayout;
    public final LinearLayout pickupLayout;
    public final MaterialTextView pickupTime;
    public final MaterialTextView searchFormError;
    public final MaterialTextView startSearch;
    public final TabLayout tabs;
    public final View transitionTarget;
    /**
     * Holds the last model passed to setViewModel by the concrete subclass; getViewModel returns
     * null before any model is set.
     */
    protected CarSearchFormViewModel mViewModel;

    /**
     * Left to the concrete binding class for this layout.
     */
    public abstract void setViewModel(CarSearchFormViewModel viewModel);

    public CarSearchFormViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Views are assigned in parameter order, and many parameters share the MaterialTextView type,
     * so a call site that passes them out of order still compiles but binds the wrong widgets.
     */
    protected CarSearchFormBinding2(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat businessTripSwitch, MaterialTextView carTypeOptions, ImageView dash, ConstraintLayout dates, MaterialCardView datesContainer, MaterialTextView driverAge, MaterialTextView dropoff, MaterialTextView dropoffDate, FlexboxLayout dropoffDateLayout, LinearLayout dropoffLayout, MaterialTextView dropoffSecondary, MaterialTextView dropoffTime, MaterialCardView formContainer, MaterialTextView location, MaterialTextView locationSecondary, HorizontalScrollView optionsScroll, MaterialTextView pickupDate, FlexboxLayout pickupDateLayout, LinearLayout pickupLayout, MaterialTextView pickupTime, MaterialTextView searchFormError, MaterialTextView startSearch, TabLayout tabs, View transitionTarget) {
        // The base class gets the binding component, the root and the number of observable fields
        // the subclass tracks before any views are stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.businessTripSwitch = businessTripSwitch;
        this.carTypeOptions = carTypeOptions;
        this.dash = dash;
        this.dates = dates;
        this.datesContainer = datesContainer;
        this.driverAge = driverAge;
        this.dropoff = dropoff;
        this.dropoffDate = dropoffDate;
        this.dropoffDateLayout = dropoffDateLayout;
        this.dropoffLayout = dropoffLayout;
        this.dropoffSecondary = dropoffSecondary;
        this.dropoffTime = dropoffTime;
        this.formContainer = formContainer;
        this.location = location;
        this.locationSecondary = locationSecondary;
        this.optionsScroll = optionsScroll;
        this.pickupDate = pickupDate;
        this.pickupDateLayout = pickupDateLayout;
        this.pickupLayout = pickupLayout;
        this.pickupTime = pickupTime;
        this.searchFormError = searchFormError;
        this.startSearch = startSearch;
        this.tabs = tabs;
        this.transitionTarget = transitionTarget;
    }

    public static CarSearchFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so binding adapters supplied through that
        // component still apply when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarSearchFormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated form is added to root, which must then be non-null;
        // the return value is still the binding, not the parent.
        return (CarSearchFormBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.car_search_form_fragment_embedded, root, attachToRoot, component);
    }

    public static CarSearchFormBinding2 inflate(LayoutInflater inflater) {
        // Inflates without a parent, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarSearchFormBinding2 inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root's layout params from the layout file are not applied until the
        // view is added somewhere.
        return (CarSearchFormBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.car_search_form_fragment_embedded, null, false, component);
    }

    public static CarSearchFormBinding2 bind(View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CarSearchFormBinding2 bind(View view, Object component) {
        // The view must be the root of this layout, and the cast relies on the binding registered
        // for this layout id extending this class.
        return (CarSearchFormBinding2) ViewDataBinding.bind(component, view, AppResources.LayoutIds.car_search_form_fragment_embedded);
    }
}
