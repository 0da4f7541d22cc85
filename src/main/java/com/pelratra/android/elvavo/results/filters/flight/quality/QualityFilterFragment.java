/*
 * Shows and edits the five quality categories on a filter screen. onCreateView restores saved
 * snapshots and inflates the five CategoryFilterLayout rows, then onViewCreated fetches the shared
 * search results view model and the tracker, takes snapshots and binds the rows. Each tap flips a
 * row and its CategoryFilter together and tells the view model that filter state changed, with the
 * user marked as source. The initial* fields hold deep copies of each category as first seen and
 * are carried through saved instance state, so recreating the fragment does not replace them.
 */
package com.pelratra.android.elvavo.results.filters.flight.quality;

import viewmodel.ViewModelHelper;
import org.koin.android.compat.ViewModelCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.explore.search.SearchFilterTracker;

import com.pelratra.android.AppResources;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;
import com.pelratra.android.elvavo.results.filters.BaseFilterFragment;
import com.pelratra.android.elvavo.results.filters.CategoryFilterLayout;
import com.pelratra.android.elvavo.results.filters.FilterViews;
import com.pelratra.android.elvavo.results.filters.flight.FlightFilterTracker;
import com.pelratra.android.elvavo.results.list.flight.FlightSearchResultsViewModel;

public class QualityFilterFragment extends BaseFilterFragment implements CategoryFilterLayout.CategoryFilterListener {

    /**
     * Bundle keys for the five snapshots; each must be distinct or one parcelable would overwrite
     * another.
     */
    private static final String KEY_RED_EYE = "QualityFilterFragment.KEY_RED_EYE";
    private static final String KEY_WIFI = "QualityFilterFragment.KEY_WIFI";
    private static final String KEY_CODESHARE = "QualityFilterFragment.KEY_CODESHARE";
    private static final String KEY_BAD_ITIN = "QualityFilterFragment.KEY_BAD_ITIN";
    private static final String KEY_HACKER_FARE = "QualityFilterFragment.KEY_HACKER_FARE";

    /**
     * Snapshot of each category taken the first time it is enabled; null until then.
     */
    private CategoryFilter initialRedeye;
    private CategoryFilter initialWifi;
    private CategoryFilter initialCodeshare;
    private CategoryFilter initialBadItin;
    private CategoryFilter initialHackerFares;

    private CategoryFilterLayout redeyesLayout;
    private CategoryFilterLayout wifiLayout;
    private CategoryFilterLayout codesharesLayout;
    private CategoryFilterLayout badItinerariesLayout;
    private CategoryFilterLayout hackerFaresLayout;

    /**
     * Both are set in onViewCreated, so every method that uses them must run after it.
     */
    private FlightFilterTracker trackingModel;
    private FlightSearchResultsViewModel activityViewModel;

    public QualityFilterFragment() {
    }

    /**
     * A category is copied only if it has no snapshot yet and is enabled, so each snapshot is
     * taken once and later data changes leave it alone; deepCopy keeps later toggles on the live
     * filter from reaching the snapshot.
     */
    private void updateInitialFilterValues() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            if (initialRedeye == null && CategoryFilter.isEnabled(filterData.getRedEye())) {
                initialRedeye = filterData.getRedEye().deepCopy();
            }

            if (initialWifi == null && CategoryFilter.isEnabled(filterData.getWifi())) {
                initialWifi = filterData.getWifi().deepCopy();
            }

            if (initialCodeshare == null && CategoryFilter.isEnabled(filterData.getCodeShare())) {
                initialCodeshare = filterData.getCodeShare().deepCopy();
            }

            if (initialBadItin == null && CategoryFilter.isEnabled(filterData.getBadItin())) {
                initialBadItin = filterData.getBadItin().deepCopy();
            }

