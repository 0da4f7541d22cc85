/*
 * Holds the car-search filter state: option lists for locations, agency, car class, features,
 * policies, shuttle and sites; ranges for price, bags and passengers; category filters for fees
 * and car sharing; and settings. Instances come from network data through the public constructor,
 * from JSON through the @SerializedName fields, or from a Parcel, and the Parcel read and write
 * methods must keep one field order. generateFilterSelectionsFrom compares another filter set with
 * this one and turns the differences into FilterSelection objects. apply and
 * isFilterSelectionSelected pass their work to a CarFilterSelectionHandler from ServiceLocator,
 * with inherited per-type helpers as callbacks.
 */
package com.pelratra.android.elvavo.model.car;

import filterselection.FilterSelectionPrototype;
import filterselection.FilterSelectionSource;

import di.ServiceLocator;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.cars.filter.CarFilterData;
import com.pelratra.android.search.cars.filter.CarFilterDataNetworkData;
import com.pelratra.android.search.cars.filter.CarFilterDataSettings;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.PriceRangeFilter;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.search.filters.model.filterselection.FilterSelection;

import java.util.ArrayList;
import java.util.List;

/**
 * The lastChangeSource field and the apply and selection-check helpers used below come from
 * StreamingFilterData; only the fields declared here are final.
 */
public class CarFilterDataImpl extends StreamingFilterData implements CarFilterData {

    /**
     * Each name is the JSON key for its field and also the filter name put into generated
     * selections in generateFilterSelectionsFrom, so renaming one changes both the parsed key and
     * the selection name.
     */
    private static final String FILTER_NAME_PICKUP_NON_AIRPORT = "pickUpNonAirportLocation";
    private static final String FILTER_NAME_PICKUP_AIRPORT = "pickUpAirportLocation";
    private static final String FILTER_NAME_DROP_OFF_NON_AIRPORT = "dropOffNonAirportLocation";
    private static final String FILTER_NAME_DROP_OFF_AIRPORT = "dropOffAirportLocation";
    private static final String FILTER_NAME_AGENCY = "agency";
    private static final String FILTER_NAME_CAR_CLASS = "carClass";
    private static final String FILTER_NAME_ECO_FRIENDLY = "ecoFriendly";
    private static final String FILTER_NAME_FEATURE = "features";
    private static final String FILTER_NAME_PRICE = "prices";
    private static final String FILTER_NAME_BAG_COUNT = "bags";
    private static final String FILTER_NAME_PASSENGER_COUNT = "passengers";
    private static final String FILTER_NAME_EXTRA_FEE_FOR_YOUNG_DRIVER = "youngDriverFee";
    private static final String FILTER_NAME_EXTRA_FEE_FOR_SENIOR_DRIVER = "seniorDriverFee";
    private static final String FILTER_NAME_EXTRA_FEE_FOR_ONE_WAY = "oneWayFee";
    private static final String FILTER_NAME_EXTRA_FEE_FOR_AFTER_HOURS = "afterHoursFee";
    private static final String FILTER_NAME_POLICIES = "policies";
    private static final String FILTER_NAME_CAR_SHARING = "carSharing";
    private static final String FILTER_NAME_SHUTTLE = "shuttle";
    private static final String FILTER_NAME_BOOKING_SITE = "sites";

