/*
 * Extends the range filter with a location: a fixed home location name, read from JSON as
 * displayLocationName, plus an optional user selection of a name and coordinates.
 * setSelectedLocation sets the selection, reset clears it, and the copy constructor, mergeFrom and
 * the Parcel methods carry it along after the parent's fields. generateFilterSelections compares a
 * before and an after filter and turns the difference into FilterSelectionPrototype events.
 * isChanged and isActive add the location to the range filter's own checks.
 */
package com.pelratra.android.search.hotels.filters.model;

import filterselection.FilterSelectionAction;
import filterselection.FilterSelectionPrototype;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.filters.model.RangeFilter;
import com.pelratra.android.search.filters.model.SelectionState;
import com.pelratra.android.search.filters.model.filterselection.FilterSelectionPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Range filter that also holds a selected location
 */
public class HotelLocationFilter extends RangeFilter implements Parcelable {

    public static final Creator<HotelLocationFilter> CREATOR = new Creator<HotelLocationFilter>() {
        @Override
        public HotelLocationFilter createFromParcel(Parcel source) {
            return new HotelLocationFilter(source);
        }

        @Override
        public HotelLocationFilter[] newArray(int size) {
            return new HotelLocationFilter[size];
        }
    };

    @SerializedName("displayLocationName")
    private final String location;
    /**
     * Null means no user selection, in which case getSelectedLocation falls back to location.
     */
    private String selectedLocation;
    /**
     * Boxed so that null can mean no coordinates; they are set independently of selectedLocation
     * and can be non-null while it is null.
     */
    private Double selectedLatitude, selectedLongitude;

    public HotelLocationFilter() {
        this.location = null;
        this.selectedLocation = null;
        this.selectedLatitude = null;
        this.selectedLongitude = null;
    }

    @Override
    public HotelLocationFilter deepCopy() {
        return new HotelLocationFilter(this);
    }

    /**
     * Copy constructor behind deepCopy; this class's own fields are immutable String and Double
     * values, so sharing references with the source does not link the two copies.
     */
    private HotelLocationFilter(HotelLocationFilter filter) {
        super(filter);
        this.location = filter.location;
        this.selectedLocation = filter.selectedLocation;
        this.selectedLatitude = filter.selectedLatitude;
        this.selectedLongitude = filter.selectedLongitude;
    }

    public HotelLocationFilter(boolean visible, int[] values, int selectedMinimum, int selectedMaximum,
                               int serverSelection, String location) {
        super(visible, values, selectedMinimum, selectedMaximum, serverSelection);
        this.location = location;
        this.selectedLocation = null;
        this.selectedLatitude = null;
        this.selectedLongitude = null;
    }

    public HotelLocationFilter(Parcel parcel) {
        super(parcel);

        this.location = parcel.readString();
        this.selectedLocation = parcel.readString();
        this.selectedLatitude = ParcelUtils.readDouble(parcel);
        this.selectedLongitude = ParcelUtils.readDouble(parcel);
    }

    /**
     * Returns an empty list when either argument is null or nothing relevant changed. A changed
     * location name gives one FILTER_SELECTED prototype; otherwise there can be up to two range
     * prototypes, one for the minimum and one for the maximum. Each prototype carries the after
     * filter's point, or null when it has no location name.
     */
    public static List<FilterSelectionPrototype> generateFilterSelections(String filterId, HotelLocationFilter before, HotelLocationFilter after) {
        List<FilterSelectionPrototype> prototypes = new ArrayList<>();

        if (before != null && after != null) {
            FilterSelectionPoint point = null;

            // getSelectedLocation falls back to the home location, so a point is built whenever
            // either name is set, and its coordinates may still be null.
            if (after.getSelectedLocation() != null) {
                point = new FilterSelectionPoint(after.getSelectedLocation(), after.getSelectedLatitude(), after.getSelectedLongitude());
            }

            // A location change is reported alone, and range changes made at the same time produce
            // no prototypes of their own.
            if (!Equality.eq(before.getSelectedLocation(), after.getSelectedLocation())) {
                prototypes.add(new FilterSelectionPrototype(filterId, FilterSelectionAction.FILTER_SELECTED, null, null, null, null, null, point));
                return prototypes;
            }

            // Range movements are reported only when the after filter's selection type is USER;
            // any other type gives no range events.
            if (after.getSelectionType() != SelectionState.USER) {
                return prototypes;
            }

            // If the values array itself changed, indices cannot be compared across the two
            // filters, so no range event is produced.
            if (!Arrays.equals(before.getValues(), after.getValues())) {
                return prototypes;
            }

            if (before.getSelectedMinimum() == after.getSelectedMinimum() && before.getSelectedMaximum() == after.getSelectedMaximum()) {
                return prototypes;
            }

            // The selected minimum and maximum are indices into values. For example, with values
            // {0, 50, 100, 200}, moving the minimum from index 0 to index 1 gives newValue "50"
            // and oldValue "0". An out-of-range index leaves its value null.
            if (before.getSelectedMinimum() != after.getSelectedMinimum()) {
                int afterMinimum = after.getSelectedMinimum();
                int beforeMinimum = before.getSelectedMinimum();

                String newValue = null;
                if (afterMinimum >= 0 && afterMinimum < after.getValues().length) {
                    newValue = Integer.toString(after.getValues()[afterMinimum]);
                }

                String oldValue = null;
                if (beforeMinimum >= 0 && beforeMinimum < before.getValues().length) {
                    oldValue = Integer.toString(before.getValues()[beforeMinimum]);
                }

                String serverValue = Integer.toString(after.getValues()[after.getServerSelectedMinimum()]);

                prototypes.add(new FilterSelectionPrototype(filterId, FilterSelectionAction.MINIMUM_CHANGED_IN_RANGE, newValue, null, oldValue, serverValue, null, point));
            }

            // Checked separately from the minimum, so moving both handles adds two prototypes, the
            // minimum first and then the maximum.
            if (before.getSelectedMaximum() != after.getSelectedMaximum()) {
                int afterMaximum = after.getSelectedMaximum();
                int beforeMaximum = before.getSelectedMaximum();

                String newValue = null;
                if (afterMaximum >= 0 && afterMaximum < after.getValues().length) {
                    newValue = Integer.toString(after.getValues()[afterMaximum]);
                }

                String oldValue = null;
                if (beforeMaximum >= 0 && beforeMaximum < before.getValues().length) {
                    oldValue = Integer.toString(before.getValues()[beforeMaximum]);
                }

                String serverValue = Integer.toString(after.getValues()[after.getServerSelectedMaximum()]);

                prototypes.add(new FilterSelectionPrototype(filterId, FilterSelectionAction.MAXIMUM_CHANGED_IN_RANGE, newValue, null, oldValue, serverValue, null, point));
            }
        }

        return prototypes;
    }

