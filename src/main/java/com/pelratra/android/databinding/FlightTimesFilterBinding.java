/*
 * Finds and holds the nine required child views of a LinearLayout-rooted layout, among them a
 * TimesFilterGraphLayout, a HorizontalSlider and two FitTextView labels. inflate creates the
 * layout, attaches it if asked, and hands it to bind. bind looks up each child in a fixed order
 * and either builds the binding with all of them or throws with the first id it could not find.
 * The fields are public and final, so callers read the views directly once bind has returned.
 */
package com.pelratra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.uicomponents.slider.HorizontalSlider;
import com.pelratra.android.core.uicomponents.FitTextView;
import com.pelratra.android.elvavo.results.filters.flight.times.TimesFilterGraphLayout;

/**
 * @see AppResources.LayoutIds#elvavo_flights_filters_timeslayout
 */
public final class FlightTimesFilterBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view that was passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout averagePriceLayout;

    @NonNull
    public final TimesFilterGraphLayout graph;

    @NonNull
    public final LinearLayout labelsContainer;

    @NonNull
    public final FitTextView maximumLabel;

    @NonNull
    public final TextView midpointPrice;

    @NonNull
    public final FitTextView minimumLabel;

    @NonNull
    public final View priceDottedLine;

    @NonNull
    public final HorizontalSlider slider;

    @NonNull
    public final TextView title;

    @NonNull
    public static FlightTimesFilterBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FlightTimesFilterBinding inflate(@NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. Attaching is the
        // separate step below and needs a non-null parent when attachToParent is true.
        View view = layoutInflater.inflate(AppResources.LayoutIds.elvavo_flights_filters_timeslayout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private FlightTimesFilterBinding(@NonNull final LinearLayout rootView,
            @NonNull final LinearLayout averagePriceLayout,
            @NonNull final TimesFilterGraphLayout graph,
            @NonNull final LinearLayout labelsContainer,
            @NonNull final FitTextView maximumLabel,
            @NonNull final TextView midpointPrice,
            @NonNull final FitTextView minimumLabel,
            @NonNull final View priceDottedLine,
            @NonNull final HorizontalSlider slider,
            @NonNull final TextView title) {
        this.rootView = rootView;
        this.averagePriceLayout = averagePriceLayout;
        this.graph = graph;
        this.labelsContainer = labelsContainer;
        this.maximumLabel = maximumLabel;
        this.midpointPrice = midpointPrice;
        this.minimumLabel = minimumLabel;
        this.priceDottedLine = priceDottedLine;
        this.slider = slider;
        this.title = title;
    }

    @NonNull
    public static FlightTimesFilterBinding bind(@NonNull final View rootView) {
        // A missing child view breaks out with its id still set for the error message.
        int id;
        // Lookups run in this order and stop at the first null. For example, if averagePriceLayout
        // and graph are found but labelsContainer is not, id holds the labelsContainer id when the
        // block is left, and the six later views are never searched.
        missingId: {
            id = AppResources.ViewIds.averagePriceLayout;
            // findChildViewById returns null when the id is absent. The generic result is cast to
            // the declared type on assignment, so a view of another type under this id throws
            // ClassCastException here instead of breaking out.
            LinearLayout averagePriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (averagePriceLayout == null) {
                break missingId;
            }

            id = AppResources.ViewIds.graph;
            TimesFilterGraphLayout graph = ViewBindings.findChildViewById(rootView, id);
            if (graph == null) {
                break missingId;
            }

            id = AppResources.ViewIds.labelsContainer;
            LinearLayout labelsContainer = ViewBindings.findChildViewById(rootView, id);
            if (labelsContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.maximumLabel;
            FitTextView maximumLabel = ViewBindings.findChildViewById(rootView, id);
            if (maximumLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.midpointPrice;
            TextView midpointPrice = ViewBindings.findChildViewById(rootView, id);
            if (midpointPrice == null) {
                break missingId;
            }

            id = AppResources.ViewIds.minimumLabel;
            FitTextView minimumLabel = ViewBindings.findChildViewById(rootView, id);
            if (minimumLabel == null) {
                break missingId;
            }

            id = AppResources.ViewIds.priceDottedLine;
            View priceDottedLine = ViewBindings.findChildViewById(rootView, id);
            if (priceDottedLine == null) {
                break missingId;
            }

            id = AppResources.ViewIds.slider;
            HorizontalSlider slider = ViewBindings.findChildViewById(rootView, id);
            if (slider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast needs the root to be a
            // LinearLayout, or it throws ClassCastException.
            return new FlightTimesFilterBinding((LinearLayout) rootView, averagePriceLayout, graph,
                    labelsContainer, maximumLabel, midpointPrice, minimumLabel, priceDottedLine,
                    slider, title);
        }
        // Reached only through a break, so id is the first missing view's id; getResourceName
        // turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
