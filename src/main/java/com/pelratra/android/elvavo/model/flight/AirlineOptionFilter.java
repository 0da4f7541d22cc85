/*
 * An option filter for one airline that adds a flag from the "multi" JSON field and keeps it
 * through deep copy, Parcel, equality and hashing. The public constructor reorders and partly
 * inverts its arguments before passing them to the superclass. stableId builds a hash from a fixed
 * list of getter values plus the flag.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.filters.model.OptionFilter;

/**
 * Extends OptionFilter and introduces multi airline flag.
 */
public class AirlineOptionFilter extends OptionFilter implements Parcelable {

    @SerializedName("multi")
    private final boolean multipleAirline;

    @Override
    public AirlineOptionFilter deepCopy() {
        return new AirlineOptionFilter(this);
    }

    public static final Creator<AirlineOptionFilter> CREATOR = new Creator<AirlineOptionFilter>() {
        @Override
        public AirlineOptionFilter createFromParcel(final Parcel in) {
            return new AirlineOptionFilter(in);
        }

        @Override
        public AirlineOptionFilter[] newArray(final int size) {
            return new AirlineOptionFilter[size];
        }
    };

    /**
     * Sets the flag to false and leaves every other field at the superclass's no-argument
     * defaults.
     */
    private AirlineOptionFilter() {
        multipleAirline = false;
    }

    /**
     * Copy constructor behind deepCopy; the superclass copies its own fields and only the flag is
     * copied here.
     */
    private AirlineOptionFilter(final AirlineOptionFilter toCopy) {
        super(toCopy);
        multipleAirline = toCopy.multipleAirline;
    }

    /**
     * The superclass reads its fields first and the flag is read last, matching the write order in
     * writeToParcel.
     */
    private AirlineOptionFilter(final Parcel in) {
        super(in);
        multipleAirline = ParcelUtils.readBoolean(in);
    }

    public AirlineOptionFilter(boolean multipleAirline, boolean enabled, String value, String label, Integer count,
            boolean clientSelectionState, boolean clientSelectionDefaultState, Integer price, String imageUrl) {
        // The superclass receives !enabled as its first argument, so passing enabled true hands it
        // false. Price moves ahead of the selection states and count moves after them.
        super(!enabled, value, label, price, clientSelectionState, clientSelectionDefaultState, count, imageUrl);
        this.multipleAirline = multipleAirline;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeBoolean(dest, multipleAirline);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Equality.differentClasses(this, o)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        AirlineOptionFilter that = (AirlineOptionFilter) o;

        return Equality.eq(multipleAirline, that.multipleAirline);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = Hashing.updateHash(result, multipleAirline);
        return result;
    }

    public boolean isMultipleAirline() {
        return multipleAirline;
    }

    /**
     * Starts at 1 and folds the values in a fixed order, so changing the order or the set of
     * values changes every id. Count is not included, so a change in count alone leaves the id
     * unchanged.
     */
    public int stableId() {
        int value = Hashing.updateHash(1, isEnabled());
        value = Hashing.updateHash(value, getValue());
        value = Hashing.updateHash(value, getLabel());
        value = Hashing.updateHash(value, getPrice());
        value = Hashing.updateHash(value, getServerSelectionState());
        value = Hashing.updateHash(value, getServerSelectionDefaultState());
        value = Hashing.updateHash(value, getImageUrl());
        value = Hashing.updateHash(value, multipleAirline);
        return value;
    }
}
