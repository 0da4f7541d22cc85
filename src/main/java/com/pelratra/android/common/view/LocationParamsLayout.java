/*
 * Shows a labelled location field: an airport code view that collapses when there is no code, and
 * a display-name view. The constructor must run first, because it reads the styled label, hint and
 * right margin, inflates the child layout and assigns both text-view fields. After that, each
 * display overload fills both views from one kind of search parameter. Flight, hotel and car
 * values show their own code; a string resource or a multicity leg list hides the code view.
 */
package com.pelratra.android.common.view;

import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequestLeg;
import com.pelratra.android.search.hotels.model.HotelSearchLocationParams;
import com.pelratra.android.elvavo.model.car.CarSearchLocationParams;
import com.pelratra.android.elvavo.model.flight.FlightSearchAirportParams;

import java.util.List;

/**
 * Labelled location field showing an optional airport code and a display name.
 */

public class LocationParamsLayout extends LinearLayout {

    /**
     * Assigned in the constructor after inflation, and every display and clear method writes to
     * both.
     */
    private TextView airportCode;
    private TextView displayName;

    /**
     * Display specific resource
     *
     * @param resId string resource id
     */
    public void display(final int resId) {
        // Clearing and hiding the code stops a code from an earlier display call from showing next
        // to the resource text.
        airportCode.setText(null);
        airportCode.setVisibility(View.GONE);
        displayName.setText(resId);
    }

    /**
     * Display single airport params
     *
     * @param airport airport params
     */
    public void display(final FlightSearchAirportParams airport) {
        requireNonNull(airport);

        final String code = airport.getAirportCode();
        this.airportCode.setText(code);
        // A code that fails StringUtils.hasText sets the view to GONE, so an empty code box takes
        // no space in the row.
        this.airportCode.setVisibility(StringUtils.hasText(code) ? View.VISIBLE : View.GONE);

        final String airportName = buildAirportText(airport);
        displayName.setText(airportName);
    }

    /**
     * Display multicity airports params
     *
     * @param legs of search
     */
    public void display(final List<StreamingFlightSearchRequestLeg> legs) {
        // A null list throws NullPointerException here and an empty list throws
        // IllegalArgumentException below, so buildMulticityAirportsText always gets at least one
        // leg.
        requireNonNull(legs);

        if (legs.isEmpty()) {
            throw new IllegalArgumentException();
        }

        // A multicity trip has no single code, so the code view is hidden and the whole route goes
        // into the name view.
        airportCode.setText(null);
        airportCode.setVisibility(View.GONE);

        final String displayName = buildMulticityAirportsText(legs);
        this.displayName.setText(displayName);
    }

    /**
     * Display hotel params
     *
     * @param hotel hotel params
     */
    public void display(final HotelSearchLocationParams hotel) {
        requireNonNull(hotel);

        final String code = hotel.getAirportCode();
        airportCode.setText(code);
        airportCode.setVisibility(StringUtils.hasText(code) ? View.VISIBLE : View.GONE);

        final String name = hotel.getDisplayName();
        displayName.setText(name);
    }

    /**
     * Display car params
     *
     * @param car car params
     */
    public void display(final CarSearchLocationParams car) {
        requireNonNull(car);

        final String code = car.getAirportCode();
        airportCode.setText(code);
        airportCode.setVisibility(StringUtils.hasText(code) ? View.VISIBLE : View.GONE);

        final String name = car.getDisplayName();
        displayName.setText(name);
    }

    /**
     * Create location layout
     */
    public LocationParamsLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final TypedArray attributes = context.obtainStyledAttributes(attrs, AppResources.StyleableIds.LocationParamsLayout);
        final String labelText = attributes.getString(AppResources.StyleableIds.LocationParamsLayout_labelText);
        final String displayNameHint = attributes.getString(AppResources.StyleableIds.LocationParamsLayout_displayNameHint);
        // Defaults to 0 px when the layout XML does not set the attribute.
        final int airportNameMargin = attributes.getDimensionPixelSize(AppResources.StyleableIds.LocationParamsLayout_displayNameMarginRight, 0);
        // Every attribute is read before recycle, because a TypedArray must not be read after it
        // is recycled.
        attributes.recycle();

        // Attaches the inflated children to this layout, so the findViewById calls below can only
        // run after this line.
        inflate(context, AppResources.LayoutIds.searchparams_location_layout, this);

        final TextView label = findViewById(AppResources.ViewIds.label);
        airportCode = findViewById(AppResources.ViewIds.airportCode);
        displayName = findViewById(AppResources.ViewIds.displayName);

        label.setText(labelText);
        // The cast to LinearLayout.LayoutParams holds only if the inflated parent of displayName
        // is a LinearLayout; otherwise it throws ClassCastException.
        final LayoutParams params = (LayoutParams) displayName.getLayoutParams();
        params.rightMargin = airportNameMargin;
        displayName.setLayoutParams(params);
        displayName.setHint(displayNameHint);
    }

    private String buildAirportText(final FlightSearchAirportParams airport) {
        final String name = airport.getDisplayName();
        // With nearby airports included, the name is formatted into the
        // AIRPORT_DISPLAY_WITH_NEARBY string; otherwise the bare display name is returned.
        return airport.isIncludeNearbyAirports() ? getContext().getString(AppResources.StringResources.AIRPORT_DISPLAY_WITH_NEARBY, name) : name;
    }

    /**
     * A leg's origin is skipped when it equals the previous destination, so a connected chain
     * reads as one path. For example, legs A→B and B→C give "A → B → C", while A→B and C→D give "A
     * → B, C → D".
     */
    private static String buildMulticityAirportsText(final List<StreamingFlightSearchRequestLeg> legs) {
        final StringBuilder builder = new StringBuilder();
        String lastDestination = null;
        for (final StreamingFlightSearchRequestLeg leg : legs) {
            final String origin = leg.getOrigin().getAirportCode();
            final String destination = leg.getDestination().getAirportCode();
            if (lastDestination == null) {
                builder.append(origin);
            } else if (!origin.equals(lastDestination)) {
                builder.append(", ").append(origin);
            }
            builder.append(" → ").append(destination);
            lastDestination = destination;
        }
        return builder.toString();
    }

    /**
     * Set place code and name empty
     */
    public void clearDisplay() {
        airportCode.setText(null);
        airportCode.setVisibility(View.GONE);
        displayName.setText(null);
    }

    /**
     * Check displayName is STRING 'CURRENT LOCATION'
     */
    public boolean isCurrentLocationDisplayed() {
        // The result is true only when the shown text matches the CURRENT_LOCATION_LABEL string in
        // the current locale.
        return displayName.getText().equals(getContext().getString(AppResources.StringResources.CURRENT_LOCATION_LABEL));
    }

    /**
     * Set hint for this widget
     *
     * @param resId resource id
     */
    public void setHint(final int resId) {
        displayName.setHint(resId);
    }
}
