/*
 * Turns hotel filter data into display state for each section of a filter navigation screen, and
 * routes user actions on those sections back into the filters. Every section mediator is fed by
 * the inherited filterData, so each emission rebuilds all twelve section states. The your-filters
 * state is fed by the search results instead. Each built state carries callbacks that go through
 * updateFilter, the trackers, the settings editor or the search controller, so a tap changes the
 * filters and the next filterData emission rebuilds the headers. Price modes come from the current
 * search data when it has them, and from the server configuration otherwise.
 */
package com.pelratra.android.elvavo.results.filters.hotel;

import com.pelratra.android.core.util.CollectionUtils;

import app.tracking2.FilterTracker;

import di.ServiceLocator;

import app.preferences.AppPreferences;

import app.server.ServerConfigProvider;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.pelratra.android.core.server.model.business.StaysConfigPriceMode;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.R;
import com.pelratra.android.preferences.SettingsEditor;
import com.pelratra.android.preferences.currency.PriceFormatter;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.OptionFilterSummary;
import com.pelratra.android.search.filters.model.PriceRangeFilter;
import com.pelratra.android.search.hotels.filters.model.HotelFilterData;
import com.pelratra.android.search.hotels.filters.model.HotelLocationCategoryFilterStatus;
import com.pelratra.android.search.hotels.filters.model.HotelTripleCategoryFilterStatus;
import com.pelratra.android.search.hotels.filters.model.HotelNamesFilterStatus;
import com.pelratra.android.search.hotels.model.HotelPriceDisplayMode;
import com.pelratra.android.search.hotels.model.HotelSearchResultsState;
import com.pelratra.android.search.hotels.model.SearchLocationType;
import com.pelratra.android.search.hotels.viewmodel.CaldeLiaViewModel;
import com.pelratra.android.elvavo.results.filters.FilterHeader;
import com.pelratra.android.elvavo.results.filters.YourFiltersState;
import com.pelratra.android.elvavo.results.filters.hotel.talvavik.TalvavikViewModel;
import com.pelratra.android.elvavo.results.filters.hotel.price.PriceFilterState;
import com.pelratra.android.elvavo.results.filters.hotel.reviews.HotelReviewOptionViewModel;
import com.pelratra.android.elvavo.results.filters.hotel.reviews.HotelReviewsFilterViewModel;
import com.pelratra.android.elvavo.results.filters.hotel.stars.HotelStarViewModel;
import com.pelratra.android.elvavo.results.filters.hotel.stars.HotelStarsExposedFilterViewModel;
import com.pelratra.android.tracking.elvavo.HotelSearchResultsTracker;

import java.util.ArrayList;
import java.util.List;

import app.explore.search.SearchFilterTracker;

/**
 * Leaves the filter logic to the base class; this class only fans the inherited filterData out
 * into per-section states and callbacks.
 */
public class HotelFiltersNavigationViewModel extends CaldeLiaViewModel {
    /**
     * A scroll offset kept here so it outlives view recreation; it is null until setScrollY is
     * called, and nothing else in this class reads it.
     */
    private Integer scrollY;

    /**
     * Used only by setPriceOption to report price mode changes, with the current search id.
     */
    private final SearchFilterTracker lannenexFilterChangesTracker;
    private final AppPreferences applicationSettings;
    private final SettingsEditor applicationSettingsRepository;
    private final PriceFormatter priceFormatter;
    /**
     * Records tap and reset events by string name for the exposed price, reviews and stars
     * controls.
     */
    private final FilterTracker searchFilterTracker;
    /**
     * Read only when the search data has no price modes of its own; see getSupportedPriceModes.
     */
    private final ServerConfigProvider serverMonitor;

