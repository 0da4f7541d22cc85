/*
 * Screen that hosts the car filter fragments for a streaming search and serves as their
 * StreamingCarFiltersHost and search-state provider. A CarFiltersViewModel owns the current
 * CarSearchState. The activity passes each state emission to the view model and reacts to the UI
 * events it sends back by updating the progress bar, options menu, apply button and visible
 * fragment. A navigation fragment is shown first, and detail fragments are stacked over it by
 * openFragment. The navigation list's scroll position is captured before leaving it and restored
 * when the back stack empties.
 */
package com.pelratra.android.elvavo.results.filters.car;

import kotlin.Unit;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.tracking2.FilterTracker;

import com.pelratra.android.AppResources;
import com.pelratra.android.common.view.BaseActivity;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.search.cars.filter.CarFilterData;
import com.pelratra.android.search.cars.ui.CarFiltersUiEvent;
import com.pelratra.android.search.cars.ui.CarFiltersViewModel;
import com.pelratra.android.elvavo.model.StreamingPollYourFiltersEntry;
import com.pelratra.android.elvavo.results.filters.FilterDataListener;
import com.pelratra.android.elvavo.results.filters.FilterMenuHandler;
import com.pelratra.android.elvavo.service.car.StreamingCarSearchBackgroundJob;
import com.pelratra.core.coroutines.FlowLifecycleCollector;
import di.ServiceLocator;
import nc.CarSearchState;
import org.koin.android.compat.ViewModelCompat;

import java.util.Collections;
import java.util.List;

public class StreamingCarFiltersActivity extends BaseActivity implements StreamingCarFiltersHost {

    /**
     * Bundle key under which the navigation list's scroll offset survives recreation.
     */
    private static final String KEY_NAVIGATION_FRAGMENT_SCROLL_POSITION = "StreamingCarFiltersActivity.KEY_NAVIGATION_FRAGMENT_SCROLL_POSITION";

    private TextView applyButton;
    private View applyButtonContainer;
    private ProgressBar applyButtonProgressBar;

    private View progressIndicator;

    private CarFiltersViewModel viewModel;

    /**
     * Scroll offset of the navigation list. It is captured in openFragment only while that list is
     * on top, and reapplied when the back stack returns to zero.
     */
    private int navigationFragmentScrollPosition;

    /**
     * Finds the fragment by the tag used in onCreate; returns null if no fragment with that tag
     * has been added yet.
     */
    private CarFiltersNavigationFragment getCarFiltersNavigationFragment() {
        return (CarFiltersNavigationFragment) getSupportFragmentManager().findFragmentByTag("CarFiltersNavigationFragment.TAG");
    }

    /**
     * Binds the search's poll progress to the progress indicator; does nothing when there is no
     * current search.
     */
    private void attachProgressBarToSearch() {
        CarSearchState carSearchState = viewModel.getCurrentSearchState();

        if (carSearchState != null) {
            carSearchState.getPollProgress().setTargetView(progressIndicator);
        }
    }

    /**
     * Unbinds and hides the indicator, but only when a search state exists.
     */
    private void hideProgressBarForError() {
        CarSearchState carSearchState = viewModel.getCurrentSearchState();

        if (carSearchState != null) {
            carSearchState.getPollProgress().clearTargetView();
            progressIndicator.setVisibility(View.GONE);
        }
    }

    private void resetFilters() {
        viewModel.resetFilters();
    }

