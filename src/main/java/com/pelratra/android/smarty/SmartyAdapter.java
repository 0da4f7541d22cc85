/*
 * Builds the flat list of rows for the location and search suggestion screen and hands it to
 * delegates that render each row type. Setters store new data, such as search results, recent
 * selections, past searches, nearby airports or popular destinations, and then call
 * recomputeDataObjects. That method discards the old list, rebuilds every section in a fixed order
 * from the current fields and notifies the view. Some rows also depend on search form state and
 * feature flags read during each rebuild, so onFeaturesChanged and onUserLogin only need to
 * rebuild. Row clicks leave through the context's event and action dispatchers, which are passed
 * to the delegates.
 */
package com.pelratra.android.smarty;

import di.ServiceLocator;

import com.pelratra.android.AppResources;
import com.pelratra.android.account.history.model.AccountHistoryFlightSearch;
import com.pelratra.android.account.history.model.AccountHistoryItem;
import com.pelratra.android.common.AppConfig;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.DelegateManager;
import com.pelratra.android.core.ui.tooling.widget.recyclerview.ItemListAdapter;
import com.pelratra.android.core.user.model.business.Company;
import com.pelratra.android.frontdoor.ui.smarty.SmartyExploreOptionOverviewItem;
import com.pelratra.android.frontdoor.ui.smarty.SmartyExploreOverviewAdapterDelegate;
import com.pelratra.android.frontdoor.ui.smarty.SmartyExploreOverviewBuilder;
import com.pelratra.android.smarty.adapter.CarSearchHistoryAdapter;
import com.pelratra.android.smarty.adapter.CurrentLocationAdapter;
import com.pelratra.android.smarty.adapter.ErrorAdapter;
import com.pelratra.android.smarty.adapter.FlightSearchHistoryAdapter;
import com.pelratra.android.smarty.adapter.HotelSearchHistoryAdapter;
import com.pelratra.android.smarty.adapter.LocationSigninAdapter;
import com.pelratra.android.smarty.adapter.NearbyAirportsAdapter;
import com.pelratra.android.smarty.adapter.OfficesHeaderAdapter;
import com.pelratra.android.smarty.adapter.OtherResultsHeaderAdapter;
import com.pelratra.android.smarty.adapter.OtherResultsHeaderItem;
import com.pelratra.android.smarty.adapter.PackageSearchHistoryAdapter;
import com.pelratra.android.smarty.adapter.PopularDestinationsHeaderAdapter;
import com.pelratra.android.smarty.adapter.PopularFlightDestinationAdapter;
import com.pelratra.android.smarty.adapter.PopularHotelDestinationAdapter;
import com.pelratra.android.smarty.adapter.RecentLocationHeaderAdapter;
import com.pelratra.android.smarty.adapter.RecentSearchesHeaderAdapter;
import com.pelratra.android.smarty.adapter.SmartyEventDispatcher;
import com.pelratra.android.smarty.adapter.SmartyExploreItemEvent;
import com.pelratra.android.smarty.adapter.SmartyInputState;
import com.pelratra.android.smarty.adapter.SmartyLocationDelegate;
import com.pelratra.android.smarty.adapter.SmartyResultWithIndex;
import com.pelratra.android.smarty.adapter.SmartySearchInputDelegate;
import com.pelratra.android.smarty.model.CityNameHolder;
import com.pelratra.android.smarty.model.SmartyHistoryHeaderItem;
import com.pelratra.android.smarty.model.SmartySignInItem;
import com.pelratra.android.smarty.model.StringResourceId;
import com.pelratra.android.smarty.model.StringResourceIdHolder;
import com.pelratra.android.smarty.model.SmartyNearbyAirportsItem;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.model.SmartyResultOffice;
import com.pelratra.android.smarty.model.TextResourceIdHolder;
import com.pelratra.android.smarty.net.po.PopularDestinationResult;
import com.pelratra.android.smarty.net.po.PopularFlightDestination;