    /**
     * Each mediator is private and is handed out as a read-only LiveData by its getter, so only
     * the handlers below ever set values.
     */
    private final MediatorLiveData<TalvavikViewModel> talvavikViewModel = new MediatorLiveData<>();
    private final MediatorLiveData<PriceFilterState> priceViewModel = new MediatorLiveData<>();
    private final MediatorLiveData<HotelStarsExposedFilterViewModel> starsViewModel = new MediatorLiveData<>();
    private final MediatorLiveData<HotelReviewsFilterViewModel> reviewsViewModel = new MediatorLiveData<>();
    private final MediatorLiveData<FilterHeader> amenitiesViewModel = new MediatorLiveData<>();
    private final MediatorLiveData<FilterHeader> ambienceViewModel = new MediatorLiveData<>();
    private final MediatorLiveData<FilterHeader> neighborhoodsViewModel = new MediatorLiveData<>();
    private final MediatorLiveData<FilterHeader> citiesViewModel = new MediatorLiveData<>();
    private final MediatorLiveData<FilterHeader> sitesViewModel = new MediatorLiveData<>();
    private final MediatorLiveData<FilterHeader> namesViewModel = new MediatorLiveData<>();
    private final MediatorLiveData<FilterHeader> moreOptionsViewModel = new MediatorLiveData<>();
    private final MediatorLiveData<FilterHeader> locationViewModel = new MediatorLiveData<>();

    /**
     * Fed by the search results rather than by filterData, so it updates when the search changes
     * even if the filters do not.
     */
    private final MediatorLiveData<YourFiltersState> yourFiltersViewModel = new MediatorLiveData<>();

    public HotelFiltersNavigationViewModel(Application application) {
        super(application);

        lannenexFilterChangesTracker = ServiceLocator.get(SearchFilterTracker.class);
        applicationSettings = ServiceLocator.get(AppPreferences.class);
        applicationSettingsRepository = ServiceLocator.get(SettingsEditor.class);
        priceFormatter = ServiceLocator.get(PriceFormatter.class);
        searchFilterTracker = ServiceLocator.get(FilterTracker.class);
        serverMonitor = ServiceLocator.get(ServerConfigProvider.class);

        // All these sources are the same filterData, so one emission runs every handler in turn,
        // each receiving the same data. Every handler checks for null itself and emits an empty
        // default state in that case.
        talvavikViewModel.addSource(filterData, this::onTalvavikDataUpdated);
        starsViewModel.addSource(filterData, this::onStarsDataUpdated);
        reviewsViewModel.addSource(filterData, this::onReviewsDataUpdated);
        priceViewModel.addSource(filterData, this::onPriceDataUpdated);
        amenitiesViewModel.addSource(filterData, this::onAmenitiesDataUpdated);
        ambienceViewModel.addSource(filterData, this::onAmbienceDataUpdated);
        neighborhoodsViewModel.addSource(filterData, this::onNeighborhoodsDataUpdated);
        citiesViewModel.addSource(filterData, this::onCitiesDataUpdated);
        sitesViewModel.addSource(filterData, this::onSitesDataUpdated);
        namesViewModel.addSource(filterData, this::onNamesDataUpdated);
        moreOptionsViewModel.addSource(filterData, this::onMoreOptionsDataUpdated);
        locationViewModel.addSource(filterData, this::onLocationDataUpdated);

        // Runs onYourFiltersUpdated on every emission of the search live data.
        yourFiltersViewModel.addSource(staySearchResultsRepository.getSearchAsLiveData(), this::onYourFiltersUpdated);
    }

    /**
     * Treats an average of zero as absent: an average of 0 yields null, while 142 yields 142.
     */
    private Integer getAveragePrice(@NonNull PriceRangeFilter price) {
        return price.getAveragePrice() == 0 ? null : price.getAveragePrice();
    }

    /**
     * Returns the generic custom subtitle only when the names filter is active, and null otherwise
     * so the header shows no subtitle. The two overloads below behave the same for their status
     * types.
     */
    private String getCountText(HotelNamesFilterStatus summary) {
        String countText = null;
        if (summary.isActive()) {
            @StringRes int selectedCountTextRes = (R.string.FILTERS_SUBTITLE_CUSTOM);
            countText = getApplication().getString(selectedCountTextRes);
        }
        return countText;
    }

