/*
 * Holds every hotel-search filter as one object that Gson fills from JSON keys and that can be
 * written to and read from an Android Parcel. In apply, incoming FilterSelection lists are routed
 * by filter name to handlers that change the sub-filters in place. isFilterSelectionSelected uses
 * the same names to answer whether a selection already holds. generateFilterSelectionsFrom and
 * isStateChangedFrom compare two instances sub-filter by sub-filter, and mergeFrom copies state
 * from one instance into another. Summary helpers are built lazily and cached in transient fields,
 * and mergeFrom and the reset methods drop them so the next getter rebuilds them from current
 * state.
 */
package com.pelratra.android.search.hotels.filters.model;

import filterselection.FilterSelectionAction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.FilterStatus;
import com.pelratra.android.search.filters.model.NameFilter;
import com.pelratra.android.search.filters.model.NamesFilter;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.OptionFilterSummary;
import com.pelratra.android.search.filters.model.PriceRangeFilter;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.search.filters.model.RangeFilterSelection;
import com.pelratra.android.search.filters.model.RangeFilterStatus;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.search.filters.model.filterselection.FilterSelection;
import com.pelratra.android.search.filters.model.filterselection.FilterSelectionPoint;
import filterselection.FilterSelectionPrototype;
import filterselection.FilterSelectionSource;
import com.pelratra.android.search.hotels.model.HotelParcelableCreators;
import com.pelratra.android.smarty.model.SmartyResultDeserializer;

import java.util.ArrayList;
import java.util.List;

/**
 * The class relies on helpers inherited from StreamingFilterData, such as
 * applySelectionToCategoryFilter, isOptionFilterListSelectionSelected and
 * generateOptionFilterCollectionFilterSelections, along with the lastChangeSource field and
 * deepCopy. The annotation silences the inspection that would suggest weaker declared types for
 * fields and parameters.
 */
