/*
 * Groups several CategoryFilter options so they are read and changed as one entry. Price and
 * selection prefer enabled members: if at least one member is enabled, only enabled members count,
 * and disabled members count only when every member is disabled. Setting the selection calls each
 * member's setSelected, so disabled members keep their state. Equality, hashing and parceling
 * depend on the member list alone.
 */
package com.pelratra.android.search.filters.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.Equality;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class CategoryFilterGroup implements Parcelable {

    public static final Parcelable.Creator<CategoryFilterGroup> CREATOR = new Parcelable.Creator<CategoryFilterGroup>() {
        @Override
        public CategoryFilterGroup createFromParcel(Parcel in) {
            return new CategoryFilterGroup(in);
        }

        @Override
        public CategoryFilterGroup[] newArray(int size) {
            return new CategoryFilterGroup[size];
        }
    };
    /**
     * The given list is kept by reference, not copied, so later changes to it show through the
     * group.
     */
    private final List<CategoryFilter> filters;

    public CategoryFilterGroup(List<CategoryFilter> filters) {
        this.filters = filters;
    }

    public CategoryFilterGroup(Parcel in) {
        this.filters = in.createTypedArrayList(CategoryFilter.CREATOR);
    }

    /**
     * Folds one filter into the running minimum. A null filter or null price leaves it unchanged,
     * and a tie keeps the earlier value because the comparison is strict.
     */
    private static Integer chooseLowestPrice(Integer hmm, CategoryFilter filter) {
        if (filter == null || filter.getPrice() == null) {
            return hmm;
        }
        if (hmm == null) {
            return filter.getPrice();
        }
        return filter.getPrice().intValue() < hmm.intValue() ? filter.getPrice() : hmm;
    }

    /**
     * Same fold as chooseLowestPrice, but disabled filters are also skipped.
     */
    public static Integer chooseLowestPriceEnabledOnly(Integer hmm, CategoryFilter filter) {
        if (filter == null || !filter.isEnabled() || filter.getPrice() == null) {
            return hmm;
        }
        if (hmm == null) {
            return filter.getPrice();
        }
        return filter.getPrice().intValue() < hmm.intValue() ? filter.getPrice() : hmm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || Equality.differentClasses(this, o)) {
            return false;
        }
        return Equality.eq(this.filters, ((CategoryFilterGroup) o).filters);
    }

    /**
     * Collects distinct labels, with null counting as one label. Exactly one distinct label is
     * returned; an empty group or members with different labels throw IllegalStateException.
     */
    public String getLabel() {
        HashSet<String> labels = new HashSet<>();
        for (CategoryFilter f : this.filters) {
            labels.add(f.getLabel());
        }
        if (labels.size() == 1) {
            return (String) labels.iterator().next();
        }
        throw new IllegalStateException("needed exactly 1 label, got " + labels.size());
    }

    /**
     * Example: enabled prices 120 and 90 plus a disabled 50 gives 90; with all three disabled the
     * result is 50. Returns null when no counted member has a price.
     */
    public Integer getPrice() {
        Integer hmm = null;
        Iterator<CategoryFilter> iterator;
        CategoryFilter filter;
        if (CategoryFilter.isAnyEnabled(this.filters)) {
            for (iterator = this.filters.iterator(); iterator.hasNext(); ) {
                filter = (CategoryFilter) iterator.next();
                hmm = chooseLowestPriceEnabledOnly(hmm, filter);
            }
        } else {
            for (iterator = this.filters.iterator(); iterator.hasNext(); ) {
                filter = (CategoryFilter) iterator.next();
                hmm = chooseLowestPrice(hmm, filter);
            }
        }
        return hmm;
    }

    @Override
    public int hashCode() {
        return this.filters.hashCode();
    }

    public boolean isAnyEnabled() {
        return CategoryFilter.isAnyEnabled(this.filters);
    }

    /**
     * If any member is enabled, only enabled members are checked; otherwise any selected member
     * counts. An empty group returns false.
     */
    public boolean isSelected() {
        if (CategoryFilter.isAnyEnabled(this.filters)) {
            for (CategoryFilter f : this.filters) {
                if (f.isEnabled() && f.isSelected()) {
                    return true;
                }
            }
        } else {
            for (CategoryFilter f2 : this.filters) {
                if (f2.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    public void setSelected(boolean isSelected) {
        for (CategoryFilter filter : this.filters) {
            filter.setSelected(isSelected);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.filters);
    }
}