    private String getCountText(HotelTripleCategoryFilterStatus summary) {
        String countText = null;
        if (summary.isActive()) {
            @StringRes int selectedCountTextRes = (R.string.FILTERS_SUBTITLE_CUSTOM);
            countText = getApplication().getString(selectedCountTextRes);
        }
        return countText;
    }

    private String getCountText(HotelLocationCategoryFilterStatus summary) {
        String countText = null;
        if (summary.isActive()) {
            @StringRes int selectedCountTextRes = (R.string.FILTERS_SUBTITLE_CUSTOM);
            countText = getApplication().getString(selectedCountTextRes);
        }
        return countText;
    }

    /**
     * Gives a formatted price only when the filter exists, carries a price and passes
     * CategoryFilter.isEnabled; any other case yields null.
     */
    @Nullable
    private String getFreebiePrice(@Nullable CategoryFilter freebieFilter) {
        if (freebieFilter != null && freebieFilter.getPrice() != null && CategoryFilter.isEnabled(freebieFilter)) {
            return getFormattedPrice(freebieFilter.getPrice());
        }
        return null;
    }

    /**
     * Reads filterData.getValue() at call time instead of taking the emitted data as an argument.
     * It supplies three callbacks: a price lookup, updateFilter for edits, and a reset action that
     * records the reset before clearing the section.
     */
    private TalvavikViewModel getTalvavikExposedFilterViewModel() {
        return new TalvavikViewModel(
                filterData.getValue(),
                (freebieFilter) -> getFreebiePrice(freebieFilter),
                this::updateFilter,
                (HotelFilterData formFilterData) -> {
                    trackFilterReset(SearchFilterTracker.HotelsFilter.TALVAVIK);
                    formFilterData.resetTalvavik();
                }
        );
    }

    /**
     * Returns null for an inactive summary. For an active one that is pre-checked with nothing
     * selected, it returns the none-selected string. Any other active summary gets the count
     * string, formatted with the selected count; for example, 3 selected yields
     * FILTERS_SELECTED_COUNT filled with 3.
     */
    @Nullable
    private String getOptionFilterListCountText(OptionFilterSummary summary) {
        String countText = null;
        if (summary.isActive()) {
            @StringRes Integer countTextPattern;
            if (summary.isPreChecked() && summary.getSelectedCount() == 0) {
                countTextPattern = R.string.FILTERS_SELECTED_NONE;
            } else {
                countTextPattern = R.string.FILTERS_SELECTED_COUNT;
            }
            if (countTextPattern != null) {
                countText = getApplication().getString(countTextPattern, summary.getSelectedCount());
            }
        }
        return countText;
    }

    /**
     * Produces the price modes to offer and the index of the one to show as selected.
     */
    @NonNull
    private HotelFiltersNavigationPriceModesData getSupportedPriceModes(
            @Nullable HotelSearchResultsState data, @NonNull HotelPriceDisplayMode selectedHotelPriceOption) {

        // When the search data lists modes, they are used as they are. The index is where the
        // saved mode appears, or -1 if it is absent; unlike the server path below, there is no
        // fallback to a default here.
        if (data != null && data.getSupportedPriceModes() != null) {
            List<HotelPriceDisplayMode> supportedPriceModes = data.getSupportedPriceModes();
            int selectedPriceModeIndex = -1;
            for (int i = 0; i < supportedPriceModes.size(); i++) {
                if (supportedPriceModes.get(i) == selectedHotelPriceOption) {
                    selectedPriceModeIndex = i;
                    break;
                }
            }
            return new HotelFiltersNavigationPriceModesData(supportedPriceModes, selectedPriceModeIndex);
        }

        // Without search data, use the server-configured modes and fall back to the default one
        List<StaysConfigPriceMode> priceModes = serverMonitor.serverConfig().getStays().getPriceModes();
        // Maps the server entries in order, so index i in supportedPriceModes matches index i in
        // priceModes, which the loop below relies on.
        final List<HotelPriceDisplayMode> supportedPriceModes = CollectionUtils.map(priceModes, this::toPriceOption);

        int selectedPriceModeIndex = -1;
        int defaultPriceModeIndex = 0;
        // The loop does not break, so if several entries are flagged default, the last one wins. A
        // match on the saved mode is recorded by index without stopping the scan.
        for (int i = 0; i < priceModes.size(); i++) {
            StaysConfigPriceMode staysConfigPriceMode = priceModes.get(i);
            HotelPriceDisplayMode mode = toPriceOption(staysConfigPriceMode);
            boolean isDefaultPriceMode = staysConfigPriceMode.isDefaultPriceMode();
            if (mode == selectedHotelPriceOption) {
                selectedPriceModeIndex = i;
            }
            if (isDefaultPriceMode) {
                defaultPriceModeIndex = i;
            }
        }

        // The saved mode wins, then the default, then index 0. For example, with server modes
        // [A(default), B, C], a saved C gives 2, and a saved mode not in the list gives 0.
        int priceModeIndex = selectedPriceModeIndex != -1 ? selectedPriceModeIndex : defaultPriceModeIndex;
        return new HotelFiltersNavigationPriceModesData(supportedPriceModes, priceModeIndex);
    }

