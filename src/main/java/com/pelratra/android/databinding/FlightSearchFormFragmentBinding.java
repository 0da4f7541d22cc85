/*
 * Holds typed references to the fifteen views of the flight_search_form_fragment layout and to its
 * FlightSearchFormViewModel variable. Callers obtain an instance through bind, for an existing
 * view tree, or through inflate, for a new one. Both pass the layout id to ViewDataBinding and
 * cast the result; the overloads without a component supply DataBindingUtil's default. A subclass
 * fills the fields through the constructor and implements setViewModel, whose value getViewModel
 * reads back from mViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.frontdoor.searchforms.flight.FlightSearchFormViewModel;

public abstract class FlightSearchFormFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView addFlight;
    @NonNull
    public final SwitchCompat businessTripSwitch;
    @NonNull
    public final ImageView close;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView error;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MaterialTextView searchOptionBags;
    @NonNull
    public final TextView searchOptionCabinClass;
    @NonNull
    public final TextView searchOptionFares;
    @NonNull
    public final TextView searchOptionStops;
    @NonNull
    public final TextView searchOptionTransportationType;
    @NonNull
    public final TextView searchOptionTravelers;
    /**
     * The field type fixes which API callers reach without a cast; this view is declared as a
     * TextView, so click handling goes through View-level methods.
     */
    @NonNull
    public final TextView startSearchButton;
    @NonNull
    public final TabLayout tabs;
    /**
     * Declared only as a View, so callers can use View-level API on it and nothing more specific.
     */
    @NonNull
    public final View transitionTarget;
    // variable values
    protected FlightSearchFormViewModel mViewModel;

    /**
     * Many parameters share the type TextView or MaterialTextView, so the compiler cannot catch
     * two of them passed in the wrong order; a subclass must keep this exact order or fields point
     * at the wrong widgets.
     */
    protected FlightSearchFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView addFlight,
            SwitchCompat businessTripSwitch, ImageView close, LinearLayout container, TextView error, ScrollView scrollView,
            MaterialTextView searchOptionBags, TextView searchOptionCabinClass, TextView searchOptionFares, TextView searchOptionStops,
            TextView searchOptionTransportationType, TextView searchOptionTravelers, TextView startSearchButton, TabLayout tabs,
            View transitionTarget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFlight = addFlight;
        this.businessTripSwitch = businessTripSwitch;
        this.close = close;
        this.container = container;
        this.error = error;
        this.scrollView = scrollView;
        this.searchOptionBags = searchOptionBags;
        this.searchOptionCabinClass = searchOptionCabinClass;
        this.searchOptionFares = searchOptionFares;
        this.searchOptionStops = searchOptionStops;
        this.searchOptionTransportationType = searchOptionTransportationType;
        this.searchOptionTravelers = searchOptionTravelers;
        this.startSearchButton = startSearchButton;
        this.tabs = tabs;
        this.transitionTarget = transitionTarget;
    }

    @NonNull
    public static FlightSearchFormFragmentBinding bind(@NonNull View view) {
        // The view must come from flight_search_form_fragment, because the deprecated overload
        // below binds it against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightSearchFormFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument inflate with the default component; whether the root is
        // attached follows attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightSearchFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FlightSearchFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id resolving to a subclass of this binding type.
        return (FlightSearchFormFragmentBinding) bind(component, view, AppResources.LayoutIds.flight_search_form_fragment);
    }

    @Deprecated
    @NonNull
    public static FlightSearchFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // A non-null root with attachToRoot false still lets the inflater take layout params from
        // root without adding the view to it.
        return (FlightSearchFormFragmentBinding) inflateInternal(inflater, AppResources.LayoutIds.flight_search_form_fragment, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static FlightSearchFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is detached and has no parent-derived
        // layout params.
        return (FlightSearchFormFragmentBinding) inflateInternal(inflater, AppResources.LayoutIds.flight_search_form_fragment, null, false,
                component);
    }

    @Nullable
    public FlightSearchFormViewModel getViewModel() {
        // Stays null until setViewModel has been called with a non-null model.
        return mViewModel;
    }

    /**
     * Implementations store the model in mViewModel, the only field getViewModel reads.
     */
    public abstract void setViewModel(@Nullable FlightSearchFormViewModel ViewModel);
}
