/*
 * Adds a count array to the range filter and carries it through construction, copies and parcels,
 * while RangeFilter handles the range state itself. The array is written after the superclass
 * fields and read back in that same order.
 */
package com.pelratra.android.search.filters.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A range filter for prices.
 */
public class PriceRangeFilter extends RangeFilter implements Parcelable {

    /**
     * Nullable. getCount hands out this same array rather than a copy, so a caller that modifies
     * it changes the filter.
     */
    @SerializedName("count")
    private final int[] count;

    public PriceRangeFilter() {
        count = null;
    }

    public PriceRangeFilter(final boolean disabled,
                            final int[] values,
                            final int currentPosition,
                            final int serverDefaultSelectionState,
                            final int minimumRange,
                            final int[] counts) {

        super(disabled, values, currentPosition, serverDefaultSelectionState, minimumRange);
        this.count = counts;

    }

    public PriceRangeFilter(final boolean disabled,
                            final int[] values,
                            final int currentPosition,
                            final int serverDefaultSelectionState,
                            final int minimumRange,
                            final int[] counts,
                            final int filteredPrice,
                            final int maxValue) {

        super(disabled, values, currentPosition, serverDefaultSelectionState, minimumRange, filteredPrice, maxValue);
        this.count = counts;

    }

    /**
     * Derives a filter from an existing one with a new filtered price and replacement counts; the
     * original's counts are not reused.
     */
    public PriceRangeFilter(final PriceRangeFilter originalFilter, final int filteredPrice, final int[] updatedCounts) {
        super(originalFilter, filteredPrice);
        this.count = updatedCounts;
    }

    /**
     * Superclass fields come first, then the count array, matching writeToParcel. A null array
     * written there reads back as null.
     */
    public PriceRangeFilter(final Parcel in) {
        super(in);
        count = in.createIntArray();
    }

    /**
     * Shares the count array with the source rather than cloning it, so both filters see the same
     * contents.
     */
    private PriceRangeFilter(final PriceRangeFilter priceRangeFilter) {
        super(priceRangeFilter);
        count = priceRangeFilter.count;
    }

    @SuppressWarnings("MethodDoesntCallSuperMethod")
    @Override
    public PriceRangeFilter deepCopy() {
        return new PriceRangeFilter(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns an empty array instead of null, so callers can iterate without a null check.
     */
    public int[] getCount() {
        return (count == null) ? new int[0] : count;
    }

    /**
     * Appends the counts after the superclass data; the Parcel constructor depends on this order.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeIntArray(count);
    }

    public static final Creator<PriceRangeFilter> CREATOR = new Creator<PriceRangeFilter>() {
        @Override
        public PriceRangeFilter createFromParcel(final Parcel in) {
            return new PriceRangeFilter(in);
        }

        @Override
        public PriceRangeFilter[] newArray(final int size) {
            return new PriceRangeFilter[size];
        }
    };

}