    /**
     * A null argument clears the section to an empty header. Otherwise the header gets no title,
     * the count text, the helper's active and visible flags, and a reset action that records the
     * reset inside updateFilter before clearing ambience. Most of the FilterHeader handlers below
     * follow this same shape.
     */
    private void onAmbienceDataUpdated(HotelFilterData data) {
        if (data == null) {
            ambienceViewModel.setValue(new FilterHeader());
            return;
        }
        ambienceViewModel.setValue(new FilterHeader(
                null,
                getOptionFilterListCountText(data.getAmbienceHelper()),
                data.getAmbienceHelper().isActive(),
                data.getAmbienceHelper().isVisible(),
                () -> updateFilter((HotelFilterData formFilterData) -> {
                    trackFilterReset(SearchFilterTracker.HotelsFilter.STYLE);
                    formFilterData.resetAmbience();
                })));
    }

    private void onAmenitiesDataUpdated(HotelFilterData data) {
        if (data == null) {
            amenitiesViewModel.setValue(new FilterHeader());
            return;
        }
        amenitiesViewModel.setValue(new FilterHeader(
                null,
                getOptionFilterListCountText(data.getAmenitiesHelper()),
                data.getAmenitiesHelper().isActive(),
                data.getAmenitiesHelper().isVisible(),
                () -> updateFilter((HotelFilterData formFilterData) -> {
                    trackFilterReset(SearchFilterTracker.HotelsFilter.AMENITIES);
                    formFilterData.resetAmenities();
                })));
    }

    /**
     * Cities are shown only for region or country searches, which is the exact complement of the
     * neighborhoods rule below. Missing search data or a missing location type empties both
     * sections.
     */
    private void onCitiesDataUpdated(HotelFilterData data) {
        // Search data is read at the moment filterData emits, and this mediator has no source on
        // the search data. A later change of location type alone therefore does not re-run this
        // handler.
        HotelSearchResultsState searchData = staySearchResultsRepository.getSearchData();
        SearchLocationType locationType = searchData == null ? null : searchData.getLocationType();
        if (data == null || locationType == null || !(locationType.isRegionOrCountry())) {
            citiesViewModel.setValue(new FilterHeader());
            return;
        }
        citiesViewModel.setValue(new FilterHeader(
                null,
                getOptionFilterListCountText(data.getCitiesHelper()),
                data.getCitiesHelper().isActive(),
                data.getCitiesHelper().isVisible(),
                () -> updateFilter((HotelFilterData formFilterData) -> {
                    trackFilterReset(SearchFilterTracker.HotelsFilter.CITIES);
                    formFilterData.resetCities();
                })));
    }

    /**
     * Null data gives an empty model; otherwise the model is built from the current filterData
     * value.
     */
    private void onTalvavikDataUpdated(HotelFilterData data) {
        if (data == null) {
            talvavikViewModel.setValue(new TalvavikViewModel());
            return;
        }
        talvavikViewModel.setValue(getTalvavikExposedFilterViewModel());
    }

