/*
 * Hosts the airport details fragment and relays each airport state update to it, putting the
 * selected airport's localized name in the action bar title.
 */
package com.pelratra.android.directory.airportdetails;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelratra.android.R;
import com.pelratra.android.directory.DirectoryServiceActivity;
import com.pelratra.android.directory.model.DirectorySearchState;

public class DirectoryAirportDetailsActivity extends DirectoryServiceActivity {

    private DirectoryAirportDetailsFragment getDetailsFragment() {
        return (DirectoryAirportDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.airportDetailsFragment);
    }

    @Override
    protected void onAirportsUpdated(DirectorySearchState in) {
        // Without a selected airport the title stays as it was, which is the empty string set in
        // onCreate until an airport arrives.
        if (in != null && in.getSelectedAirport() != null) {
            String airportName = in.getSelectedAirport().getLocalizedAirportName();
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(airportName);
            }
        }

        // The fragment is looked up by id on every update; if the layout lacks it, the update is
        // not forwarded.
        DirectoryAirportDetailsFragment fragment = getDetailsFragment();
        if (fragment != null) {
            fragment.onAirportsUpdated(in);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.directory_airportdetails_activity);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
        }
        refresh();
    }

}
