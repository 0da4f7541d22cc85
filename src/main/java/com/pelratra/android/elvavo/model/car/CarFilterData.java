/*
 * Holds the car search filter state in a single object, filled either by Gson from JSON keys,
 * copied from a CarFilterResponse, or rebuilt from a Parcel. Location, agency, class, feature and
 * policy filters are lists of OptionFilter; price, bag and passenger filters are RangeFilter; fee
 * and car-sharing filters are CategoryFilter. The references are final, but reset and mergeFrom
 * change the filter objects they point to in place. Selection checks and applying selections go
 * through a FilterSelectionService looked up from ServiceLocator, which calls back into the
 * inherited helpers through method references. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.pelratra.android.elvavo.model.car;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.PriceRangeFilter;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.search.filters.model.filterselection.FilterSelection;
import com.pelratra.android.elvavo.service.car.iris.CarFilterResponse;

import di.ServiceLocator;
import selection.FilterSelectionDraft;
import selection.SelectionSource;

import java.util.ArrayList;
import java.util.List;

public class CarFilterData extends StreamingFilterData {

    /**
     * Rebuilds an instance through the private Parcel constructor; deepCopy also passes it on.
     */
    public static final Parcelable.Creator<CarFilterData> CREATOR = new Parcelable.Creator<CarFilterData>() {

        @Override
        public CarFilterData createFromParcel(Parcel in) {
            return new CarFilterData(in);
        }

        @Override
        public CarFilterData[] newArray(int size) {
            return new CarFilterData[size];
        }
    };

    private static final String FILTER_NAME_PICKUP_AIRPORT = "pickUpAirportLocation";
    private static final String FILTER_NAME_PICKUP_NON_AIRPORT = "pickUpNonAirportLocation";
    private static final String FILTER_NAME_DROP_OFF_AIRPORT = "dropOffAirportLocation";
    private static final String FILTER_NAME_DROP_OFF_NON_AIRPORT = "dropOffNonAirportLocation";
    private static final String FILTER_NAME_CAR_CLASS = "carClass";
    private static final String FILTER_NAME_AGENCY = "agency";
    private static final String FILTER_NAME_ECO_FRIENDLY = "ecoFriendly";
    private static final String FILTER_NAME_FEATURE = "features";
    private static final String FILTER_NAME_PRICE = "prices";
    private static final String FILTER_NAME_BAG_COUNT = "bags";
    private static final String FILTER_NAME_PASSENGER_COUNT = "passengers";
    private static final String FILTER_NAME_BOOKING_SITE = "sites";
    private static final String FILTER_NAME_EXTRA_FEE_FOR_YOUNG_DRIVER = "youngDriverFee";
    private static final String FILTER_NAME_EXTRA_FEE_FOR_SENIOR_DRIVER = "seniorDriverFee";
    private static final String FILTER_NAME_EXTRA_FEE_FOR_ONE_WAY = "oneWayFee";
    private static final String FILTER_NAME_EXTRA_FEE_FOR_AFTER_HOURS = "afterHoursFee";
    private static final String FILTER_NAME_POLICIES = "policies";
    private static final String FILTER_NAME_CAR_SHARING = "carSharing";
    private static final String FILTER_NAME_SHUTTLE = "shuttle";

    /**
     * The field references never change after construction, so any state change happens inside
     * these filter objects. A field stays null when its key is missing from the JSON or from the
     * response.
     */
    @SerializedName(FILTER_NAME_PICKUP_AIRPORT)
    private final List<OptionFilter> pickUpAirport;
    @SerializedName(FILTER_NAME_PICKUP_NON_AIRPORT)
    private final List<OptionFilter> pickUpNonAirport;
    @SerializedName(FILTER_NAME_DROP_OFF_AIRPORT)
    private final List<OptionFilter> dropOffAirport;
    @SerializedName(FILTER_NAME_DROP_OFF_NON_AIRPORT)
    private final List<OptionFilter> dropOffNonAirport;
    @SerializedName(FILTER_NAME_CAR_CLASS)
    private final List<OptionFilter> carClass;
    @SerializedName(FILTER_NAME_AGENCY)
    private final List<OptionFilter> agency;
    @SerializedName(FILTER_NAME_ECO_FRIENDLY)
    private final List<OptionFilter> ecoFriendly;
    @SerializedName(FILTER_NAME_FEATURE)
    private final List<OptionFilter> features;
    @SerializedName(FILTER_NAME_PRICE)
    private final PriceRangeFilter prices;
    @SerializedName(FILTER_NAME_BAG_COUNT)
    private final RangeFilter bags;
    @SerializedName(FILTER_NAME_PASSENGER_COUNT)
    private final RangeFilter passengers;
    @SerializedName(FILTER_NAME_BOOKING_SITE)
    private final List<OptionFilter> sites;
    @SerializedName(FILTER_NAME_EXTRA_FEE_FOR_YOUNG_DRIVER)
    private final CategoryFilter youngDriverFee;
    @SerializedName(FILTER_NAME_EXTRA_FEE_FOR_SENIOR_DRIVER)
    private final CategoryFilter seniorDriverFee;
    @SerializedName(FILTER_NAME_EXTRA_FEE_FOR_ONE_WAY)
    private final CategoryFilter oneWayFee;
    @SerializedName(FILTER_NAME_EXTRA_FEE_FOR_AFTER_HOURS)
    private final CategoryFilter afterHoursFee;
    /**
     * The only field read with a literal key. It is left out of selection generation, change
     * detection, merging and reset, and is only carried through construction and parcelling.
     */
    @SerializedName("settings")
    private final CarFilterDataSettings settings;
    @SerializedName(FILTER_NAME_POLICIES)
    private final List<OptionFilter> policies;
    @SerializedName(FILTER_NAME_CAR_SHARING)
    private final CategoryFilter carSharing;
    @SerializedName(FILTER_NAME_SHUTTLE)
    private final List<OptionFilter> shuttle;

    /**
     * Passes the list and range checks as method references so the shared service can test a
     * selection against this object's own filters without knowing its fields.
     */
    @Override
    protected final boolean isFilterSelectionSelected(FilterSelection selection) {
        return ServiceLocator.get(FilterSelectionService.class).isFilterSelectionSelected(this, selection, this::isOptionFilterListSelectionSelected, this::isRangeFilterSelectionSelected);
    }

    /**
     * Hands the option-list, range and category appliers to the service, which decides, based on
     * the two flags, how unselected filters and result hiding are handled.
     */
    public void apply(List<FilterSelection> selections, boolean processUnselectedFilters, boolean hideResults) {
        ServiceLocator.get(FilterSelectionService.class).applyFilterSelection(this, selections, processUnselectedFilters, hideResults, this::applySelectionToOptionFilterList, this::applySelectionToRangeFilter,
                this::applySelectionToCategoryFilter);
    }

    /**
     * Compares another filter state with this one, field by field, and turns each difference into
     * a FilterSelection tagged with the given adapterId and selectionSource. otherData is always
     * passed before this object's value, and a null otherData throws NullPointerException on the
     * first field access.
     */
    public List<FilterSelection> generateFilterSelectionsFrom(CarFilterData otherData, String adapterId, SelectionSource selectionSource) {
        List<FilterSelectionDraft> drafts = new ArrayList<>();
        // The category generator returns a single draft or null, so each result is null-checked.
        // The range and option generators return lists, which are added in full, and an empty list
        // adds nothing.
        FilterSelectionDraft youngDriverFeeDraft = CategoryFilter.generateFilterSelections(FILTER_NAME_EXTRA_FEE_FOR_YOUNG_DRIVER, null, otherData.youngDriverFee, youngDriverFee);
        if (youngDriverFeeDraft != null) {
            drafts.add(youngDriverFeeDraft);
        }
        FilterSelectionDraft seniorDriverFeeDraft = CategoryFilter.generateFilterSelections(FILTER_NAME_EXTRA_FEE_FOR_SENIOR_DRIVER, null, otherData.seniorDriverFee, seniorDriverFee);
        if (seniorDriverFeeDraft != null) {
            drafts.add(seniorDriverFeeDraft);
        }
        FilterSelectionDraft oneWayFeeDraft = CategoryFilter.generateFilterSelections(FILTER_NAME_EXTRA_FEE_FOR_ONE_WAY, null, otherData.oneWayFee, oneWayFee);
        if (oneWayFeeDraft != null) {
            drafts.add(oneWayFeeDraft);
        }
        FilterSelectionDraft afterHoursFeeDraft = CategoryFilter.generateFilterSelections(FILTER_NAME_EXTRA_FEE_FOR_AFTER_HOURS, null, otherData.afterHoursFee, afterHoursFee);
        if (afterHoursFeeDraft != null) {
            drafts.add(afterHoursFeeDraft);
        }
        // Prices are handled by the RangeFilter generator even though the field is a
        // PriceRangeFilter.
        drafts.addAll(RangeFilter.generateFilterSelections(FILTER_NAME_PRICE, null, otherData.prices, prices));
        drafts.addAll(RangeFilter.generateFilterSelections(FILTER_NAME_BAG_COUNT, null, otherData.bags, bags));
        drafts.addAll(RangeFilter.generateFilterSelections(FILTER_NAME_PASSENGER_COUNT, null, otherData.passengers, passengers));
        // These calls read the raw drop-off fields, not the getters, so the pick-up fallback in
        // getDropOffAirport and getDropOffNonAirport does not apply here.
        drafts.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_PICKUP_NON_AIRPORT, null, otherData.pickUpNonAirport, pickUpNonAirport));
        drafts.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_PICKUP_AIRPORT, null, otherData.pickUpAirport, pickUpAirport));
        drafts.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_DROP_OFF_NON_AIRPORT, null, otherData.dropOffNonAirport, dropOffNonAirport));
        drafts.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_DROP_OFF_AIRPORT, null, otherData.dropOffAirport, dropOffAirport));
        drafts.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_AGENCY, null, otherData.agency, agency));
        drafts.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_CAR_CLASS, null, otherData.carClass, carClass));
        drafts.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_ECO_FRIENDLY, null, otherData.ecoFriendly, ecoFriendly));
        drafts.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_FEATURE, null, otherData.features, features));
        drafts.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_POLICIES, null, otherData.policies, policies));
        drafts.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_SHUTTLE, null, otherData.shuttle, shuttle));
        drafts.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_BOOKING_SITE, null, otherData.sites, sites));
        FilterSelectionDraft carSharingDraft = CategoryFilter.generateFilterSelections(FILTER_NAME_CAR_SHARING, null, otherData.carSharing, carSharing);
        if (carSharingDraft != null) {
            drafts.add(carSharingDraft);
        }
        // The list is sized to the number of drafts because each draft becomes exactly one
        // selection, in the same order the drafts were collected.
        List<FilterSelection> selections = new ArrayList<>(drafts.size());
        for (FilterSelectionDraft draft : drafts) {
            selections.add(new FilterSelection(adapterId, selectionSource, draft));
        }
        return selections;
    }

    public CategoryFilter getAfterHoursFee() {
        return afterHoursFee;
    }

    public List<OptionFilter> getAgency() {
        return agency;
    }

    public RangeFilter getBags() {
        return bags;
    }

    public List<OptionFilter> getCarClass() {
        return carClass;
    }

    public CategoryFilter getCarSharing() {
        return carSharing;
    }

    // Falls back to the pick-up list when there is no separate drop-off list
    public List<OptionFilter> getDropOffAirport() {
        return dropOffAirport == null ? pickUpAirport : dropOffAirport;
    }

    // Falls back to the pick-up list when there is no separate drop-off list
    public List<OptionFilter> getDropOffNonAirport() {
        return dropOffNonAirport == null ? pickUpNonAirport : dropOffNonAirport;
    }

    public List<OptionFilter> getEcoFriendly() {
        return ecoFriendly;
    }

    public List<OptionFilter> getFeatures() {
        return features;
    }

    public CategoryFilter getOneWayFee() {
        return oneWayFee;
    }

    public RangeFilter getPassengers() {
        return passengers;
    }

    public List<OptionFilter> getPickUpAirport() {
        return pickUpAirport;
    }

    public List<OptionFilter> getPickUpNonAirport() {
        return pickUpNonAirport;
    }

    public List<OptionFilter> getPolicies() {
        return policies;
    }

    public PriceRangeFilter getPrices() {
        return prices;
    }

    public CategoryFilter getSeniorDriverFee() {
        return seniorDriverFee;
    }

    public CarFilterDataSettings getSettings() {
        return settings;
    }

    public List<OptionFilter> getShuttle() {
        return shuttle;
    }

    public List<OptionFilter> getSites() {
        return sites;
    }

    public CategoryFilter getYoungDriverFee() {
        return youngDriverFee;
    }

    /**
     * Returns true as soon as one filter group differs from newState; the checks after it are
     * skipped. A null newState counts as unchanged. Raw fields are compared, so a null drop-off
     * list is not replaced by its pick-up fallback, and settings is not compared.
     */
    public boolean isStateChangedFrom(CarFilterData newState) {
        if (newState == null) {
            return false;
        }

        // The order of these checks only affects how early the method returns, not its result.
        if (isOptionFilterCollectionChanged(pickUpNonAirport, newState.pickUpNonAirport)) {
            return true;
        }

        if (isOptionFilterCollectionChanged(pickUpAirport, newState.pickUpAirport)) {
            return true;
        }

        if (isOptionFilterCollectionChanged(dropOffNonAirport, newState.dropOffNonAirport)) {
            return true;
        }

        if (isOptionFilterCollectionChanged(dropOffAirport, newState.dropOffAirport)) {
            return true;
        }

        if (isOptionFilterCollectionChanged(agency, newState.agency)) {
            return true;
        }

        if (isOptionFilterCollectionChanged(carClass, newState.carClass)) {
            return true;
        }

        if (isOptionFilterCollectionChanged(ecoFriendly, newState.ecoFriendly)) {
            return true;
        }

        if (isOptionFilterCollectionChanged(features, newState.features)) {
            return true;
        }

        if (isOptionFilterCollectionChanged(policies, newState.policies)) {
            return true;
        }

        // PriceRangeFilter goes through the RangeFilter comparison like bags and passengers.
        if (RangeFilter.isChanged(prices, newState.prices)) {
            return true;
        }

        if (RangeFilter.isChanged(bags, newState.bags)) {
            return true;
        }

        if (RangeFilter.isChanged(passengers, newState.passengers)) {
            return true;
        }

        if (isOptionFilterCollectionChanged(sites, newState.sites)) {
            return true;
        }

        if (isOptionFilterCollectionChanged(shuttle, newState.shuttle)) {
            return true;
        }

        if (CategoryFilter.isChanged(youngDriverFee, newState.youngDriverFee)) {
            return true;
        }

        if (CategoryFilter.isChanged(seniorDriverFee, newState.seniorDriverFee)) {
            return true;
        }

        if (CategoryFilter.isChanged(oneWayFee, newState.oneWayFee)) {
            return true;
        }

        if (CategoryFilter.isChanged(afterHoursFee, newState.afterHoursFee)) {
            return true;
        }

        if (CategoryFilter.isChanged(carSharing, newState.carSharing)) {
            return true;
        }

        // Reached only when every option list, range and category matched.
        return false;
    }

    /**
     * Merges newFilterData into this object's filter objects in place and reports whether any
     * merge changed something. Each merge call is placed left of || so it runs even after an
     * earlier one returned true. For example, if pickUpAirport merges with a change, anyChanges
     * becomes true, and the next line still calls the merge before the || test. A null
     * newFilterData throws NullPointerException.
     */
    public boolean mergeFrom(CarFilterData newFilterData) {
        // The first result starts the flag. Every later line ORs its own result into it, so the
        // final value is true if at least one merge reported a change.
        boolean anyChanges = OptionFilter.mergeListsWhereValuesMatch(pickUpAirport, newFilterData.pickUpAirport);
        anyChanges = OptionFilter.mergeListsWhereValuesMatch(pickUpNonAirport, newFilterData.pickUpNonAirport) || anyChanges;
        anyChanges = OptionFilter.mergeListsWhereValuesMatch(dropOffAirport, newFilterData.dropOffAirport) || anyChanges;
        anyChanges = OptionFilter.mergeListsWhereValuesMatch(dropOffNonAirport, newFilterData.dropOffNonAirport) || anyChanges;
        anyChanges = OptionFilter.mergeListsWhereValuesMatch(agency, newFilterData.agency) || anyChanges;
        anyChanges = OptionFilter.mergeListsWhereValuesMatch(carClass, newFilterData.carClass) || anyChanges;
        anyChanges = OptionFilter.mergeListsWhereValuesMatch(ecoFriendly, newFilterData.ecoFriendly) || anyChanges;
        anyChanges = OptionFilter.mergeListsWhereValuesMatch(features, newFilterData.features) || anyChanges;
        anyChanges = OptionFilter.mergeListsWhereValuesMatch(policies, newFilterData.policies) || anyChanges;
        anyChanges = OptionFilter.mergeListsWhereValuesMatch(shuttle, newFilterData.shuttle) || anyChanges;
        // Range and category merges follow the same pattern. settings has no merge, so it keeps
        // the values from construction.
        anyChanges = RangeFilter.merge(prices, newFilterData.prices) || anyChanges;
        anyChanges = RangeFilter.merge(bags, newFilterData.bags) || anyChanges;
        anyChanges = RangeFilter.merge(passengers, newFilterData.passengers) || anyChanges;
        anyChanges = OptionFilter.mergeListsWhereValuesMatch(sites, newFilterData.sites) || anyChanges;
        anyChanges = CategoryFilter.merge(youngDriverFee, newFilterData.youngDriverFee) || anyChanges;
        anyChanges = CategoryFilter.merge(seniorDriverFee, newFilterData.seniorDriverFee) || anyChanges;
        anyChanges = CategoryFilter.merge(oneWayFee, newFilterData.oneWayFee) || anyChanges;
        anyChanges = CategoryFilter.merge(afterHoursFee, newFilterData.afterHoursFee) || anyChanges;
        anyChanges = CategoryFilter.merge(carSharing, newFilterData.carSharing) || anyChanges;
        return anyChanges;
    }

    /**
     * Clears every user-facing filter group through its own reset method, so resetting one group
     * from the UI and resetting everything stay consistent. settings is not touched.
     */
    @Override
    public void reset() {
        // Each reset here affects only its own group. Their relative order has no effect because
        // the groups share no state, apart from the drop-off getters that may return pick-up
        // lists.
        resetFees();
        resetLocation();
        resetAgency();
        resetCarClass();
        resetEcoFriendly();
        resetFeatures();
        resetPrices();
        resetBags();
        resetPassengers();
        resetSites();
        resetPolicies();
        resetCarSharing();
        resetShuttle();
    }

    public void resetAgency() {
        OptionFilter.resetAll(agency);
    }

    public void resetBags() {
        RangeFilter.reset(bags);
    }

    public void resetCarClass() {
        OptionFilter.resetAll(carClass);
    }

    public void resetCarSharing() {
        CategoryFilter.reset(carSharing);
    }

    public void resetEcoFriendly() {
        OptionFilter.resetAll(ecoFriendly);
    }

    public void resetFeatures() {
        OptionFilter.resetAll(features);
    }

    /**
     * Resets all four fee categories together. The car-sharing category has its own method and is
     * not included.
     */
    public void resetFees() {
        CategoryFilter.reset(youngDriverFee);
        CategoryFilter.reset(seniorDriverFee);
        CategoryFilter.reset(oneWayFee);
        CategoryFilter.reset(afterHoursFee);
    }

    /**
     * Resets all four location lists, including both drop-off lists when they are set. A null
     * drop-off field is passed to resetAll as null; the pick-up list it falls back to is reset by
     * the lines before it.
     */
    public void resetLocation() {
        OptionFilter.resetAll(pickUpAirport);
        OptionFilter.resetAll(pickUpNonAirport);
        OptionFilter.resetAll(dropOffAirport);
        OptionFilter.resetAll(dropOffNonAirport);
    }

    public void resetPassengers() {
        RangeFilter.reset(passengers);
    }

    public void resetPolicies() {
        OptionFilter.resetAll(policies);
    }

    public void resetPrices() {
        RangeFilter.reset(prices);
    }

    public void resetShuttle() {
        OptionFilter.resetAll(shuttle);
    }

    public void resetSites() {
        OptionFilter.resetAll(sites);
    }

    /**
     * Passes this class's CREATOR to the inherited deepCopy, so the result is typed as
     * CarFilterData. The copy relies on writeToParcel and the Parcel constructor matching.
     */
    @Override
    public CarFilterData deepCopy() {
        return deepCopy(CREATOR);
    }

    /**
     * No-argument constructor for reflective creation, as Gson does; the nulls only satisfy
     * final-field assignment. Gson then sets the annotated fields from JSON, so any key missing
     * from the payload leaves its field null.
     */
    @SuppressWarnings("unused")
    private CarFilterData() {
        pickUpAirport = null;
        pickUpNonAirport = null;
        dropOffAirport = null;
        dropOffNonAirport = null;
        agency = null;
        carClass = null;
        ecoFriendly = null;
        features = null;
        prices = null;
        bags = null;
        passengers = null;
        sites = null;
        youngDriverFee = null;
        seniorDriverFee = null;
        oneWayFee = null;
        afterHoursFee = null;
        settings = null;
        policies = null;
        carSharing = null;
        shuttle = null;
    }

    /**
     * Copies references only, so this object and the response share the same list and filter
     * instances. Later resets or merges here are therefore also visible through the response.
     */
    public CarFilterData(CarFilterResponse response) {
        pickUpNonAirport = response.pickUpNonAirport;
        pickUpAirport = response.pickUpAirport;
        dropOffNonAirport = response.dropOffNonAirport;
        dropOffAirport = response.dropOffAirport;
        agency = response.agency;
        carClass = response.carClass;
        ecoFriendly = response.ecoFriendly;
        features = response.features;
        policies = response.policies;
        prices = response.prices;
        bags = response.bags;
        passengers = response.passengers;
        youngDriverFee = response.youngDriverFee;
        seniorDriverFee = response.seniorDriverFee;
        oneWayFee = response.oneWayFee;
        afterHoursFee = response.afterHoursFee;
        settings = response.settings;
        carSharing = response.carSharing;
        shuttle = response.shuttle;
        sites = response.sites;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back in exactly the same
     * sequence. Adding, removing or reordering a line on one side only would make later fields
     * read from the wrong positions. Lists use writeTypedList, which records a null list so it
     * comes back as null.
     */
    @Override
    public void writeToParcel(Parcel outParcel, int flags) {
        outParcel.writeTypedList(pickUpAirport);
        outParcel.writeTypedList(pickUpNonAirport);
        outParcel.writeTypedList(dropOffAirport);
        outParcel.writeTypedList(dropOffNonAirport);
        outParcel.writeTypedList(agency);
        outParcel.writeTypedList(carClass);
        outParcel.writeTypedList(ecoFriendly);
        outParcel.writeTypedList(features);
        ParcelUtils.writeParcelable(outParcel, prices, flags);
        ParcelUtils.writeParcelable(outParcel, bags, flags);
        ParcelUtils.writeParcelable(outParcel, passengers, flags);
        outParcel.writeTypedList(sites);
        ParcelUtils.writeParcelable(outParcel, youngDriverFee, flags);
        ParcelUtils.writeParcelable(outParcel, seniorDriverFee, flags);
        ParcelUtils.writeParcelable(outParcel, oneWayFee, flags);
        ParcelUtils.writeParcelable(outParcel, afterHoursFee, flags);
        ParcelUtils.writeParcelable(outParcel, settings, flags);
        outParcel.writeTypedList(policies);
        // The inherited lastChangeSource is written between policies and carSharing, not at the
        // end, so its read in the constructor must stay at the same position.
        ParcelUtils.writeEnum(outParcel, lastChangeSource);
        ParcelUtils.writeParcelable(outParcel, carSharing, flags);
        outParcel.writeTypedList(shuttle);
    }

    /**
     * Mirrors writeToParcel step by step. Each createTypedArrayList or readParcelable call
     * consumes exactly the data the matching write produced, so the sequence must stay aligned.
     */
    @SuppressWarnings("unchecked")
    private CarFilterData(Parcel inParcel) {
        pickUpAirport = inParcel.createTypedArrayList(OptionFilter.CREATOR);
        pickUpNonAirport = inParcel.createTypedArrayList(OptionFilter.CREATOR);
        dropOffAirport = inParcel.createTypedArrayList(OptionFilter.CREATOR);
        dropOffNonAirport = inParcel.createTypedArrayList(OptionFilter.CREATOR);
        agency = inParcel.createTypedArrayList(OptionFilter.CREATOR);
        carClass = inParcel.createTypedArrayList(OptionFilter.CREATOR);
        ecoFriendly = inParcel.createTypedArrayList(OptionFilter.CREATOR);
        features = inParcel.createTypedArrayList(OptionFilter.CREATOR);
        prices = ParcelUtils.readParcelable(inParcel, PriceRangeFilter.CREATOR);
        bags = ParcelUtils.readParcelable(inParcel, RangeFilter.CREATOR);
        passengers = ParcelUtils.readParcelable(inParcel, RangeFilter.CREATOR);
        sites = inParcel.createTypedArrayList(OptionFilter.CREATOR);
        youngDriverFee = ParcelUtils.readParcelable(inParcel, CategoryFilter.CREATOR);
        seniorDriverFee = ParcelUtils.readParcelable(inParcel, CategoryFilter.CREATOR);
        oneWayFee = ParcelUtils.readParcelable(inParcel, CategoryFilter.CREATOR);
        afterHoursFee = ParcelUtils.readParcelable(inParcel, CategoryFilter.CREATOR);
        settings = ParcelUtils.readParcelable(inParcel, CarFilterDataSettings.CREATOR);
        policies = inParcel.createTypedArrayList(OptionFilter.CREATOR);
        // Restores the inherited lastChangeSource at the same position it was written, between
        // policies and carSharing.
        lastChangeSource = ParcelUtils.readEnum(inParcel, FilterSource.class);
        carSharing = ParcelUtils.readParcelable(inParcel, CategoryFilter.CREATOR);
        shuttle = inParcel.createTypedArrayList(OptionFilter.CREATOR);
    }

}
