/*
 * Pager adapter with one page per flight leg of the search request, titled by position; subclasses
 * supply the fragment for each page.
 */
package com.pelratra.android.elvavo.results.filters.flight;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;

public abstract class FlightLegsPagerAdapter extends FragmentPagerAdapter {

    private final StreamingFlightSearchRequest request;
    private final Context context;

    public FlightLegsPagerAdapter(FragmentManager fm, Context context, StreamingFlightSearchRequest request) {
        super(fm);
        // Stores the application context of the given context and uses it for title lookups.
        this.context = context.getApplicationContext();
        this.request = request;
    }

    @Override
    public int getCount() {
        return request.getLegs().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Round trips title page 0 as departure and any other page as return; other trip types
        // number pages from 1, so position 2 shows "3".
        if (request.getTripType() == StreamingFlightSearchRequest.TripType.ROUNDTRIP) {
            return (position == 0) ? context.getString(AppResources.StringResources.FLIGHT_FILTERS_LEG_TAB_DEPART) : context.getString(AppResources.StringResources.FLIGHT_FILTERS_LEG_TAB_RETURN);
        } else {
            return Integer.toString(position + 1);
        }
    }
}
