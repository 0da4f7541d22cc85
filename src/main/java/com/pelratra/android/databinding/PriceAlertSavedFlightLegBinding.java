/*
 * Holds the views of the saved-flight leg row, six FitTextViews and a LayoversView, as public
 * final fields, plus the SavedFlightLegViewModel they display. setModel is abstract and left to
 * the concrete binding. The static inflate and bind methods create or attach a binding for the
 * pricealert_listitem_savedflight_leg layout and cast the result to this type. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart.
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
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.pricealerts.newpricealerts.models.SavedFlightLegViewModel;
import com.pelratra.android.search.views.LayoversView;

public abstract class PriceAlertSavedFlightLegBinding extends ViewDataBinding {

    @NonNull
    public final FitTextView arrivalTime;
    @NonNull
    public final FitTextView departureDate;
    @NonNull
    public final FitTextView departureTime;
    @NonNull
    public final FitTextView destinationAirportCode;
    @NonNull
    public final FitTextView flightDuration;
    @NonNull
    public final LayoversView layovers;
    @NonNull
    public final FitTextView originAirportCode;
    /**
     * Returned by getModel; it is null until a model has been set.
     */
    protected SavedFlightLegViewModel mModel;

    public abstract void setModel(@Nullable SavedFlightLegViewModel model);

    /**
     * index is passed to ViewDataBinding as the number of observable slots; the view arguments
     * come from the concrete subclass.
     */
    protected PriceAlertSavedFlightLegBinding(Object bindingComponent, View root, int index, FitTextView arrivalTime, FitTextView departureDate, FitTextView departureTime, FitTextView destinationAirportCode, FitTextView flightDuration, LayoversView layovers, FitTextView originAirportCode) {
        super(bindingComponent, root, index);
        this.arrivalTime = arrivalTime;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        this.destinationAirportCode = destinationAirportCode;
        this.flightDuration = flightDuration;
        this.layovers = layovers;
        this.originAirportCode = originAirportCode;
    }

    @Nullable
    public SavedFlightLegViewModel getModel() {
        return this.mModel;
    }

    @NonNull
    public static PriceAlertSavedFlightLegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceAlertSavedFlightLegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PriceAlertSavedFlightLegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PriceAlertSavedFlightLegBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_savedflight_leg, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PriceAlertSavedFlightLegBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the row is not attached, and the caller must add
        // the returned view itself.
        return (PriceAlertSavedFlightLegBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.pricealert_listitem_savedflight_leg, null, false, component);
    }

    public static PriceAlertSavedFlightLegBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceAlertSavedFlightLegBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the cast assumes that the binding found for
        // that layout id is of this type.
        return (PriceAlertSavedFlightLegBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.pricealert_listitem_savedflight_leg);
    }
}
