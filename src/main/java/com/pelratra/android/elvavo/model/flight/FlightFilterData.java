/*
 * Holds the state of every flight-search filter and moves it between the forms the app uses. The
 * filters cover price, times, stops, airlines, airports, cabins, sites, category flags and flex
 * options. An instance is built by Gson, from a FlightFilterNetworkData, or from a Parcel, and the
 * Parcel constructor and writeToParcel must handle fields in the same order. Incoming
 * FilterSelection objects are routed by filter name in apply and tested in
 * isFilterSelectionSelected. generateFilterSelectionsFrom builds selections by comparing another
 * instance with this one. The reset methods clear groups of filters, isStateChangedFrom reports
 * whether any filter differs from another instance, and mergeFrom folds a newer instance into this
 * one and says whether anything changed.
 */
package com.pelratra.android.elvavo.model.flight;

import functions.BiBooleanFunction;
import functions.QuadFunction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.common.ParcelableCreators;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.search.filters.model.DateRangeFilter;
import com.pelratra.android.search.filters.model.FilterSource;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.PriceRangeFilter;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.search.filters.model.StreamingFilterData;
import com.pelratra.android.search.filters.model.filterselection.FilterSelection;
import com.pelratra.android.elvavo.service.flight.iris.AirportFilterMerger;

import di.ServiceLocator;

import filterselection.FilterSelectionPrototype;
import filterselection.FilterSelectionAction;
import filterselection.FilterSelectionSource;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends StreamingFilterData, from which it takes lastChangeSource and the applySelectionTo,
 * is...SelectionSelected, generateOptionFilterCollectionFilterSelections and
 * isOptionFilterCollectionChanged helpers it calls but does not declare.
 */
public class FlightFilterData extends StreamingFilterData {

    /**
     * These names are matched against FilterSelection.getFilterName() in apply and
     * isFilterSelectionSelected, and are passed to the generators in generateFilterSelectionsFrom.
     * Most equal the JSON key of the matching field below.
     */
    private static final String FILTER_NAME_RANGED_NUMBER_OF_STOPS = "rangedStops";
    private static final String FILTER_NAME_CABIN = "cabins";
    private static final String FILTER_NAME_TRANSPORT_TYPES = "transportTypes";

    private static final String FILTER_NAME_AIRLINE = "airlines";
    private static final String FILTER_NAME_MULTIPLE_AIRLINES = "multiAirlines";
    private static final String FILTER_NAME_ARRIVAL = "arrivals";
    private static final String FILTER_NAME_DEPARTURE = "departures";
    /**
     * No field carries this key. Selections under it act on the airport lists inside irisAirports.
     */
    private static final String FILTER_NAME_AIRPORT = "airports";
    private static final String FILTER_NAME_PRICE = "prices";
    private static final String FILTER_NAME_RED_EYE = "redEye";
    private static final String FILTER_NAME_WIFI = "wifi";
    private static final String FILTER_NAME_CODE_SHARE = "codeShare";
    private static final String FILTER_NAME_BAD_ITINERARY = "badItin";
    private static final String FILTER_NAME_HACKER_FARES = "hackFares";
    private static final String FILTER_NAME_EQUIPMENT = "equipment";
    private static final String FILTER_NAME_FLEX_DEPARTURE = "flexDepart";
    private static final String FILTER_NAME_FLEX_RETURN = "flexReturn";
    private static final String FILTER_NAME_BOOKING_SITE = "sites";
    private static final String FILTER_NAME_RANGED_NUMBER_OF_STOPS_BY_LEG = "rangedStopsByLeg";
    private static final String FILTER_NAME_FLEX_OPTION = "flexOption";
    private static final String FILTER_NAME_FLEX_REFUND = "flexRefund";
    private static final String FILTER_NAME_FLEX_CHANGES = "flexChanges";
    private static final String FILTER_NAME_LAYOVER = "layover";
    private static final String FILTER_NAME_LEG_LENGTH = "legLength";
    /**
     * Each by-leg list (departures, arrivals, layover, legLength) is indexed by flight leg, with
     * position 0 as the first leg, which is how the by-leg helpers below read it.
     */
    @SerializedName("departures")
    private final List<DateRangeFilter> departures;
    @SerializedName("arrivals")
    private final List<DateRangeFilter> arrivals;
    @SerializedName("airlines")
    private final List<AirlineOptionFilter> airlines;
    @SerializedName("prices")
    private final PriceRangeFilter prices;
    @SerializedName("layover")
    private final List<RangeFilter> layover;
    @SerializedName("legLength")
    private final List<RangeFilter> legLength;
    @SerializedName("redEye")
    private final CategoryFilter redEye;
    @SerializedName("wifi")
    private final CategoryFilter wifi;
    @SerializedName("codeShare")
    private final CategoryFilter codeShare;
    @SerializedName("badItin")
    private final CategoryFilter badItin;
    @SerializedName("hackFares")
    private final CategoryFilter hackFares;
    @SerializedName("equipment")
    private final List<OptionFilter> equipment;
    @SerializedName("multiAirlines")
    private final CategoryFilter multipleAirlines;
    @SerializedName("flexDepart")
    private final List<FlexDateOptionFilter> flexDepart;
    @SerializedName("flexReturn")
    private final List<FlexDateOptionFilter> flexReturn;
    /**
     * Carried only through Gson, the network constructor and the Parcel. No logic in this class
     * applies, resets, compares or merges it.
     */
    @SerializedName("flexPrices")
    private final List<List<FlexDatesPrice>> flexPrices;
    @SerializedName("sites")
    private final List<OptionFilter> sites;
    @SerializedName("cabins")
    private final List<OptionFilter> cabins;
    /**
     * Merged in mergeFrom, with its airline part cleared in resetAirlines, but not compared in
     * isStateChangedFrom.
     */
    @SerializedName("settings")
    private final FlightFilterDataSettings settings;
    @SerializedName("rangedStops")
    private final List<OptionFilter> rangedStops;
    /**
     * One option list per leg, the per-leg counterpart of rangedStops. Selections for it go
     * through the by-leg helpers.
     */
    @SerializedName("rangedStopsByLeg")
    private final List<List<OptionFilter>> rangedStopsByLeg;
    @SerializedName("flexOption")
    private final CategoryFilter flexOption;
    @SerializedName("flexRefund")
    private final CategoryFilter flexRefund;
    @SerializedName("flexChanges")
    private final CategoryFilter flexChanges;
    @SerializedName("transportTypes")
    private final List<OptionFilter> transportTypes;

