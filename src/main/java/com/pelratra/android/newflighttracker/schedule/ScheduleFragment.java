/*
 * Shows one airport's flight schedule and forwards every user action to ScheduleViewModel.
 * onCreateView inflates the views and wires the taps, the swipe and the retries to view model
 * calls. onActivityCreated then creates the view model, seeds it with an airport code, subscribes
 * updateUi and the closest-airport handler, and asks for a refresh. Airports come from three
 * places: the fragment arguments, a closest-airport lookup, or the picker result in
 * onActivityResult. Each one ends in the view model and returns through updateUi. That method
 * shows exactly one load-state panel, sorts the current flights in place and hands them to the
 * adapter.
 */
package com.pelratra.android.newflighttracker.schedule;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fullstory.FS;
import com.pelratra.android.R;
import com.pelratra.android.common.view.tab.BaseFragment;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.core.viewmodel.ReflectiveViewModelFactory;
import com.pelratra.android.newflighttracker.CaltaRixSearchActivity;
import com.pelratra.android.smarty.CurrentLocationConfig;
import com.pelratra.android.smarty.SmartyIntentBuilder;
import com.pelratra.android.smarty.SmartyResults;
import com.pelratra.android.smarty.SmartySearchType;
import com.pelratra.android.smarty.model.AirportMetroResult;
import com.pelratra.android.smarty.model.SmartyResultAirport;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import di.ServiceLocator;
import app.lannenex.LannenexIntentFactory;

/**
 * Shows the departures or arrivals schedule for one airport. It renders each ScheduleViewModel
 * state and passes taps back to the view model. It must be hosted by CaltaRixSearchActivity
 * because castActivity casts to it.
 */
public class ScheduleFragment extends BaseFragment {

    private static final String TAG = ScheduleFragment.class.getSimpleName();

    /**
     * Read only when the fragment starts with no saved state, so a recreated fragment does not
     * overwrite its restored airport with the original argument.
     */
    public static final String ARG_AIRPORT_CODE = "ScheduleFragment.ARG_AIRPORT_CODE";

    /**
     * Assigned in onActivityCreated, after onCreateView has installed the listeners. Every
     * listener, onResume and onSaveInstanceState use it without a null check, so they rely on that
     * order.
     */
    private ScheduleViewModel scheduleViewModel;

    private TextView airportTextView;

    private ImageView displayModeIcon;

    private TextView displayModeText;

    private View stateNothingWrapper;

    private View stateLoadingWrapper;

    private View stateResultsWrapper;

    private View stateZeroResultsWrapper;

    private View stateOfflineWrapper;

    private View stateErrorWrapper;

    private View settingsButton;

    private View sortHeader;

    private TextView sortTime;

    private TextView sortAirport;

    private TextView sortStatus;

    private TextView sortFlight;

    private SwipeRefreshLayout refresher;

    private RecyclerView recycler;

    private TextView zeroResultsText;

    /**
     * Driven only when buildConfigHelper.isMomondo() is true. Its drawable is cast to
     * AnimationDrawable, so the layout must supply one for that build.
     */
    private ImageView momondoLoadingView;

    /**
     * Keeps the list reference it is given rather than a copy, so the list notifyAdapter sorts in
     * place is the one the rows read.
     */
    private class ScheduleAdapter extends RecyclerView.Adapter<FlightScheduleViewHolder> {
        private List<CaltaRixResponse> items;
        private boolean isDeparture;

        ScheduleAdapter(List<CaltaRixResponse> items, boolean isDeparture) {
            this.items = items;
            this.isDeparture = isDeparture;
        }

        /**
         * notifyDataSetChanged rebinds every row with no diffing, so a change of sort or tab
         * redraws the whole list.
         */
        void updateItems(List<CaltaRixResponse> items, boolean isDeparture) {
            this.items = items;
            this.isDeparture = isDeparture;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list is shown as zero rows instead of failing.
            return items != null ? items.size() : 0;
        }

