/*
 * Holds one car-search poll result, either parsed from JSON by Gson or restored from a Parcel, and
 * gives out views of its car offers. Result lists stay as DTOs. Callers get filtered or sorted
 * copies through the StreamingPollResponse helpers, using a sort permutation looked up in sortMap
 * and the filter evaluator taken from ServiceLocator, or mapped CarSearchResult objects through
 * CarSearchV8ResultMapper. The agency logo map and the city center are built on first use and
 * cached in transient fields. mergeFiltersFromPrevious carries filter state over from an earlier
 * response, then reapplies the current and stored selections through FilterReapplyController.
 */
package com.pelratra.android.elvavo.model.car;

import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.ParcelableCreators;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ErrorLogExtras;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.cars.data.model.CarAirportCoordinates;
import com.pelratra.android.search.cars.data.model.CarSearchResult;
import com.pelratra.android.search.cars.filter.CarFilterData;
import com.pelratra.android.search.cars.filter.CarFilterVisibility;
import com.pelratra.android.search.cars.filter.CarsFilterSelections;
import com.pelratra.android.search.cars.elvavo.CarPriceDisplayMode;
import com.pelratra.android.search.cars.elvavo.StreamingCarSearchRequest;
import com.pelratra.android.search.common.model.SearchDisplayMessage;
import com.pelratra.android.elvavo.filterreapply.FilterReapplyController;
import com.pelratra.android.elvavo.model.StreamingPollResponse;
import app.cars.search.CarSearchV8ResultMapper;
import app.preferences.AppPreferences;
import di.ServiceLocator;
import iris.CompanyCreators;
import nc.CarSortOption;
import share2.Shareable;
import org.koin.core.qualifier.QualifierKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarPollResponse extends StreamingPollResponse implements Shareable {

    /**
     * Checked against every entry of both the pickup and the drop-off country-code lists in
     * isKoreanLocation.
     */
    private static final String KOREAN_COUNTRY_CODE = "KR";

    /**
     * Rebuilds instances through the private Parcel constructor, which must read fields in exactly
     * the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CarPollResponse> CREATOR = new Parcelable.Creator<CarPollResponse>() {
        @Override
        public CarPollResponse createFromParcel(Parcel source) {
            return new CarPollResponse(source);
        }

        @Override
        public CarPollResponse[] newArray(int size) {
            return new CarPollResponse[size];
        }
    };

    @SerializedName("carset")
    private final List<CarSearchResultDto> results;

    @SerializedName("opaquecarset")
    private final List<CarSearchResultDto> opaqueResults;

    @SerializedName("citylat")
    private final double cityLatitude;

    @SerializedName("citylon")
    private final double cityLongitude;

    /**
     * Maps a sort option's key to a list of indexes into results. getSortPermutation picks one of
     * these lists, and the StreamingPollResponse copy helpers receive it as the order to apply.
     */
    @SerializedName("sortmap")
    private final Map<String, List<Integer>> sortMap;

    @SerializedName("filterData")
    private final CarFilterDataImpl filterData;

    /**
     * Filled from the JSON field "nights" and passed to the price display mode when
     * hasResultsWithPricesOrSearchComplete tests each result's price.
     */
    @SerializedName("nights")
    private final int daysCount;

    @SerializedName("agencyLogos")
    private final Map<String, CarAgencyLogo> agencyLogos;

    @SerializedName("queryinfo")
    private final CarQueryInfo carQueryInfo;

    @SerializedName("shareURL")
    private final String sharingPath;

    @SerializedName("conversionRatesFromUserCurrency")
    private final Map<String, Float> conversionRates;

    @SerializedName("airportCoordinates")
    private final Map<String, CarAirportCoordinates> airportCoordinates;

    @SerializedName("displayMessages")
    private final List<SearchDisplayMessage> displayMessages;

    @SerializedName("pickuplocationcc")
    private final List<String> pickUpLocationCountryCodes;

    @SerializedName("dropofflocationcc")
    private final List<String> dropOffLocationCountryCodes;

    /**
     * Cache for getCityCenter. It is transient, so Gson skips it, and it is not parceled, so it is
     * rebuilt on the first call after unparceling.
     */
    private transient LatLng coordinates;

    /**
     * Cache for getAgencyLogos, built from agencyLogos on first call. It is transient and never
     * parceled, so every new instance starts with it at null.
     */
    private transient Map<String, String> logos;

    /**
     * The initializer runs in every constructor, so ServiceLocator is queried even by the public
     * constructor, which then replaces the value with its argument. The field is not written to
     * the Parcel, so an unparceled instance gets a fresh lookup.
     */
    private CarFilterVisibility<CarSearchResultDto> carFilterEvaluator = ServiceLocator.get(CarFilterVisibility.class, QualifierKt.named("carSearchResultV8FilterEvaluator"));

    /**
     * Used by createEmpty and by Gson, which then sets the fields present in the JSON. Every field
     * absent from the JSON keeps the null, zero or 0.0 default set here.
     */
    private CarPollResponse() {
        super();
        results = null;
        opaqueResults = null;
        cityLatitude = 0.0;
        cityLongitude = 0.0;
        sortMap = null;
        filterData = null;
        daysCount = 0;
        agencyLogos = null;
        carQueryInfo = null;
        sharingPath = null;
        conversionRates = null;
        logos = null;
        airportCoordinates = null;
        displayMessages = null;
        pickUpLocationCountryCodes = null;
        dropOffLocationCountryCodes = null;
    }

    @Override
    public CarFilterDataImpl getFilterData() {
        return filterData;
    }

    /**
     * Builds a response from in-memory lists with an evaluator chosen by the caller. City
     * position, logos, query info and every other JSON-backed field are left null or zero.
     */
    public CarPollResponse(List<CarSearchResultDto> results, List<CarSearchResultDto> opaqueResults, Map<String, List<Integer>> sortMap, CarFilterDataImpl filterData, CarFilterVisibility<CarSearchResultDto> carFilterEvaluator) {
        super();
        this.results = results;
        this.opaqueResults = opaqueResults;
        cityLatitude = 0.0;
        cityLongitude = 0.0;
        this.sortMap = sortMap;
        this.filterData = filterData;
        daysCount = 0;
        agencyLogos = null;
        carQueryInfo = null;
        sharingPath = null;
        conversionRates = null;
        logos = null;
        airportCoordinates = null;
        displayMessages = null;
        pickUpLocationCountryCodes = null;
        dropOffLocationCountryCodes = null;
        this.carFilterEvaluator = carFilterEvaluator;
    }

    /**
     * Reads the superclass state first, then each field in the order writeToParcel writes them.
     * logos is reset to null and rebuilt on demand. Changing the order in only one of the two
     * methods shifts every field read after that point.
     */
    private CarPollResponse(Parcel in) {
        super(in);
        results = in.createTypedArrayList(CarSearchResultDto.CREATOR);
        opaqueResults = in.createTypedArrayList(CarSearchResultDto.CREATOR);
        cityLatitude = in.readDouble();
        cityLongitude = in.readDouble();
        sortMap = ParcelUtils.createStringListIntegerHashMap(in);
        filterData = ParcelUtils.readParcelable(in, CarFilterDataImpl.CREATOR);
        daysCount = in.readInt();
        agencyLogos = ParcelUtils.createTypedStringHashMap(in, ParcelableCreators.getCarAgencyLogoTypeCreator());
        carQueryInfo = ParcelUtils.readParcelable(in, ParcelableCreators.getCarQueryInfoTypeCreator());
        sharingPath = in.readString();
        conversionRates = ParcelUtils.createStringFloatHashMap(in);
        logos = null;
        airportCoordinates = ParcelUtils.createTypedStringHashMap(in, ParcelableCreators.getCarAirportCoordinatesCreator());
        displayMessages = in.createTypedArrayList(CompanyCreators.getSearchDisplayMessageCreator());
        pickUpLocationCountryCodes = in.createStringArrayList();
        dropOffLocationCountryCodes = in.createStringArrayList();
    }

    /**
     * Returns an instance with all data fields null or zero. On it, getRawResults logs an error
     * and returns an empty list, and getRawResultsCount returns 0.
     */
    public static CarPollResponse createEmpty() {
        return new CarPollResponse();
    }

    /**
     * Looks up the mapper on each call and passes this response to it along with the DTO list.
     */
    private List<CarSearchResult> getMappedResults(List<CarSearchResultDto> dtoResultsList) {
        CarSearchV8ResultMapper carSearchV8ResultMapper = ServiceLocator.get(CarSearchV8ResultMapper.class);
        return carSearchV8ResultMapper.mapV8ToCarSearchResult(this, dtoResultsList);
    }

    /**
     * Returns a new empty list when the option is null, sortMap is absent, or the option's key has
     * no entry. For example, an option whose key maps to [2, 0, 1] gets that same list object
     * back, not a copy.
     */
    private List<Integer> getSortPermutation(CarSortOption carSortOption) {
        if (carSortOption != null && sortMap != null) {
            List<Integer> sortPermutation = sortMap.get(carSortOption.getSortMapKey());
            return sortPermutation == null ? new ArrayList<>() : sortPermutation;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Uses the evaluator held by this response. The overload below takes the evaluator from the
     * caller instead.
     */
    public List<CarSearchResultDto> getFilteredSortedResults(CarSortOption selectedSortOption) {
        List<Integer> sortPermutation = getSortPermutation(selectedSortOption);
        return StreamingPollResponse.filteredSortedCopy(results, filterData, this.carFilterEvaluator, sortPermutation);
    }

    public List<CarSearchResultDto> getFilteredSortedResults(CarSortOption selectedSortOption, CarFilterVisibility<CarSearchResultDto> evaluator) {
        List<Integer> sortPermutation = getSortPermutation(selectedSortOption);
        return StreamingPollResponse.filteredSortedCopy(results, filterData, evaluator, sortPermutation);
    }

    /**
     * Applies only the sort permutation; filterData and the evaluator are not consulted.
     */
    public List<CarSearchResultDto> getSortedResults(CarSortOption selectedSortOption) {
        List<Integer> sortPermutation = getSortPermutation(selectedSortOption);
        return StreamingPollResponse.sortedCopy(results, sortPermutation);
    }

    /**
     * Takes the same inputs as getFilteredSortedResults but goes through defaultFilteredSortedCopy
     * instead.
     */
    public List<CarSearchResultDto> getDefaultFilteredSortedResults(CarSortOption selectedSortOption) {
        List<Integer> sortPermutation = getSortPermutation(selectedSortOption);
        return StreamingPollResponse.defaultFilteredSortedCopy(results, filterData, this.carFilterEvaluator, sortPermutation);
    }

    /**
     * Builds the whole filtered copy and takes its size, so each call repeats the filtering.
     */
    public int getFilteredResultsCount() {
        return this.getFilteredResults().size();
    }

    /**
     * Filters the opaque results with the caller's evaluator. No sort permutation is applied to
     * them.
     */
    public List<CarSearchResultDto> getFilteredOpaqueResults(CarFilterVisibility<CarSearchResultDto> evaluator) {
        return StreamingPollResponse.filteredCopy(opaqueResults, filterData, evaluator);
    }

    // this fetches the results as they are from the api, without the filters or sorting applied
    public List<CarSearchResultDto> getRawOpaqueResults() {
        return opaqueResults;
    }

    /**
     * When results is null, logs an error that records whether the response was successful, and
     * returns an immutable empty list. Otherwise it maps the DTOs through getMappedResults on
     * every call.
     */
    public List<CarSearchResult> getRawResults() {
        if (results == null) {
            ErrorLogExtras.errorWithExtras(AppLog.INSTANCE, null, "Results is null when it shouldn't be", null, it -> {
                it.addExtra("validResponse", isSuccessful());
                return Unit.INSTANCE;
            });
            return Collections.emptyList();
        }

        return getMappedResults(results);
    }

    @Override
    public int getRawResultsCount() {
        // Counts the unmapped, unfiltered DTOs, and returns 0 when results is null.
        return results == null ? 0 : results.size();
    }

    /**
     * Returns null when the result is null, no agency logos were sent, or the result's agency code
     * has no entry in the map.
     */
    public String getAgencyLogo(CarSearchResult carSearchResult) {
        if (carSearchResult != null && !CollectionUtils.isEmpty(agencyLogos) && agencyLogos.containsKey(carSearchResult.getAgency().getAgencyCode())) {
            return agencyLogos.get(carSearchResult.getAgency().getAgencyCode()).getAgencyLogo();
        }
        return null;
    }

    /**
     * The map is built only once, so later calls return the same HashMap, including any changes a
     * caller made to it. It is empty when no agency logos were sent.
     */
    public Map<String, String> getAgencyLogos() {
        if (logos == null) {
            logos = new HashMap<>();
            if (agencyLogos != null) {
                for (Map.Entry<String, CarAgencyLogo> entry : agencyLogos.entrySet()) {
                    logos.put(entry.getKey(), entry.getValue().getAgencyLogo());
                }
            }
        }
        return logos;
    }

    public Map<String, CarAirportCoordinates> getAirportCoordinates() {
        return airportCoordinates;
    }

    public CarQueryInfo getCarQueryInfo() {
        return carQueryInfo;
    }

    /**
     * Created on first call. For a response without city data this is the point at 0.0, 0.0.
     */
    public LatLng getCityCenter() {
        if (coordinates == null) {
            coordinates = new LatLng(cityLatitude, cityLongitude);
        }
        return coordinates;
    }

    public Map<String, Float> getConversionRates() {
        return conversionRates;
    }

    public int getDaysCount() {
        return daysCount;
    }

    public List<SearchDisplayMessage> getDisplayMessages() {
        return displayMessages;
    }

    /**
     * Returns true as soon as the search is complete. Otherwise it returns true only if some
     * filtered result is not an informational price under the price display mode stored in
     * AppPreferences, checked with daysCount. It returns false when no result passes the filters.
     */
    public boolean hasResultsWithPricesOrSearchComplete() {
        boolean searchIsComplete = isSearchComplete();
        if (searchIsComplete) {
            return true;
        } else {
            if (getFilteredResultsCount() > 0) {
                List<CarSearchResultDto> filteredResults = getFilteredResults();
                CarPriceDisplayMode selectedPriceOption = CarPriceDisplayMode.valueOf(ServiceLocator.get(AppPreferences.class).getSelectedCarsPriceOption());
                for (CarSearchResultDto currentResult : filteredResults) {
                    if (!selectedPriceOption.isInfoPrice(currentResult, daysCount)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Returns true if either list contains "KR". A null list counts as no match.
     */
    public boolean isKoreanLocation() {
        return (pickUpLocationCountryCodes != null && pickUpLocationCountryCodes.contains(KOREAN_COUNTRY_CODE))
                || (dropOffLocationCountryCodes != null && dropOffLocationCountryCodes.contains(KOREAN_COUNTRY_CODE));
    }

    public List<CarSearchResultDto> getFilteredResults() {
        return StreamingPollResponse.filteredCopy(results, filterData, this.carFilterEvaluator);
    }

    @Override
    public String getSharingPath() {
        return sharingPath;
    }

    /**
     * The steps run in a fixed order. First, if areMergeable allows it and both responses have
     * filter data, the previous filter data is merged into this one, and its last change source is
     * copied only when the merge succeeds. Next, the current selections are applied when both they
     * and the filter data exist. Last, the stored selections for the previous request are applied,
     * whatever the earlier steps did. Returns this response so calls can be chained.
     */
    public CarPollResponse mergeFiltersFromPrevious(CarPollResponse previousResponse, StreamingCarSearchRequest previousSearchRequest, CarsFilterSelections currentFilterSelections) {
        if (StreamingPollResponse.areMergeable(previousResponse, this)) {
            CarFilterData currentFilterData = getFilterData();
            CarFilterData previousFilterData = previousResponse.getFilterData();
            if (currentFilterData != null && previousFilterData != null) {
                boolean mergeSuccess = currentFilterData.mergeFrom(previousFilterData);
                if (mergeSuccess) {
                    currentFilterData.setLastChangeSource(previousFilterData.getLastChangeSource());
                }
            }
        }

        FilterReapplyController filterReapplyController = ServiceLocator.get(FilterReapplyController.class);
        CarFilterDataImpl carFilterData = getFilterData();

        if (currentFilterSelections != null && carFilterData != null) {
            filterReapplyController.applyFilterSelections(currentFilterSelections, carFilterData, false);
        }

        filterReapplyController.applyStoredFilterSelectionsIfPossible(previousSearchRequest, isSuccessful(), filterData);
        return this;
    }

    /**
     * Writes the superclass state first, then each field in the order the Parcel constructor reads
     * them. The logos and coordinates caches and carFilterEvaluator are left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(results);
        dest.writeTypedList(opaqueResults);
        dest.writeDouble(cityLatitude);
        dest.writeDouble(cityLongitude);
        ParcelUtils.writeStringListIntegerMap(dest, sortMap);
        ParcelUtils.writeParcelable(dest, filterData, flags);
        dest.writeInt(daysCount);
        ParcelUtils.writeTypedStringMap(dest, agencyLogos, flags);
        ParcelUtils.writeParcelable(dest, carQueryInfo, flags);
        dest.writeString(sharingPath);
        ParcelUtils.writeStringFloatMap(dest, conversionRates);
        ParcelUtils.writeTypedStringMap(dest, airportCoordinates, flags);
        dest.writeTypedList(displayMessages);
        dest.writeStringList(pickUpLocationCountryCodes);
        dest.writeStringList(dropOffLocationCountryCodes);
    }

}