    /**
     * Hides the apply area when there is no usable filter data or no search. Otherwise it requests
     * a new results count and shows a spinner until an OnResultsCountUpdated event reaches
     * updateResultsCount.
     */
    private void updateApplyButton() {
        CarSearchState pollState = viewModel.getCurrentSearchState();

        if (getFilterData() == null || pollState == null) {
            applyButtonContainer.setVisibility(View.GONE);
        } else {
            viewModel.getResultsCount();

            // The label stays empty while the results count is loading.
            applyButtonContainer.setVisibility(View.VISIBLE);
            applyButton.setText("");
            applyButtonProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null count falls back to the generic apply label. Otherwise the count is passed twice:
     * once to pick the plural form and once to fill the text, so 1 and 12 can get different
     * wording. In both cases the spinner is hidden and the button shown.
     */
    private void updateResultsCount(Integer resultsCount) {
        if (resultsCount == null) {
            applyButton.setText(AppResources.StringResources.FILTERS_APPLY_BUTTON_LABEL);
        } else {
            String resultsString = getResources().getQuantityString(AppResources.PluralResourceIds.FILTERS_SEE_CARS, resultsCount, resultsCount);
            applyButton.setText(resultsString);
        }
        applyButtonProgressBar.setVisibility(View.GONE);
        applyButtonContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Logs whichever fragment currently fills the content container; it is called before the
     * screen closes and from the menu tracker.
     */
    public void doLogging() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(AppResources.ViewIds.content);
        CarFilterTrackingKt.trackCarFilterFragment(this, fragment, ServiceLocator.get(FilterTracker.class));
    }

    @Override
    public String getCurrencyCode() {
        return getSearchState().getCurrencyCode();
    }

    @Override
    public CarFilterData getFilterData() {
        // Returns data only when a search exists and reports isSearchSafe(); otherwise it returns
        // null, which makes updateApplyButton hide the button.
        CarSearchState carSearchState = viewModel.getCurrentSearchState();

        if ((carSearchState != null) && carSearchState.isSearchSafe()) {
            return carSearchState.getFilterData();
        } else {
            return null;
        }
    }

    @Override
    public String getFormattedPrice(int i) {
        // The formatter is looked up on every call and rounds the price using the current search's
        // currency.
        PriceFormatter priceFormatter = ServiceLocator.get(PriceFormatter.class);
        return priceFormatter.formatPriceRounded(i, getCurrencyCode());
    }

    @Override
    public CarSearchState getSearchState() {
        return viewModel.getCurrentSearchState();
    }

    @Override
    public List<StreamingPollYourFiltersEntry> getYourFilters() {
        // Same guard as getFilterData, but it falls back to an empty list instead of null.
        CarSearchState carSearchState = viewModel.getCurrentSearchState();

        if ((carSearchState != null) && carSearchState.isSearchSafe()) {
            return carSearchState.getYourFilters();
        } else {
            return Collections.emptyList();
        }
    }

    @Override
    public boolean isDualPane() {
        // This host always uses a single pane.
        return false;
    }

    @Override
    public void notifyFragments() {
        // Only the fragment in the content container is told, and only if it implements
        // FilterDataListener.
        Fragment fragment = getSupportFragmentManager().findFragmentById(AppResources.ViewIds.content);
        if (fragment instanceof FilterDataListener) {
            FilterDataListener datalistener = ((FilterDataListener) fragment);
            datalistener.onFilterDataChanged();
        }

    }

    @Override
    public void onBackPressed() {
        // Logs the visible fragment before the default back handling pops or closes.
        doLogging();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelCompat.getViewModel(this, CarFiltersViewModel.class);

        // For searches that are not server driven, state broadcast by the background job is
        // forwarded to the view model while this activity's lifecycle lets the observer receive
        // it.
        if (!viewModel.isSearchServerDriven()) {
            StreamingCarSearchBackgroundJob.getLiveState().observe(this, viewModel::onNewBroadcastState);
        }

        setContentView(AppResources.LayoutIds.elvavo_cars_filters_activity);

        // The emitted state itself is ignored; the view model reads its own current state when
        // told something changed.
        FlowLifecycleCollector.collectLatest(viewModel.getCarSearchState(), getLifecycle(), it -> {
            viewModel.onNewState();

            return Unit.INSTANCE;
        });

        viewModel.getFinishActivityCommand().observe(this, it -> finish());

        // Dispatches the view model's UI events; events of any other type are ignored.
        viewModel.getCommand().observe(this, uiEvent -> {
            if (uiEvent instanceof CarFiltersUiEvent.HideProgressBarForError) {
                hideProgressBarForError();
            } else if (uiEvent instanceof CarFiltersUiEvent.SearchNotStarted) {
                finish();
            } else if (uiEvent instanceof CarFiltersUiEvent.ShowErrorDialog) {
                Throwable t = ((CarFiltersUiEvent.ShowErrorDialog) uiEvent).getThrowable();
                CarSearchState carSearchState = viewModel.getCurrentSearchState();

                // Showing the dialog needs both a search state and a throwable.
                if ((carSearchState != null) && (t != null)) {
                    carSearchState.showErrorDialog(getSupportFragmentManager(), t);
                }
            } else if (uiEvent instanceof CarFiltersUiEvent.UpdateContent) {
                // Refresh order: rebind progress, rebuild the menu, reset the apply button (which
                // requests a fresh count), then let the visible fragment reload its data.
                attachProgressBarToSearch();
                supportInvalidateOptionsMenu();
                updateApplyButton();
                notifyFragments();
            } else if (uiEvent instanceof CarFiltersUiEvent.OnResultsCountUpdated) {
                updateResultsCount(((CarFiltersUiEvent.OnResultsCountUpdated) uiEvent).getResultsCount());
            }
        });

        progressIndicator = findViewById(AppResources.ViewIds.progressIndicator);

        applyButtonContainer = findViewById(AppResources.ViewIds.applyButtonContainer);
        applyButton = (TextView) findViewById(AppResources.ViewIds.applyButton);
        applyButtonProgressBar = (ProgressBar) findViewById(AppResources.ViewIds.applyButtonProgressBar);
        // Tapping the apply area only logs and closes the screen.
        applyButtonContainer.setOnClickListener((View v) -> {
            doLogging();
            finish();
        });

        // Restores the saved offset after recreation; otherwise it starts at 0.
        navigationFragmentScrollPosition = (savedInstanceState == null) ? 0 : savedInstanceState.getInt(KEY_NAVIGATION_FRAGMENT_SCROLL_POSITION);

        // The navigation fragment is added only on first creation, because after recreation the
        // fragment manager restores the fragments it already held.
        if (savedInstanceState == null) {
            addPendingAction(() -> {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(AppResources.ViewIds.content, new CarFiltersNavigationFragment(), "CarFiltersNavigationFragment.TAG")
                        .commit();
            });
        }

        // When every detail fragment has been popped, the navigation list scrolls back to where
        // openFragment left it.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                getCarFiltersNavigationFragment().scrollTo(navigationFragmentScrollPosition);
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(AppResources.menu.actionbar_result_filter_streaming, menu);
        return true;
    }

    @Override
    public void onFilterStateChanged() {
        viewModel.onFilterStateChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A new handler is built for each selection, wiring reset to the view model and tracking
        // to CarFilterLogger. Items it does not consume go to the superclass.
        FilterMenuHandler handler = new FilterMenuHandler(this,
                this::resetFilters,
                new CarFilterLogger());

        return handler.consume(item.getItemId()) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Detaches the progress view so the search stops driving it while paused; the next
        // UpdateContent event rebinds it.
        CarSearchState carSearchState = viewModel.getCurrentSearchState();

        if (carSearchState != null) {
            carSearchState.getPollProgress().clearTargetView();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Keeps the captured scroll offset across recreation.
        outState.putInt(KEY_NAVIGATION_FRAGMENT_SCROLL_POSITION, navigationFragmentScrollPosition);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the indicator whenever the screen stops being visible.
        progressIndicator.setVisibility(View.GONE);
    }

    @Override
    public void openFragment(DialogFragment fragment) {
        // Captures the scroll position only while the navigation fragment is on top (empty back
        // stack), so opening a fragment from a detail fragment keeps the earlier value.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            navigationFragmentScrollPosition = getCarFiltersNavigationFragment().getScrollPosition();
        }

        CarSearchState carSearchState = viewModel.getCurrentSearchState();
        final String searchId = carSearchState == null ? null : carSearchState.getSearchId();

        if (searchId != null) {
            // Reuses any existing arguments so only the search id is added to what the fragment
            // already carries.
            Bundle args = fragment.getArguments() == null ? new Bundle() : fragment.getArguments();
            args.putString("StreamingFilterHost.ARGUMENT_SEARCH_ID", searchId);
            fragment.setArguments(args);
        }

        // Replaces the content and records the step on the back stack, so back returns to the
        // previous fragment.
        addPendingAction(() -> {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(AppResources.ViewIds.content, fragment)
                    .addToBackStack(null)
                    .commit();
        });
    }

    @Override
    public void setFilterTitle(int i) {
        getSupportActionBar().setTitle(i);
    }

    @Override
    public void updateSearch() {
        // Delegates to the background job's static updateSearch.
        StreamingCarSearchBackgroundJob.updateSearch();
    }

    /**
     * Menu tracking callbacks: close and reset send fixed car events, and a filter change logs the
     * visible fragment through doLogging.
     */
    private class CarFilterLogger implements FilterMenuHandler.FilterMenuTracker {

        private FilterTracker tracker = ServiceLocator.get(FilterTracker.class);

        @Override
        public void logClosePressed() {
            tracker.trackCarEvent("close");
        }

        @Override
        public void logIfFilterChanged() {
            doLogging();
        }

        @Override
        public void logResetPressed() {
            tracker.trackCarEvent("reset");
        }
    }
}