import app.preferences.AppPreferences;
import ui.action.ActionDispatcher;
import app.frontdoor.SearchRegion;

import java.util.ArrayList;
import java.util.List;

public class SmartyAdapter extends ItemListAdapter<Object> {
    private final SmartyContext smartyContext;
    private final SearchFormState smartyConfig;
    private final SmartyInputState smartySearchInfo;
    /**
     * Not final: it starts from the search form's value and is replaced through
     * setCurrentLocationConfig.
     */
    private CurrentLocationConfig currentLocationConfig;
    /**
     * Read once in the constructor; when true, multicity flight searches are dropped from the
     * previous-searches section.
     */
    private final boolean isHideMulticity;
    /**
     * Set by showNetworkError and cleared by each of the three data setters. While it is set, the
     * results area shows the network message and the explore overview is hidden.
     */
    private boolean isNetworkError;
    private List<SmartyResultBase> recentSelections;
    /**
     * -1 means no custom title, so addRecentLocations falls back to the default recent-locations
     * string.
     */
    private int recentSelectionsTitle = -1;
    private List<SmartyResultWithIndex> searchResultsWithIndex;
    private List<? extends AccountHistoryItem> previousSearches;
    private boolean exploreOptionEnabled;
    /**
     * Captured once at construction, so the current-location row follows the preference as it was
     * when the adapter was created.
     */
    private final Boolean isLocationServicesAllowed;
    private SmartyNearbyAirportsItem nearbyAirportsItem;
    /**
     * Both popular lists start empty, and after either popular setter runs at most one of them is
     * non-empty.
     */
    private List<PopularDestinationResult> popularHotelsDestinations;
    private List<PopularFlightDestination> popularFlightsDestinations;
    private final SmartyExploreOverviewBuilder smartyItemProvider;
    private final AppConfig appConfig;

    public SmartyAdapter(SmartyContext smartyContext) {
        this.popularHotelsDestinations = new ArrayList<>();
        this.popularFlightsDestinations = new ArrayList<>();
        this.smartyItemProvider = (SmartyExploreOverviewBuilder) ServiceLocator.get(SmartyExploreOverviewBuilder.class);
        this.appConfig = (AppConfig) ServiceLocator.get(AppConfig.class);
        this.smartyContext = smartyContext;
        this.smartyConfig = smartyContext.getSmartyConfig();
        ActionDispatcher actionDispatcher = smartyContext.getActionDispatcher();
        SmartyEventDispatcher eventDispatcher = smartyContext.getEventDispatcher();
        // Each delegate gets the dispatchers it needs so clicks on its rows reach the screen; the
        // adapter itself only decides which objects are in the list.
        this.manager = new DelegateManager<>();
        this.smartySearchInfo = new SmartyInputState(this.smartyConfig.isFlightStyle());
        this.manager.addDelegate(new NearbyAirportsAdapter());
        this.manager.addDelegate(new SmartyLocationDelegate(eventDispatcher));
        this.manager.addDelegate(new SmartySearchInputDelegate(this.smartySearchInfo, eventDispatcher));
        this.manager.addDelegate(new CurrentLocationAdapter(eventDispatcher));
        this.manager.addDelegate(new SmartyExploreOverviewAdapterDelegate());
        this.manager.addDelegate(new ErrorAdapter());
        this.manager.addDelegate(new RecentLocationHeaderAdapter(actionDispatcher, eventDispatcher));
        this.manager.addDelegate(new RecentSearchesHeaderAdapter(actionDispatcher, eventDispatcher));
        this.manager.addDelegate(new LocationSigninAdapter(actionDispatcher));
        this.manager.addDelegate(new FlightSearchHistoryAdapter(eventDispatcher));
        this.manager.addDelegate(new HotelSearchHistoryAdapter(eventDispatcher));
        this.manager.addDelegate(new CarSearchHistoryAdapter(eventDispatcher));
        this.manager.addDelegate(new PackageSearchHistoryAdapter(eventDispatcher));
        this.manager.addDelegate(new PopularDestinationsHeaderAdapter());
        this.manager.addDelegate(new PopularHotelDestinationAdapter(eventDispatcher));
        this.manager.addDelegate(new PopularFlightDestinationAdapter(eventDispatcher));
        this.manager.addDelegate(new OfficesHeaderAdapter());
        this.manager.addDelegate(new OtherResultsHeaderAdapter());
        this.currentLocationConfig = this.smartyConfig.getCurrentLocationConfig();
        this.isHideMulticity = this.smartyConfig.isHideMulticityHistory();
        this.isNetworkError = false;
        this.recentSelections = new ArrayList<>();
        this.searchResultsWithIndex = new ArrayList<>();
        this.previousSearches = new ArrayList<>();
        this.exploreOptionEnabled = false;
        this.isLocationServicesAllowed = ((AppPreferences) ServiceLocator.get(AppPreferences.class)).isLocationServicesAllowed();
        // Must come last, because the rebuild reads currentLocationConfig and unboxes
        // isLocationServicesAllowed, which would fail while still null.
        recomputeDataObjects();
    }

