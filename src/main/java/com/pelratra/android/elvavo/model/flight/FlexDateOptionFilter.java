/*
 * An option filter for flexible dates that cannot be selected while its count is zero or less; in
 * that case both the user and the stored selection are forced to false. A user selection always
 * sets the selection type to USER. A stored selection sets it to STORED only when the current type
 * is neither USER nor USER_NONE_ALL, so stored values never replace a user's choice. Equality and
 * hashing add the count on top of the superclass.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.search.filters.model.OptionFilter;
import com.pelratra.android.search.filters.model.SelectionState;

public class FlexDateOptionFilter extends OptionFilter {

    public static final Creator<FlexDateOptionFilter> CREATOR = new Creator<FlexDateOptionFilter>() {
        @Override
        public FlexDateOptionFilter createFromParcel(final Parcel in) {
            return new FlexDateOptionFilter(in);
        }

        @Override
        public FlexDateOptionFilter[] newArray(final int size) {
            return new FlexDateOptionFilter[size];
        }
    };

    private FlexDateOptionFilter() {
        super(0);
    }

    @Override
    public FlexDateOptionFilter deepCopy() {
        return new FlexDateOptionFilter(this);
    }

    private FlexDateOptionFilter(final FlexDateOptionFilter toCopy) {
        super(toCopy);
    }

    private FlexDateOptionFilter(final Parcel in) {
        super(in);
    }

    /**
     * Passes every argument to the superclass in the same order, with enabled unchanged, unlike
     * AirlineOptionFilter.
     */
    public FlexDateOptionFilter(boolean enabled, String value, String label, Integer price, boolean clientSelectionState, boolean clientSelectionDefaultState, Integer count, String imageUrl) {
        super(enabled, value, label, price, clientSelectionState, clientSelectionDefaultState, count, imageUrl);
    }

    @Override
    public void setSelected(final boolean selected) {
        // The type becomes USER even when the state is forced false: with count 0,
        // setSelected(true) stores false and still marks USER.
        userSelectionState = (getCount() > 0) && selected;
        selectionType = SelectionState.USER;
    }

    @Override
    public void setStoredSelected(final boolean selected) {
        storedSelectionState = (getCount() > 0) && selected;
        // The stored state is always updated; only the selection type is protected from
        // overwriting a user's choice.
        if (this.selectionType != SelectionState.USER && this.selectionType != SelectionState.USER_NONE_ALL) {
            selectionType = SelectionState.STORED;
        }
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
        FlexDateOptionFilter that = (FlexDateOptionFilter) o;
        return Equality.eq(getCount(), that.getCount());
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = Hashing.updateHash(result, getCount());
        return result;
    }
}
