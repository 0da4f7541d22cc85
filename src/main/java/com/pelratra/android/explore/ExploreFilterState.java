/*
 * Keeps the user's filter choices for explore results, each bounded by an
 * ExploreFilterStateBoundaries computed from those results. A new state starts at the widest
 * choices and setters narrow them. passesFilters tests each result against every choice, while
 * getEncodedFlightFilterStateString turns the active price, flight length and stops choices into a
 * FlightFilterStringBuilder string. A price equal to priceFilterCap and a flight length at the
 * boundary maximum both count as no limit. The state survives as a Parcelable, so writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.pelratra.android.explore;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.explore.model.ExploreActivityType;
import com.pelratra.android.explore.model.ExploreResult;
import com.pelratra.android.explore.model.TemperatureFilter;
import com.pelratra.android.linking.FlightFilterStringBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ExploreFilterState implements Parcelable {

    public static final Parcelable.Creator<ExploreFilterState> CREATOR = new Parcelable.Creator<ExploreFilterState>() {
        @Override
        public ExploreFilterState createFromParcel(Parcel source) {
            return new ExploreFilterState(source);
        }

        @Override
        public ExploreFilterState[] newArray(int size) {
            return new ExploreFilterState[size];
        }
    };

    private final ExploreFilterStateBoundaries boundaries;
    private final ExploreOptions.DatesMode datesMode;
    /**
     * Price value that means no price limit; isPriceFilterActive and passesFilters unbox it, so it
     * must be non-null whenever they run.
     */
    private Float priceFilterCap;
    /**
     * The initializer matters: the Parcel constructor reads the saved names into this existing
     * list with readStringList instead of assigning a new one.
     */
    private List<String> activityBlacklist = new ArrayList<>();
    private int selectedTripLength;
    private int selectedFlightLength;
    private ExploreOptions.StopsFilter selectedStops;
    private int selectedPrice;
    private TemperatureFilter selectedTemperature;
    private Set<ExploreActivityType> selectedEntertainments;

    /**
     * Stores the blacklist as given, without copying it; resetToDefaults reads boundaries, so it
     * must run after boundaries is assigned.
     */
    public ExploreFilterState(ExploreFilterStateBoundaries boundaries, ExploreOptions.DatesMode datesMode, Float priceFilterCap, List<String> activityBlacklist) {
        this.boundaries = boundaries;
        this.priceFilterCap = priceFilterCap;
        this.datesMode = datesMode;
        this.activityBlacklist = activityBlacklist;
        resetToDefaults();
    }

    private ExploreFilterState(Parcel in) {
        boundaries = ParcelUtils.readParcelable(in, ExploreFilterStateBoundaries.CREATOR);
        datesMode = ParcelUtils.readEnum(in, ExploreOptions.DatesMode.class);
        selectedTripLength = in.readInt();
        selectedFlightLength = in.readInt();
        selectedStops = ParcelUtils.readEnum(in, ExploreOptions.StopsFilter.class);
        selectedPrice = in.readInt();
        selectedTemperature = ParcelUtils.readEnum(in, TemperatureFilter.class);
        selectedEntertainments = ParcelUtils.createEnumHashSet(in, ExploreActivityType.class);
        priceFilterCap = ParcelUtils.readFloat(in);
        in.readStringList(activityBlacklist);
    }

    private boolean isFlightLengthFilterActive() {
        return selectedFlightLength < boundaries.maximumFlightLength;
    }

    /**
     * Active only when the price is both below the boundary maximum and not the cap; with maximum
     * 800 and cap 500.0, selecting 500 leaves the price filter off, while selecting 400 turns it
     * on.
     */
    private boolean isPriceFilterActive() {
        return selectedPrice < boundaries.maximumPrice
                && selectedPrice != priceFilterCap.intValue();
    }

    private boolean isStopsFilterActive() {
        return selectedStops != ExploreOptions.StopsFilter.ANY;
    }

    /**
     * True as soon as any activity of the result is selected; a result with no activities fails,
     * but passesFilters skips this check when nothing is selected.
     */
    private boolean passesEntertainmentsFilter(ExploreResult result) {
        for (ExploreActivityType activity : result.getActivities()) {
            if (selectedEntertainments.contains(activity)) {
                return true;
            }
        }
        return false;
    }

    private boolean passesStopsFilter(ExploreResult result) {
        return selectedStops == ExploreOptions.StopsFilter.ANY
                || result.getNumStops() <= selectedStops.getMaxStops();
    }

    /**
     * Widest choices: maximum price, trip length and flight length, any stops, any temperature and
     * no entertainments.
     */
    private void resetToDefaults() {
        selectedPrice = boundaries.maximumPrice;
        selectedTripLength = boundaries.maximumTripLength;
        selectedFlightLength = boundaries.maximumFlightLength;
        selectedEntertainments = new HashSet<>();
        selectedStops = ExploreOptions.StopsFilter.ANY;
        selectedTemperature = TemperatureFilter.ANY;
    }

    /**
     * Adds to the current selection rather than replacing it; call clearSelectedEntertainments
     * first to replace it.
     */
    public void addSelectedEntertainments(Set<ExploreActivityType> selectedEntertainments) {
        this.selectedEntertainments.addAll(selectedEntertainments);
    }

    public void clearSelectedEntertainments() {
        this.selectedEntertainments.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getActivityBlacklist() {
        return activityBlacklist;
    }

    public List<ExploreActivityType> getAvailableEntertainments() {
        return boundaries.availableEntertainments;
    }

    /**
     * Price and flight length are written only when active; flight length is held in hours and
     * sent in minutes, so 10 becomes 600. Stops are always written, using the maximum stops of the
     * current choice, ANY included.
     */
    public String getEncodedFlightFilterStateString() {
        FlightFilterStringBuilder builder = new FlightFilterStringBuilder();
        if (isPriceFilterActive()) {
            builder.setMaxPrice(selectedPrice);
        }
        if (isFlightLengthFilterActive()) {
            builder.setMaxLegDuration(selectedFlightLength * 60);
        }
        builder.setMaxNumStops(selectedStops.getMaxStops());
        return builder.toString();
    }

    public int getMaximumFlightLength() {
        return boundaries.maximumFlightLength;
    }

    public int getMaximumPrice() {
        return boundaries.maximumPrice;
    }

    public int getMinimumFlightLength() {
        return boundaries.minimumFlightLength;
    }

    public int getMinimumPrice() {
        return boundaries.minimumPrice;
    }

    public Float getPriceFilterCap() {
        return priceFilterCap;
    }

    public Set<ExploreActivityType> getSelectedEntertainments() {
        return selectedEntertainments;
    }

    public int getSelectedFlightLength() {
        return selectedFlightLength;
    }

    public int getSelectedPrice() {
        return selectedPrice;
    }

    /**
     * Maps a null stops choice to ANY.
     */
    public ExploreOptions.StopsFilter getSelectedStops() {
        return this.selectedStops == null ? ExploreOptions.StopsFilter.ANY : this.selectedStops;
    }

    /**
     * A result passes when all hold: trip days within the choice; flight hours within the choice
     * or the slider at its maximum; stops allowed; price within the choice or the choice equal to
     * the cap; temperature filter not hiding it; and either no entertainments selected or one of
     * its activities selected. With selected price 500 and cap 500.0, a result priced 900 still
     * passes the price test.
     */
    public boolean passesFilters(ExploreResult result) {
        return result.getTripLengthDays() <= this.selectedTripLength
                && (result.getFlightLengthHours() <= this.selectedFlightLength
                || this.selectedFlightLength == getMaximumFlightLength())
                && passesStopsFilter(result)
                && (result.getFlightInfo().getPrice() <= this.selectedPrice || this.selectedPrice == priceFilterCap.floatValue())
                && !selectedTemperature.hides(result)
                && (this.selectedEntertainments == null
                || this.selectedEntertainments.isEmpty()
                || passesEntertainmentsFilter(result));
    }

    public void setSelectedFlightLength(int selectedFlightLength) {
        this.selectedFlightLength = selectedFlightLength;
    }

    public void setSelectedPrice(int selectedPrice) {
        this.selectedPrice = selectedPrice;
    }

    public void setSelectedStops(ExploreOptions.StopsFilter selectedStops) {
        this.selectedStops = selectedStops;
    }

    public void setSelectedTripLength(int selectedTripLength) {
        this.selectedTripLength = selectedTripLength;
    }

    /**
     * Write order must match the Parcel constructor's read order exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeParcelable(dest, boundaries, flags);
        ParcelUtils.writeEnum(dest, datesMode);
        dest.writeInt(selectedTripLength);
        dest.writeInt(selectedFlightLength);
        ParcelUtils.writeEnum(dest, selectedStops);
        dest.writeInt(selectedPrice);
        ParcelUtils.writeEnum(dest, selectedTemperature);
        ParcelUtils.writeEnumSet(dest, selectedEntertainments);
        ParcelUtils.writeFloat(dest, priceFilterCap);
        dest.writeStringList(activityBlacklist);
    }
}
