/*
 * Holds the views of the flight carbon-emission detail layout: a nested
 * CarbonEmissionDetailsBinding, a text view and a confetti image, plus the current
 * CarbonEmissionDetailsViewModel. Every inflate and bind overload resolves to the same layout id;
 * the shorter overloads only supply DataBindingUtil's default component. setViewModel is left to
 * subclasses, and getViewModel just returns mViewModel.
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

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.AppResources;
import com.pelratra.android.elvavo.results.details.flight.CarbonEmissionDetailsViewModel;

public abstract class FlightDetailCarbonEmissionBinding extends ViewDataBinding {


    /**
     * Binding of the included carbon-average layout, exposed so callers can reach its views
     * directly.
     */
    public final CarbonEmissionDetailsBinding carbonAverageSelectedDetail;

    public final MaterialTextView carbonEmissionDetail;

    public final ImageView confetti;

    /**
     * This class never assigns this field itself; getViewModel returns it as-is.
     */
    protected CarbonEmissionDetailsViewModel mViewModel;

    protected FlightDetailCarbonEmissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CarbonEmissionDetailsBinding carbonAverageSelectedDetail
        , MaterialTextView carbonEmissionDetail
        , ImageView confetti
        ) {
        // Views are stored only after the superclass constructor has received the subclass's local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.carbonAverageSelectedDetail = carbonAverageSelectedDetail;
        this.carbonEmissionDetail = carbonEmissionDetail;
        this.confetti = confetti;
    }

    public abstract void setViewModel(@Nullable CarbonEmissionDetailsViewModel viewModel);

    @Nullable
    public CarbonEmissionDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FlightDetailCarbonEmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated four-argument overload does the
        // actual inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlightDetailCarbonEmissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightDetailCarbonEmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the carbon-emission layout and returns its binding;
        // attachToRoot decides whether root receives the view.
        return ViewDataBinding.<FlightDetailCarbonEmissionBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_detail_carbon_emission_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FlightDetailCarbonEmissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above but with no parent, so the returned view is unattached.
        return ViewDataBinding.<FlightDetailCarbonEmissionBinding>inflateInternal(inflater, AppResources.LayoutIds.elvavo_flights_detail_carbon_emission_layout, null, false, component);
    }

    public static FlightDetailCarbonEmissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightDetailCarbonEmissionBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated. The cast assumes the view came from the
        // carbon-emission layout.
        return (FlightDetailCarbonEmissionBinding)bind(component, view, AppResources.LayoutIds.elvavo_flights_detail_carbon_emission_layout);
    }
}
