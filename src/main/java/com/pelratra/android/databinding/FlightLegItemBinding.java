/*
 * Gives callers typed access to one itinerary-leg row: the airline logo in single and stacked
 * form, departure and arrival times, the departure date, origin and destination codes with their
 * FrameLayout containers, the duration, a layovers view, a placeholder image and the top
 * LinearLayout row. Each inflate or bind without a component passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload. All three of those
 * overloads resolve through the single layout id in AppResources.LayoutIds. The leg's view model
 * reaches mViewModel only through a concrete subclass's setViewModel.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.StackImageView;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.search.views.LayoversView;
import com.pelratra.android.elvavo.results.list.common.TransitLegViewModel;

/**
 * Abstract binding for saved_elvavo_flights_results_listitem_itinerary_leg. It exposes
 * thirteen views of one flight-leg row and the TransitLegViewModel.
 */
public abstract class FlightLegItemBinding extends ViewDataBinding {

    public final StackImageView airlineLegLogo;
    public final StackImageView airlineLegLogoStacked;
    public final FitTextView arrivalTime;
    public final FitTextView departureDate;
    public final FitTextView departureTime;
    public final FitTextView destinationCode;
    public final FrameLayout destinationCodeContainer;
    public final FitTextView duration;
    public final ImageView imagePlaceholder;
    public final LayoversView layoversCount;
    public final FitTextView originCode;
    public final FrameLayout originCodeContainer;
    public final LinearLayout topRow;
    /**
     * Null until setViewModel runs in a subclass; getViewModel returns whatever was last stored.
     */
    protected TransitLegViewModel mViewModel;

    /**
     * Parameters are positional, so a subclass that passes views in a different order would
     * silently swap same-typed fields such as the six FitTextView ones.
     */
    protected FlightLegItemBinding(Object _bindingComponent, View _root, int _localFieldCount, StackImageView airlineLegLogo, StackImageView airlineLegLogoStacked, FitTextView arrivalTime, FitTextView departureDate, FitTextView departureTime, FitTextView destinationCode, FrameLayout destinationCodeContainer, FitTextView duration, ImageView imagePlaceholder, LayoversView layoversCount, FitTextView originCode, FrameLayout originCodeContainer, LinearLayout topRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airlineLegLogo = airlineLegLogo;
        this.airlineLegLogoStacked = airlineLegLogoStacked;
        this.arrivalTime = arrivalTime;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        this.destinationCode = destinationCode;
        this.destinationCodeContainer = destinationCodeContainer;
        this.duration = duration;
        this.imagePlaceholder = imagePlaceholder;
        this.layoversCount = layoversCount;
        this.originCode = originCode;
        this.originCodeContainer = originCodeContainer;
        this.topRow = topRow;
    }

    public abstract void setViewModel(TransitLegViewModel ViewModel);

    public TransitLegViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fills in the default binding component so callers need not pass one; the deprecated
     * four-argument overload builds the result.
     */
    public static FlightLegItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FlightLegItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component; the view passed must already be inflated from this row's layout.
     */
    public static FlightLegItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightLegItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.saved_elvavo_flights_results_listitem_itinerary_leg, root, attachToRoot, component);
    }

    @Deprecated
    public static FlightLegItemBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and attachToRoot false return the row detached, without layout parameters
        // from any parent.
        return ViewDataBinding.<FlightLegItemBinding>inflateInternal(inflater, AppResources.LayoutIds.saved_elvavo_flights_results_listitem_itinerary_leg, null, false, component);
    }

    @Deprecated
    public static FlightLegItemBinding bind(View view, Object component) {
        // The cast assumes the view's root came from
        // saved_elvavo_flights_results_listitem_itinerary_leg.
        return (FlightLegItemBinding)bind(component, view, AppResources.LayoutIds.saved_elvavo_flights_results_listitem_itinerary_leg);
    }
}