    public static boolean isChanged(HotelLocationFilter oldFilter, HotelLocationFilter newFilter) {
        // The cast selects the RangeFilter overload; without it, the call would resolve to this
        // method and recurse forever. Location names are compared only when the range check finds
        // no change and both filters are non-null.
        if (isChanged((RangeFilter) oldFilter, (RangeFilter) newFilter)) {
            return true;
        } else if (oldFilter != null && newFilter != null && !Equality.eq(oldFilter.getSelectedLocation(), newFilter.getSelectedLocation())) {
            return true;
        }
        return false;
    }

    /**
     * While the filter is enabled, either a name other than the home location or a full coordinate
     * pair counts as active. Picking the home location together with coordinates still counts,
     * because setSelectedLocation keeps the coordinates.
     */
    private boolean isLocationActive() {
        return isEnabled() && (selectedLocation != null || (selectedLatitude != null && selectedLongitude != null));
    }

    public static void merge(HotelLocationFilter changeFilter, HotelLocationFilter updatedFilter) {
        if (changeFilter != null && updatedFilter != null) {
            changeFilter.mergeFrom(updatedFilter);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * the selected latitude or null if the user hasn't selected a location
     */
    public Double getSelectedLatitude() {
        return selectedLatitude;
    }

    /**
     * the selected location or home location if none selected
     */
    public String getSelectedLocation() {
        return selectedLocation == null ? location : selectedLocation;
    }

    /**
     * the selected longitude or null if the user hasn't selected a location
     */
    public Double getSelectedLongitude() {
        return selectedLongitude;
    }

    public String getSimpleSelectedLocation() {
        return selectedLocation;
    }

    @Override
    public boolean isActive() {
        return super.isActive() || isLocationActive();
    }

    /**
     * true if the user has selected a location
     */
    public boolean isSelectedLocationSet() {
        return selectedLocation != null;
    }

    /**
     * Copies the user selection but not location, which is final and stays this filter's own home
     * location.
     */
    public void mergeFrom(HotelLocationFilter filter) {
        super.mergeFrom(filter);
        this.selectedLocation = filter.selectedLocation;
        this.selectedLatitude = filter.selectedLatitude;
        this.selectedLongitude = filter.selectedLongitude;
    }

    @Override
    public void reset() {
        super.reset();
        selectedLocation = null;
        selectedLatitude = null;
        selectedLongitude = null;
    }

    /**
     * Set the selected location. this can be null and will revert back to the default location
     */
    public void setSelectedLocation(String loc, Double lat, Double lng) {
        if (!isEnabled()) {
            // A disabled filter keeps its current selection
            return;
        }

        // The home location is stored as a null selection
        if (Equality.eq(location, loc)) {
            selectedLocation = null;
        } else {
            selectedLocation = loc;
        }

        // Coordinates are stored even when the home location was chosen, which keeps
        // isLocationActive true in that case.
        selectedLatitude = lat;
        selectedLongitude = lng;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The parent writes first, so that super(parcel) in the Parcel constructor reads its part
        // before these four fields, in the same order.
        super.writeToParcel(parcel, flags);
        parcel.writeString(location);
        parcel.writeString(selectedLocation);
        ParcelUtils.writeDouble(parcel, selectedLatitude);
        ParcelUtils.writeDouble(parcel, selectedLongitude);
    }
}