    /**
     * Not annotated and not set by either non-Parcel constructor. These values come from the
     * setters, from the Parcel, or from mergeFrom.
     */
    private LocalDate searchDepartureDate;
    private LocalDate searchReturnDate;
    /**
     * Plain flags that survive parcelling and count in isStateChangedFrom. mergeFrom overwrites
     * both from the newer instance.
     */
    private boolean showAlliances;
    private boolean isLastStopsSelectionByLeg;
    /**
     * Package-private and possibly null. Every use in this class checks for null and skips airport
     * work when it is.
     */
    MutableIrisAirportFilter irisAirports;

    /**
     * Rebuilds an instance through the private Parcel constructor.
     */
    public static final Parcelable.Creator<FlightFilterData> CREATOR = new Parcelable.Creator<FlightFilterData>() {

        @Override
        public FlightFilterData createFromParcel(Parcel source) {
            return new FlightFilterData(source);
        }

        @Override
        public FlightFilterData[] newArray(int size) {
            return new FlightFilterData[size];
        }
    };

    /**
     * Passes this class's CREATOR to the inherited overload so the copy comes back typed as
     * FlightFilterData.
     */
    @Override
    public FlightFilterData deepCopy() {
        return deepCopy(CREATOR);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so adding, removing or moving a read here without the matching write there shifts
     * every later field.
     */
    private FlightFilterData(Parcel parcel) {
        departures = parcel.createTypedArrayList(DateRangeFilter.CREATOR);
        arrivals = parcel.createTypedArrayList(DateRangeFilter.CREATOR);
        airlines = parcel.createTypedArrayList(AirlineOptionFilter.CREATOR);
        prices = ParcelUtils.readParcelable(parcel, PriceRangeFilter.CREATOR);
        layover = parcel.createTypedArrayList(RangeFilter.CREATOR);
        legLength = parcel.createTypedArrayList(RangeFilter.CREATOR);
        redEye = ParcelUtils.readParcelable(parcel, CategoryFilter.CREATOR);
        wifi = ParcelUtils.readParcelable(parcel, CategoryFilter.CREATOR);
        codeShare = ParcelUtils.readParcelable(parcel, CategoryFilter.CREATOR);
        badItin = ParcelUtils.readParcelable(parcel, CategoryFilter.CREATOR);
        hackFares = ParcelUtils.readParcelable(parcel, CategoryFilter.CREATOR);
        equipment = parcel.createTypedArrayList(OptionFilter.CREATOR);
        multipleAirlines = ParcelUtils.readParcelable(parcel, CategoryFilter.CREATOR);
        flexDepart = parcel.createTypedArrayList(FlexDateOptionFilter.CREATOR);
        flexReturn = parcel.createTypedArrayList(FlexDateOptionFilter.CREATOR);
        // Nested per-leg lists need the ParcelUtils helper, the counterpart of writeTypedListList
        // in writeToParcel.
        flexPrices = ParcelUtils.createTypedListArrayList(parcel, FlexDatesPrice.CREATOR);
        sites = parcel.createTypedArrayList(OptionFilter.CREATOR);
        cabins = parcel.createTypedArrayList(OptionFilter.CREATOR);
        settings = ParcelUtils.readParcelable(parcel, FlightFilterDataSettings.CREATOR);
        // Booleans go through ParcelUtils.readBoolean, matching ParcelUtils.writeBoolean on the
        // writing side.
        showAlliances = ParcelUtils.readBoolean(parcel);
        rangedStops = parcel.createTypedArrayList(OptionFilter.CREATOR);
        rangedStopsByLeg = ParcelUtils.createTypedListArrayList(parcel, OptionFilter.CREATOR);
        isLastStopsSelectionByLeg = ParcelUtils.readBoolean(parcel);
        flexOption = ParcelUtils.readParcelable(parcel, CategoryFilter.CREATOR);
        flexRefund = ParcelUtils.readParcelable(parcel, CategoryFilter.CREATOR);
        flexChanges = ParcelUtils.readParcelable(parcel, CategoryFilter.CREATOR);
        // lastChangeSource is inherited but still travels in this Parcel, between the flex
        // categories and the search dates.
        lastChangeSource = ParcelUtils.readEnum(parcel, FilterSource.class);
        searchDepartureDate = ParcelUtils.readLocalDate(parcel);
        searchReturnDate = ParcelUtils.readLocalDate(parcel);
        transportTypes = parcel.createTypedArrayList(OptionFilter.CREATOR);
        // The airport filter is read with a creator obtained from ParcelableCreators, not a
        // CREATOR field, and must match ParcelUtils.writeParcelable in writeToParcel.
        irisAirports = ParcelUtils.readParcelable(parcel, ParcelableCreators.getMutableIrisAirportFilterCreator());
    }

    /**
     * Assigns references, not copies, so this object and the network data share the same filter
     * objects. The search dates keep their default of null, and showAlliances and
     * isLastStopsSelectionByLeg keep false.
     */
    public FlightFilterData(FlightFilterNetworkData filterData) {
        departures = filterData.departures;
        arrivals = filterData.arrivals;
        airlines = filterData.airlines;
        prices = filterData.prices;
        layover = filterData.layover;
        legLength = filterData.legLength;
        redEye = filterData.redEye;
        wifi = filterData.wifi;
        codeShare = filterData.codeShare;
        badItin = filterData.badItin;
        hackFares = filterData.hackFares;
        equipment = filterData.equipment;
        multipleAirlines = filterData.multipleAirlines;
        flexDepart = filterData.flexDepart;
        flexReturn = filterData.flexReturn;
        flexPrices = filterData.flexPrices;
        sites = filterData.sites;
        cabins = filterData.cabins;
        settings = filterData.settings;
        rangedStops = filterData.rangedStops;
        rangedStopsByLeg = filterData.rangedStopsByLeg;
        flexOption = filterData.flexOption;
        flexRefund = filterData.flexRefund;
        flexChanges = filterData.flexChanges;
        transportTypes = filterData.transportTypes;
        irisAirports = filterData.airports;
    }

    // For Gson
    private FlightFilterData() {
        // The final fields must be assigned for the class to compile. Gson then sets them
        // reflectively from the @SerializedName keys, so any key missing from the JSON leaves its
        // field null.
        departures = null;
        arrivals = null;
        airlines = null;
        prices = null;
        layover = null;
        legLength = null;
        redEye = null;
        wifi = null;
        codeShare = null;
        badItin = null;
        hackFares = null;
        equipment = null;
        multipleAirlines = null;
        flexDepart = null;
        flexReturn = null;
        flexPrices = null;
        sites = null;
        cabins = null;
        settings = null;
        rangedStops = null;
        rangedStopsByLeg = null;
        flexOption = null;
        flexRefund = null;
        flexChanges = null;
        transportTypes = null;
        irisAirports = null;
    }

    /**
     * Applies each selection in list order to the filter its name picks; names with no case are
     * passed over. userChange and updateServer are handed through unchanged to the inherited
     * helpers. The four maps and isFirstPriceSelection tell those helpers whether a selection is
     * the first for its filter or leg in this call. For two price selections, the first is applied
     * with true and the second with false.
     */
    public void apply(List<FilterSelection> selections, boolean userChange, boolean updateServer) {
        Map<Integer, Boolean> flightDepartureApplied = new HashMap<>();
        Map<Integer, Boolean> flightArrivalApplied = new HashMap<>();
        boolean isFirstPriceSelection = true;
        Map<Integer, Boolean> flightLayoverApplied = new HashMap<>();
        Map<Integer, Boolean> flightLegLengthApplied = new HashMap<>();

        for (FilterSelection selection : selections) {
            switch (selection.getFilterName()) {
                case FILTER_NAME_PRICE:
                    applySelectionToRangeFilter(selection, userChange, updateServer, prices, isFirstPriceSelection);
                    // Cleared after the first price selection, so every later price selection in
                    // the same call gets false.
                    isFirstPriceSelection = false;
                    break;
                case FILTER_NAME_RED_EYE:
                    // Category filters take nothing from the selection; the helper receives only
                    // the filter and the two flags.
                    applySelectionToCategoryFilter(userChange, updateServer, redEye);
                    break;
                case FILTER_NAME_WIFI:
                    applySelectionToCategoryFilter(userChange, updateServer, wifi);
                    break;
                case FILTER_NAME_CODE_SHARE:
                    applySelectionToCategoryFilter(userChange, updateServer, codeShare);
                    break;
                case FILTER_NAME_BAD_ITINERARY:
                    applySelectionToCategoryFilter(userChange, updateServer, badItin);
                    break;
                case FILTER_NAME_HACKER_FARES:
                    applySelectionToCategoryFilter(userChange, updateServer, hackFares);
                    break;
                case FILTER_NAME_EQUIPMENT:
                    applySelectionToOptionFilterList(selection, userChange, updateServer, equipment);
                    break;
                case FILTER_NAME_FLEX_DEPARTURE:
                    applySelectionToOptionFilterList(selection, userChange, updateServer, flexDepart);
                    break;
                case FILTER_NAME_FLEX_RETURN:
                    applySelectionToOptionFilterList(selection, userChange, updateServer, flexReturn);
                    break;
                case FILTER_NAME_AIRLINE:
                    applySelectionToOptionFilterList(selection, userChange, updateServer, airlines);
                    break;
                case FILTER_NAME_AIRPORT:
                    // Airport selections act on the combined list of all airports and are dropped
                    // when there is no airport filter.
                    if (irisAirports != null) {
                        applySelectionToOptionFilterList(selection, userChange, updateServer, irisAirports.getAllAirports());
                    }
                    break;
                case FILTER_NAME_ARRIVAL:
                    // Each by-leg filter has its own map for the whole call, so a repeat selection
                    // for the same leg is told it is not the first.
                    applySelectionToRangeFilterByLeg(selection, userChange, updateServer, arrivals, flightArrivalApplied);
                    break;
                case FILTER_NAME_DEPARTURE:
                    applySelectionToRangeFilterByLeg(selection, userChange, updateServer, departures, flightDepartureApplied);
                    break;
                case FILTER_NAME_LAYOVER:
                    applySelectionToRangeFilterByLeg(selection, userChange, updateServer, layover, flightLayoverApplied);
                    break;
                case FILTER_NAME_LEG_LENGTH:
                    applySelectionToRangeFilterByLeg(selection, userChange, updateServer, legLength, flightLegLengthApplied);
                    break;
                case FILTER_NAME_RANGED_NUMBER_OF_STOPS:
                    applySelectionToRangedOptionFilterList(selection, userChange, updateServer, rangedStops);
                    break;
                case FILTER_NAME_RANGED_NUMBER_OF_STOPS_BY_LEG:
                    applySelectionToRangedOptionFilterListByLeg(selection, userChange, updateServer, rangedStopsByLeg);
                    break;
                case FILTER_NAME_CABIN:
                    applySelectionToOptionFilterList(selection, userChange, updateServer, cabins);
                    break;
                case FILTER_NAME_BOOKING_SITE:
                    applySelectionToOptionFilterList(selection, userChange, updateServer, sites);
                    break;
                case FILTER_NAME_MULTIPLE_AIRLINES:
                    applySelectionToCategoryFilter(userChange, updateServer, multipleAirlines);
                    break;
                case FILTER_NAME_FLEX_OPTION:
                    // The flex category filters may be null, in which case selections for them are
                    // skipped.
                    if (flexOption != null) {
                        applySelectionToCategoryFilter(userChange, updateServer, flexOption);
                    }
                    break;
                case FILTER_NAME_FLEX_CHANGES:
                    if (flexChanges != null) {
                        applySelectionToCategoryFilter(userChange, updateServer, flexChanges);
                    }
                    break;
                case FILTER_NAME_FLEX_REFUND:
                    if (flexRefund != null) {
                        applySelectionToCategoryFilter(userChange, updateServer, flexRefund);
                    }
                    break;
                case FILTER_NAME_TRANSPORT_TYPES:
                    applySelectionToOptionFilterList(selection, userChange, updateServer, transportTypes);
                    break;
            }

        }
    }

    /**
     * Compares another instance f with this one filter by filter and turns every resulting
     * prototype into a FilterSelection. f is always passed as the left argument and this instance
     * as the right. Every selection is built with the caller's filterName and selectionSource,
     * whatever filter produced its prototype.
     */
    public List<FilterSelection> generateFilterSelectionsFrom(FlightFilterData f, String filterName, FilterSelectionSource selectionSource) {
        List<FilterSelectionPrototype> filterSelectionSpecs = new ArrayList<>();

        // Category generators can return null, so each result is checked before it is added. The
        // other generators return lists, which are added whole.
        FilterSelectionPrototype redEyeFilterSelectionSpec = CategoryFilter.generateFilterSelections(FILTER_NAME_RED_EYE, null, f.redEye, redEye);
        if (redEyeFilterSelectionSpec != null) {
            filterSelectionSpecs.add(redEyeFilterSelectionSpec);
        }
        FilterSelectionPrototype wifiFilterSelectionSpec = CategoryFilter.generateFilterSelections(FILTER_NAME_WIFI, null, f.wifi, wifi);
        if (wifiFilterSelectionSpec != null) {
            filterSelectionSpecs.add(wifiFilterSelectionSpec);
        }
        FilterSelectionPrototype codeShareFilterSelectionSpec = CategoryFilter.generateFilterSelections(FILTER_NAME_CODE_SHARE, null, f.codeShare, codeShare);
        if (codeShareFilterSelectionSpec != null) {
            filterSelectionSpecs.add(codeShareFilterSelectionSpec);
        }
        FilterSelectionPrototype badItinFilterSelectionSpec = CategoryFilter.generateFilterSelections(FILTER_NAME_BAD_ITINERARY, null, f.badItin, badItin);
        if (badItinFilterSelectionSpec != null) {
            filterSelectionSpecs.add(badItinFilterSelectionSpec);
        }
        FilterSelectionPrototype hackFaresFilterSelectionSpec = CategoryFilter.generateFilterSelections(FILTER_NAME_HACKER_FARES, null, f.hackFares, hackFares);
        if (hackFaresFilterSelectionSpec != null) {
            filterSelectionSpecs.add(hackFaresFilterSelectionSpec);
        }
        FilterSelectionPrototype multipleAirlinesFilterSelectionSpec = CategoryFilter
                .generateFilterSelections(FILTER_NAME_MULTIPLE_AIRLINES, null, f.multipleAirlines, multipleAirlines);
        if (multipleAirlinesFilterSelectionSpec != null) {
            filterSelectionSpecs.add(multipleAirlinesFilterSelectionSpec);
        }
        filterSelectionSpecs.addAll(RangeFilter.generateFilterSelections(FILTER_NAME_PRICE, null, f.prices, prices));
        filterSelectionSpecs.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_EQUIPMENT, null, f.equipment, equipment));
        filterSelectionSpecs.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_FLEX_DEPARTURE, null, f.flexDepart, flexDepart));
        filterSelectionSpecs.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_FLEX_RETURN, null, f.flexReturn, flexReturn));
        filterSelectionSpecs.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_BOOKING_SITE, null, f.sites, sites));
        filterSelectionSpecs.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_CABIN, null, f.cabins, cabins));
        filterSelectionSpecs.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_RANGED_NUMBER_OF_STOPS, null, f.rangedStops, rangedStops));
        filterSelectionSpecs.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_AIRLINE, null, f.airlines, airlines));
        filterSelectionSpecs.addAll(generateOptionFilterCollectionFilterSelections(FILTER_NAME_TRANSPORT_TYPES, null, f.transportTypes, transportTypes));
        // Per-leg filters are paired by index through generateFilterByLegSelections, which yields
        // nothing when the two instances have different leg counts.
        filterSelectionSpecs.addAll(generateFilterByLegSelections(FILTER_NAME_DEPARTURE, f.departures, departures, RangeFilter::generateFilterSelections));
        filterSelectionSpecs.addAll(generateFilterByLegSelections(FILTER_NAME_ARRIVAL, f.arrivals, arrivals, RangeFilter::generateFilterSelections));
        filterSelectionSpecs.addAll(generateFilterByLegSelections(FILTER_NAME_LAYOVER, f.layover, layover, RangeFilter::generateFilterSelections));
        filterSelectionSpecs.addAll(generateFilterByLegSelections(FILTER_NAME_LEG_LENGTH, f.legLength, legLength, RangeFilter::generateFilterSelections));
        // Only this instance's airport filter is checked here. If f has none, null is passed as
        // its list.
        if (irisAirports != null) {
            filterSelectionSpecs.addAll(
                    generateOptionFilterCollectionFilterSelections(FILTER_NAME_AIRPORT, null, f.getAllIrisAirportsOrNull(), getAllIrisAirportsOrNull()));
        }
        // The lambda fits the option-list generator to the four-argument generator shape, passing
        // the leg number through.
        filterSelectionSpecs.addAll(generateFilterByLegSelections(FILTER_NAME_RANGED_NUMBER_OF_STOPS_BY_LEG, f.rangedStopsByLeg, rangedStopsByLeg,
                (filterName1, leg, leftCollection, rightCollection) -> generateOptionFilterCollectionFilterSelections(filterName1, leg, leftCollection, rightCollection)));
        FilterSelectionPrototype flexOptionFilterSelectionSpec = CategoryFilter.generateFilterSelections(FILTER_NAME_FLEX_OPTION, null, f.flexOption, flexOption);
        if (flexOptionFilterSelectionSpec != null) {
            filterSelectionSpecs.add(flexOptionFilterSelectionSpec);
        }
        FilterSelectionPrototype flexRefundFilterSelectionSpec = CategoryFilter.generateFilterSelections(FILTER_NAME_FLEX_REFUND, null, f.flexRefund, flexRefund);
        if (flexRefundFilterSelectionSpec != null) {
            filterSelectionSpecs.add(flexRefundFilterSelectionSpec);
        }
        FilterSelectionPrototype flexChangesFilterSelectionSpec = CategoryFilter.generateFilterSelections(FILTER_NAME_FLEX_CHANGES, null, f.flexChanges, flexChanges);
        if (flexChangesFilterSelectionSpec != null) {
            filterSelectionSpecs.add(flexChangesFilterSelectionSpec);
        }

        // Sized to the prototype count because each prototype gives exactly one selection.
        List<FilterSelection> filterSelections = new ArrayList<>(filterSelectionSpecs.size());
        for (FilterSelectionPrototype s : filterSelectionSpecs) {
            filterSelections.add(new FilterSelection(filterName, selectionSource, s));
        }
        return filterSelections;
    }

    /**
     * Pairs the two per-leg lists element by element and passes each pair, with its zero-based leg
     * index, to generator, joining the results. Both lists must be non-null and of equal length,
     * otherwise the result is empty. With two legs on each side the generator runs for legs 0 and
     * 1, while two legs against three gives no selections at all.
     */
    private <K> List<FilterSelectionPrototype> generateFilterByLegSelections(String filterName, List<? extends K> left,
            List<? extends K> right, QuadFunction<String, Integer, K, K, List<FilterSelectionPrototype>> generator) {

        List<FilterSelectionPrototype> specs = new ArrayList<>();
        if (left != null && right != null && right.size() == left.size()) {
            Iterator<? extends K> li = left.iterator();
            Iterator<? extends K> ri = right.iterator();
            int flightLeg = 0;
            // Testing only ri is enough because the two sizes were checked equal above.
            while (ri.hasNext()) {
                K l = li.next();
                K r = ri.next();
                specs.addAll(generator.call(filterName, flightLeg++, l, r));
            }
        }
        return specs;
    }

    /**
     * Reports whether the filter named by a selection currently has that selection in effect,
     * dispatching on the name as apply does. Category filters ignore the selection's action and
     * value and report only their own selected state. Unknown names give false.
     */
    @Override
    protected final boolean isFilterSelectionSelected(FilterSelection selection) {
        switch (selection.getFilterName()) {
            case FILTER_NAME_PRICE:
                return isRangeFilterSelectionSelected(selection.getAction(), selection.getSelectedValue(), prices);
            // A missing flex category filter counts as not selected.
            case FILTER_NAME_FLEX_OPTION:
                return flexOption != null && flexOption.isSelected();
            case FILTER_NAME_FLEX_CHANGES:
                return flexChanges != null && flexChanges.isSelected();
            case FILTER_NAME_FLEX_REFUND:
                return flexRefund != null && flexRefund.isSelected();
            case FILTER_NAME_RED_EYE:
                return redEye.isSelected();
            case FILTER_NAME_WIFI:
                return wifi.isSelected();
            case FILTER_NAME_CODE_SHARE:
                return codeShare.isSelected();
            case FILTER_NAME_BAD_ITINERARY:
                return badItin.isSelected();
            case FILTER_NAME_HACKER_FARES:
                return hackFares.isSelected();
            case FILTER_NAME_EQUIPMENT:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), equipment);
            case FILTER_NAME_FLEX_DEPARTURE:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), flexDepart);
            case FILTER_NAME_FLEX_RETURN:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), flexReturn);
            case FILTER_NAME_AIRLINE:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), airlines);
            case FILTER_NAME_AIRPORT: {
                // A missing airport filter is replaced by an empty list so the helper never
                // receives null.
                List<OptionFilter> allAirports = irisAirports == null ? Collections.emptyList() : irisAirports.getAllAirports();
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), allAirports);
            }
            case FILTER_NAME_ARRIVAL:
                return isRangeFiltersByLegSelectionSelected(selection.getAction(), selection.getFlightLeg(), selection.getSelectedValue(), arrivals);
            case FILTER_NAME_DEPARTURE:
                return isRangeFiltersByLegSelectionSelected(selection.getAction(), selection.getFlightLeg(), selection.getSelectedValue(), departures);
            case FILTER_NAME_LAYOVER:
                return isRangeFiltersByLegSelectionSelected(selection.getAction(), selection.getFlightLeg(), selection.getSelectedValue(), layover);
            case FILTER_NAME_LEG_LENGTH:
                return isRangeFiltersByLegSelectionSelected(selection.getAction(), selection.getFlightLeg(), selection.getSelectedValue(), legLength);
            case FILTER_NAME_RANGED_NUMBER_OF_STOPS:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), rangedStops);
            case FILTER_NAME_RANGED_NUMBER_OF_STOPS_BY_LEG:
                return isOptionFilterListByLegSelectionSelected(selection.getAction(), selection.getFlightLeg(), selection.getSelectedValue(), rangedStopsByLeg);
            case FILTER_NAME_CABIN:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), cabins);
            case FILTER_NAME_BOOKING_SITE:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), sites);
            case FILTER_NAME_MULTIPLE_AIRLINES:
                return multipleAirlines.isSelected();
            case FILTER_NAME_TRANSPORT_TYPES:
                return isOptionFilterListSelectionSelected(selection.getAction(), selection.getSelectedValue(), transportTypes);
            default:
                break;
        }
        return false;
    }

    /**
     * Returns null instead of dereferencing a missing airport filter.
     * generateFilterByLegSelections and isFilterByLegListChanged both treat a null list as nothing
     * to compare.
     */
    private List<OptionFilter> getAllIrisAirportsOrNull() {
        return irisAirports == null ? null : irisAirports.getAllAirports();
    }

    private List<List<OptionFilter>> getIrisAirportsPerSectionOrNull() {
        return irisAirports == null ? null : irisAirports.getAirportsPerSection();
    }

    /**
     * With a leg given, only that leg is checked, and a leg at or beyond the list size or a null
     * entry gives false. With no leg, returns true as soon as any leg's list has the selection.
     * For legs [A, B] where only B matches, A is tried first and B returns true.
     */
    private boolean isOptionFilterListByLegSelectionSelected(FilterSelectionAction action, Integer flightLeg, String selectedValue, List<List<OptionFilter>> filter) {
        if (flightLeg != null && filter.size() <= flightLeg.intValue()) {
            return false;
        }
        if (flightLeg != null) {
            List<OptionFilter> flightFilter = filter.get(flightLeg);
            return flightFilter != null && isOptionFilterListSelectionSelected(action, selectedValue, flightFilter);
        } else {
            for (List<OptionFilter> l : filter) {
                if (isOptionFilterListSelectionSelected(action, selectedValue, l)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Unlike the option-list version, a selection with no leg is never reported as selected here.
     * The same holds for a leg index at or beyond the list size and for a null entry.
     */
    private boolean isRangeFiltersByLegSelectionSelected(FilterSelectionAction action, Integer flightLeg, String selectedValue, List<? extends RangeFilter> filter) {
        if (flightLeg != null && filter.size() > flightLeg.intValue()) {
            RangeFilter flightFilter = filter.get(flightLeg);
            return flightFilter != null && isRangeFilterSelectionSelected(action, selectedValue, flightFilter);
        }
        return false;
    }

    /**
     * Applies a range selection to one leg, or to every non-null leg when the selection names
     * none. The map records which legs this apply call has already touched: a leg absent from it
     * gets true as the first-selection flag and is then marked false. A leg-less selection on
     * three legs passes true to legs 0, 1 and 2, and a following selection for leg 1 then passes
     * false.
     */
    private void applySelectionToRangeFilterByLeg(FilterSelection selection, boolean userChange, boolean updateServer, List<? extends RangeFilter> filter,
            Map<Integer, Boolean> flightPricesApplied) {
        Integer flightLeg = selection.getFlightLeg();
        if (flightLeg == null) {
            for (int i = 0; i < filter.size(); i++) {
                RangeFilter f = filter.get(i);
                if (f != null) {
                    // Read before overwriting so this call still learns whether the leg was
                    // untouched.
                    Boolean flightApplied = flightPricesApplied.get(i);
                    flightPricesApplied.put(i, Boolean.FALSE);
                    applySelectionToRangeFilter(selection, userChange, updateServer, f, flightApplied == null || flightApplied);
                }
            }
        } else {
            // A leg at or past the list size, or a null entry, is silently ignored.
            if (filter.size() <= flightLeg.intValue()) {
                return;
            }
            RangeFilter flightFilter = filter.get(flightLeg);
            if (flightFilter == null) {
                return;
            }
            Boolean flightApplied = flightPricesApplied.get(flightLeg);
            flightPricesApplied.put(flightLeg, Boolean.FALSE);
            applySelectionToRangeFilter(selection, userChange, updateServer, flightFilter, flightApplied == null || flightApplied);
        }
    }

    /**
     * Uses the same leg routing as applySelectionToRangeFilterByLeg but does no first-selection
     * tracking. Out-of-range legs and null entries are ignored.
     */
    private void applySelectionToRangedOptionFilterListByLeg(FilterSelection selection, boolean userChange, boolean updateServer, List<List<OptionFilter>> filter) {
        Integer flightLeg = selection.getFlightLeg();
        if (flightLeg == null) {
            for (int i = 0; i < filter.size(); i++) {
                List<OptionFilter> f = filter.get(i);
                if (f != null) {
                    applySelectionToRangedOptionFilterList(selection, userChange, updateServer, f);
                }
            }
        } else {
            if (filter.size() <= flightLeg.intValue()) {
                return;
            }
            List<OptionFilter> flightFilter = filter.get(flightLeg);
            if (flightFilter == null) {
                return;
            }
            applySelectionToRangedOptionFilterList(selection, userChange, updateServer, flightFilter);
        }
    }

    /**
     * Clears every filter group through the individual reset methods, then marks the last change
     * as coming from the user. flexPrices, the search dates and any settings beyond what
     * resetAirlines clears are left as they are.
     */
    @Override
    public void reset() {
        resetTimes();
        resetAllRangedStops();
        resetAirlines();
        resetAirports();
        resetPrices();
        resetDuration();
        resetQuality();
        resetEquipment();
        resetFlexDates();
        resetSites();
        resetCabins();
        resetFlexOptions();
        resetTransportTypes();
        setLastChangeSource(FilterSource.USER);
    }

    /**
     * Besides the airline options, clears the multiple-airlines category, the airline part of
     * settings and showAlliances.
     */
    public void resetAirlines() {
        OptionFilter.resetAll(airlines);
        CategoryFilter.reset(multipleAirlines);
        FlightFilterDataSettings.resetAirlines(settings);
        showAlliances = false;
    }

    /**
     * Resets every per-section airport list; with no airport filter there is nothing to reset.
     */
    public void resetAirports() {
        if (irisAirports != null) {
            OptionFilter.resetAllLists(irisAirports.getAirportsPerSection());
        }
    }

    /**
     * Clears both the whole-trip and the per-leg stop filters together with their flag, so neither
     * form stays selected.
     */
    public void resetAllRangedStops() {
        resetRangedStops();
        resetRangedStopsByLeg();
        isLastStopsSelectionByLeg = false;
    }

    public void resetCabins() {
        OptionFilter.resetAll(cabins);
    }

    /**
     * Duration covers both the layover and the leg-length ranges on every leg.
     */
    public void resetDuration() {
        RangeFilter.resetAll(layover);
        RangeFilter.resetAll(legLength);
    }

    public void resetEquipment() {
        OptionFilter.resetAll(equipment);
    }

    public void resetFlexDates() {
        OptionFilter.resetAll(flexDepart);
        OptionFilter.resetAll(flexReturn);
    }

    public void resetFlexOptions() {
        CategoryFilter.reset(flexOption);
        CategoryFilter.reset(flexRefund);
        CategoryFilter.reset(flexChanges);
    }

    public void resetPrices() {
        RangeFilter.reset(prices);
    }

    /**
     * Groups the five category filters for red-eye, wifi, code share, bad itinerary and hacker
     * fares.
     */
    public void resetQuality() {
        CategoryFilter.reset(redEye);
        CategoryFilter.reset(wifi);
        CategoryFilter.reset(codeShare);
        CategoryFilter.reset(badItin);
        CategoryFilter.reset(hackFares);
    }

    public void resetRangedStops() {
        OptionFilter.resetAll(rangedStops);
    }

    public void resetRangedStopsByLeg() {
        OptionFilter.resetAllLists(rangedStopsByLeg);
    }

    public void resetSites() {
        OptionFilter.resetAll(sites);
    }

    public void resetTimes() {
        RangeFilter.resetAll(departures);
        RangeFilter.resetAll(arrivals);
    }

    public void resetTransportTypes() {
        OptionFilter.resetAll(transportTypes);
    }

    /**
     * Returns true at the first filter that differs from filterData, and false when nothing
     * differs. A null argument counts as no change. flexPrices, settings, the search dates and
     * lastChangeSource are not compared, so a difference only there returns false.
     */
    public boolean isStateChangedFrom(FlightFilterData filterData) {
        if (filterData == null) {
            return false;
        }

        if (RangeFilter.isChanged(prices, filterData.prices)) {
            return true;
        }
        if (CategoryFilter.isChanged(redEye, filterData.redEye)) {
            return true;
        }
        if (CategoryFilter.isChanged(wifi, filterData.wifi)) {
            return true;
        }
        if (CategoryFilter.isChanged(codeShare, filterData.codeShare)) {
            return true;
        }
        if (CategoryFilter.isChanged(badItin, filterData.badItin)) {
            return true;
        }
        if (CategoryFilter.isChanged(hackFares, filterData.hackFares)) {
            return true;
        }
        if (isOptionFilterCollectionChanged(equipment, filterData.equipment)) {
            return true;
        }
        if (CategoryFilter.isChanged(multipleAirlines, filterData.multipleAirlines)) {
            return true;
        }
        if (isOptionFilterCollectionChanged(flexDepart, filterData.flexDepart)) {
            return true;
        }
        if (isOptionFilterCollectionChanged(flexReturn, filterData.flexReturn)) {
            return true;
        }
        if (isOptionFilterCollectionChanged(sites, filterData.sites)) {
            return true;
        }
        if (isOptionFilterCollectionChanged(transportTypes, filterData.transportTypes)) {
            return true;
        }
        if (isOptionFilterCollectionChanged(cabins, filterData.cabins)) {
            return true;
        }
        if (isOptionFilterCollectionChanged(rangedStops, filterData.rangedStops)) {
            return true;
        }
        // The alliance and stops-by-leg flags count as state here even though they are not
        // filters.
        if (showAlliances != filterData.showAlliances) {
            return true;
        }
        if (isLastStopsSelectionByLeg != filterData.isLastStopsSelectionByLeg) {
            return true;
        }
        if (isOptionFilterCollectionChanged(airlines, filterData.airlines)) {
            return true;
        }
        // Per-leg times and durations are compared leg by leg with RangeFilter.isChanged.
        if (isFilterByLegListChanged(departures, filterData.departures, RangeFilter::isChanged)) {
            return true;
        }
        if (isFilterByLegListChanged(arrivals, filterData.arrivals, RangeFilter::isChanged)) {
            return true;
        }
        if (isFilterByLegListChanged(layover, filterData.layover, RangeFilter::isChanged)) {
            return true;
        }
        if (isFilterByLegListChanged(legLength, filterData.legLength, RangeFilter::isChanged)) {
            return true;
        }
        // Airports are compared section by section through the by-leg routine. A missing airport
        // filter on either side, or a different section count, is therefore not reported as a
        // change.
        if (isFilterByLegListChanged(getIrisAirportsPerSectionOrNull(), filterData.getIrisAirportsPerSectionOrNull(),
                StreamingFilterData::isOptionFilterCollectionChanged)) {
            return true;
        }
        if (isFilterByLegListChanged(rangedStopsByLeg, filterData.rangedStopsByLeg, StreamingFilterData::isOptionFilterCollectionChanged)) {
            return true;
        }
        if (CategoryFilter.isChanged(flexOption, filterData.flexOption)) {
            return true;
        }
        if (CategoryFilter.isChanged(flexRefund, filterData.flexRefund)) {
            return true;
        }
        if (CategoryFilter.isChanged(flexChanges, filterData.flexChanges)) {
            return true;
        }
        return false;
    }

    /**
     * Compares two per-leg lists pairwise with isChanged and returns true at the first differing
     * leg. Lists that are null or of different lengths count as unchanged: [a, b] against [a, c]
     * returns true, but [a, b] against [a] returns false. Any exception from the comparison is
     * rethrown as an AssertionError.
     */
    private <K> boolean isFilterByLegListChanged(List<? extends K> left, List<? extends K> right, BiBooleanFunction<K, K, Boolean> isChanged) {
        if (left != null && right != null) {
            if (left.size() != right.size()) {
                return false;
            }
            Iterator<? extends K> li = left.iterator();
            Iterator<? extends K> ri = right.iterator();
            while (li.hasNext()) {
                K l = li.next();
                K r = ri.next();
                try {
                    if (isChanged.call(l, r)) {
                        return true;
                    }
                } catch (Exception e) {
                    throw new AssertionError("Filter comparison should never throw exceptions", e);
                }
            }
        }
        return false;
    }

    /**
     * @return true if state has been changed by merge
     */
    public boolean mergeFrom(FlightFilterData newFilter) {

        // newFilter must not be null, since its fields are read at once. Every merge runs even
        // after changed is true, because the compound assignment |= always evaluates its right
        // side. Rewriting these lines with a short-circuit || would skip the later merges.
        boolean changed = OptionFilter.mergeListsWhereValuesMatch(airlines, newFilter.airlines);
        // Departure and arrival merges are gathered in timesChanged and then folded into changed
        // like the rest.
        boolean timesChanged = RangeFilter.mergeByLeg(departures, newFilter.departures);
        timesChanged |= RangeFilter.mergeByLeg(arrivals, newFilter.arrivals);
        changed |= timesChanged;
        changed |= RangeFilter.merge(prices, newFilter.prices);
        changed |= RangeFilter.mergeByLeg(layover, newFilter.layover);
        changed |= RangeFilter.mergeByLeg(legLength, newFilter.legLength);
        changed |= CategoryFilter.merge(redEye, newFilter.redEye);
        changed |= CategoryFilter.merge(wifi, newFilter.wifi);
        changed |= CategoryFilter.merge(codeShare, newFilter.codeShare);
        changed |= CategoryFilter.merge(badItin, newFilter.badItin);
        changed |= CategoryFilter.merge(hackFares, newFilter.hackFares);
        changed |= OptionFilter.mergeListsWhereValuesMatch(equipment, newFilter.equipment);
        changed |= CategoryFilter.merge(multipleAirlines, newFilter.multipleAirlines);
        changed |= OptionFilter.mergeListsWhereValuesMatch(flexDepart, newFilter.flexDepart);
        changed |= OptionFilter.mergeListsWhereValuesMatch(flexReturn, newFilter.flexReturn);
        changed |= OptionFilter.mergeListsWhereValuesMatch(sites, newFilter.sites);
        changed |= OptionFilter.mergeListsWhereValuesMatch(transportTypes, newFilter.transportTypes);
        changed |= OptionFilter.mergeListsWhereValuesMatch(cabins, newFilter.cabins);
        changed |= OptionFilter.mergeListsWhereValuesMatch(rangedStops, newFilter.rangedStops);
        changed |= OptionFilter.mergeListsWhereValuesMatchByLeg(rangedStopsByLeg, newFilter.rangedStopsByLeg);

        // The settings merge, the two copied flags and the search dates do not feed the returned
        // value, so a change only there still returns false.
        FlightFilterDataSettings.merge(settings, newFilter.settings);
        this.showAlliances = newFilter.showAlliances;
        this.isLastStopsSelectionByLeg = newFilter.isLastStopsSelectionByLeg;

        changed |= CategoryFilter.merge(flexOption, newFilter.flexOption);
        changed |= CategoryFilter.merge(flexRefund, newFilter.flexRefund);
        changed |= CategoryFilter.merge(flexChanges, newFilter.flexChanges);

        // Keeps this instance's date and takes the newer one's only when this one is null.
        searchDepartureDate = searchDepartureDate != null ? searchDepartureDate : newFilter.searchDepartureDate;
        searchReturnDate = searchReturnDate != null ? searchReturnDate : newFilter.searchReturnDate;

        // Airports are merged by the AirportFilterMerger obtained from ServiceLocator, and only
        // when both sides have an airport filter; otherwise this instance's airports stay as they
        // are.
        if (irisAirports != null && newFilter.irisAirports != null) {
            changed |= ServiceLocator.get(AirportFilterMerger.class).mergeAirports(irisAirports, newFilter.irisAirports);
        }

        return changed;
    }

    /**
     * Getters return the live fields, so changes made through a returned filter or list alter this
     * object's state directly.
     */
    public List<AirlineOptionFilter> getAirlines() {
        return airlines;
    }

    /**
     * Gives the same result as getIrisAirportsPerSectionOrNull: null when there is no airport
     * filter.
     */
    public List<List<OptionFilter>> getAirports() {
        return irisAirports == null ? null : irisAirports.getAirportsPerSection();
    }

    public List<DateRangeFilter> getDepartures() {
        return departures;
    }

    public List<DateRangeFilter> getArrivals() {
        return arrivals;
    }

    public PriceRangeFilter getPrices() {
        return prices;
    }

    public List<RangeFilter> getLayover() {
        return layover;
    }

    public List<RangeFilter> getLegLength() {
        return legLength;
    }

    public CategoryFilter getRedEye() {
        return redEye;
    }

    public CategoryFilter getWifi() {
        return wifi;
    }

    public CategoryFilter getCodeShare() {
        return codeShare;
    }

    public CategoryFilter getBadItin() {
        return badItin;
    }

    public CategoryFilter getHackFares() {
        return hackFares;
    }

    public List<OptionFilter> getEquipment() {
        return equipment;
    }

    public CategoryFilter getMultipleAirlines() {
        return multipleAirlines;
    }

    public List<FlexDateOptionFilter> getFlexDepart() {
        return flexDepart;
    }

    public List<FlexDateOptionFilter> getFlexReturn() {
        return flexReturn;
    }

    public List<List<FlexDatesPrice>> getFlexPrices() {
        return flexPrices;
    }

    public List<OptionFilter> getSites() {
        return sites;
    }

    public List<OptionFilter> getTransportTypes() {
        return transportTypes;
    }

    public List<OptionFilter> getCabins() {
        return cabins;
    }

    public FlightFilterDataSettings getSettings() {
        return settings;
    }

    public boolean isShowAlliances() {
        return showAlliances;
    }

    public void setShowAlliances(boolean showAlliances) {
        this.showAlliances = showAlliances;
    }

    public List<OptionFilter> getRangedStops() {
        return rangedStops;
    }

    public List<List<OptionFilter>> getRangedStopsByLeg() {
        return rangedStopsByLeg;
    }

    public void setLastStopsSelectionByLeg(boolean isLastStopsSelectionByLeg) {
        this.isLastStopsSelectionByLeg = isLastStopsSelectionByLeg;
    }

    public boolean isLastStopsSelectionByLeg() {
        return isLastStopsSelectionByLeg;
    }

    public CategoryFilter getFlexOption() {
        return flexOption;
    }

    public CategoryFilter getFlexRefund() {
        return flexRefund;
    }

    public CategoryFilter getFlexChanges() {
        return flexChanges;
    }

    public LocalDate getSearchDepartureDate() {
        return searchDepartureDate;
    }

    public void setSearchDepartureDate(LocalDate searchDepartureDate) {
        this.searchDepartureDate = searchDepartureDate;
    }

    public LocalDate getSearchReturnDate() {
        return searchReturnDate;
    }

    public void setSearchReturnDate(LocalDate searchReturnDate) {
        this.searchReturnDate = searchReturnDate;
    }

    /**
     * May be null; apply, reset and mergeFrom all check for that before use.
     */
    public MutableIrisAirportFilter getIrisAirports() {
        return irisAirports;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, so both must be kept in step.
     * This includes the inherited lastChangeSource between the flex categories and the search
     * dates.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(departures);
        dest.writeTypedList(arrivals);
        dest.writeTypedList(airlines);
        // Single filters go through ParcelUtils.writeParcelable, which the reader pairs with
        // ParcelUtils.readParcelable and the type's CREATOR.
        ParcelUtils.writeParcelable(dest, prices, flags);
        dest.writeTypedList(layover);
        dest.writeTypedList(legLength);
        ParcelUtils.writeParcelable(dest, redEye, flags);
        ParcelUtils.writeParcelable(dest, wifi, flags);
        ParcelUtils.writeParcelable(dest, codeShare, flags);
        ParcelUtils.writeParcelable(dest, badItin, flags);
        ParcelUtils.writeParcelable(dest, hackFares, flags);
        dest.writeTypedList(equipment);
        ParcelUtils.writeParcelable(dest, multipleAirlines, flags);
        dest.writeTypedList(flexDepart);
        dest.writeTypedList(flexReturn);
        // Nested per-leg lists are written with writeTypedListList, read back by
        // createTypedListArrayList.
        ParcelUtils.writeTypedListList(dest, flexPrices);
        dest.writeTypedList(sites);
        dest.writeTypedList(cabins);
        ParcelUtils.writeParcelable(dest, settings, flags);
        ParcelUtils.writeBoolean(dest, showAlliances);
        dest.writeTypedList(rangedStops);
        ParcelUtils.writeTypedListList(dest, rangedStopsByLeg);
        ParcelUtils.writeBoolean(dest, isLastStopsSelectionByLeg);
        ParcelUtils.writeParcelable(dest, flexOption, flags);
        ParcelUtils.writeParcelable(dest, flexRefund, flags);
        ParcelUtils.writeParcelable(dest, flexChanges, flags);
        ParcelUtils.writeEnum(dest, lastChangeSource);
        ParcelUtils.writeLocalDate(dest, searchDepartureDate);
        ParcelUtils.writeLocalDate(dest, searchReturnDate);
        dest.writeTypedList(transportTypes);
        ParcelUtils.writeParcelable(dest, irisAirports, flags);
    }
}