    public void setPreviousSearches(List<? extends AccountHistoryItem> searches) {
        this.isNetworkError = false;
        // Stores a copy, so later edits to the caller's list do not change the rows.
        this.previousSearches = safeCopyOf(searches);
        recomputeDataObjects();
    }

    public void setRecentSelections(int recentSelectionsTitle, List<SmartyResultBase> recentSelections) {
        this.isNetworkError = false;
        this.recentSelectionsTitle = recentSelectionsTitle;
        this.recentSelections = safeCopyOf(recentSelections);
        recomputeDataObjects();
    }

    public void setRecentSelections(List<SmartyResultBase> recentSelections) {
        // Passing -1 keeps the default recent-locations title.
        setRecentSelections(-1, recentSelections);
    }

    public void setSearchResults(List<SmartyResultBase> smartyResultBaseItems) {
        this.isNetworkError = false;
        // The indexed wrappers replace the stored results, and the search input row is given the
        // current search box text.
        this.searchResultsWithIndex = SmartyResultWithIndex.map(smartyResultBaseItems);
        this.smartySearchInfo.getInputText().postValue(this.smartyConfig.getTextInSearchBox());
        recomputeDataObjects();
    }

    public void showNetworkError() {
        this.isNetworkError = true;
        // Emptying the results also stops addOfficesHeaderIfNeeded from adding the company header,
        // because that header needs a first result.
        this.searchResultsWithIndex = new ArrayList<>();
        recomputeDataObjects();
    }

    /**
     * For a search with office results, the order is: nearby airports, current location, company
     * header, then the results with an other-results header inserted. After those come the explore
     * overview, recent locations, previous searches or the sign-in upsell, and popular
     * destinations. Each helper decides from the current fields whether its section appears.
     */
    private void recomputeDataObjects() {
        List<Object> list = new ArrayList<>();
        this.dataObjects = list;
        SmartyNearbyAirportsItem smartyNearbyAirportsItem = this.nearbyAirportsItem;
        if (smartyNearbyAirportsItem != null) {
            list.add(smartyNearbyAirportsItem);
        }
        addCurrentLocation();
        // The company header has to go in before the results, and its outcome is kept because the
        // other-results header is only added under it.
        boolean addOfficesHeaderIfNeeded = addOfficesHeaderIfNeeded();
        addSearchResults();
        addExploreOverview();
        if (addOfficesHeaderIfNeeded) {
            // Runs once all results are in the list, so it can scan backwards for the boundary
            // between office and other results.
            addOfficesOthersHeaderIfNeeded();
        }
        addRecentLocations();
        addPreviousSearchesOrUpsell();
        if (!this.popularHotelsDestinations.isEmpty()) {
            addPopularHotelsDestinations();
        }
        if (!this.popularFlightsDestinations.isEmpty()) {
            addPopularFlightsDestinations();
        }
        notifyDataSetChanged();
    }