    private void onLocationDataUpdated(HotelFilterData data) {
        if (data == null) {
            locationViewModel.setValue(new FilterHeader());
            return;
        }
        // The location header stays visible when there is no search data, and otherwise follows
        // the search data's visibility flag, not the helper's.
        HotelSearchResultsState searchData = staySearchResultsRepository.getSearchData();
        locationViewModel.setValue(new FilterHeader(
                null,
                getCountText(data.getLocationHelper()),
                data.getLocationHelper().isActive(),
                searchData == null || searchData.isHotelLocationFilterVisible(),
                () -> updateFilter((HotelFilterData formFilterData) -> {
                    trackFilterReset(SearchFilterTracker.HotelsFilter.LOCATION);
                    formFilterData.resetLocation();
                })));
    }

    private void onMoreOptionsDataUpdated(HotelFilterData data) {
        if (data == null) {
            moreOptionsViewModel.setValue(new FilterHeader());
            return;
        }
        moreOptionsViewModel.setValue(new FilterHeader(
                null,
                getCountText(data.getMoreOptionsHelper()),
                data.getMoreOptionsHelper().isActive(),
                data.getMoreOptionsHelper().isVisible(),
                () -> updateFilter((HotelFilterData formFilterData) -> {
                    trackFilterReset(SearchFilterTracker.HotelsFilter.OTHER);
                    formFilterData.resetOther();
                })));
    }

    /**
     * This is the only header here given an explicit title. Its reset records two reset events,
     * name and chain, before clearing the names filter.
     */
    private void onNamesDataUpdated(HotelFilterData data) {
        if (data == null) {
            namesViewModel.setValue(new FilterHeader());
            return;
        }
        namesViewModel.setValue(new FilterHeader(
                getApplication().getString(R.string.FILTERS_PROPERTY_NAME_AND_CHAIN_TITLE),
                getCountText(data.getNamesHelper()),
                data.getNamesHelper().isActive(),
                data.getNamesHelper().isVisible(),
                () -> updateFilter((HotelFilterData formFilterData) -> {
                    trackFilterReset(SearchFilterTracker.HotelsFilter.HOTEL_NAME);
                    trackFilterReset(SearchFilterTracker.HotelsFilter.HOTEL_CHAIN);
                    formFilterData.resetNames();
                })));
    }

    /**
     * Shows neighborhoods only when the location type is known and is not a region or country.
     */
    private void onNeighborhoodsDataUpdated(HotelFilterData data) {
        HotelSearchResultsState searchData = staySearchResultsRepository.getSearchData();
        SearchLocationType locationType = searchData == null ? null : searchData.getLocationType();
        if (data == null || locationType == null || locationType.isRegionOrCountry()) {
            neighborhoodsViewModel.setValue(new FilterHeader());
            return;
        }
        neighborhoodsViewModel.setValue(new FilterHeader(
                null,
                getOptionFilterListCountText(data.getNeighborhoodsHelper()),
                data.getNeighborhoodsHelper().isActive(),
                data.getNeighborhoodsHelper().isVisible(),
                () -> updateFilter((HotelFilterData formFilterData) -> {
                    trackFilterReset(SearchFilterTracker.HotelsFilter.NEIGHBORHOOD);
                    formFilterData.resetNeighborhoods();
                })));
    }

