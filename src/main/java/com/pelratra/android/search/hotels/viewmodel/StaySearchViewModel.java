/*
 * Backs the stays results screen: it exposes the shared search LiveData and a result count derived
 * from it, forwards clear, refresh and expiration requests to HotelSearchService, and picks which
 * error action to run. The request and active filter present at construction are kept, so that
 * when the view model is cleared, filter edits made on that same search can be reported to
 * FilterChangeTracker. The poll progress is only held here for the screen to read back.
 */
package com.pelratra.android.search.hotels.viewmodel;

import app.network.NetworkStatus;

import di.ServiceLocator;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.search.hotels.HotelSearchLiveData;
import com.pelratra.android.search.hotels.filters.model.HotelFilterData;
import com.pelratra.android.search.hotels.model.HotelSearchResultsState;
import com.pelratra.android.search.hotels.model.StaysSearchRequest;
import com.pelratra.android.search.hotels.service.HotelSearchService;
import com.pelratra.android.elvavo.model.SearchErrorInfo;
import com.pelratra.android.elvavo.service.SearchFatalError;
import com.pelratra.android.elvavo.service.ElvaVoProgress;
import com.pelratra.android.tracking.elvavo.FilterChangeTracker;

import functions.Action;

public class StaySearchViewModel extends AndroidViewModel {

    private final LiveData<HotelSearchResultsState> search = ServiceLocator.get(HotelSearchLiveData.class);
    private final HotelSearchService hotelSearchController = ServiceLocator.get(HotelSearchService.class);
    private final NetworkStatus networkStateManager = ServiceLocator.get(NetworkStatus.class);
    /**
     * Lets the offline dialog appear at most once for the life of this view model.
     */
    private boolean offlineDialogAlreadyShown = false;
    private final MediatorLiveData<Integer> resultCount = new MediatorLiveData<>();
    private ElvaVoProgress pollProgress;
    private final StaysSearchRequest initialRequest;
    private final HotelFilterData initialFilterData;

    public StaySearchViewModel(Application application) {
        super(application);
        resultCount.addSource(search, this::onResultCountUpdated);

        this.pollProgress = null;

        // Reads whatever value the shared LiveData holds right now. If no search has been set yet,
        // both initial values stay null and filter changes are never tracked.
        HotelSearchResultsState searchResults = search.getValue();
        this.initialRequest = searchResults == null ? null : searchResults.getRequest();
        this.initialFilterData = searchResults == null ? null : searchResults.getActiveFilter();
    }

    private void onResultCountUpdated(HotelSearchResultsState state) {
        if (state == null) {
            resultCount.setValue(0);
        } else {
            // The count follows the visible results, and falls back to 0 when there is no search
            // state.
            resultCount.setValue(state.getVisibleResultsCount());
        }
    }

    private void trackFilterChanges() {
        HotelSearchResultsState searchResults = search.getValue();
        StaysSearchRequest currentRequest = searchResults == null ? null : searchResults.getRequest();
        HotelFilterData currentFilterData = searchResults == null ? null : searchResults.getActiveFilter();

        // Reports only when the current request is non-null and equal to the initial one, both
        // filter snapshots exist, and the filter state differs from the initial one. A different
        // search in between suppresses the report.
        if (currentRequest != null && Equality.eq(currentRequest, initialRequest) && initialFilterData != null && currentFilterData != null && currentFilterData.isStateChangedFrom(initialFilterData)) {
            ServiceLocator.get(FilterChangeTracker.class).trackHotelsFilterChanges(initialFilterData, currentFilterData);
        }
    }

    public void clearFilters() {
        hotelSearchController.clearFilters();
    }

    public ElvaVoProgress getPollProgress() {
        return pollProgress;
    }

    public LiveData<Integer> getResultCount() {
        return resultCount;
    }

    public LiveData<HotelSearchResultsState> getSearch() {
        return search;
    }

    @Override
    protected void onCleared() {
        // Filter changes are compared once, when the view model is cleared, against the snapshot
        // taken in the constructor.
        trackFilterChanges();
        super.onCleared();
    }

    public void postponeExpiration() {
        hotelSearchController.postponeExpiration();
    }

    public void refreshSearch() {
        hotelSearchController.repoll();
    }

    public void selectCorrectErrorAction(SearchErrorInfo errorInfo, SearchFatalError fatalError, Action searchStartErrorAction, Action offlineDialogAction, Action retryAction) {
        // A search-start error takes precedence over everything else. Otherwise an offline fatal
        // error or an offline device shows the dialog once, after which later offline errors run
        // nothing. Any other error runs retryAction.
        if (errorInfo != null && errorInfo.getErrorDetails() != null && errorInfo.getErrorDetails().isSearchStartError()) {
            searchStartErrorAction.call();
            return;
        }
        if (fatalError == SearchFatalError.OFFLINE || networkStateManager.isDeviceOffline()) {
            if (!offlineDialogAlreadyShown) {
                offlineDialogAction.call();
                offlineDialogAlreadyShown = true;
            }
        } else {
            retryAction.call();
        }
    }

    public void setPollProgress(ElvaVoProgress pollProgress) {
        this.pollProgress = pollProgress;
    }
}