    /**
     * Every field is final, so merge and reset can only change the objects these fields point to,
     * never swap them for new ones.
     */
    @SerializedName(FILTER_NAME_PICKUP_AIRPORT)
    private final List<OptionFilter> pickUpAirport;
    @SerializedName(FILTER_NAME_PICKUP_NON_AIRPORT)
    private final List<OptionFilter> pickUpNonAirport;
    /**
     * Drop-off lists may be null; the drop-off getters then fall back to the matching pick-up
     * list.
     */
    @SerializedName(FILTER_NAME_DROP_OFF_AIRPORT)
    private final List<OptionFilter> dropOffAirport;
    @SerializedName(FILTER_NAME_DROP_OFF_NON_AIRPORT)
    private final List<OptionFilter> dropOffNonAirport;
    @SerializedName(FILTER_NAME_AGENCY)
    private final List<OptionFilter> agency;
    @SerializedName(FILTER_NAME_CAR_CLASS)
    private final List<OptionFilter> carClass;
    @SerializedName(FILTER_NAME_ECO_FRIENDLY)
    private final List<OptionFilter> ecoFriendly;
    @SerializedName(FILTER_NAME_FEATURE)
    private final List<OptionFilter> features;
    /**
     * Prices, bags and passengers are single range objects; prices uses the PriceRangeFilter
     * subtype but is still compared, merged and reset through the RangeFilter static helpers.
     */
    @SerializedName(FILTER_NAME_PRICE)
    private final PriceRangeFilter prices;
    @SerializedName(FILTER_NAME_BAG_COUNT)
    private final RangeFilter bags;
    @SerializedName(FILTER_NAME_PASSENGER_COUNT)
    private final RangeFilter passengers;
    @SerializedName(FILTER_NAME_BOOKING_SITE)
    private final List<OptionFilter> sites;
    /**
     * The four fee filters are reset together by resetFees, and each one yields at most one
     * selection prototype in generateFilterSelectionsFrom.
     */
    @SerializedName(FILTER_NAME_EXTRA_FEE_FOR_YOUNG_DRIVER)
    private final CategoryFilter youngDriverFee;
    @SerializedName(FILTER_NAME_EXTRA_FEE_FOR_SENIOR_DRIVER)
    private final CategoryFilter seniorDriverFee;
    @SerializedName(FILTER_NAME_EXTRA_FEE_FOR_ONE_WAY)
    private final CategoryFilter oneWayFee;
    @SerializedName(FILTER_NAME_EXTRA_FEE_FOR_AFTER_HOURS)
    private final CategoryFilter afterHoursFee;
    /**
     * Settings is parcelled and copied from network data, but no code in this class compares,
     * merges, resets or turns it into selections.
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
     * Rebuilds instances through the private Parcel constructor and is also passed to the
     * inherited deepCopy.
     */
    public static final Parcelable.Creator<CarFilterDataImpl> CREATOR = new Parcelable.Creator<CarFilterDataImpl>() {

        @Override
        public CarFilterDataImpl createFromParcel(Parcel source) {
            return new CarFilterDataImpl(source);
        }

        @Override
        public CarFilterDataImpl[] newArray(int size) {
            return new CarFilterDataImpl[size];
        }
    };