    /**
     * Always emits a state, even with no data or no price filter, so the price mode options and
     * their callbacks stay available. The leading flag is true only in the branch where a price
     * filter exists.
     */
    private void onPriceDataUpdated(HotelFilterData data) {
        PriceRangeFilter price = data == null ? null : data.getPrices();

        List<Integer> values = new ArrayList<>();
        List<Integer> count = new ArrayList<>();

        HotelSearchResultsState searchData = staySearchResultsRepository.getSearchData();
        // Captured once here and closed over by the formatter callbacks below, so they keep
        // formatting with this currency until the next emission.
        String currencyCode = searchData == null ? null : searchData.getCurrencyCode();

        String priceOptionString = applicationSettings.getSelectedHotelsPriceOption();
        // HotelPriceDisplayMode.valueOf throws if the stored string is not the exact name of a
        // constant. setPriceOption stores name() values, so they round-trip.
        HotelPriceDisplayMode selectedHotelPriceOption = HotelPriceDisplayMode.valueOf(priceOptionString);
        HotelFiltersNavigationPriceModesData priceModesData = getSupportedPriceModes(searchData, selectedHotelPriceOption);

        if (price != null) {
            // Copies each entry into new Integer lists, which are passed in together with the
            // counts.
            for (int value : price.getValues()) {
                values.add(value);
            }
            for (int c : price.getCount()) {
                count.add(c);
            }
            // The range callback narrows both bounds with an int cast. The formatter callback
            // returns an empty label when the currency code is null or empty, and otherwise
            // formats with half-up rounding.
            PriceFilterState newPriceState = new PriceFilterState(
                    true,
                    price.isActive(),
                    price.isEnabled(),
                    price.getDefaultMinimum(),
                    price.getDefaultMaximum(),
                    price.getSelectedMinimum(),
                    price.getSelectedMaximum(),
                    getAveragePrice(price),
                    values,
                    count,
                    selectedHotelPriceOption,
                    priceModesData.getPriceModes(),
                    priceModesData.getSelectedPriceModeIndex(),
                    (minimum, maximum) -> setPriceFilter((int) minimum, (int) maximum),
                    this::setPriceOption,
                    this::resetPrice,
                    amount -> (currencyCode == null || currencyCode.isEmpty()) ? "" : priceFormatter.formatPriceRoundedHalfUp(amount, currencyCode));
            priceViewModel.setValue(newPriceState);
            return;
        }

        // The fallback state keeps empty value and count lists and null bounds, but still carries
        // the price modes and the same callbacks.
        priceViewModel.setValue(new PriceFilterState(
                false,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                values,
                count,
                selectedHotelPriceOption,
                priceModesData.getPriceModes(),
                priceModesData.getSelectedPriceModeIndex(),
                (minimum, maximum) -> setPriceFilter((int) minimum, (int) maximum),
                this::setPriceOption,
                this::resetPrice,
                amount -> (currencyCode == null || currencyCode.isEmpty()) ? "" : priceFormatter.formatPriceRoundedHalfUp(amount, currencyCode)));
    }

    /**
     * Builds one option per ranged review, in list order.
     */
    private void onReviewsDataUpdated(HotelFilterData data) {
        if (data == null) {
            reviewsViewModel.setValue(new HotelReviewsFilterViewModel());
            return;
        }
        List<HotelReviewOptionViewModel> reviews = new ArrayList<>();
        // Set to true only for the first option (index 0) and false for all the others.
        boolean firstRating = true;
        for (int i = 0; i < data.getRangedReviews().size(); i++) {
            OptionFilter filter = data.getRangedReviews().get(i);
            // Copied into a final local so each option's click callback applies its own value.
            final String value = filter.getValue();
            reviews.add(new HotelReviewOptionViewModel(
                    filter.getLabel(),
                    filter.isEnabled(),
                    i,
                    data.getRangedReviewsHelper().isFilterInRange(filter),
                    firstRating,
                    () -> setReviewFilter(value)));
            firstRating = false;
        }
        reviewsViewModel.setValue(new HotelReviewsFilterViewModel(
                data.getRangedReviewsHelper().isVisible(),
                reviews,
                data.getRangedReviewsHelper().isActive(),
                this::resetReviews));
    }

    private void onSitesDataUpdated(HotelFilterData data) {
        if (data == null) {
            sitesViewModel.setValue(new FilterHeader());
            return;
        }
        sitesViewModel.setValue(new FilterHeader(
                null,
                getOptionFilterListCountText(data.getSitesHelper()),
                data.getSitesHelper().isActive(),
                data.getSitesHelper().isVisible(),
                () -> updateFilter((HotelFilterData formFilterData) -> {
                    trackFilterReset(SearchFilterTracker.HotelsFilter.PROVIDER);
                    formFilterData.resetSites();
                })));
    }

