/*
 * Appends the airlines filter rows to a caller-owned list in three passes. First come each
 * alliance header and its airlines, then one blank header followed by every airline in no
 * alliance, then the multiple-airlines row when that category is enabled. Airlines flagged as
 * multiple-airline are left out of both airline passes while the multiple-airlines category is
 * enabled but unselected.
 */
package com.pelratra.android.elvavo.results.filters.flight.airlines;

import com.pelratra.android.search.filters.model.CategoryFilter;
import com.pelratra.android.elvavo.model.flight.AirlineOptionFilter;
import com.pelratra.android.elvavo.model.flight.AllianceSetting;
import com.pelratra.android.elvavo.model.flight.FlightFilterData;

import java.util.ArrayList;
import java.util.List;

public class FlightAirlinesItemBuilder {

    private final List<FlightAirlinesAdapter.ListItem> items;
    private final List<AirlineOptionFilter> airlines;
    private final List<AllianceSetting> alliances;
    private final CategoryFilter multipleAirlines;

    /**
     * Creates the ListItems for the airlines filter and adds them to the given
     * list in display order.
     *
     * @param items      the list in which items will be added to
     * @param filterData the source to create the items from
     */
    public FlightAirlinesItemBuilder(List<FlightAirlinesAdapter.ListItem> items, FlightFilterData filterData) {
        // The caller's list is used as is and only appended to, so the caller must clear it first.
        this.items = items;
        airlines = filterData.getAirlines();
        // Throws NullPointerException if the settings or their airline settings are null, so
        // callers check these first.
        alliances = filterData.getSettings().getAirlines().getAlliances();
        multipleAirlines = filterData.getMultipleAirlines();
    }

    private void addAlliances() {
        if (alliances != null) {
            for (int i = 0; i < alliances.size(); i++) {
                AllianceSetting alliance = alliances.get(i);
                // The group is built against the full airlines list.
                AllianceAirlinesGroup airlineAlliance = new AllianceAirlinesGroup(alliance, airlines);
                items.add(new FlightAirlinesAdapter.AllianceItem(airlineAlliance));
                List<AirlineOptionFilter> airlineFilters = airlineAlliance.getAirlines();
                for (AirlineOptionFilter filter : airlineFilters) {
                    // With the category enabled and unselected, a multiple-airline filter is
                    // skipped. If the category is selected or not enabled, the filter is listed.
                    if (CategoryFilter.isEnabled(multipleAirlines) && !multipleAirlines.isSelected() && filter.isMultipleAirline()) {
                        continue;
                    }
                    // Here i is the alliance's position, not the airline's.
                    items.add(new FlightAirlinesAdapter.AirlineItem(filter, i));
                }
            }
        }
    }

    private void addMultipleAirlinesRow() {
        if (CategoryFilter.isEnabled(multipleAirlines)) {
            items.add(new FlightAirlinesAdapter.MultipleAirlinesItem(multipleAirlines));
        }
    }

    private void addUnaffiliatedAirlines() {
        // The blank header is added lazily, so it appears only if at least one unaffiliated
        // airline survives filtering.
        boolean emptyAllianceItemAdded = false;
        for (int i = 0; i < airlines.size(); i++) {
            AirlineOptionFilter filter = airlines.get(i);
            if (AllianceSetting.inAlliance(alliances, filter)) {
                continue;
            }
            if (CategoryFilter.isEnabled(multipleAirlines) && !multipleAirlines.isSelected() && filter.isMultipleAirline()) {
                continue;
            }
            if (!emptyAllianceItemAdded) {
                items.add(createEmptyHeaderItem());
                emptyAllianceItemAdded = true;
            }
            // Here i is the airline's position in the airlines list.
            items.add(new FlightAirlinesAdapter.AirlineItem(filter, i));
        }
    }

    private FlightAirlinesAdapter.AllianceItem createEmptyHeaderItem() {
        // The blank name and empty airline list give a header with no label and no toggle.
        AllianceSetting allianceSetting = AllianceSetting.createFromIrisData("", new ArrayList<>(0));
        AllianceAirlinesGroup allianceAirlinesGroup = new AllianceAirlinesGroup(allianceSetting, new ArrayList<>(0));
        return new FlightAirlinesAdapter.AllianceItem(allianceAirlinesGroup);
    }

    /**
     * The call order sets the display order of the rows.
     */
    public void build() {
        addAlliances();
        addUnaffiliatedAirlines();
        addMultipleAirlinesRow();
    }
}
