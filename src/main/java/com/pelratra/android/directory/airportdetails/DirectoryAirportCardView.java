/*
 * Shows one airport as a card. The constructor inflates the card layout into the view itself and
 * caches its children. setAirport fills in the code, city and name, attaches a directions callback
 * and makes the card and its directions row visible. The fragment in this package calls setAirport
 * each time its data changes.
 */
package com.pelratra.android.directory.airportdetails;

import functions.ValueCallback2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pelratra.android.R;
import com.pelratra.android.directory.model.DirectoryAirport;

public class DirectoryAirportCardView extends CardView {

    /**
     * Directions URL template with two %s slots, which the fragment in this package fills with
     * latitude and then longitude.
     */
    public static final String MAP_URI_FORMAT = "https://maps.google.com/maps?daddr=%s,%s";

    private final TextView airportCode;
    private final TextView airportCity;
    private final TextView airportName;
    private final View divider;
    private final View directions;
    private final View spacer;

    public DirectoryAirportCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.directory_airportdetails_airportcard, this);
        this.airportCode = (TextView) findViewById(R.id.airportCode);
        this.airportCity = (TextView) findViewById(R.id.airportCity);
        this.airportName = (TextView) findViewById(R.id.airportName);
        this.divider = findViewById(R.id.divider);
        this.directions = findViewById(R.id.directions);
        this.spacer = findViewById(R.id.spacer);
    }

    public void setAirport(DirectoryAirport airport, ValueCallback2<DirectoryAirport> directionsCallback) {
        airportCode.setText(airport.getAirportCode());
        airportCity.setText(airport.getLocalizedCityDisplay());
        airportName.setText(airport.getLocalizedAirportName());

        // Each call replaces the previous listener, so a click reports the airport from the latest
        // call; with a null callback the click does nothing.
        directions.setOnClickListener(view -> {
            if (directionsCallback != null) {
                directionsCallback.call(airport);
            }
        });

        divider.setVisibility(View.VISIBLE);
        directions.setVisibility(View.VISIBLE);
        spacer.setVisibility(View.VISIBLE);

        // The card makes itself visible here because the fragment hides it with GONE when no
        // airport is selected.
        setVisibility(View.VISIBLE);
    }
}