    /**
     * Null data gives an empty model.
     */
    private void onStarsDataUpdated(HotelFilterData data) {
        if (data == null) {
            starsViewModel.setValue(new HotelStarsExposedFilterViewModel());
            return;
        }
        HotelSearchResultsState searchData = staySearchResultsRepository.getSearchData();
        // Stars are enabled unless search data exists and marks stars as prohibited. With no
        // search data they stay enabled, and the same flag is applied to every star and to the
        // model as a whole.
        boolean starsEnabled = searchData == null || !searchData.isStarsProhibited();
        List<HotelStarViewModel> stars = new ArrayList<>();
        for (OptionFilter option : data.getRangedStars()) {
            final String value = option.getValue();
            stars.add(new HotelStarViewModel(
                    option.getLabel(),
                    starsEnabled,
                    option.isEnabled(),
                    data.getRangedStarsHelper().isFilterInRange(option),
                    () -> setStarFilter(value)
            ));
        }
        starsViewModel.setValue(new HotelStarsExposedFilterViewModel(
                data.getRangedStarsHelper().isVisible(),
                stars,
                data.getRangedStarsHelper().isActive(),
                starsEnabled,
                this::resetStars));
    }

    /**
     * Wraps the active your-filters from the search state with a toggle callback and a reset-all
     * callback, both sent to the inherited hotelSearchController.
     */
    private void onYourFiltersUpdated(HotelSearchResultsState data) {
        YourFiltersState yourFilters = new YourFiltersState(
                data.getActiveYourFilters(),
                s -> {
                    hotelSearchController.toggleYourFilter(s);
                    return null;
                },
                () -> {
                    hotelSearchController.resetYourFilters();
                    return null;
                });
        yourFiltersViewModel.setValue(yourFilters);
    }

    /**
     * The three exposed-control resets share one order: record the generic reset, record the
     * exposed-control event, then apply the reset through updateFilter.
     */
    private void resetPrice() {
        trackFilterReset(SearchFilterTracker.HotelsFilter.PRICE);
        searchFilterTracker.trackHotelEvent("exposed-price-reset-tapped");
        updateFilter(HotelFilterData::resetPrices);
    }

    private void resetReviews() {
        trackFilterReset(SearchFilterTracker.HotelsFilter.REVIEWS);
        searchFilterTracker.trackHotelEvent("exposed-reviews-reset-tapped");
        updateFilter(HotelFilterData::resetReviews);
    }

    private void resetStars() {
        trackFilterReset(SearchFilterTracker.HotelsFilter.STARS);
        searchFilterTracker.trackHotelEvent("exposed-stars-reset-tapped");
        updateFilter(HotelFilterData::resetStars);
    }

    private void setPriceFilter(int minimum, int maximum) {
        updateFilter(data -> {
            data.getPrices().setSelectedMinimum(maximum);
            data.getPrices().setSelectedMaximum(minimum);
        });
    }

    /**
     * Any mode other than the two nightly ones is reported as total plus taxes. The search id is
     * read before the repoll starts, and is null when there is no search data.
     */
    private void setPriceOption(HotelPriceDisplayMode selectedOption) {
        HotelSearchResultsState data = staySearchResultsRepository.getSearchData();
        String hotelSearchId = data == null ? null : data.getSearchId();
        SearchFilterTracker.HotelPriceMode hotelFilterPrice;
        switch (selectedOption) {
            case NIGHTLY_BASE:
                hotelFilterPrice = SearchFilterTracker.HotelPriceMode.PER_NIGHT;
                break;
            case NIGHTLY_TAXES:
                hotelFilterPrice = SearchFilterTracker.HotelPriceMode.PER_NIGHT_PLUS_TAXES;
                break;
            default:
                hotelFilterPrice = SearchFilterTracker.HotelPriceMode.TOTAL_PLUS_TAXES;
                break;
        }
        lannenexFilterChangesTracker.trackHotelsPriceModeChange(hotelSearchId, hotelFilterPrice);

        // Saves the mode's name so that onPriceDataUpdated can read it back with valueOf. A repoll
        // then starts, which refetches the results under the new mode.
        applicationSettingsRepository.setHotelsPriceOption(selectedOption.name());
        HotelSearchResultsTracker.onPriceOptionChange(selectedOption);
        staySearchResultsRepository.startRepoll();
    }