            if (initialHackerFares == null && CategoryFilter.isEnabled(filterData.getHackFares())) {
                initialHackerFares = filterData.getHackFares().deepCopy();
            }
        }
    }

    private void updateUi() {
        FlightFilterData filterData = activityViewModel.getFilterData();
        // With filter data each row is bound to its category with this fragment as click listener;
        // without it all five rows are hidden.
        if (filterData != null) {
            redeyesLayout.configure(filterData.getRedEye(), this);
            wifiLayout.configure(filterData.getWifi(), this);
            codesharesLayout.configure(filterData.getCodeShare(), this);
            badItinerariesLayout.configure(filterData.getBadItin(), this);
            hackerFaresLayout.configure(filterData.getHackFares(), this);
        }
        else {
            redeyesLayout.setVisibility(View.GONE);
            wifiLayout.setVisibility(View.GONE);
            codesharesLayout.setVisibility(View.GONE);
            badItinerariesLayout.setVisibility(View.GONE);
            hackerFaresLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public String getFormattedAdjustedPrice(int adjustedMinimumPrice) {
        return activityViewModel.formatPrice(adjustedMinimumPrice);
    }

    @Override
    public String getTrackingLabel() {
        return "Quality";
    }

    @Override
    protected boolean isShowResetOption() {
        // Builds a throwaway QualityCustomFilter so the reset option follows the same rule as the
        // summary entry: any of the five categories active.
        return new QualityCustomFilter(activityViewModel, requireContext()).isActive();
    }

    @Override
    public void onCategoryFilterLayoutClick(CategoryFilterLayout layout, CategoryFilter categoryFilter) {
        // The checkbox and the model are flipped together; flipping only one would leave the row
        // out of step with the filter.
        layout.toggleCheckbox();
        categoryFilter.toggle();

        StreamingFilterData filterData = activityViewModel.getFilterData();
        if (filterData != null) {
            // The source is set before the notification below, so it is already recorded when the
            // view model reacts.
            filterData.setLastChangeSource(FilterSource.USER);
        }

        activityViewModel.onFilterStateChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Snapshots are restored here, before onViewCreated calls updateInitialFilterValues; since
        // that method fills only null snapshots, the restored ones survive.
        if (savedInstanceState != null) {
            initialRedeye = savedInstanceState.getParcelable(KEY_RED_EYE);
            initialWifi = savedInstanceState.getParcelable(KEY_WIFI);
            initialCodeshare = savedInstanceState.getParcelable(KEY_CODESHARE);
            initialBadItin = savedInstanceState.getParcelable(KEY_BAD_ITIN);
            initialHackerFares = savedInstanceState.getParcelable(KEY_HACKER_FARE);
        }

        View inflate = inflater.inflate(AppResources.layout.elvavo_flights_filters_qualityfragment, container, false);

        redeyesLayout = (CategoryFilterLayout) inflate.findViewById(AppResources.id.redeyes);
        wifiLayout = (CategoryFilterLayout) inflate.findViewById(AppResources.id.wifi);
        codesharesLayout = (CategoryFilterLayout) inflate.findViewById(AppResources.id.codeshares);
        badItinerariesLayout = (CategoryFilterLayout) inflate.findViewById(AppResources.id.badItineraries);
        hackerFaresLayout = (CategoryFilterLayout) inflate.findViewById(AppResources.id.hackerFares);

        FilterViews.adjustHorizontalPadding(redeyesLayout);
        FilterViews.adjustHorizontalPadding(wifiLayout);
        FilterViews.adjustHorizontalPadding(codesharesLayout);
        FilterViews.adjustHorizontalPadding(badItinerariesLayout);
        FilterViews.adjustHorizontalPadding(hackerFaresLayout);

        return inflate;
    }

    @Override
    public void onFilterDataChanged() {
        // New data may enable a category for the first time, so snapshots are taken before the
        // rows are bound again.
        updateInitialFilterValues();
        updateUi();
    }

    @Override
    public void onResume() {
        super.onResume();
        // trackingModel was set in onViewCreated, which runs before onResume.
        trackingModel.setFilter(SearchFilterTracker.FlightsFilter.QUALITY);
        Bundle arguments = getArguments();
        // The search id comes from the fragment arguments and is recorded as null when there are
        // no arguments.
        trackingModel.setSearchId(arguments == null ? null : arguments.getString("StreamingFilterHost.ARGUMENT_SEARCH_ID"));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Categories not yet enabled are saved as null and come back as null, so they can still be
        // snapshot after recreation.
        outState.putParcelable(KEY_RED_EYE, initialRedeye);
        outState.putParcelable(KEY_WIFI, initialWifi);
        outState.putParcelable(KEY_CODESHARE, initialCodeshare);
        outState.putParcelable(KEY_BAD_ITIN, initialBadItin);
        outState.putParcelable(KEY_HACKER_FARE, initialHackerFares);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models must be set before updateInitialFilterValues and updateUi below, which
        // read activityViewModel.
        trackingModel = ViewModelCompat.getViewModel(this, FlightFilterTracker.class);
        activityViewModel = ViewModelHelper.getViewModel(this, FlightSearchResultsViewModel.class);

        updateInitialFilterValues();
        updateUi();
    }

    @Override
    protected void resetFilter() {
        FlightFilterData filterData = activityViewModel.getFilterData();

        // Without filter data nothing is reset, tracked or notified.
        if (filterData != null) {
            filterData.resetQuality();
            filterData.setLastChangeSource(FilterSource.USER);
            trackingModel.trackReset();

            // The rows are bound again before the view model is notified, after the quality
            // categories were reset and the user was marked as source.
            updateUi();
            activityViewModel.onFilterStateChanged();
        }
    }
}