@SuppressWarnings("TypeMayBeWeakened")
public class HotelFilterData
        extends StreamingFilterData {

    /**
     * Each name here is both the Gson JSON key of its field and the filter name that apply and
     * isFilterSelectionSelected switch on. The location filter is the exception: it is read from
     * the JSON key "distances", while selections name it "distance".
     */
    private static final String FILTER_NAME_LOCATION = "distance";
    private static final String FILTER_NAME_CITY = "cities";
    private static final String FILTER_NAME_PRICE = "prices";
    private static final String FILTER_NAME_NUMBER_OF_STARS = "rangedStars";
    private static final String FILTER_NAME_REVIEW_SCORE = "rangedReviews";
    private static final String FILTER_NAME_PROPERTY_TYPE = "type";
    private static final String FILTER_NAME_AMENITY = "amenities";
    private static final String FILTER_NAME_PROPERTY_NAME_OR_BRAND = "brands";
    private static final String FILTER_NAME_PROPERTY_IN_MAIN_CITY = "cityOnly";
    private static final String FILTER_NAME_BOOKING_SITE = "sites";
    private static final String FILTER_NAME_NEIGHBORHOOD = "neighborhoods";
    private static final String FILTER_NAME_AMBIANCE = "ambiance";
    private static final String FILTER_NAME_TALVAVIK_BREAKFAST = "breakfast";
    private static final String FILTER_NAME_TALVAVIK_INTERNET = "internet";
    private static final String FILTER_NAME_TALVAVIK_CANCELLATION = "freeCancel";
    private static final String FILTER_NAME_TALVAVIK_PARKING = "parking";
    private static final String FILTER_NAME_TALVAVIK_SHUTTLE = "shuttle";
    private static final String FILTER_NAME_GOOD_DEAL = "dealsOnly";
    private static final String FILTER_NAME_PROPERTY_WITHOUT_PRICE = "noPrice";
    private static final String FILTER_NAME_PROPERTY_WITHOUT_PHOTO = "noPhotos";

    /**
     * Rebuilds instances through the private Parcel constructor, and is also handed to the
     * inherited deepCopy.
     */
    public static final Parcelable.Creator<HotelFilterData> CREATOR = new Parcelable.Creator<HotelFilterData>() {
        @Override
        public HotelFilterData createFromParcel(Parcel in) {
            return new HotelFilterData(in);
        }

        @Override
        public HotelFilterData[] newArray(int length) {
            return new HotelFilterData[length];
        }
    };

    /**
     * Cached views over the sub-filters, each built on first use by its getter. Gson skips
     * transient fields by default and writeToParcel leaves them out, so every new instance starts
     * with all of them null.
     */
    private transient RangeFilterSelection rangedStarsHelper;
    private transient RangeFilterStatus pricesHelper;
    private transient OptionFilterSummary amenitiesHelper;
    private transient RangeFilterSelection rangedReviewsHelper;
    private transient OptionFilterSummary ambienceHelper;
    private transient OptionFilterSummary propertyTypesHelper;
    private transient OptionFilterSummary sitesHelper;
    private transient OptionFilterSummary neighborhoodsHelper;
    private transient OptionFilterSummary citiesHelper;
    private transient HotelLocationCategoryFilterStatus locationHelper;
    private transient HotelTripleCategoryFilterStatus moreOptionsHelper;
    private transient HotelMultiCategoryFilterStatus talvavikHelper;
    private transient HotelNamesFilterStatus namesHelper;
    private transient PropertyNamesFilter propertyNamesHelper;
    private transient HotelChainFilter hotelChainsHelper;

    /**
     * The option lists hold one OptionFilter per choice; apply treats the star and review lists as
     * ranges and the rest as independent options.
     */
    @SerializedName(FILTER_NAME_NUMBER_OF_STARS)
    private final List<OptionFilter> rangedStars;

    @SerializedName(FILTER_NAME_PRICE)
    private final PriceRangeFilter prices;

    @SerializedName(FILTER_NAME_AMENITY)
    private final List<OptionFilter> amenities;

    @SerializedName(FILTER_NAME_REVIEW_SCORE)
    private final List<OptionFilter> rangedReviews;

    @SerializedName(FILTER_NAME_AMBIANCE)
    private final List<OptionFilter> ambience;

    @SerializedName(FILTER_NAME_PROPERTY_TYPE)
    private final List<OptionFilter> propertyTypes;

    @SerializedName(FILTER_NAME_BOOKING_SITE)
    private final List<OptionFilter> sites;

    /**
     * Single on/off toggles; apply only ever passes enabled and applyInverse to them, never a
     * selection value.
     */
    @SerializedName(FILTER_NAME_TALVAVIK_BREAKFAST)
    private final CategoryFilter breakfast;

    @SerializedName(FILTER_NAME_TALVAVIK_INTERNET)
    private final CategoryFilter internet;

    @SerializedName(FILTER_NAME_TALVAVIK_CANCELLATION)
    private final CategoryFilter freeCancel;

    @SerializedName(FILTER_NAME_TALVAVIK_PARKING)
    private final CategoryFilter parking;

    @SerializedName(FILTER_NAME_TALVAVIK_SHUTTLE)
    private final CategoryFilter shuttle;

    @SerializedName(FILTER_NAME_PROPERTY_WITHOUT_PRICE)
    private final CategoryFilter noPrice;

    @SerializedName(FILTER_NAME_GOOD_DEAL)
    private final CategoryFilter dealsOnly;

    @SerializedName(FILTER_NAME_PROPERTY_WITHOUT_PHOTO)
    private final CategoryFilter noPhotos;

    @SerializedName(FILTER_NAME_NEIGHBORHOOD)
    private final List<OptionFilter> neighborhoods;

    /**
     * Stored as given. The names comparison in isStateChangedFrom and generateFilterSelectionsFrom
     * runs only when this list is non-null on both instances, and three helpers are built from it
     * together with namesFilter.
     */
    @SerializedName("ctids")
    private final List<String> ctids;

    /**
     * names is the raw list read from JSON or a Parcel, while namesFilter is what the other
     * methods read and change. The no-arg and public constructors wrap names in namesFilter, but
     * the Parcel constructor reads namesFilter as its own entry.
     */
    @SerializedName(FILTER_NAME_PROPERTY_NAME_OR_BRAND)
    private final List<NameFilter> names;
    private final NamesFilter namesFilter;

    @SerializedName(FILTER_NAME_PROPERTY_IN_MAIN_CITY)
    private final CategoryFilter onlyHotelsInCity;

    @SerializedName("distances")
    private final HotelLocationFilter location;

    @SerializedName(FILTER_NAME_CITY)
    private final List<OptionFilter> cities;

    /**
     * Gson can create an object through a no-arg constructor even when it is private, then assign
     * the JSON fields reflectively, final or not. Every field starts null except names, which
     * starts as an empty list so that namesFilter has a list to wrap.
     */
    private HotelFilterData() {
        rangedStars = null;
        prices = null;
        amenities = null;
        rangedReviews = null;
        ambience = null;
        propertyTypes = null;
        sites = null;
        breakfast = null;
        internet = null;
        freeCancel = null;
        parking = null;
        shuttle = null;
        noPrice = null;
        dealsOnly = null;
        noPhotos = null;
        neighborhoods = null;
        ctids = null;
        names = new ArrayList<>();
        onlyHotelsInCity = null;
        location = null;
        cities = null;
        rangedStarsHelper = null;
        pricesHelper = null;
        amenitiesHelper = null;
        rangedReviewsHelper = null;
        ambienceHelper = null;
        propertyTypesHelper = null;
        sitesHelper = null;
        neighborhoodsHelper = null;
        citiesHelper = null;
        locationHelper = null;
        moreOptionsHelper = null;
        talvavikHelper = null;
        namesHelper = null;
        propertyNamesHelper = null;
        hotelChainsHelper = null;
        namesFilter = new NamesFilter(names);
    }

    /**
     * Passes this class's CREATOR to the inherited deepCopy so the copy comes back typed as
     * HotelFilterData.
     */
    @Override
    public HotelFilterData deepCopy() {
        return deepCopy(CREATOR);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later read. Helpers are not stored in the Parcel and begin null.
     * lastChangeSource, read last, is a superclass field.
     */
    private HotelFilterData(Parcel in) {
        rangedStars = in.createTypedArrayList(OptionFilter.CREATOR);
        prices = ParcelUtils.readParcelable(in, PriceRangeFilter.CREATOR);
        amenities = in.createTypedArrayList(OptionFilter.CREATOR);
        rangedReviews = in.createTypedArrayList(OptionFilter.CREATOR);
        ambience = in.createTypedArrayList(OptionFilter.CREATOR);
        propertyTypes = in.createTypedArrayList(OptionFilter.CREATOR);
        sites = in.createTypedArrayList(OptionFilter.CREATOR);
        breakfast = ParcelUtils.readParcelable(in, CategoryFilter.CREATOR);
        internet = ParcelUtils.readParcelable(in, CategoryFilter.CREATOR);
        freeCancel = ParcelUtils.readParcelable(in, CategoryFilter.CREATOR);
        parking = ParcelUtils.readParcelable(in, CategoryFilter.CREATOR);
        shuttle = ParcelUtils.readParcelable(in, CategoryFilter.CREATOR);
        noPrice = ParcelUtils.readParcelable(in, CategoryFilter.CREATOR);
        dealsOnly = ParcelUtils.readParcelable(in, CategoryFilter.CREATOR);
        noPhotos = ParcelUtils.readParcelable(in, CategoryFilter.CREATOR);
        neighborhoods = in.createTypedArrayList(OptionFilter.CREATOR);
        ctids = in.createStringArrayList();
        names = in.createTypedArrayList(NameFilter.CREATOR);
        onlyHotelsInCity = ParcelUtils.readParcelable(in, CategoryFilter.CREATOR);
        location = ParcelUtils.readParcelable(in, HotelLocationFilter.CREATOR);
        cities = in.createTypedArrayList(OptionFilter.CREATOR);
        rangedStarsHelper = null;
        pricesHelper = null;
        amenitiesHelper = null;
        rangedReviewsHelper = null;
        ambienceHelper = null;
        propertyTypesHelper = null;
        sitesHelper = null;
        neighborhoodsHelper = null;
        citiesHelper = null;
        locationHelper = null;
        moreOptionsHelper = null;
        talvavikHelper = null;
        namesHelper = null;
        propertyNamesHelper = null;
        hotelChainsHelper = null;
        namesFilter = ParcelUtils.readParcelable(in, HotelParcelableCreators.getHotelNamesFilterCreator());
        lastChangeSource = ParcelUtils.readEnum(in, FilterSource.class);
    }

    /**
     * Stores each argument by reference; namespacedIds becomes ctids, and names is wrapped in a
     * new NamesFilter. The helper fields keep their default null until a getter builds them.
     */
    public HotelFilterData(List<OptionFilter> rangedStars, PriceRangeFilter prices,
                           List<OptionFilter> amenities, List<OptionFilter> rangedReviews, List<OptionFilter> ambience,
                           List<OptionFilter> propertyTypes, List<OptionFilter> sites,
                           CategoryFilter breakfast, CategoryFilter internet, CategoryFilter freeCancel, CategoryFilter parking, CategoryFilter shuttle,
                           CategoryFilter noPrice, CategoryFilter dealsOnly, CategoryFilter noPhotos,
                           List<OptionFilter> neighborhoods, List<String> namespacedIds,
                           List<NameFilter> names, CategoryFilter onlyHotelsInCity, HotelLocationFilter location,
                           List<OptionFilter> cities) {

        this.rangedStars = rangedStars;
        this.prices = prices;
        this.amenities = amenities;
        this.rangedReviews = rangedReviews;
        this.ambience = ambience;
        this.propertyTypes = propertyTypes;
        this.sites = sites;
        this.breakfast = breakfast;
        this.internet = internet;
        this.freeCancel = freeCancel;
        this.parking = parking;
        this.shuttle = shuttle;
        this.noPrice = noPrice;
        this.dealsOnly = dealsOnly;
        this.noPhotos = noPhotos;
        this.neighborhoods = neighborhoods;
        this.ctids = namespacedIds;
        this.names = names;
        this.onlyHotelsInCity = onlyHotelsInCity;
        this.location = location;
        this.cities = cities;
        this.namesFilter = new NamesFilter(names);
    }

    /**
     * The filter is reset when a selection is undone, or when this is the first distance entry of
     * the current apply call. A batch therefore starts from a clean filter, and later entries in
     * the same batch build on earlier ones. An inverse application only clears the filter and
     * stops, so it drops every distance setting, not just the one named.
     */
    private void applySelectionToHotelLocationFilter(FilterSelection selection, boolean enabled, boolean applyInverse, HotelLocationFilter filter, boolean isFirstInSeries) {
        if (applyInverse || isFirstInSeries) {
            filter.reset();
        }

        if (applyInverse) {
            return;
        }

        // Enabling a chosen point sets the reference location, and disabling clears the filter. A
        // missing point leaves the filter with only the reset done above.
        FilterSelectionAction action = selection.getAction();

        if (action == FilterSelectionAction.FILTER_SELECTED) {
            if (enabled) {
                FilterSelectionPoint point = selection.getPoint();
                if (point != null) {
                    filter.setSelectedLocation(point.getName(), point.getLatitude(), point.getLongitude());
                }
            }
            else {
                filter.reset();
            }
        }
        else if (selection.getAction() == FilterSelectionAction.MAXIMUM_CHANGED_IN_RANGE
                || selection.getAction() == FilterSelectionAction.MINIMUM_CHANGED_IN_RANGE) {

            // A range change turns the selected number into an index into the filter's value
            // steps. A value that does not parse as an int leaves the filter with only the reset
            // done above.
            int[] values = filter.getValues();

            int selectedValue;
            try {
                selectedValue = Integer.parseInt(selection.getSelectedValue());
            }
            catch (Exception e) {
                // NumberFormatException
                return;
            }

            // The first range entry of a batch puts both ends back at their defaults before one
            // end is moved, so a stale opposite end does not survive into the new batch.
            if (isFirstInSeries) {
                filter.setSelectedMinimum(filter.getDefaultMinimum());
                filter.setSelectedMaximum(filter.getDefaultMaximum());
            }

            // For a maximum, the loop walks down from the top step to the first step below the
            // selected number, then picks the step just above it. With values {1, 2, 5, 10}, 5
            // stops at index 1 and selects index 2, and 7 stops at index 2 and selects index 3. 20
            // stops at the top step itself, which is kept as index 3. If no step is below the
            // number, the maximum stays unchanged.
            if (action == FilterSelectionAction.MAXIMUM_CHANGED_IN_RANGE) {
                if (enabled) {
                    for (int i = values.length - 1; i >= 0; i--) {
                        if (values[i] < selectedValue) {
                            filter.setSelectedMaximum(i == values.length - 1 ? i : i + 1);
                            break;
                        }
                    }
                }
                else {
                    // Disabling this end returns it to its default.
                    filter.setSelectedMaximum(filter.getDefaultMaximum());
                }
            }
            else {
                // For a minimum, the loop walks up to the first step above the selected number,
                // then picks the step just below it. With values {1, 2, 5, 10}, 5 stops at index 3
                // and selects index 2, and 3 stops at index 2 and selects index 1. 0 stops at the
                // bottom step and keeps index 0. If no step is above the number, the minimum stays
                // unchanged, and disabling returns it to its default.
                if (enabled) {
                    for (int i = 0; i < values.length; i++) {
                        if (values[i] > selectedValue) {
                            filter.setSelectedMinimum(i == 0 ? i : i - 1);
                            break;
                        }
                    }
                }
                else {
                    filter.setSelectedMinimum(filter.getDefaultMinimum());
                }
            }
        }
    }

    /**
     * Adds or removes one property name or brand; a selection without a value is ignored. The type
     * comes from the value's prefix. The brand-group key plus a dash is tried first, then the
     * brand key plus a dash, and anything else counts as a single hotel. This is the only handler
     * that uses displayName, and it ignores enabled entirely.
     */
    private void applySelectionToNamesFilterList(FilterSelection selection, boolean applyInverse, String displayName) {
        if (selection.getSelectedValue() == null) {
            return;
        }
        NameFilter.SmartyType type = NameFilter.SmartyType.HOTEL;
        String brandGroupPrefix = SmartyResultDeserializer.LocationType.HOTEL_BRAND_GROUP.getLocationTypeApiKey() + "-";
        String brandPrefix = SmartyResultDeserializer.LocationType.HOTEL_BRAND.getLocationTypeApiKey() + "-";
        if (selection.getSelectedValue() != null && selection.getSelectedValue().startsWith(brandGroupPrefix)) {
            type = NameFilter.SmartyType.BRAND_GROUP;
        }
        else if (selection.getSelectedValue() != null && selection.getSelectedValue().startsWith(brandPrefix)) {
            type = NameFilter.SmartyType.BRAND;
        }
        NameFilter nameFilter = new NameFilter(displayName, selection.getSelectedValue(), type);
        if (applyInverse) {
            namesFilter.removeName(nameFilter);
        }
        else {
            // Adding is skipped when an equal NameFilter is already present, so repeating the same
            // selection never stores it twice.
            if (!namesFilter.getNames().contains(nameFilter)) {
                namesFilter.addName(nameFilter);
            }
        }
    }

    /**
     * Treats null and 0 alike as an absent coordinate. Two absent values count as the same, and
     * one absent with one present counts as different. Two present values differ only when they
     * are more than 0.0005 apart, so 48.8566 and 48.8570, which are 0.0004 apart, count as the
     * same spot. The comparisons with 0 unbox the Double, so each one sits after a null check in
     * the same && chain.
     */
    private boolean coordinateDifferent(Double coordinate1, Double coordinate2) {
        if (coordinate1 != null && coordinate1 != 0 ||
                coordinate2 != null && coordinate2 != 0) {
            if (coordinate1 != null && coordinate1 != 0 &&
                    coordinate2 != null && coordinate2 != 0) {
                if (Math.abs(coordinate1 - coordinate2) > 0.0005) {
                    return true;
                }
            }
            else {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the NameFilter to look for with the same prefix rules as
     * applySelectionToNamesFilterList, but with an empty display name. It then asks whether
     * namesFilter already holds an equal entry. A null value never counts as selected.
     */
    private boolean isNamesFilterSelectionSelected(String value) {
        if (value == null) {
            return false;
        }
        NameFilter.SmartyType type = NameFilter.SmartyType.HOTEL;
        String brandGroupPrefix = SmartyResultDeserializer.LocationType.HOTEL_BRAND_GROUP.getLocationTypeApiKey() + "-";
        String brandPrefix = SmartyResultDeserializer.LocationType.HOTEL_BRAND.getLocationTypeApiKey() + "-";
        if (value.startsWith(brandGroupPrefix)) {
            type = NameFilter.SmartyType.BRAND_GROUP;
        }
        else if (value.startsWith(brandPrefix)) {
            type = NameFilter.SmartyType.BRAND;
        }
        return namesFilter.getNames().contains(new NameFilter("", value, type));
    }

    /**
     * Applies a batch of selections in list order, dispatching on each selection's filter name and
     * skipping names that have no case. enabled turns a selection on or off, while applyInverse
     * undoes it instead. The two flags let only the first price entry and the first distance entry
     * of the batch start their filter over. For distance, this means a minimum and a maximum sent
     * together both take effect. A switch on a null String throws NullPointerException, so every
     * selection needs a filter name.
     */
    public void apply(List<FilterSelection> selections, boolean enabled, boolean applyInverse, String displayName) {
        boolean isFirstInPriceSeries = true;
        boolean isFirstInDistanceSeries = true;

        for (FilterSelection selection : selections) {
            switch (selection.getFilterName()) {
                case FILTER_NAME_GOOD_DEAL:
                    // Toggle entries carry no value of their own, so the selection object is not
                    // passed on.
                    applySelectionToCategoryFilter(enabled, applyInverse, dealsOnly);
                    break;
                case FILTER_NAME_PROPERTY_WITHOUT_PRICE:
                    applySelectionToCategoryFilter(enabled, applyInverse, noPrice);
                    break;
                case FILTER_NAME_PROPERTY_WITHOUT_PHOTO:
                    applySelectionToCategoryFilter(enabled, applyInverse, noPhotos);
                    break;
                case FILTER_NAME_PROPERTY_IN_MAIN_CITY:
                    applySelectionToCategoryFilter(enabled, applyInverse, onlyHotelsInCity);
                    break;
                case FILTER_NAME_TALVAVIK_BREAKFAST:
                    applySelectionToCategoryFilter(enabled, applyInverse, breakfast);
                    break;
                case FILTER_NAME_TALVAVIK_INTERNET:
                    applySelectionToCategoryFilter(enabled, applyInverse, internet);
                    break;
                case FILTER_NAME_TALVAVIK_CANCELLATION:
                    applySelectionToCategoryFilter(enabled, applyInverse, freeCancel);
                    break;
                case FILTER_NAME_TALVAVIK_PARKING:
                    applySelectionToCategoryFilter(enabled, applyInverse, parking);
                    break;
                case FILTER_NAME_TALVAVIK_SHUTTLE:
                    applySelectionToCategoryFilter(enabled, applyInverse, shuttle);
                    break;
                case FILTER_NAME_PRICE:
                    // The flag is cleared after the first price entry, whether or not that entry
                    // changed anything.
                    applySelectionToRangeFilter(selection, enabled, applyInverse, prices, isFirstInPriceSeries);
                    isFirstInPriceSeries = false;
                    break;
                case FILTER_NAME_LOCATION:
                    applySelectionToHotelLocationFilter(selection, enabled, applyInverse, location, isFirstInDistanceSeries);
                    isFirstInDistanceSeries = false;
                    break;
                case FILTER_NAME_PROPERTY_NAME_OR_BRAND:
                    applySelectionToNamesFilterList(selection, applyInverse, displayName);
                    break;
                case FILTER_NAME_NUMBER_OF_STARS:
                    applySelectionToRangedOptionFilterList(selection, enabled, applyInverse, rangedStars);
                    break;
                case FILTER_NAME_REVIEW_SCORE:
                    applySelectionToRangedOptionFilterList(selection, enabled, applyInverse, rangedReviews);
                    break;
                case FILTER_NAME_AMENITY:
                    applySelectionToOptionFilterList(selection, enabled, applyInverse, amenities);
                    break;
                case FILTER_NAME_PROPERTY_TYPE:
                    applySelectionToOptionFilterList(selection, enabled, applyInverse, propertyTypes);
                    break;
                case FILTER_NAME_BOOKING_SITE:
                    applySelectionToOptionFilterList(selection, enabled, applyInverse, sites);
                    break;
                case FILTER_NAME_NEIGHBORHOOD:
                    applySelectionToOptionFilterList(selection, enabled, applyInverse, neighborhoods);
                    break;
                case FILTER_NAME_AMBIANCE:
                    applySelectionToOptionFilterList(selection, enabled, applyInverse, ambience);
                    break;
                case FILTER_NAME_CITY:
                    applySelectionToOptionFilterList(selection, enabled, applyInverse, cities);
                    break;
            }
        }

    }

    /**
     * Answers whether the sub-filter a selection names already matches that selection. The on/off
     * toggles report their own selected flag and ignore the selection's action and value. Names
     * without a case give false.
     */
    @Override
    protected final boolean isFilterSelectionSelected(FilterSelection selection) {
        String selectionName = selection.getFilterName();
        switch (selectionName) {
            case FILTER_NAME_GOOD_DEAL:
                return dealsOnly.isSelected();
            case FILTER_NAME_PROPERTY_WITHOUT_PRICE:
                return noPrice.isSelected();
            case FILTER_NAME_PROPERTY_WITHOUT_PHOTO:
                return noPhotos.isSelected();
            case FILTER_NAME_PROPERTY_IN_MAIN_CITY:
                return onlyHotelsInCity.isSelected();
            case FILTER_NAME_TALVAVIK_BREAKFAST:
                return breakfast.isSelected();
            case FILTER_NAME_TALVAVIK_INTERNET:
                return internet.isSelected();
            case FILTER_NAME_TALVAVIK_CANCELLATION:
                return freeCancel.isSelected();
            case FILTER_NAME_TALVAVIK_PARKING:
                return parking.isSelected();
            case FILTER_NAME_TALVAVIK_SHUTTLE:
                return shuttle.isSelected();
            case FILTER_NAME_PRICE:
                return isRangeFilterSelectionSelected(selection.getAction(), selection.getSelectedValue(), prices);
            case FILTER_NAME_LOCATION:
                return isHotelLocationFilterSelectionSelected(selection.getAction(), selection.getSelectedValue(), selection.getPoint(), location);
            case FILTER_NAME_PROPERTY_NAME_OR_BRAND:
                return isNamesFilterSelectionSelected(selection.getSelectedValue());
            case FILTER_NAME_NUMBER_OF_STARS:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), rangedStars);
            case FILTER_NAME_REVIEW_SCORE:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), rangedReviews);
            case FILTER_NAME_AMENITY:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), amenities);
            case FILTER_NAME_PROPERTY_TYPE:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), propertyTypes);
            case FILTER_NAME_BOOKING_SITE:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), sites);
            case FILTER_NAME_NEIGHBORHOOD:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), neighborhoods);
            case FILTER_NAME_AMBIANCE:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), ambience);
            case FILTER_NAME_CITY:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), cities);
            default:
                return false;
        }
    }

    /**
     * A chosen point matches only when both it and the filter carry a location name, the names are
     * equal, and neither coordinate is different by coordinateDifferent. If either name is
     * missing, the result falls through to false. For a range end, the selected number must parse
     * and the filter must have steps. Then the step at the current maximum must be at most that
     * number, or the step at the current minimum at least it. With values {1, 2, 5, 10} and the
     * maximum at index 2, a selected 5 matches, since 5 <= 5. Any other action gives false.
     */
    protected final boolean isHotelLocationFilterSelectionSelected(FilterSelectionAction action, String selectedValue, FilterSelectionPoint selectedPoint, HotelLocationFilter filter) {
        if (action == FilterSelectionAction.FILTER_SELECTED) {
            if (selectedPoint != null && selectedPoint.getName() != null && filter.getSelectedLocation() != null) {
                if (!selectedPoint.getName().equals(filter.getSelectedLocation())) {
                    return false;
                }
                if (coordinateDifferent(selectedPoint.getLatitude(), filter.getSelectedLatitude())) {
                    return false;
                }
                if (coordinateDifferent(selectedPoint.getLongitude(), filter.getSelectedLongitude())) {
                    return false;
                }
                return true;
            }
        }
        else if (action == FilterSelectionAction.MAXIMUM_CHANGED_IN_RANGE
                || action == FilterSelectionAction.MINIMUM_CHANGED_IN_RANGE) {

            if (selectedValue == null) {
                return false;
            }

            int value;
            try {
                value = Integer.parseInt(selectedValue);
            }
            catch (Exception e) {
                // NumberFormatException
                return false;
            }

            if (filter.getValues() == null) {
                return false;
            }

            if (action == FilterSelectionAction.MAXIMUM_CHANGED_IN_RANGE) {
                return filter.getValues()[filter.getSelectedMaximum()] <= value;
            }
            return (filter.getValues()[filter.getSelectedMinimum()] >= value);
        }
        return false;
    }

    /**
     * Turns the differences between filterData and this instance into FilterSelections, all tagged
     * with the same source and selectionSource. Each sub-filter of filterData is paired with the
     * same one here. The single toggles each yield one prototype or null, and nulls are dropped.
     * The other kinds yield lists that are added whole.
     */
    public List<FilterSelection> generateFilterSelectionsFrom(HotelFilterData filterData, String source, FilterSelectionSource selectionSource) {
        List<FilterSelectionPrototype> prototypes = new ArrayList<>();

        FilterSelectionPrototype selectionPrototype = CategoryFilter.generateFilterSelections(FILTER_NAME_TALVAVIK_BREAKFAST, null, filterData.breakfast, breakfast);
        if (selectionPrototype != null) {
            prototypes.add(selectionPrototype);
        }

        selectionPrototype = CategoryFilter.generateFilterSelections(FILTER_NAME_TALVAVIK_INTERNET, null, filterData.internet, internet);
        if (selectionPrototype != null) {
            prototypes.add(selectionPrototype);
        }

        selectionPrototype = CategoryFilter.generateFilterSelections(FILTER_NAME_TALVAVIK_CANCELLATION, null, filterData.freeCancel, freeCancel);
        if (selectionPrototype != null) {
            prototypes.add(selectionPrototype);
        }

        selectionPrototype = CategoryFilter.generateFilterSelections(FILTER_NAME_TALVAVIK_PARKING, null, filterData.parking, parking);
        if (selectionPrototype != null) {
            prototypes.add(selectionPrototype);
        }

        selectionPrototype = CategoryFilter.generateFilterSelections(FILTER_NAME_TALVAVIK_SHUTTLE, null, filterData.shuttle, shuttle);
        if (selectionPrototype != null) {
            prototypes.add(selectionPrototype);
        }

        selectionPrototype = CategoryFilter.generateFilterSelections(FILTER_NAME_PROPERTY_WITHOUT_PRICE, null, filterData.noPrice, noPrice);
        if (selectionPrototype != null) {
            prototypes.add(selectionPrototype);
        }

        selectionPrototype = CategoryFilter.generateFilterSelections(FILTER_NAME_GOOD_DEAL, null, filterData.dealsOnly, dealsOnly);
        if (selectionPrototype != null) {
            prototypes.add(selectionPrototype);
        }

        selectionPrototype = CategoryFilter.generateFilterSelections(FILTER_NAME_PROPERTY_WITHOUT_PHOTO, null, filterData.noPhotos, noPhotos);
        if (selectionPrototype != null) {
            prototypes.add(selectionPrototype);
        }

        selectionPrototype = CategoryFilter.generateFilterSelections(FILTER_NAME_PROPERTY_IN_MAIN_CITY, null, filterData.onlyHotelsInCity, onlyHotelsInCity);
        if (selectionPrototype != null) {
            prototypes.add(selectionPrototype);
        }

        prototypes.addAll(RangeFilter.generateFilterSelections(FILTER_NAME_PRICE, null, filterData.prices, prices));
        prototypes.addAll(HotelLocationFilter.generateFilterSelections(FILTER_NAME_LOCATION, filterData.location, location));
        // Names are compared only when both instances have ctids, the same guard that
        // isStateChangedFrom uses.
        if (ctids != null && filterData.ctids != null) {
            prototypes.addAll(NamesFilter.generateFilterSelections(FILTER_NAME_PROPERTY_NAME_OR_BRAND, filterData.namesFilter, namesFilter));
        }

        // Stars and reviews go through the generic option-list generator here, even though apply
        // handles them as ranged lists.
        prototypes.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_NUMBER_OF_STARS, null, filterData.rangedStars, rangedStars));
        prototypes.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_AMENITY, null, filterData.amenities, amenities));
        prototypes.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_REVIEW_SCORE, null, filterData.rangedReviews, rangedReviews));
        prototypes.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_AMBIANCE, null, filterData.ambience, ambience));
        prototypes.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_PROPERTY_TYPE, null, filterData.propertyTypes, propertyTypes));
        prototypes.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_BOOKING_SITE, null, filterData.sites, sites));
        prototypes.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_NEIGHBORHOOD, null, filterData.neighborhoods, neighborhoods));
        prototypes.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_CITY, null, filterData.cities, cities));

        // Selections come out in the order their prototypes were collected above: toggles first,
        // then price, distance, names and the option lists.
        List<FilterSelection> selections = new ArrayList<>(prototypes.size());

        for (FilterSelectionPrototype filterSelectionPrototype : prototypes) {
            selections.add(new FilterSelection(source, selectionSource, filterSelectionPrototype));
        }
        return selections;
    }

    /**
     * The plain getters return the field itself, not a copy, so changes made through the returned
     * object alter this instance.
     */
    public List<OptionFilter> getAmbience() {
        return ambience;
    }

    /**
     * Built once from the current list and cached until resetAmbience, reset or mergeFrom sets the
     * field back to null.
     */
    public OptionFilterSummary getAmbienceHelper() {
        if (ambienceHelper == null) {
            ambienceHelper = new OptionFilterSummary(ambience);
        }
        return ambienceHelper;
    }

    public List<OptionFilter> getAmenities() {
        return amenities;
    }

    public OptionFilterSummary getAmenitiesHelper() {
        if (amenitiesHelper == null) {
            amenitiesHelper = new OptionFilterSummary(amenities);
        }
        return amenitiesHelper;
    }

    public CategoryFilter getBreakfast() {
        return breakfast;
    }

    public List<OptionFilter> getCities() {
        return cities;
    }

    public OptionFilterSummary getCitiesHelper() {
        if (citiesHelper == null) {
            citiesHelper = new OptionFilterSummary(cities);
        }
        return citiesHelper;
    }

    public List<String> getCtids() {
        return ctids;
    }

    public CategoryFilter getDealsOnly() {
        return dealsOnly;
    }

    public CategoryFilter getFreeCancel() {
        return freeCancel;
    }

    public HotelMultiCategoryFilterStatus getTalvavikHelper() {
        if (talvavikHelper == null) {
            talvavikHelper = new HotelMultiCategoryFilterStatus(breakfast, freeCancel, internet, parking, shuttle);
        }
        return talvavikHelper;
    }

    /**
     * getHotelChainsHelper, getNamesHelper and getPropertyNamesHelper are all built over the same
     * ctids and namesFilter. Each one is cleared only by its own reset method, by reset, or by
     * mergeFrom.
     */
    public HotelChainFilter getHotelChainsHelper() {
        if (hotelChainsHelper == null) {
            hotelChainsHelper = new HotelChainFilter(ctids, namesFilter);
        }
        return hotelChainsHelper;
    }

    public CategoryFilter getInternet() {
        return internet;
    }

    public HotelLocationFilter getLocation() {
        return location;
    }

    /**
     * Pairs the distance filter with the main-city toggle, the same two that resetLocation clears
     * together.
     */
    public HotelLocationCategoryFilterStatus getLocationHelper() {
        if (locationHelper == null) {
            locationHelper = new HotelLocationCategoryFilterStatus(location, onlyHotelsInCity);
        }
        return locationHelper;
    }

    /**
     * Combines the three toggles that resetOther clears.
     */
    public HotelTripleCategoryFilterStatus getMoreOptionsHelper() {
        if (moreOptionsHelper == null) {
            moreOptionsHelper = new HotelTripleCategoryFilterStatus(noPrice, dealsOnly, noPhotos);
        }
        return moreOptionsHelper;
    }

    /**
     * Returns namesFilter rather than the raw names list, because namesFilter is what apply and
     * the comparison methods read and change.
     */
    public NamesFilter getNames() {
        return namesFilter;
    }

    public HotelNamesFilterStatus getNamesHelper() {
        if (namesHelper == null) {
            namesHelper = new HotelNamesFilterStatus(ctids, namesFilter);
        }
        return namesHelper;
    }

    public List<OptionFilter> getNeighborhoods() {
        return neighborhoods;
    }

    public OptionFilterSummary getNeighborhoodsHelper() {
        if (neighborhoodsHelper == null) {
            neighborhoodsHelper = new OptionFilterSummary(neighborhoods);
        }
        return neighborhoodsHelper;
    }

    public CategoryFilter getNoPhotos() {
        return noPhotos;
    }

    public CategoryFilter getNoPrice() {
        return noPrice;
    }

    public CategoryFilter getOnlyHotelsInCity() {
        return onlyHotelsInCity;
    }

    public CategoryFilter getParking() {
        return parking;
    }

    public PriceRangeFilter getPrices() {
        return prices;
    }

    /**
     * The cached object is a RangeFilterStatus, but callers only see it as a FilterStatus.
     */
    public FilterStatus getPricesHelper() {
        if (pricesHelper == null) {
            pricesHelper = new RangeFilterStatus(prices);
        }
        return pricesHelper;
    }

    public PropertyNamesFilter getPropertyNamesHelper() {
        if (propertyNamesHelper == null) {
            propertyNamesHelper = new PropertyNamesFilter(ctids, namesFilter);
        }
        return propertyNamesHelper;
    }

    public List<OptionFilter> getPropertyTypes() {
        return propertyTypes;
    }

    public OptionFilterSummary getPropertyTypesHelper() {
        if (propertyTypesHelper == null) {
            propertyTypesHelper = new OptionFilterSummary(propertyTypes);
        }
        return propertyTypesHelper;
    }

    public List<OptionFilter> getRangedReviews() {
        return rangedReviews;
    }

    /**
     * Wraps the review list as a range, in line with apply's ranged handling of review selections.
     */
    public RangeFilterSelection getRangedReviewsHelper() {
        if (rangedReviewsHelper == null) {
            rangedReviewsHelper = new RangeFilterSelection(rangedReviews);
        }
        return rangedReviewsHelper;
    }

    public List<OptionFilter> getRangedStars() {
        return rangedStars;
    }

    /**
     * Wraps the star list as a range, in line with apply's ranged handling of star selections.
     */
    public RangeFilterSelection getRangedStarsHelper() {
        if (rangedStarsHelper == null) {
            rangedStarsHelper = new RangeFilterSelection(rangedStars);
        }
        return rangedStarsHelper;
    }

    public CategoryFilter getShuttle() {
        return shuttle;
    }

    public List<OptionFilter> getSites() {
        return sites;
    }

    public OptionFilterSummary getSitesHelper() {
        if (sitesHelper == null) {
            sitesHelper = new OptionFilterSummary(sites);
        }
        return sitesHelper;
    }

    /**
     * Reports whether any sub-filter differs from other, returning at the first difference it
     * finds. A null other counts as unchanged, so the result is false.
     */
    public boolean isStateChangedFrom(HotelFilterData other) {
        if (other == null) {
            return false;
        }
        if (RangeFilter.isChanged(prices, other.prices)) {
            return true;
        }
        if (CategoryFilter.isChanged(breakfast, other.breakfast)) {
            return true;
        }
        if (CategoryFilter.isChanged(internet, other.internet)) {
            return true;
        }
        if (CategoryFilter.isChanged(freeCancel, other.freeCancel)) {
            return true;
        }
        if (CategoryFilter.isChanged(parking, other.parking)) {
            return true;
        }
        if (CategoryFilter.isChanged(shuttle, other.shuttle)) {
            return true;
        }
        if (CategoryFilter.isChanged(noPrice, other.noPrice)) {
            return true;
        }
        if (CategoryFilter.isChanged(dealsOnly, other.dealsOnly)) {
            return true;
        }
        if (CategoryFilter.isChanged(noPhotos, other.noPhotos)) {
            return true;
        }
        if (CategoryFilter.isChanged(onlyHotelsInCity, other.onlyHotelsInCity)) {
            return true;
        }
        if (HotelLocationFilter.isChanged(location, other.location)) {
            return true;
        }
        // The names check runs only when both ctids lists are non-null; otherwise name differences
        // are not reported.
        if (ctids != null && other.ctids != null) {
            if (NamesFilter.isChanged(namesFilter, other.namesFilter)) {
                return true;
            }
        }
        if (StreamingFilterData.isOptionFilterCollectionChanged(rangedStars, other.rangedStars)) {
            return true;
        }
        if (StreamingFilterData.isOptionFilterCollectionChanged(amenities, other.amenities)) {
            return true;
        }
        if (StreamingFilterData.isOptionFilterCollectionChanged(rangedReviews, other.rangedReviews)) {
            return true;
        }
        if (StreamingFilterData.isOptionFilterCollectionChanged(ambience, other.ambience)) {
            return true;
        }
        if (StreamingFilterData.isOptionFilterCollectionChanged(propertyTypes, other.propertyTypes)) {
            return true;
        }
        if (StreamingFilterData.isOptionFilterCollectionChanged(sites, other.sites)) {
            return true;
        }
        if (StreamingFilterData.isOptionFilterCollectionChanged(neighborhoods, other.neighborhoods)) {
            return true;
        }
        if (StreamingFilterData.isOptionFilterCollectionChanged(cities, other.cities)) {
            return true;
        }
        return false;
    }

    /**
     * Pulls state from copy into this instance's existing sub-filters in place, rather than
     * replacing them. The option lists are merged entry by entry where their values match. copy
     * must be non-null, since its fields are read directly.
     */
    public void mergeFrom(HotelFilterData copy) {
        OptionFilter.mergeListsWhereValuesMatch(rangedStars, copy.rangedStars);
        OptionFilter.mergeListsWhereValuesMatch(rangedReviews, copy.rangedReviews);
        RangeFilter.merge(prices, copy.prices);
        OptionFilter.mergeListsWhereValuesMatch(amenities, copy.amenities);
        OptionFilter.mergeListsWhereValuesMatch(ambience, copy.ambience);
        OptionFilter.mergeListsWhereValuesMatch(propertyTypes, copy.propertyTypes);
        OptionFilter.mergeListsWhereValuesMatch(sites, copy.sites);
        CategoryFilter.merge(breakfast, copy.breakfast);
        CategoryFilter.merge(internet, copy.internet);
        CategoryFilter.merge(freeCancel, copy.freeCancel);
        CategoryFilter.merge(parking, copy.parking);
        CategoryFilter.merge(shuttle, copy.shuttle);
        CategoryFilter.merge(noPrice, copy.noPrice);
        CategoryFilter.merge(dealsOnly, copy.dealsOnly);
        CategoryFilter.merge(noPhotos, copy.noPhotos);
        OptionFilter.mergeListsWhereValuesMatch(neighborhoods, copy.neighborhoods);
        namesFilter.mergeFrom(copy.namesFilter);
        CategoryFilter.merge(onlyHotelsInCity, copy.onlyHotelsInCity);
        HotelLocationFilter.merge(location, copy.location);
        OptionFilter.mergeListsWhereValuesMatch(cities, copy.cities);

        // All fifteen cached helpers are dropped, because each was built from state the merge may
        // have changed; the getters rebuild them on next use.
        rangedStarsHelper = null;
        pricesHelper = null;
        amenitiesHelper = null;
        rangedReviewsHelper = null;
        ambienceHelper = null;
        propertyTypesHelper = null;
        sitesHelper = null;
        neighborhoodsHelper = null;
        citiesHelper = null;
        locationHelper = null;
        moreOptionsHelper = null;
        talvavikHelper = null;
        namesHelper = null;
        propertyNamesHelper = null;
        hotelChainsHelper = null;
    }

    /**
     * Resets each group through its own method, which also drops that group's helper. resetNames,
     * resetPropertyNames and resetHotelChains all work on the same namesFilter.
     */
    @Override
    public void reset() {
        resetStars();
        resetPrices();
        resetAmenities();
        resetReviews();
        resetAmbience();
        resetPropertyTypes();
        resetSites();
        resetTalvavik();
        resetOther();
        resetNeighborhoods();
        resetNames();
        resetLocation();
        resetCities();
        resetPropertyNames();
        resetHotelChains();
    }

    public void resetAmbience() {
        OptionFilter.resetAll(ambience);
        ambienceHelper = null;
    }

    public void resetAmenities() {
        OptionFilter.resetAll(amenities);
        amenitiesHelper = null;
    }

    public void resetCities() {
        OptionFilter.resetAll(cities);
        citiesHelper = null;
    }

    /**
     * These are the same five toggles that getTalvavikHelper combines.
     */
    public void resetTalvavik() {
        CategoryFilter.reset(breakfast);
        CategoryFilter.reset(internet);
        CategoryFilter.reset(freeCancel);
        CategoryFilter.reset(parking);
        CategoryFilter.reset(shuttle);
        talvavikHelper = null;
    }

    public void resetHotelChains() {
        HotelChainFilter.resetHotelChains(namesFilter);
        hotelChainsHelper = null;
    }

    /**
     * Clears the main-city toggle together with the distance filter, matching the pair that
     * getLocationHelper combines.
     */
    public void resetLocation() {
        CategoryFilter.reset(onlyHotelsInCity);
        RangeFilter.reset(location);
        locationHelper = null;
    }

    /**
     * Resets namesFilter as a whole, while resetPropertyNames and resetHotelChains hand it to
     * their own static reset methods. Each of the three clears only its own helper.
     */
    public void resetNames() {
        namesFilter.reset();
        namesHelper = null;
    }

    public void resetNeighborhoods() {
        OptionFilter.resetAll(neighborhoods);
        neighborhoodsHelper = null;
    }

    /**
     * Covers the three toggles that getMoreOptionsHelper combines.
     */
    public void resetOther() {
        CategoryFilter.reset(noPrice);
        CategoryFilter.reset(dealsOnly);
        CategoryFilter.reset(noPhotos);
        moreOptionsHelper = null;
    }

    public void resetPrices() {
        RangeFilter.reset(prices);
        pricesHelper = null;
    }

    public void resetPropertyNames() {
        PropertyNamesFilter.resetPropertyNames(namesFilter);
        propertyNamesHelper = null;
    }

    public void resetPropertyTypes() {
        OptionFilter.resetAll(propertyTypes);
        propertyTypesHelper = null;
    }

    public void resetReviews() {
        OptionFilter.resetAll(rangedReviews);
        rangedReviewsHelper = null;
    }

    public void resetSites() {
        OptionFilter.resetAll(sites);
        sitesHelper = null;
    }

    public void resetStars() {
        OptionFilter.resetAll(rangedStars);
        rangedStarsHelper = null;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them. names goes out as a
     * typed list, and namesFilter follows cities as a separate entry, with lastChangeSource last.
     * The helpers are left out and rebuilt lazily after reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(rangedStars);
        ParcelUtils.writeParcelable(dest, prices, flags);
        dest.writeTypedList(amenities);
        dest.writeTypedList(rangedReviews);
        dest.writeTypedList(ambience);
        dest.writeTypedList(propertyTypes);
        dest.writeTypedList(sites);
        ParcelUtils.writeParcelable(dest, breakfast, flags);
        ParcelUtils.writeParcelable(dest, internet, flags);
        ParcelUtils.writeParcelable(dest, freeCancel, flags);
        ParcelUtils.writeParcelable(dest, parking, flags);
        ParcelUtils.writeParcelable(dest, shuttle, flags);
        ParcelUtils.writeParcelable(dest, noPrice, flags);
        ParcelUtils.writeParcelable(dest, dealsOnly, flags);
        ParcelUtils.writeParcelable(dest, noPhotos, flags);
        dest.writeTypedList(neighborhoods);
        dest.writeStringList(ctids);
        dest.writeTypedList(names);
        ParcelUtils.writeParcelable(dest, onlyHotelsInCity, flags);
        ParcelUtils.writeParcelable(dest, location, flags);
        dest.writeTypedList(cities);
        ParcelUtils.writeParcelable(dest, namesFilter, flags);
        ParcelUtils.writeEnum(dest, lastChangeSource);
    }

}