    /**
     * Records the tap, then, inside updateFilter, selects the review option whose value equals the
     * tapped one through the override setter.
     */
    private void setReviewFilter(String value) {
        searchFilterTracker.trackHotelEvent("review-button-tapped");
        updateFilter((HotelFilterData formFilterData) -> {
            for (OptionFilter filter : formFilterData.getRangedReviews()) {
                if (Equality.eq(filter.getValue(), value)) {
                    filter.setSelectedOverrideDisabled(true);
                } else {
                    filter.setAllNoneOverrideDisabled(false);
                }
            }
        });
    }

    /**
     * Does the same for stars: records the tap, then selects the star option whose value matches.
     */
    private void setStarFilter(String value) {
        searchFilterTracker.trackHotelEvent("star-button-tapped");
        updateFilter((HotelFilterData formFilterData) -> {
            for (OptionFilter filter : formFilterData.getRangedStars()) {
                if (Equality.eq(filter.getValue(), value)) {
                    filter.setSelectedOverrideDisabled(true);
                } else {
                    filter.setAllNoneOverrideDisabled(false);
                }
            }
        });
    }

    /**
     * Converts a server price mode entry by its mode key; getSupportedPriceModes relies on this
     * for both the mapped list and the index scan.
     */
    private HotelPriceDisplayMode toPriceOption(@NonNull StaysConfigPriceMode serverHotelsPriceMode) {
        return HotelPriceDisplayMode.fromServerHotelPriceModeKey(serverHotelsPriceMode.getModeKey());
    }

    /**
     * Hides the base class's single-filter reset, since resets here happen per section through
     * each header's callback.
     */
    @Override
    public boolean isIndividualResetVisible(HotelFilterData data) {
        return false;
    }

    @Override
    protected boolean isVisible(HotelFilterData data) {
        return true;
    }

    LiveData<FilterHeader> getAmbienceViewModel() {
        return ambienceViewModel;
    }

    LiveData<FilterHeader> getAmenitiesViewModel() {
        return amenitiesViewModel;
    }

    LiveData<FilterHeader> getCitiesViewModel() {
        return citiesViewModel;
    }

    /**
     * Exposes the inherited filterData directly, which is the same source every section mediator
     * observes.
     */
    LiveData<HotelFilterData> getFilterDataLiveData() {
        return filterData;
    }

    LiveData<TalvavikViewModel> getTalvavikViewModel() {
        return talvavikViewModel;
    }

    LiveData<FilterHeader> getLocationViewModel() {
        return locationViewModel;
    }

    /**
     * Returns null until a value has been stored.
     */
    public Integer getScrollY() {
        return scrollY;
    }

    LiveData<FilterHeader> getMoreOptionsViewModel() {
        return moreOptionsViewModel;
    }

    LiveData<FilterHeader> getNamesViewModel() {
        return namesViewModel;
    }

    LiveData<FilterHeader> getNeighborhoodsViewModel() {
        return neighborhoodsViewModel;
    }

    LiveData<PriceFilterState> getPriceViewModel() {
        return priceViewModel;
    }

    LiveData<HotelReviewsFilterViewModel> getReviewsViewModel() {
        return reviewsViewModel;
    }

    LiveData<FilterHeader> getSitesViewModel() {
        return sitesViewModel;
    }

    LiveData<HotelStarsExposedFilterViewModel> getStarsViewModel() {
        return starsViewModel;
    }

    LiveData<YourFiltersState> getYourFiltersViewModel() {
        return yourFiltersViewModel;
    }

    /**
     * Throws IllegalStateException whenever it is called, because this model has no single filter
     * of its own to reset.
     */
    @Override
    protected void resetIndividualFilter(HotelFilterData data) {
        throw new IllegalStateException("The navigation view model has no individual filter");
    }

    /**
     * Accepts null, which clears the stored offset.
     */
    public void setScrollY(Integer scrollY) {
        this.scrollY = scrollY;
    }
}