    /**
     * Null and empty both become a fresh empty list, so later isEmpty checks never meet null; any
     * other input gets a shallow copy.
     */
    private static <T> List<T> safeCopyOf(List<T> list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list);
    }

    public void onFeaturesChanged() {
        recomputeDataObjects();
    }

    public void onUserLogin() {
        recomputeDataObjects();
    }

    private void addCurrentLocation() {
        // Shown only when the config makes the row visible, the search box is empty and location
        // services were allowed; the title id comes from the config.
        if (this.currentLocationConfig.isVisible() && !this.smartyConfig.hasTextInSearchBox() && this.isLocationServicesAllowed.booleanValue()) {
            this.dataObjects.add(new StringResourceId(this.currentLocationConfig.getCurrentLocationAdapterItemTitleId()));
        }
    }

    private void addExploreOverview() {
        if (!this.isNetworkError && this.exploreOptionEnabled) {
            // The builder receives a callback that turns a chosen region into a
            // SmartyExploreItemEvent on the context's event dispatcher.
            SmartyExploreOptionOverviewItem smartyExploreOptionOverviewItem = this.smartyItemProvider.buildExploreOverviewItem(region -> dispatchExploreItemEvent(region));
            this.dataObjects.add(smartyExploreOptionOverviewItem);
        }
    }

    /**
     * Returns kotlin.Unit so the lambda given to buildExploreOverviewItem fits a Kotlin function
     * type that returns Unit.
     */
    private kotlin.Unit dispatchExploreItemEvent(SearchRegion region) {
        this.smartyContext.getEventDispatcher().dispatch(new SmartyExploreItemEvent(region));
        return kotlin.Unit.INSTANCE;
    }

    private boolean addOfficesHeaderIfNeeded() {
        Company offices;
        // The company header appears only when the first result is an office and the form has a
        // current company. An empty result list short-circuits before get(0) is reached.
        if (this.searchResultsWithIndex.size() <= 0 || !(this.searchResultsWithIndex.get(0).getSmartyResult() instanceof SmartyResultOffice) || (offices = this.smartyConfig.getCurrentK4BCompany()) == null) {
            return false;
        }
        this.dataObjects.add(offices);
        return true;
    }

    // Inserts the other-results header right after the last office result that is followed by another search result.
    private void addOfficesOthersHeaderIfNeeded() {
        SmartyResultBase lastItem = null;
        // Example: [company, office A, office B, city C, explore]. Scanning backwards, explore
        // resets lastItem to null and C becomes lastItem. Then B is an office followed by the
        // non-office C, so the header goes in at B's index plus one, giving [company, A, B,
        // header, C, explore]. If every result is an office, nothing is inserted.
        for (int i = this.dataObjects.size() - 1; i >= 0; i--) {
            if (this.dataObjects.get(i) instanceof SmartyResultWithIndex) {
                SmartyResultBase curItem = ((SmartyResultWithIndex) this.dataObjects.get(i)).getSmartyResult();
                if ((curItem instanceof SmartyResultOffice) && lastItem != null && !(lastItem instanceof SmartyResultOffice)) {
                    this.dataObjects.add(i + 1, OtherResultsHeaderItem.INSTANCE);
                    return;
                }
                lastItem = curItem;
            } else {
                // A non-result row breaks adjacency, so an office directly before a non-result row
                // never gets the header after it.
                lastItem = null;
            }
        }
    }

    private void addSearchResults() {
        // Exactly one outcome is chosen: the network message, the no-results message, or the
        // results. With an empty box and no error nothing is added, even if results are stored.
        if (this.isNetworkError) {
            this.dataObjects.add(new StringResourceIdHolder(AppResources.StringResources.SMARTY_SCREEN_NETWORK_UNAVAILABLE));
        } else if (this.smartyConfig.hasTextInSearchBox()) {
            if (this.searchResultsWithIndex.isEmpty()) {
                this.dataObjects.add(new StringResourceIdHolder(AppResources.StringResources.SMARTY_SCREEN_LABEL_NO_RESULTS_CHEDDAR));
            } else {
                this.dataObjects.addAll(this.searchResultsWithIndex);
            }
        }
    }

    private void addRecentLocations() {
        // With the no-personal-data feature on, neither recent locations nor past searches appear.
        if (!this.appConfig.Feature_Server_NoPersonalData()) {
            if (!this.recentSelections.isEmpty()) {
                // The header is added only for a non-empty list; a title of -1 picks the default
                // string.
                this.dataObjects.add(new TextResourceIdHolder(this.recentSelectionsTitle != -1 ? this.recentSelectionsTitle : AppResources.StringResources.SMARTY_RECENT_LOCATIONS));
            }
            this.dataObjects.addAll(this.recentSelections);
        }
    }

    private void addPreviousSearchesOrUpsell() {
        if (!this.appConfig.Feature_Server_NoPersonalData()) {
            if (!this.previousSearches.isEmpty()) {
                // The header is added for any non-empty list, before the multicity filter runs on
                // its items.
                this.dataObjects.add(new SmartyHistoryHeaderItem());
                for (AccountHistoryItem search : this.previousSearches) {
                    // Keeps an item unless hiding is on and the item is a multicity flight search.
                    if (!this.isHideMulticity || !(search instanceof AccountHistoryFlightSearch) || !((AccountHistoryFlightSearch) search).isMulticity()) {
                        this.dataObjects.add(search);
                    }
                }
            } else if (this.smartyConfig.shouldUpsellSearchHistory()) {
                this.dataObjects.add(new SmartySignInItem());
            }
        }
    }

    private void addPopularFlightsDestinations() {
        // Both popular sections begin with a city-name header built from the form's origin city,
        // which is read again on each rebuild.
        String originCity = this.smartyConfig.getOriginCityNameForPopularResults();
        this.dataObjects.add(new CityNameHolder(originCity));
        this.dataObjects.addAll(this.popularFlightsDestinations);
    }

    private void addPopularHotelsDestinations() {
        String originCity = this.smartyConfig.getOriginCityNameForPopularResults();
        this.dataObjects.add(new CityNameHolder(originCity));
        this.dataObjects.addAll(this.popularHotelsDestinations);
    }

    public void setCurrentLocationConfig(CurrentLocationConfig currentLocationConfig) {
        // Unlike the three data setters, this setter and the two below leave isNetworkError
        // unchanged.
        this.currentLocationConfig = currentLocationConfig;
        recomputeDataObjects();
    }

    public void setExploreOptionEnabled(boolean exploreOptionEnabled) {
        this.exploreOptionEnabled = exploreOptionEnabled;
        recomputeDataObjects();
    }

    public void setNearbyAirportsItem(SmartyNearbyAirportsItem nearbyAirportsItem) {
        this.nearbyAirportsItem = nearbyAirportsItem;
        recomputeDataObjects();
    }

    /**
     * The hotel and flight lists exclude each other. Setting one replaces the other with an empty list, so at
     * most one popular group is shown. The given list is stored without copying.
     */
    public void setPopularFlightsDestinations(List<PopularFlightDestination> popularFlightsDestinations) {
        this.popularHotelsDestinations = new ArrayList<>();
        this.popularFlightsDestinations = popularFlightsDestinations;
        recomputeDataObjects();
    }

    /**
     * Same as above: replaces the flight list with an empty list so only hotel destinations remain.
     */
    public void setPopularHotelsDestinations(List<PopularDestinationResult> popularHotelsDestinations) {
        this.popularFlightsDestinations = new ArrayList<>();
        this.popularHotelsDestinations = popularHotelsDestinations;
        recomputeDataObjects();
    }
}