    /**
     * Sets every final field to null so the class has a no-argument constructor; Gson can call
     * such a constructor and then write the annotated fields by reflection when parsing JSON.
     */
    private CarFilterDataImpl() {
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
     * Passes this class's CREATOR so the inherited copy routine can return this concrete type.
     */
    @Override
    public CarFilterDataImpl deepCopy() {
        return deepCopy(CREATOR);
    }

    // Parcelable implementation

    private CarFilterDataImpl(Parcel source) {
        // Reads must follow exactly the order used in writeToParcel, because a Parcel has no field
        // tags and one swapped or missing line shifts every later read. createTypedArrayList
        // returns null when writeTypedList was given null, so a null list such as an absent
        // drop-off list survives the round trip.
        pickUpAirport = source.createTypedArrayList(OptionFilter.CREATOR);
        pickUpNonAirport = source.createTypedArrayList(OptionFilter.CREATOR);
        dropOffAirport = source.createTypedArrayList(OptionFilter.CREATOR);
        dropOffNonAirport = source.createTypedArrayList(OptionFilter.CREATOR);
        agency = source.createTypedArrayList(OptionFilter.CREATOR);
        carClass = source.createTypedArrayList(OptionFilter.CREATOR);
        ecoFriendly = source.createTypedArrayList(OptionFilter.CREATOR);
        features = source.createTypedArrayList(OptionFilter.CREATOR);
        // Single filter objects go through ParcelUtils helpers, and each read here pairs with the
        // matching write in writeToParcel.
        prices = ParcelUtils.readParcelable(source, PriceRangeFilter.CREATOR);
        bags = ParcelUtils.readParcelable(source, RangeFilter.CREATOR);
        passengers = ParcelUtils.readParcelable(source, RangeFilter.CREATOR);
        sites = source.createTypedArrayList(OptionFilter.CREATOR);
        youngDriverFee = ParcelUtils.readParcelable(source, CategoryFilter.CREATOR);
        seniorDriverFee = ParcelUtils.readParcelable(source, CategoryFilter.CREATOR);
        oneWayFee = ParcelUtils.readParcelable(source, CategoryFilter.CREATOR);
        afterHoursFee = ParcelUtils.readParcelable(source, CategoryFilter.CREATOR);
        settings = ParcelUtils.readParcelable(source, CarFilterDataSettings.CREATOR);
        policies = source.createTypedArrayList(OptionFilter.CREATOR);
        // In the stream, lastChangeSource sits between policies and carSharing, and writeToParcel
        // writes it at the same position.
        lastChangeSource = ParcelUtils.readEnum(source, FilterSource.class);
        carSharing = ParcelUtils.readParcelable(source, CategoryFilter.CREATOR);
        shuttle = source.createTypedArrayList(OptionFilter.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the raw fields, not the getters, so a null drop-off list is still null after
        // unparcelling and is not replaced by the pick-up list.
        dest.writeTypedList(pickUpAirport);
        dest.writeTypedList(pickUpNonAirport);
        dest.writeTypedList(dropOffAirport);
        dest.writeTypedList(dropOffNonAirport);
        dest.writeTypedList(agency);
        dest.writeTypedList(carClass);
        dest.writeTypedList(ecoFriendly);
        dest.writeTypedList(features);
        ParcelUtils.writeParcelable(dest, prices, flags);
        ParcelUtils.writeParcelable(dest, bags, flags);
        ParcelUtils.writeParcelable(dest, passengers, flags);
        dest.writeTypedList(sites);
        ParcelUtils.writeParcelable(dest, youngDriverFee, flags);
        ParcelUtils.writeParcelable(dest, seniorDriverFee, flags);
        ParcelUtils.writeParcelable(dest, oneWayFee, flags);
        ParcelUtils.writeParcelable(dest, afterHoursFee, flags);
        ParcelUtils.writeParcelable(dest, settings, flags);
        dest.writeTypedList(policies);
        // Must stay in this slot to match the enum read in the Parcel constructor.
        ParcelUtils.writeEnum(dest, lastChangeSource);
        ParcelUtils.writeParcelable(dest, carSharing, flags);
        dest.writeTypedList(shuttle);
    }

    // Other methods

    public CarFilterDataImpl(CarFilterDataNetworkData data) {
        // Copies references from the network object as they are, with no copying or null checks; a
        // null data argument throws NullPointerException at the first getter. Unlike the Parcel
        // constructor, the order of these assignments does not matter.
        this.pickUpNonAirport = data.getPickUpNonAirport();
        this.pickUpAirport = data.getPickUpAirport();
        this.dropOffNonAirport = data.getDropOffNonAirport();
        this.dropOffAirport = data.getDropOffAirport();
        this.agency = data.getAgency();
        this.carClass = data.getCarClass();
        this.ecoFriendly = data.getEcoFriendly();
        this.features = data.getFeatures();
        this.policies = data.getPolicies();
        this.prices = data.getPrices();
        this.bags = data.getBags();
        this.passengers = data.getPassengers();
        this.youngDriverFee = data.getYoungDriverFee();
        this.seniorDriverFee = data.getSeniorDriverFee();
        this.oneWayFee = data.getOneWayFee();
        this.afterHoursFee = data.getAfterHoursFee();
        this.settings = data.getSettings();
        this.carSharing = data.getCarSharing();
        this.shuttle = data.getShuttle();
        this.sites = data.getSites();
    }

    @Override
    public void apply(List<FilterSelection> filterSelection, boolean notifyChangeSource, boolean appendSelectionToFilters) {
        // The handler is looked up again on every call, not cached in a field.
        CarFilterSelectionHandler filterSelectionHandler = ServiceLocator.get(CarFilterSelectionHandler.class);

        // The handler gets this object and three method references, for option lists, range
        // filters and category filters. The handler decides which filter a selection targets, and
        // the inherited helpers make the change; both boolean flags are passed through unchanged.
        filterSelectionHandler.applyFilterSelection(
                this,
                filterSelection,
                notifyChangeSource,
                appendSelectionToFilters,
                this::applySelectionToOptionFilterList,
                this::applySelectionToRangeFilter,
                this::applySelectionToCategoryFilter
        );
    }

    @Override
    public List<FilterSelection> generateFilterSelectionsFrom(CarFilterData currentFilterData, final String groupName, final FilterSelectionSource filterSelectionSource) {
        // Every group compares currentFilterData's value (the first value argument) with this
        // object's own value (the second) and collects the prototypes that result; the second
        // argument, null, is the same for every group.
        List<FilterSelectionPrototype> generatedFilterSelectionPrototypes = new ArrayList<>();

        FilterSelectionPrototype generatedYoungDriverFeeSelection = CategoryFilter.generateFilterSelections(
                FILTER_NAME_EXTRA_FEE_FOR_YOUNG_DRIVER,
                null,
                currentFilterData.getYoungDriverFee(),
                this.youngDriverFee
        );
        // Category generation returns one prototype or null, so a null result means this fee adds
        // no selection and is skipped.
        if (generatedYoungDriverFeeSelection != null) {
            generatedFilterSelectionPrototypes.add(generatedYoungDriverFeeSelection);
        }

        FilterSelectionPrototype generatedSeniorDriverFeeSelection = CategoryFilter.generateFilterSelections(
                FILTER_NAME_EXTRA_FEE_FOR_SENIOR_DRIVER,
                null,
                currentFilterData.getSeniorDriverFee(),
                this.seniorDriverFee
        );
        if (generatedSeniorDriverFeeSelection != null) {
            generatedFilterSelectionPrototypes.add(generatedSeniorDriverFeeSelection);
        }

        FilterSelectionPrototype generatedOneWayFeeSelection = CategoryFilter.generateFilterSelections(
                FILTER_NAME_EXTRA_FEE_FOR_ONE_WAY,
                null,
                currentFilterData.getOneWayFee(),
                this.oneWayFee
        );
        if (generatedOneWayFeeSelection != null) {
            generatedFilterSelectionPrototypes.add(generatedOneWayFeeSelection);
        }

        FilterSelectionPrototype generatedAfterHoursFeeSelection = CategoryFilter.generateFilterSelections(
                FILTER_NAME_EXTRA_FEE_FOR_AFTER_HOURS,
                null,
                currentFilterData.getAfterHoursFee(),
                this.afterHoursFee
        );
        if (generatedAfterHoursFeeSelection != null) {
            generatedFilterSelectionPrototypes.add(generatedAfterHoursFeeSelection);
        }

        // The range and option-list generators return collections, which are added whole with
        // addAll and need no null check here.
        generatedFilterSelectionPrototypes.addAll(
                RangeFilter.generateFilterSelections(
                        FILTER_NAME_PRICE,
                        null,
                        currentFilterData.getPrices(),
                        this.prices
                )
        );

        generatedFilterSelectionPrototypes.addAll(
                RangeFilter.generateFilterSelections(
                        FILTER_NAME_BAG_COUNT,
                        null,
                        currentFilterData.getBags(),
                        this.bags
                )
        );

        generatedFilterSelectionPrototypes.addAll(
                RangeFilter.generateFilterSelections(
                        FILTER_NAME_PASSENGER_COUNT,
                        null,
                        currentFilterData.getPassengers(),
                        this.passengers
                )
        );

        // Option-list groups use the inherited generateOptionFilterCollectionFilterSelections.
        // They run after the three ranges, in the order pick-up, drop-off, agency, class, eco,
        // features, policies, shuttle, sites.
        generatedFilterSelectionPrototypes.addAll(
                this.generateOptionFilterCollectionFilterSelections(
                        FILTER_NAME_PICKUP_NON_AIRPORT,
                        null,
                        currentFilterData.getPickUpNonAirport(),
                        this.pickUpNonAirport
                )
        );

        generatedFilterSelectionPrototypes.addAll(
                this.generateOptionFilterCollectionFilterSelections(
                        FILTER_NAME_PICKUP_AIRPORT,
                        null,
                        currentFilterData.getPickUpAirport(),
                        this.pickUpAirport
                )
        );

        generatedFilterSelectionPrototypes.addAll(
                this.generateOptionFilterCollectionFilterSelections(
                        FILTER_NAME_DROP_OFF_NON_AIRPORT,
                        null,
                        currentFilterData.getDropOffNonAirport(),
                        this.dropOffNonAirport
                )
        );

        generatedFilterSelectionPrototypes.addAll(
                this.generateOptionFilterCollectionFilterSelections(
                        FILTER_NAME_DROP_OFF_AIRPORT,
                        null,
                        currentFilterData.getDropOffAirport(),
                        this.dropOffAirport
                )
        );

        generatedFilterSelectionPrototypes.addAll(
                this.generateOptionFilterCollectionFilterSelections(
                        FILTER_NAME_AGENCY,
                        null,
                        currentFilterData.getAgency(),
                        this.agency
                )
        );

        generatedFilterSelectionPrototypes.addAll(
                this.generateOptionFilterCollectionFilterSelections(
                        FILTER_NAME_CAR_CLASS,
                        null,
                        currentFilterData.getCarClass(),
                        this.carClass
                )
        );

        generatedFilterSelectionPrototypes.addAll(
                this.generateOptionFilterCollectionFilterSelections(
                        FILTER_NAME_ECO_FRIENDLY,
                        null,
                        currentFilterData.getEcoFriendly(),
                        this.ecoFriendly
                )
        );

        generatedFilterSelectionPrototypes.addAll(
                this.generateOptionFilterCollectionFilterSelections(
                        FILTER_NAME_FEATURE,
                        null,
                        currentFilterData.getFeatures(),
                        this.features
                )
        );

        generatedFilterSelectionPrototypes.addAll(
                this.generateOptionFilterCollectionFilterSelections(
                        FILTER_NAME_POLICIES,
                        null,
                        currentFilterData.getPolicies(),
                        this.policies
                )
        );

        generatedFilterSelectionPrototypes.addAll(
                this.generateOptionFilterCollectionFilterSelections(
                        FILTER_NAME_SHUTTLE,
                        null,
                        currentFilterData.getShuttle(),
                        this.shuttle
                )
        );

        generatedFilterSelectionPrototypes.addAll(
                this.generateOptionFilterCollectionFilterSelections(
                        FILTER_NAME_BOOKING_SITE,
                        null,
                        currentFilterData.getSites(),
                        this.sites
                )
        );

        // Car sharing is generated last, so its selection, if any, ends the list.
        FilterSelectionPrototype generatedCarSharingSelections = CategoryFilter.generateFilterSelections(
                FILTER_NAME_CAR_SHARING,
                null,
                currentFilterData.getCarSharing(),
                this.carSharing
        );
        if (generatedCarSharingSelections != null) {
            generatedFilterSelectionPrototypes.add(generatedCarSharingSelections);
        }

        // Wraps each prototype with the same groupName and filterSelectionSource and keeps
        // generation order. For example, if only a young-driver-fee prototype and one bag
        // prototype came out, the result holds two FilterSelections in that order, both tagged
        // with groupName.
        List<FilterSelection> filterSelections = new ArrayList<>(generatedFilterSelectionPrototypes.size());
        for (FilterSelectionPrototype generatedFilterSelectionPrototype : generatedFilterSelectionPrototypes) {
            filterSelections.add(new FilterSelection(groupName, filterSelectionSource, generatedFilterSelectionPrototype));
        }
        return filterSelections;
    }

    @Override
    public CategoryFilter getAfterHoursFee() {
        return afterHoursFee;
    }

    @Override
    public List<OptionFilter> getAgency() {
        return agency;
    }

    @Override
    public RangeFilter getBags() {
        return bags;
    }

    @Override
    public List<OptionFilter> getCarClass() {
        return carClass;
    }

    @Override
    public CategoryFilter getCarSharing() {
        return carSharing;
    }

    @Override
    public List<OptionFilter> getDropOffAirport() {
        // With no separate drop-off list, the pick-up airport list object itself is returned,
        // shared and not copied, so drop-off comparisons and selections run on pick-up data.
        if (dropOffAirport == null) {
            return pickUpAirport;
        } else {
            return dropOffAirport;
        }
    }

    @Override
    public List<OptionFilter> getDropOffNonAirport() {
        // Same fallback as the airport getter: a null drop-off list returns the pick-up
        // non-airport list object.
        if (dropOffNonAirport == null) {
            return pickUpNonAirport;
        } else {
            return dropOffNonAirport;
        }
    }

    @Override
    public List<OptionFilter> getEcoFriendly() {
        return ecoFriendly;
    }

    @Override
    public List<OptionFilter> getFeatures() {
        return features;
    }

    /**
     * Returns the field inherited from StreamingFilterData, which setLastChangeSource sets and the
     * Parcel constructor restores.
     */
    @Override
    public FilterSource getLastChangeSource() {
        return lastChangeSource;
    }

    @Override
    public CategoryFilter getOneWayFee() {
        return oneWayFee;
    }

    @Override
    public RangeFilter getPassengers() {
        return passengers;
    }

    @Override
    public List<OptionFilter> getPickUpAirport() {
        return pickUpAirport;
    }

    @Override
    public List<OptionFilter> getPickUpNonAirport() {
        return pickUpNonAirport;
    }

    @Override
    public List<OptionFilter> getPolicies() {
        return policies;
    }

    @Override
    public PriceRangeFilter getPrices() {
        return prices;
    }

    @Override
    public CategoryFilter getSeniorDriverFee() {
        return seniorDriverFee;
    }

    @Override
    public CarFilterDataSettings getSettings() {
        return settings;
    }

    @Override
    public List<OptionFilter> getShuttle() {
        return shuttle;
    }

    @Override
    public List<OptionFilter> getSites() {
        return sites;
    }

    @Override
    public CategoryFilter getYoungDriverFee() {
        return youngDriverFee;
    }

    @Override
    protected final boolean isFilterSelectionSelected(FilterSelection filterSelection) {
        // The handler gets only two checkers, one for option lists and one for ranges; no category
        // checker is passed.
        CarFilterSelectionHandler filterSelectionHandler = ServiceLocator.get(CarFilterSelectionHandler.class);

        return filterSelectionHandler.isFilterSelectionSelected(
                this,
                filterSelection,
                this::isOptionFilterListSelectionSelected,
                this::isRangeFilterSelectionSelected
        );
    }

    @Override
    public boolean isStateChangedFrom(CarFilterData filterData) {
        // A null argument counts as unchanged, not as a difference.
        if (filterData == null) {
            return false;
        }

        // Returns true at the first group found different and skips the rest, so the order of
        // checks affects only the work done, not the result. Settings and lastChangeSource play no
        // part in the comparison.
        if (isOptionFilterCollectionChanged(pickUpNonAirport, filterData.getPickUpNonAirport())) {
            return true;
        }

        if (isOptionFilterCollectionChanged(pickUpAirport, filterData.getPickUpAirport())) {
            return true;
        }

        if (isOptionFilterCollectionChanged(dropOffNonAirport, filterData.getDropOffNonAirport())) {
            return true;
        }

        if (isOptionFilterCollectionChanged(dropOffAirport, filterData.getDropOffAirport())) {
            return true;
        }

        if (isOptionFilterCollectionChanged(agency, filterData.getAgency())) {
            return true;
        }

        if (isOptionFilterCollectionChanged(carClass, filterData.getCarClass())) {
            return true;
        }

        if (isOptionFilterCollectionChanged(ecoFriendly, filterData.getEcoFriendly())) {
            return true;
        }

        if (isOptionFilterCollectionChanged(features, filterData.getFeatures())) {
            return true;
        }

        if (isOptionFilterCollectionChanged(policies, filterData.getPolicies())) {
            return true;
        }

        // Range comparisons go through RangeFilter.isChanged for all three ranges, prices
        // included.
        if (RangeFilter.isChanged(prices, filterData.getPrices())) {
            return true;
        }

        if (RangeFilter.isChanged(bags, filterData.getBags())) {
            return true;
        }

        if (RangeFilter.isChanged(passengers, filterData.getPassengers())) {
            return true;
        }

        if (isOptionFilterCollectionChanged(sites, filterData.getSites())) {
            return true;
        }

        if (isOptionFilterCollectionChanged(shuttle, filterData.getShuttle())) {
            return true;
        }

        // Fee and car-sharing categories are compared last, through CategoryFilter.isChanged.
        if (CategoryFilter.isChanged(youngDriverFee, filterData.getYoungDriverFee())) {
            return true;
        }

        if (CategoryFilter.isChanged(seniorDriverFee, filterData.getSeniorDriverFee())) {
            return true;
        }

        if (CategoryFilter.isChanged(oneWayFee, filterData.getOneWayFee())) {
            return true;
        }

        if (CategoryFilter.isChanged(afterHoursFee, filterData.getAfterHoursFee())) {
            return true;
        }

        if (CategoryFilter.isChanged(carSharing, filterData.getCarSharing())) {
            return true;
        }

        // Reached only when every listed group matched.
        return false;
    }

    @Override
    public boolean mergeFrom(CarFilterData filterData) {
        // Uses |= rather than ||, so every merge call runs and changes its group even after an
        // earlier one has already reported a change. The result is true if any merge reported one.
        // A null filterData throws NullPointerException at the first getter, unlike
        // isStateChangedFrom, which returns false.
        boolean changed = false;

        // Merges use this object's raw drop-off fields, which may be null, while the other side's
        // values come from its getters.
        changed |= OptionFilter.mergeListsWhereValuesMatch(pickUpAirport, filterData.getPickUpAirport());
        changed |= OptionFilter.mergeListsWhereValuesMatch(pickUpNonAirport, filterData.getPickUpNonAirport());

        changed |= OptionFilter.mergeListsWhereValuesMatch(dropOffAirport, filterData.getDropOffAirport());
        changed |= OptionFilter.mergeListsWhereValuesMatch(dropOffNonAirport, filterData.getDropOffNonAirport());
        changed |= OptionFilter.mergeListsWhereValuesMatch(agency, filterData.getAgency());
        changed |= OptionFilter.mergeListsWhereValuesMatch(carClass, filterData.getCarClass());
        changed |= OptionFilter.mergeListsWhereValuesMatch(ecoFriendly, filterData.getEcoFriendly());
        changed |= OptionFilter.mergeListsWhereValuesMatch(features, filterData.getFeatures());
        changed |= OptionFilter.mergeListsWhereValuesMatch(policies, filterData.getPolicies());
        changed |= OptionFilter.mergeListsWhereValuesMatch(shuttle, filterData.getShuttle());

        // Prices is merged through RangeFilter.merge as its PriceRangeFilter supertype.
        changed |= RangeFilter.merge(prices, filterData.getPrices());
        changed |= RangeFilter.merge(bags, filterData.getBags());
        changed |= RangeFilter.merge(passengers, filterData.getPassengers());

        changed |= OptionFilter.mergeListsWhereValuesMatch(sites, filterData.getSites());

        changed |= CategoryFilter.merge(youngDriverFee, filterData.getYoungDriverFee());
        changed |= CategoryFilter.merge(seniorDriverFee, filterData.getSeniorDriverFee());
        changed |= CategoryFilter.merge(oneWayFee, filterData.getOneWayFee());
        changed |= CategoryFilter.merge(afterHoursFee, filterData.getAfterHoursFee());
        changed |= CategoryFilter.merge(carSharing, filterData.getCarSharing());

        return changed;
    }

    @Override
    public void reset() {
        // Resets each group through its own reset method and then marks the last change as coming
        // from the user; settings are not touched.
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
        // Set after all the group resets, so the recorded source covers this whole reset.
        setLastChangeSource(FilterSource.USER);
    }

    @Override
    public void resetAgency() {
        // resetAll works on the whole list; the list object itself stays because the field is
        // final.
        OptionFilter.resetAll(agency);
    }

    @Override
    public void resetBags() {
        RangeFilter.reset(bags);
    }

    @Override
    public void resetCarClass() {
        OptionFilter.resetAll(carClass);
    }

    @Override
    public void resetCarSharing() {
        CategoryFilter.reset(carSharing);
    }

    @Override
    public void resetEcoFriendly() {
        OptionFilter.resetAll(ecoFriendly);
    }

    @Override
    public void resetFeatures() {
        OptionFilter.resetAll(features);
    }

    /**
     * Resets all four fee category filters together; reset calls this once for every fee.
     */
    @Override
    public void resetFees() {
        CategoryFilter.reset(youngDriverFee);
        CategoryFilter.reset(seniorDriverFee);
        CategoryFilter.reset(oneWayFee);
        CategoryFilter.reset(afterHoursFee);
    }

    @Override
    public void resetLocation() {
        // Resets the raw fields; when a drop-off list is null, the pick-up list that its getter
        // returns is already covered by the first two calls.
        OptionFilter.resetAll(pickUpAirport);
        OptionFilter.resetAll(pickUpNonAirport);
        OptionFilter.resetAll(dropOffAirport);
        OptionFilter.resetAll(dropOffNonAirport);
    }

    @Override
    public void resetPassengers() {
        RangeFilter.reset(passengers);
    }

    @Override
    public void resetPolicies() {
        OptionFilter.resetAll(policies);
    }

    @Override
    public void resetPrices() {
        RangeFilter.reset(prices);
    }

    @Override
    public void resetShuttle() {
        OptionFilter.resetAll(shuttle);
    }

    @Override
    public void resetSites() {
        OptionFilter.resetAll(sites);
    }

    @Override
    public void setLastChangeSource(FilterSource lastChangeSource) {
        // Only delegates to the superclass, which owns the lastChangeSource field.
        super.setLastChangeSource(lastChangeSource);
    }

}
