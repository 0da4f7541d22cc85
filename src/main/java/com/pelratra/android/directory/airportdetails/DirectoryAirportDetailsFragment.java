/*
 * Fills the airport card and terminal maps card from the directory search state passed in through
 * onAirportsUpdated. That method keeps the state and picks the details entry whose code matches
 * the selected airport; onDataUpdated then redraws the views, and does nothing until onCreateView
 * has run. A tap on directions starts a map view intent at the airport's coordinates. When a
 * listed coordinate is zero, it first fetches full airport details on the io scheduler. The
 * no-maps notice shows only once loading has reached a result state and the list is empty.
 */
package com.pelratra.android.directory.airportdetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.android.R;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.RxUtils;
import com.pelratra.android.directory.model.DirectoryAirport;
import com.pelratra.android.directory.model.DirectoryAirportDetails;
import com.pelratra.android.directory.model.DirectoryLoadState;
import com.pelratra.android.directory.model.DirectorySearchState;
import com.pelratra.android.directory.model.DirectoryTerminalMap;
import com.pelratra.android.searchlocation.AirportDetailsService;
import com.pelratra.android.searchlocation.AirportDetailsServiceJavaCompatibility;

import di.ServiceLocator;
import schedulers.SchedulersProvider;

import java.util.Collections;
import java.util.List;

public class DirectoryAirportDetailsFragment extends BaseFragment {

    private final SchedulersProvider schedulersProvider = ServiceLocator.get(SchedulersProvider.class);

    private DirectoryAirportCardView airportCard;
    private DirectoryAirportTerminalMapsCardView mapsCard;
    private View noMaps;

    /**
     * Latest state from the activity and the details entry matched to its selected airport; both
     * stay null until the first update.
     */
    private DirectorySearchState directoryAirportsState = null;
    private DirectoryAirportDetails directoryAirportDetailsState = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.directory_airportdetails_fragment, container, false);
        airportCard = (DirectoryAirportCardView) view.findViewById(R.id.airportCard);
        mapsCard = (DirectoryAirportTerminalMapsCardView) view.findViewById(R.id.mapsCard);
        noMaps = view.findViewById(R.id.noMaps);
        return view;
    }

    private void fetchFullAirportInfo(String airportCode) {
        AirportDetailsService airportDetailsService = ServiceLocator.get(AirportDetailsService.class);

        // The result is delivered on the main scheduler because launchDirections starts an
        // activity; errors are only logged, and then no directions open.
        addSubscription(
                AirportDetailsServiceJavaCompatibility.getAirportDetails(airportCode, airportDetailsService)
                        .subscribeOn(schedulersProvider.io())
                        .observeOn(schedulersProvider.main())
                        .subscribe(airportDetails -> launchDirections(
                                airportDetails.getLatitude(),
                                airportDetails.getLongitude()), RxUtils.rx3LogExceptions()));
    }

    private Intent getLaunchDirectionsIntent(double latitude, double longitude) {
        // %s turns each double into its Double.toString form, so 47.45 and -122.3 fill the
        // template as 47.45,-122.3.
        Uri geoIntentUri = Uri.parse(String.format(DirectoryAirportCardView.MAP_URI_FORMAT, latitude, longitude));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(geoIntentUri);
        // Returns null when no installed app can handle the view intent, so launchDirections does
        // nothing instead of calling startActivity with an unhandled intent.
        if (intent.resolveActivity(getContext().getPackageManager()) == null) {
            return null;
        }
        return intent;
    }

    private void launchDirections(double latitude, double longitude) {
        Intent intent = getLaunchDirectionsIntent(latitude, longitude);
        if (intent != null) {
            getContext().startActivity(intent);
        }
    }

    private void onDataUpdated() {
        DirectoryAirport airport = null;
        if (directoryAirportsState != null) {
            airport = directoryAirportsState.getSelectedAirport();
        }

        DirectoryLoadState loadState = DirectoryLoadState.NOT_YET_REQUESTED;
        if (directoryAirportDetailsState != null) {
            loadState = directoryAirportDetailsState.getLoadState();
        }

        List<DirectoryTerminalMap> terminalMaps = Collections.emptyList();
        if (directoryAirportDetailsState != null) {
            terminalMaps = directoryAirportDetailsState.getTerminalMaps();
        }

        // The fields above are already set by onAirportsUpdated, so an update that arrives before
        // the view exists is kept but not drawn until another update comes.
        if (getView() == null) {
            // Too soon
            return;
        }

        if (airport != null) {
            airportCard.setAirport(airport, selectedAirport -> {
                // Both coordinates must be nonzero: an airport listed at latitude 0.0 and
                // longitude 10.0 still goes through fetchFullAirportInfo.
                if (selectedAirport.getLatitude() != 0.0 && selectedAirport.getLongitude() != 0.0) {
                    launchDirections(
                            selectedAirport.getLatitude(),
                            selectedAirport.getLongitude());
                } else {
                    // Coordinates are missing, so load the full airport info before launching directions
                    fetchFullAirportInfo(selectedAirport.getAirportCode());
                }
            });

            mapsCard.setDetails(terminalMaps);

            // The notice needs both a result load state and an empty list, so an empty list while
            // loading has not reached a result keeps it hidden.
            noMaps.setVisibility((loadState.isResultState() && terminalMaps.isEmpty()) ? View.VISIBLE : View.GONE);
        } else {
            mapsCard.setVisibility(View.GONE);
            noMaps.setVisibility(View.GONE);
            airportCard.setVisibility(View.GONE);
        }
    }

    public void onAirportsUpdated(DirectorySearchState in) {
        this.directoryAirportsState = in;
        // Update terminal map state as well if and only if an airport is selected
        if (in != null && in.getSelectedAirport() != null) {
            String airportCode = in.getSelectedAirport().getAirportCode();
            // If no details entry has the selected code, or no airport is selected, the previously
            // matched details are kept.
            for (DirectoryAirportDetails details : in.getAirportDetails()) {
                if (airportCode.equals(details.getAirportCode())) {
                    directoryAirportDetailsState = details;
                    break;
                }
            }
        }

        onDataUpdated();
    }
}
