/*
 * Hosts the airline details fragment and passes directory snapshots from the
 * DirectoryServiceActivity base down to it. onCreate installs the layout and blanks the action bar
 * title. Each snapshot that has a selected airline sets the title to that airline's localized name
 * and is forwarded to the fragment once it can be found. Attaching a fragment triggers the
 * inherited refresh().
 */
package com.pelratra.android.directory.airlinedetails;

import android.app.Fragment;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelratra.android.AppResources.LayoutIds;
import com.pelratra.android.AppResources.ViewIds;
import com.pelratra.android.directory.DirectoryServiceActivity;
import com.pelratra.android.directory.model.DirectoryAirlineSnapshot;

/**
 * Airline fees screen.
 */
public class DirectoryAirlineDetailsActivity extends DirectoryServiceActivity {

    @Override
    protected void onAirlinesUpdated(final DirectoryAirlineSnapshot snapshot) {
        // A snapshot without a selected airline is ignored entirely, so the title and the fragment
        // keep whatever they showed before.
        if (snapshot != null && snapshot.getSelectedAirline() != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(snapshot.getSelectedAirline().getLocalizedName());
            }

            // The fragment is found by its container id in the activity layout. While it is not
            // attached, this returns null and the update is skipped.
            DirectoryAirlineDetailsFragment fragment = (DirectoryAirlineDetailsFragment)
                    getSupportFragmentManager().findFragmentById(ViewIds.airlineDetailsFragment);
            if(fragment != null) {
                fragment.onAirlinesUpdated(snapshot);
            }
        }
    }

    @Override
    public void onAttachFragment(final Fragment fragment) {
        super.onAttachFragment(fragment);
        // refresh() runs each time a fragment attaches, so an update can arrive after the fragment
        // exists, not only before it.
        refresh();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.directory_airlinedetails_activity);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title stays empty until a snapshot with a selected airline supplies the
            // airline's name.
            actionBar.setTitle("");
        }
    }
}
