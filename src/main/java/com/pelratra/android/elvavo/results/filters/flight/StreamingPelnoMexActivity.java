/*
 * Hosts the flight filter screens for a streaming search and keeps them in step with search state
 * broadcasts. While resumed, a SearchReceiver takes each state intent, stores it in searchState,
 * and then finishes the activity, shows an error, or runs onFilterStateChanged and
 * notifyFragments. Most getters read searchState, so they only have data once a broadcast has
 * arrived. A navigation fragment fills R.id.content on a fresh start; openFragment swaps filter
 * fragments in, passing the search id, and the vertical scroll of the navigation list is saved and
 * restored around those swaps and across recreation. The apply button and back press log the
 * current filter fragment before leaving.
 */
package com.pelratra.android.elvavo.results.filters.flight;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.ar.sceneform.R;
import com.pelratra.android.common.view.c0;
import com.pelratra.android.preferences.p2.w;
import com.pelratra.android.r1.d.b.b.f_2;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.search.flight.data.model.StreamingFlightSearchRequest;
import com.pelratra.android.elvavo.results.filters.d0;
import com.pelratra.android.elvavo.results.filters.s;
import com.pelratra.android.elvavo.service.InvalidInconsistentStateMarker;
import com.pelratra.android.elvavo.service.ElvaVoState;
import com.pelratra.android.elvavo.service.flight.FlightSearchState;
import com.pelratra.android.elvavo.service.flight.StreamingFlightSearchBackgroundJob;
import com.pelratra.android.tracking.i_2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StreamingPelnoMexActivity extends c0 implements l0, k0 {

    private static final String NAVIGATION_FRAGMENT_TAG = "StreamingPelnoMexActivity.NavigationFragment.TAG";
    private static final String KEY_NAVIGATION_FRAGMENT_SCROLL_POSITION = "StreamingPelnoMexActivity.KEY_NAVIGATION_FRAGMENT_SCROLL_POSITION";

    private class FilterLoggingCallbacks implements s.a {

        @Override
        public void logClosePressed() {
            // Logged directly here, while a filter change goes through doLogging so that it
            // records the fragment currently shown.
            i_2.trackFlightEvent("close");
        }

        @Override
        public void logResetPressed() {
            i_2.trackFlightEvent("reset");
        }

        @Override
        public void logIfFilterChanged() {
            doLogging();
        }
    }

    private class SearchReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Nothing in the intent is read unless InvalidInconsistentStateMarker.check returns
            // true for it.
            if (InvalidInconsistentStateMarker.check(StreamingPelnoMexActivity.this, intent)) {
                searchState = intent.getParcelableExtra("StreamingFlightSearchService.EXTRA_SEARCH_STATE");
                Throwable serializableExtra = (Throwable) intent.getSerializableExtra("StreamingFlightSearchService.EXTRA_FATAL_CAUSE");

                // Three outcomes: a search that has not started closes the screen; a fatal or poll
                // error detaches progress and may show a dialog; any other state refreshes the
                // progress bar, derived filter state and the shown fragment.
                if (searchState.getUiState() == com.pelratra.android.elvavo.service.flight.s.SEARCH_NOT_STARTED) {
                    finish();
                } else if (searchState.isFatalOrPollError()) {
                    hideProgressBarForError();

                    boolean repollHandleExpired = intent.getBooleanExtra("StreamingFlightSearchService.EXTRA_REPOLL_HANDLE_EXPIRED", false);
                    // When the repoll handle has expired the progress bar is still hidden, but no
                    // error dialog is handed to addPendingAction.
                    if (!repollHandleExpired) {
                        // serializableExtra is captured by the lambda, so the dialog shows the
                        // cause from this intent even if it runs later.
                        addPendingAction(() -> searchState.showErrorDialog(StreamingPelnoMexActivity.this, getSupportFragmentManager(), serializableExtra));
                    }
                } else {
                    attachProgressBarToSearch();
                    onFilterStateChanged();
                    notifyFragments();
                }
            }
        }

    }

    /**
     * Created once in onResume and reused, so the same instance is passed in both onResume and
     * onPause.
     */
    private SearchReceiver searchReceiver;
    private FlightSearchState searchState;
    private View progressIndicator;
    private Button applyButton;

    /**
     * Vertical scroll offset of the navigation list, captured in openFragment and reapplied by the
     * listener set in onCreate; it survives recreation through the saved Bundle.
     */
    private int navigationFragmentScrollPosition;

    private com.pelratra.android.elvavo.results.filters.h0 yourFiltersSyncViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.drarivel.mobile.R.layout.elvavo_filters_activity);

        progressIndicator = findViewById(com.drarivel.mobile.R.id.progressIndicator);
        applyButton = findViewById(com.drarivel.mobile.R.id.applyButton);
        applyButton.setOnClickListener((v) -> {
            doLogging();
            finish();
        });

        yourFiltersSyncViewModel = androidx.lifecycle.c0.b(this)
                .a(com.pelratra.android.elvavo.results.filters.h0.class);

        // Defaults to 0 on a fresh start, so the navigation list opens at its top.
        navigationFragmentScrollPosition = (savedInstanceState == null ? 0 : savedInstanceState.getInt(KEY_NAVIGATION_FRAGMENT_SCROLL_POSITION));
        // Only added on a fresh start, because on recreation the fragment manager brings back the
        // fragments it already held.
        if (savedInstanceState == null) {
            addPendingAction(() -> getSupportFragmentManager()
                    .n()
                    .s(R.id.content, createNavigationFragment(), NAVIGATION_FRAGMENT_TAG)
                    .i());
        }
        // restore the navigation list's scroll position when returning to it from the back stack
        getSupportFragmentManager().i(() -> {
            if (getSupportFragmentManager().o0() == 0) {
                NestedScrollView scrollView = getPelnoMexNavigationFragment().getScrollView();
                scrollView.scrollTo(scrollView.getScrollX(), navigationFragmentScrollPosition);
            }
        });
    }

    @Override
    public void broadcastCurrentState() {
        StreamingFlightSearchBackgroundJob.broadcastCurrentState();
    }

    @Override
    public void closeFragment(androidx.fragment.app.DialogFragment fragment) {
        addPendingAction(() -> getSupportFragmentManager().X0());
    }

    protected com.pelratra.android.common.view.u0.c_2 createNavigationFragment() {
        return PelnoMexNavigationFragment.newInstance();
    }

    public void doLogging() {
        i_2.trackFlightFilterFragment(getSupportFragmentManager().j0(R.id.content));
    }

    @Override
    public String getAirlineLogoUrl(String airlineCode) {
        return getSearchState().getAirlineLogoUrl(airlineCode);
    }

    @Override
    public String getCurrencyCode() {
        return getSearchState().getCurrencyCode();
    }

    @Override
    public com.pelratra.android.b1.c0 getFeedbackActivityCategory() {
        return com.pelratra.android.b1.c0.OTHER;
    }

    @Override
    public FlightFilterData getFilterData() {
        // Null until the first accepted broadcast sets searchState.
        return searchState == null ? null : searchState.getFilterData();
    }

    @Override
    public String getFormattedPrice(int amount) {
        // The currency comes from getCurrencyCode, which reads the search state.
        return ((w) k.b.f.a.a(w.class)).formatPriceRounded(amount, getCurrencyCode());
    }

    @Override
    public Map<com.pelratra.android.r1.g.j.d_2, f_2> getIrisFilterData() {
        return searchState != null ? searchState.getIrisFilterData() : null;
    }

    @Override
    public StreamingFlightSearchRequest getRequest() {
        return getSearchState().getRequest();
    }

    @Override
    public List<StreamingPollYourFiltersEntry> getYourFilters() {
        // Your-filters are offered only from a successful poll response; otherwise an empty list
        // is returned rather than null.
        if (searchState != null && searchState.getPollResponse() != null && searchState.getPollResponse().isSuccessful()) {
            return searchState.getPollResponse().getYourFilters();
        }

        return Collections.emptyList();
    }

    private void attachProgressBarToSearch() {
        // Ties the poll progress to this activity's indicator; hideProgressBarForError and onPause
        // clear that link again.
        searchState.getPollProgress().setTargetView(progressIndicator);
    }

    private g0 getPelnoMexNavigationFragment() {
        return (g0) getSupportFragmentManager().k0(NAVIGATION_FRAGMENT_TAG);
    }

    private void hideProgressBarForError() {
        searchState.getPollProgress().clearTargetView();
        progressIndicator.setVisibility(View.GONE);
    }

    @Override
    public void notifyFragments() {
        Fragment fragment = getSupportFragmentManager().j0(R.id.content);
        if (fragment instanceof d0) {
            ((d0) fragment).onFilterDataChanged();
        }
    }

    @Override
    public void onBackPressed() {
        doLogging();
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(com.drarivel.mobile.R.menu.actionbar_result_filter_streaming, menu);
        return true;
    }

    private void adjustYourFilters() {
        final FlightSearchState searchState = getSearchState();

        // Runs only when a successful poll response carries filter data and a non-empty
        // your-filters list; the filter data is adjusted first and the same list is then posted to
        // the view model.
        if (searchState != null &&
                searchState.getPollResponse() != null &&
                searchState.getPollResponse().isSuccessful() &&
                searchState.getPollResponse().getFilterData() != null &&
                !searchState.getPollResponse().getYourFilters().isEmpty()) {

            List<StreamingPollYourFiltersEntry> yourFilters = searchState.getPollResponse().getYourFilters();
            searchState.getPollResponse().getFilterData().adjustYourFilters(yourFilters);
            yourFiltersSyncViewModel.getYourFiltersState().postValue(yourFilters);
        }

    }

    @Override
    public void onFilterStateChanged() {
        // Order matters: your-filters are adjusted before the menu is invalidated and the button
        // count is read, and the broadcast goes out last with the updated state.
        adjustYourFilters();

        supportInvalidateOptionsMenu();

        updateIrisFilterData();

        updateApplyButton();

        ((com.pelratra.android.w1.i.d_2) k.b.f.a.a(com.pelratra.android.w1.i.d_2.class)).broadcastFilterUpdate(searchState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new helper is built for each selection with resetFilters and the logging callbacks;
        // when consume returns false the superclass handles the item.
        return new s(this, this::resetFilters, new FilterLoggingCallbacks()).consume(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        d.r.a.a.b(this).e(searchReceiver);
        // searchState may still be null if no broadcast arrived while resumed.
        if (searchState != null) {
            searchState.getPollProgress().clearTargetView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (searchReceiver == null) {
            searchReceiver = new SearchReceiver();
        }
        IntentFilter searchIntentFilter = new IntentFilter("StreamingFlightSearchService.ACTION_FLIGHT_SEARCH_BROADCAST");
        d.r.a.a.b(this).c(searchReceiver, searchIntentFilter);
        // Called after the receiver is passed in, so the state it requests can reach this
        // activity.
        StreamingFlightSearchBackgroundJob.broadcastCurrentState();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_NAVIGATION_FRAGMENT_SCROLL_POSITION, navigationFragmentScrollPosition);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The indicator is hidden on stop; it comes back with the next state that reaches the
        // attach branch.
        progressIndicator.setVisibility(View.GONE);
    }

    @Override
    public void openFragment(androidx.fragment.app.DialogFragment fragment) {
        // Uses the same condition as the listener in onCreate, so the position is taken from the
        // navigation list just before it is replaced and restored when that condition holds again.
        if (getSupportFragmentManager().o0() == 0) {
            navigationFragmentScrollPosition = getPelnoMexNavigationFragment().getScrollView().getScrollY();
        }

        StreamingPollResponse pollResponse = searchState == null ? null : searchState.getPollResponse();
        String searchId = pollResponse == null ? null : pollResponse.getSearchId();
        if (searchId != null) {
            // Existing arguments are reused so other values set on the fragment are kept; with no
            // search state, poll response or search id, the fragment is added without the id.
            Bundle args = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
            args.putString("StreamingFilterHost.ARGUMENT_SEARCH_ID", searchId);
            fragment.setArguments(args);
        }
        addPendingAction(() -> getSupportFragmentManager()
                .n()
                .r(R.id.content, fragment)
                .g(null)
                .i());
    }

    private void resetFilters() {
        if (searchState != null) {
            searchState.resetFilters(this);
        }
    }

    @Override
    public void setFilterTitle(int resId) {
        getSupportActionBar().C(resId);
    }

    @Override
    public void updateIrisFilterData() {
        if (searchState != null) {
            searchState.updateIrisFilterData();
        }
    }

    private void updateApplyButton() {
        // A non-null result implies searchState is non-null, so the next line can read it; for
        // example, 3 filtered results picks the plural form for 3 and fills in 3.
        if (getFilterData() != null) {
            int filteredResultsCount = searchState.getFilteredResultsCount();
            applyButton.setText(getResources().getQuantityString(com.drarivel.mobile.R.plurals.FILTERS_SEE_FLIGHTS, filteredResultsCount, filteredResultsCount));
            applyButton.setVisibility(View.VISIBLE);
        } else {
            applyButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSearch() {
        StreamingFlightSearchBackgroundJob.updateSearch();
    }

    @Override
    public void updateSearchFromFilters() {
        // Filter-driven updates take the same path as updateSearch.
        updateSearch();
    }

    @Override
    public void updateV8FilterData() {
        if (searchState != null) {
            searchState.mapCurrentIrisFilterDataToV8();
        }
    }

    @Override
    public boolean isDualPane() {
        return false;
    }

    @Override
    public FlightSearchState getSearchState() {
        return searchState;
    }

}
