package com.pelratra.android.trips.details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.pelratra.android.trips.details.R;

import app.trips.timeline.TripCityStopItem;

/**
 * A data binding class for the layout file R.layout.item_trips_details_city_stop.
 */
public abstract class ItemTripsDetailsCityStopBinding extends ViewDataBinding {
    /**
     * Receives views already located in the layout. The implementation passes 0 for
     * localFieldCount because it observes no fields.
     */
    protected ItemTripsDetailsCityStopBinding(@Nullable Object bindingComponent,
            @NonNull View root, int localFieldCount, @NonNull View dividerBottom,
            @NonNull View dividerTop, @NonNull Guideline guidelineTripLine,
            @NonNull MaterialTextView textDuration, @NonNull View viewDot) {
        super(bindingComponent, root, localFieldCount);
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.guidelineTripLine = guidelineTripLine;
        this.textDuration = textDuration;
        this.viewDot = viewDot;
    }

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final Guideline guidelineTripLine;

    @NonNull
    public final MaterialTextView textDuration;

    @NonNull
    public final View viewDot;

    /**
     * Written only through setModel in the subclass, which also schedules the rebind. Assigning
     * this field directly does not update the views.
     */
    @Bindable
    protected TripCityStopItem mModel;

    /**
     * Inflates and binds the layout.
     *
     * @param inflater - The LayoutInflater
     */
    @NonNull
    public static ItemTripsDetailsCityStopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the app-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout.
     *
     * @param inflater - The LayoutInflater
     * @param parent - The parent ViewGroup for use in LayoutParams
     * @param attachToParent - whether to attach
     * @return The binding for this layout
     */
    @NonNull
    public static ItemTripsDetailsCityStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout.
     *
     * @param inflater - The LayoutInflater
     * @param component - The DataBindingComponent
     * @return The binding for this layout
     */
    @Deprecated
    @NonNull
    public static ItemTripsDetailsCityStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and never attached, so the root receives no layout params from a container.
        return (ItemTripsDetailsCityStopBinding)inflateInternal(inflater, R.layout.item_trips_details_city_stop, null, false, component);
    }

    /**
     * Inflates and binds the layout.
     *
     * @param inflater - The LayoutInflater
     * @param parent - The parent ViewGroup for use in LayoutParams
     * @param attachToParent - whether to attach
     * @return The binding for this layout
     */
    @Deprecated
    @NonNull
    public static ItemTripsDetailsCityStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The layout id tells the library which binding to create; the cast relies on it producing
        // this class.
        return (ItemTripsDetailsCityStopBinding)inflateInternal(inflater, R.layout.item_trips_details_city_stop, parent, attachToParent, component);
    }

    /**
     * Binds the view.
     *
     * @param view The root view to bind
     * @return The binding for the layout
     */
    public static ItemTripsDetailsCityStopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view.
     *
     * @param view The root view to bind
     * @param component The DataBindingComponent for the layout
     * @return The binding for the layout
     */
    @Deprecated
    public static ItemTripsDetailsCityStopBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an item_trips_details_city_stop inflation; the cast relies
        // on the library returning this class for that id.
        return (ItemTripsDetailsCityStopBinding)bind(component, view, R.layout.item_trips_details_city_stop);
    }

    /**
     * Null until setModel is called, and again after null is set.
     */
    @Nullable
    public TripCityStopItem getModel() {
        return mModel;
    }

    /**
     * Accepts null; the implementation then hides both dividers and clears the text.
     */
    public abstract void setModel(@Nullable TripCityStopItem model);
}