        @Override
        public FlightScheduleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.caltarix_search_schedule_item, parent, false);
            // Every holder shares the singleton cache, so each status description is computed once
            // per encoded response across all rows and rebinds.
            return new FlightScheduleViewHolder(view, ResultDescriptionCache.INSTANCE);
        }

        @Override
        public void onBindViewHolder(FlightScheduleViewHolder holder, int position) {
            // The same direction flag goes to every row, so all rows are drawn as departures or
            // all as arrivals.
            holder.onBindViewHolder(items.get(position), isDeparture);
        }
    }

    /**
     * Returns null when the fragment is not attached, and throws ClassCastException under any
     * other host activity.
     */
    private CaltaRixSearchActivity castActivity() {
        return (CaltaRixSearchActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.caltarix_search_schedule_fragment, container, false);

        airportTextView = view.findViewById(R.id.airportText);
        displayModeIcon = view.findViewById(R.id.displayModeIcon);
        displayModeText = view.findViewById(R.id.displayModeText);
        stateNothingWrapper = view.findViewById(R.id.stateNothing);
        stateLoadingWrapper = view.findViewById(R.id.stateLoading);
        stateResultsWrapper = view.findViewById(R.id.stateResults);
        stateZeroResultsWrapper = view.findViewById(R.id.stateZeroResults);
        stateOfflineWrapper = view.findViewById(R.id.stateOffline);
        settingsButton = view.findViewById(R.id.settings);
        stateErrorWrapper = view.findViewById(R.id.stateError);
        sortHeader = view.findViewById(R.id.sortHeader);
        sortTime = view.findViewById(R.id.sortTime);
        sortAirport = view.findViewById(R.id.sortAirport);
        sortStatus = view.findViewById(R.id.sortStatus);
        sortFlight = view.findViewById(R.id.sortFlight);
        refresher = view.findViewById(R.id.refresher);
        recycler = view.findViewById(R.id.recycler);
        zeroResultsText = view.findViewById(R.id.zeroResultsText);
        momondoLoadingView = view.findViewById(R.id.loadingWheel);

        view.findViewById(R.id.airportRow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchAirportSmarty();
            }
        });
        view.findViewById(R.id.displayModeRow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleDeparturesArrivals();
            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(settingsIntent());
            }
        });
        view.findViewById(R.id.offlineRetry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes true to force a reload. The lifecycle calls pass false.
                scheduleViewModel.refreshIfNeeded(true);
            }
        });
        view.findViewById(R.id.unexpectedRetry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the forced reload with the offline retry button, so both failure panels
                // recover the same way.
                scheduleViewModel.refreshIfNeeded(true);
            }
        });


        view.findViewById(R.id.sortTimeWrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortByFlightTime();
            }
        });
        view.findViewById(R.id.sortAirportWrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortByAirport();
            }
        });
        view.findViewById(R.id.sortStatusWrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortByFlightStatus();
            }
        });
        view.findViewById(R.id.sortFlightWrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortByFlightNumber();
            }
        });

        int colorProgressIndicator = ContextCompat.getColor(refresher.getContext(),
                R.color.brand_primary);
        refresher.setColorSchemeColors(colorProgressIndicator);

        refresher.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swiping is turned off and the spinner hidden at once. Only updateUi turns
                // swiping back on, and only when the state is RESULTS, so no second swipe can
                // start while a load is still running or has failed.
                refresher.setEnabled(false);
                refresher.setRefreshing(false);
                scheduleViewModel.refreshIfNeeded(true);
            }
        });

        // Starts with an empty list and the arrivals flag. Real rows arrive later through
        // updateItems from notifyAdapter.
        recycler.setAdapter(new ScheduleAdapter(new ArrayList<>(), false));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Create the view model
        ScheduleViewModelFactory factory = new ScheduleViewModelFactory(savedInstanceState, new ReflectiveViewModelFactory());
        // ViewModelProvider returns the view model already held for this fragment when one exists.
        // The factory is used only when none does.
        scheduleViewModel = new ViewModelProvider(this, factory).get(ScheduleViewModel.class);

        // Extract an airport code from the arguments
        String airportCode = savedInstanceState == null && getArguments() != null ?
                getArguments().getString(ARG_AIRPORT_CODE) : null;
        if (airportCode != null) {
            scheduleViewModel.setAirportCode(airportCode);
        }

        // Observe LiveData
        scheduleViewModel.getLiveState().observe(getViewLifecycleOwner(), this::updateUi);
        // Handles only the lookup states that handleClosestAirportChange tests for. The airport it
        // finds goes back to the view model, which then updates the main state.
        scheduleViewModel.getLiveClosestAirport().observe(getViewLifecycleOwner(), this::handleClosestAirportChange);

        // Check to see whether we need to look up the closest airport
        if (scheduleViewModel.getCurrentState().getAirportCode() == null) {
            scheduleViewModel.lookupClosesAirport(requireContext());
        }

        // Refresh flight data if needed
        scheduleViewModel.refreshIfNeeded(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code comes from the same integer resource that launchAirportSmarty uses, so
        // only this fragment's picker result is handled here.
        if (requestCode == getIntResource(R.integer.REQUEST_SMARTY_SCHEDULE)) {
            if (resultCode == Activity.RESULT_OK && data != null && SmartyResults.hasSmartyItem(data)) {
                String previousCode = scheduleViewModel.getCurrentState().getAirportCode();
                // The cast assumes an airport item, which matches the airport-only search type
                // requested in launchAirportSmarty.
                SmartyResultAirport item = (SmartyResultAirport) SmartyResults.getSmartyItem(data);
                String airportCode = item.getAirportCode();
                String airportText = constructAirportText(airportCode, item.getLocalizedCityName());

                // StringUtils.eq accepts a null previous code. Example: with no airport chosen
                // yet, any pick counts as a change. Picking the airport already shown does
                // nothing, with no storage write and no view model update.
                boolean selectionChanged = !StringUtils.eq(airportCode, previousCode);
                if (selectionChanged) {
                    // Saves the pick so it can be read back later through ScheduleStorage.
                    ScheduleStorage.readSmartyAirport(getActivity(), item);
                    scheduleViewModel.setAirportCodeAndText(airportCode, airportText);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleViewModel.refreshIfNeeded(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The view model's state is written into the bundle before super, and onActivityCreated
        // hands that bundle to the factory after recreation.
        scheduleViewModel.writeTo(outState);
        super.onSaveInstanceState(outState);
    }

    // Event handling
    // --------------------------------------------------------------------------------------------

    private void toggleDeparturesArrivals() {
        scheduleViewModel.toggleDeparturesArrivals();
    }

    private void launchAirportSmarty() {
        Intent smartyIntent = new SmartyIntentBuilder(getActivity())
                .setSmartyKind(SmartySearchType.AIRPORTS_WITHOUT_METRO_CODES_OR_RAIL_STATIONS)
                .setCurrentLocationConfig(CurrentLocationConfig.RESOLVE_IMMEDIATELY)
                .setLannenexDataBundle(ServiceLocator.get(LannenexIntentFactory.class).fromCaltaRixSearchBySchedule())
                .build();
        // The chosen airport comes back through onActivityResult with this request code.
        startActivityForResult(smartyIntent, getIntResource(R.integer.REQUEST_SMARTY_SCHEDULE));
    }

    private void sortByFlightTime() {
        scheduleViewModel.setSort(SortField.DATE_TIME);
    }

    private void sortByAirport() {
        scheduleViewModel.setSort(SortField.AIRPORT_CODE);
    }

    private void sortByFlightStatus() {
        scheduleViewModel.setSort(SortField.STATUS);
    }

    private void sortByFlightNumber() {
        scheduleViewModel.setSort(SortField.FLIGHT_NUMBER);
    }

    // Event handlers
    // --------------------------------------------------------------------------------------------

    private void handleClosestAirportChange(ScheduleState state) {
        // Any other ScheduleState subtype is ignored.
        if (state instanceof ClosestAirportError) {
            // A failed lookup is only logged and reported to the view model. The airport text is
            // left as it is.
            handleClosestAirportError(((ClosestAirportError) state).getError());
        } else if (state instanceof ClosestAirportResult) {
            handleClosestAirportResponse(((ClosestAirportResult) state).getAirport());
        } else if (state instanceof Loading) {
            // The locating text stays until updateUi draws an airport text or the fallback string.
            airportTextView.setText(R.string.FLIGHT_TRACKER_LOCATING_YOU);
        }
    }

    private void handleClosestAirportError(Throwable throwable) {
        AppLog.debug(TAG, "Could not get closest airport", throwable);
        // Called after the lookup fails, so the view model can show a failure state when it has no
        // data.
        scheduleViewModel.setErrorStateIfNoData();
    }

    private void handleClosestAirportResponse(AirportMetroResult result) {
        String airportCode = result.getAirportCode();
        // Formats the text the same way the picker path does, so both sources of an airport look
        // the same.
        String airportText = constructAirportText(airportCode, result.getCityDisplay());
        scheduleViewModel.setAirportCodeAndText(airportCode, airportText);
    }

    // View update methods
    // --------------------------------------------------------------------------------------------

    private String constructAirportText(String airportCode, String cityName) {
        // The format resource receives the city name first and the airport code second.
        return i18NUtils.getString(R.string.NAME_AND_PARENTHETICAL_CODE, cityName, airportCode);
    }

    private void updateUi(ScheduleViewModel.State state) {
        // The tab is read once and used both for the mode row and for the zero-results message.
        DisplayTab tab = state.getResultsDisplay().getDisplayTab();
        drawAirportLayout(state.getAirportText());
        drawDisplayModeLayout(tab);
        ScheduleViewModel.LoadState loadStateDisplay = state.getCurrentUiState();
        // Each panel is compared with its own LoadState, so at most one panel is visible. A state
        // that matches none of these six hides them all.
        updateStateVisibility(stateNothingWrapper, loadStateDisplay, ScheduleViewModel.LoadState.NOTHING);
        updateStateVisibility(stateLoadingWrapper, loadStateDisplay, ScheduleViewModel.LoadState.LOADING);
        updateStateVisibility(stateResultsWrapper, loadStateDisplay, ScheduleViewModel.LoadState.RESULTS);
        updateStateVisibility(stateZeroResultsWrapper, loadStateDisplay, ScheduleViewModel.LoadState.ZERO_RESULTS);
        updateStateVisibility(stateOfflineWrapper, loadStateDisplay, ScheduleViewModel.LoadState.OFFLINE);
        updateStateVisibility(stateErrorWrapper, loadStateDisplay, ScheduleViewModel.LoadState.ERROR);

        // The offline check runs only while the fragment is attached to an activity.
        if (getActivity() != null) {
            // While the device is offline, an ERROR for departures or arrivals is rewritten as
            // OFFLINE. Each test reads the view model's current state rather than the state passed
            // in, so once OFFLINE has been written, later calls do not write it again.
            if (networkStateManager.isDeviceOffline()) {
                // When offline, replace an error state with the offline state
                if (state.getDeparturesState() == ScheduleViewModel.LoadState.ERROR &&
                        scheduleViewModel.getCurrentState().getDeparturesState() != ScheduleViewModel.LoadState.OFFLINE) {
                    scheduleViewModel.setDeparturesState(ScheduleViewModel.LoadState.OFFLINE);
                }
                if (state.getArrivalsState() == ScheduleViewModel.LoadState.ERROR &&
                        scheduleViewModel.getCurrentState().getArrivalsState() != ScheduleViewModel.LoadState.OFFLINE) {
                    scheduleViewModel.setArrivalsState(ScheduleViewModel.LoadState.OFFLINE);
                }
            }
        }

        // The loading animation runs only while the loading panel is shown and is stopped in every
        // other state.
        if (buildConfigHelper.isMomondo()) {
            if (loadStateDisplay == ScheduleViewModel.LoadState.LOADING) {
                ((AnimationDrawable) momondoLoadingView.getDrawable()).start();
            } else {
                ((AnimationDrawable) momondoLoadingView.getDrawable()).stop();
            }
        }

        // If we have results then display them
        if (state.getCurrentUiState() == ScheduleViewModel.LoadState.RESULTS) {
            // Turns swiping back on after onRefresh turned it off.
            refresher.setEnabled(true);
            // Only the RESULTS state redraws the sort header and the rows. Other states leave the
            // old rows in the adapter, hidden behind their own panels.
            drawSortHeader(state.getCurrentFlights(), state.getResultsDisplay());
            notifyAdapter(state);
        } else if (state.getCurrentUiState() == ScheduleViewModel.LoadState.ZERO_RESULTS) {
            String noFlights = getString(R.string.FLIGHT_TRACKER_SELECT_AN_AIRPORT);
            // With no airport, the message asks the user to pick one. Otherwise the tab's message
            // is formatted with the airport code.
            if (state.getAirportCode() != null) {
                noFlights = getString(tab.zeroResultsId, state.getAirportCode());
            }
            zeroResultsText.setText(noFlights);
        } else if (state.getCurrentUiState() == ScheduleViewModel.LoadState.OFFLINE) {
            // The settings button appears only when some activity can handle the system settings
            // intent.
            settingsButton.setVisibility(hasSettings() ? View.VISIBLE : View.GONE);
        }

        // Start tracking the first departure if the arguments ask for it
        if (getArguments().getBoolean("CaltaRixSearchActivity.KEY_OPEN_FIRST_FLIGHT") && state.getDepartures() != null
                && !state.getDepartures().isEmpty()) {

            // The flag is cleared in the arguments before the flight opens, so it fires only once.
            // Fragment arguments survive recreation, so the cleared flag stays cleared. The first
            // departure is opened even when the arrivals tab is shown.
            getArguments().putBoolean("CaltaRixSearchActivity.KEY_OPEN_FIRST_FLIGHT", false);
            castActivity().startTrackingFlight(state.getDepartures().get(0));

        }
    }

    private void updateStateVisibility(View view, ScheduleViewModel.LoadState currentState, ScheduleViewModel.LoadState selection) {
        // GONE rather than INVISIBLE, so hidden panels take up no layout space.
        view.setVisibility(currentState == selection ? View.VISIBLE : View.GONE);
    }

    private void drawDisplayModeLayout(DisplayTab tab) {
        // The icon and the label both come from the tab, so they always show the same mode.
        FS.Resources_setImageResource(displayModeIcon, tab.displayTabIconId);
        displayModeText.setText(tab.displayTabLabelId);
    }

    private void drawAirportLayout(String airportText) {
        // A null text shows a fallback string.
        if (airportText != null) {
            airportTextView.setText(airportText);
        } else {
            airportTextView.setText(R.string.FLIGHT_TRACKER_LOCATION_NOT_FOUND_OPTION_TWO);
        }
    }

    private void drawSortHeader(List<CaltaRixResponse> departures, ScheduleSortOption display) {
        // A list that CollectionUtils reports as empty hides the whole header. Only the time and
        // airport labels change with the tab. The status and flight labels stay as the layout set
        // them.
        if (!CollectionUtils.isEmpty(departures)) {
            sortHeader.setVisibility(View.VISIBLE);
            DisplayTab tab = display.getDisplayTab();
            sortTime.setText(tab.timeSortLabelId);
            sortAirport.setText(tab.airportSortLabelId);
            // Each of the four columns is refreshed on every call, so a column whose drawable id
            // is zero loses any arrow it showed before.
            updateDrawableForSortHeader(sortTime, getDrawableFor(display, SortField.DATE_TIME));
            updateDrawableForSortHeader(sortAirport, getDrawableFor(display, SortField.AIRPORT_CODE));
            updateDrawableForSortHeader(sortStatus, getDrawableFor(display, SortField.STATUS));
            updateDrawableForSortHeader(sortFlight, getDrawableFor(display, SortField.FLIGHT_NUMBER));
        } else {
            sortHeader.setVisibility(View.GONE);
        }
    }

    private Drawable getDrawableFor(ScheduleSortOption display, SortField sortField) {
        int drawableId = display.getSortOrderDrawableId(sortField);
        // A drawable id of zero means no icon, and it becomes null so the arrow is cleared.
        return drawableId == 0 ? null : ContextCompat.getDrawable(requireContext(), drawableId);
    }

    private void updateDrawableForSortHeader(TextView textView, Drawable drawable) {
        // The drawable goes in the right-hand slot, and null removes it. The other three slots are
        // always cleared.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        textView.requestLayout();
    }

    private void notifyAdapter(ScheduleViewModel.State state) {
        // The comparator comes from the current sort option, so a sort change takes effect here on
        // the next RESULTS update.
        Comparator<CaltaRixResponse> comparator = state.getResultsDisplay().getComparator(requireContext());
        List<CaltaRixResponse> currentFlights = state.getCurrentFlights();
        if (currentFlights != null) {
            // Sorts the state's own list in place, then passes that same reference to the adapter.
            // When the list is null, the adapter keeps its previous rows.
            Collections.sort(currentFlights, comparator);
            ((ScheduleAdapter) recycler.getAdapter()).updateItems(currentFlights, state.getResultsDisplay().getDisplayTab().isDeparture());
        }
    }

    // Helpers
    // --------------------------------------------------------------------------------------------

    private boolean hasSettings() {
        // Returns false while detached, which hides the settings button.
        Activity activity = getActivity();
        if (activity != null) {
            PackageManager packageManager = activity.getPackageManager();
            Intent intent = settingsIntent();
            // resolveActivity returns null when no installed activity handles the intent.
            return intent.resolveActivity(packageManager) != null;
        } else {
            return false;
        }
    }

    private static Intent settingsIntent() {
        // A new intent is built on each call, by both the button and hasSettings, so both test and
        // launch the same action.
        return new Intent(Settings.ACTION_SETTINGS);
    }
}
