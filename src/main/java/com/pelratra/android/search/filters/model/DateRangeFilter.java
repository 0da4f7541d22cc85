/*
 * Extends RangeFilter with a price array and a minimum date string, each filled by Gson, a Parcel
 * or a constructor. Both are exposed through lazily built, cached views: getBasisDate parses
 * minDate once, and getPrices boxes the array once. The caches are transient, are not parceled and
 * start null in every constructor, so each copy or unparceled instance builds its own.
 */
package com.pelratra.android.search.filters.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.CanonicalDateConverter;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DateRangeFilter extends RangeFilter {

    public static final int FLAG_NO_PRICE = -1;
    public static final Parcelable.Creator<DateRangeFilter> CREATOR = new Parcelable.Creator<DateRangeFilter>() {
        @Override
        public DateRangeFilter createFromParcel(Parcel in) {
            return new DateRangeFilter(in);
        }

        @Override
        public DateRangeFilter[] newArray(int size) {
            return new DateRangeFilter[size];
        }
    };
    @SerializedName("minDate")
    private final String minDate;
    @SerializedName("prices")
    private final int[] prices;
    private transient LocalDate minLocalDate;
    private transient List<Integer> priceList;

    private DateRangeFilter() {
        this.prices = null;
        this.minDate = null;
        this.minLocalDate = null;
        this.priceList = null;
    }

    /**
     * Clones the prices array so the copy and the source never share it.
     */
    protected DateRangeFilter(DateRangeFilter source) {
        super(source);
        int[] iArr;
        if (source.prices == null) {
            iArr = null;
        } else {
            iArr = Arrays.copyOf(source.prices, source.prices.length);
        }
        this.prices = iArr;
        this.minDate = source.minDate;
        this.minLocalDate = null;
        this.priceList = null;
    }

    public DateRangeFilter(boolean disabled, int[] rangeList, int beforeValue, int afterValue, int selectionState, int[] prices, String minDate) {
        super(disabled, rangeList, beforeValue, afterValue, selectionState);
        this.prices = prices;
        this.minDate = minDate;
        this.minLocalDate = null;
        this.priceList = null;
    }

    private DateRangeFilter(Parcel in) {
        super(in);
        this.prices = in.createIntArray();
        this.minDate = in.readString();
        this.minLocalDate = null;
        this.priceList = null;
    }

    public static DateRangeFilter deepCopy(DateRangeFilter filter) {
        return filter == null ? null : filter.deepCopy();
    }

    @Override
    public DateRangeFilter deepCopy() {
        return new DateRangeFilter(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null minDate returns null without parsing. Otherwise the first call parses through
     * CanonicalDateConverter and later calls reuse the cached result.
     */
    public LocalDate getBasisDate() {
        if (this.minDate == null) {
            return null;
        }
        if (this.minLocalDate == null) {
            this.minLocalDate = CanonicalDateConverter.fromString(this.minDate);
        }
        return this.minLocalDate;
    }

    /**
     * Builds the list on first use; a null array gives an empty list. The same ArrayList is
     * returned on every call, so a caller's edits are seen by later callers but never reach the
     * prices array.
     */
    public List<Integer> getPrices() {
        if (this.priceList == null) {
            this.priceList = new ArrayList<>();
            if (this.prices != null) {
                for (int p : this.prices) {
                    this.priceList.add(Integer.valueOf(p));
                }
            }
        }
        return this.priceList;
    }

    /**
     * Writes prices and then minDate after the RangeFilter fields, matching the read order of the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeIntArray(this.prices);
        dest.writeString(this.minDate);
    }
}
