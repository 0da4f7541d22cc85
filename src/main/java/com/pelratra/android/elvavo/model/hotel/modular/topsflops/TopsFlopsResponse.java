/*
 * Holds a hotel's category list and review count, and works out on first use which categories and
 * subcategories to display, at most four of each. Both visible-list getters call
 * generateVisibleCategories, which builds the two lists together once and caches them in transient
 * fields. Neither Gson nor parceling carries those fields, and the Parcel constructor resets them,
 * so each copy rebuilds its cache lazily from its own categories.
 */
package com.pelratra.android.elvavo.model.hotel.modular.topsflops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Top/flop categories and subcategories for a hotel, along with the number of reviews.
 */
public class TopsFlopsResponse implements Parcelable {

    /**
     * This one value caps both lists, because generateVisibleCategories uses maxCategories for the
     * category slice and for the subcategory count.
     */
    private static final int MAX_VISIBLE_CATEGORIES = 4;

    private static final int MAX_VISIBLE_SUBCATEGORIES = 4;

    public static final Creator<TopsFlopsResponse> CREATOR = new Creator<TopsFlopsResponse>() {

        @Override
        public TopsFlopsResponse createFromParcel(Parcel source) {
            return new TopsFlopsResponse(source);
        }

        @Override
        public TopsFlopsResponse[] newArray(int size) {
            return new TopsFlopsResponse[size];
        }
    };

    @SerializedName("category_list")
    private final List<TopsFlopsCategory> categories;

    @SerializedName("reviews_count")
    private final int reviewCount;

    public List<TopsFlopsCategory> getCategories() {
        return categories;
    }

    public int getReviewsCount() {
        return reviewCount;
    }

    private transient List<TopsFlopsCategory> visibleCategories;

    private transient List<TopsFlopsSubCategory> visibleSubcategories;

    private TopsFlopsResponse() {
        categories = null;
        reviewCount = 0;
        visibleCategories = null;
        visibleSubcategories = null;
    }

    /**
     * Reads categories before reviewCount, matching the write order in writeToParcel.
     */
    private TopsFlopsResponse(Parcel parcel) {
        categories = parcel.createTypedArrayList(TopsFlopsCategory.CREATOR);
        reviewCount = parcel.readInt();

        visibleCategories = null;
        visibleSubcategories = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(categories);
        dest.writeInt(reviewCount);
    }

    /**
     * The null check on visibleCategories alone guards both caches, since both lists are always
     * created in the same call.
     */
    private void generateVisibleCategories() {
        if (visibleCategories == null) {
            final int maxCategories = MAX_VISIBLE_CATEGORIES;
            visibleCategories = new ArrayList<>();
            if (categories != null) {
                // Copies the first four categories into a new list, so the cache is not a subList
                // view of categories. With 6 categories it keeps indexes 0 to 3; with 2 it keeps
                // both; with null categories it stays empty.
                visibleCategories.addAll(categories.subList(0, Math.min(categories.size(), maxCategories)));
            }

            visibleSubcategories = new ArrayList<>();
            // Takes subcategories round-robin. Each pass adds the entry at subcategoryIndex from
            // every visible category in order, and the loop stops at four entries or after a pass
            // that added nothing. iterations starts at 1 so the first pass runs. For example, with
            // A holding 3 subcategories, B 1 and C 2: pass 0 adds A0, B0 and C0, and pass 1 adds
            // A1 and stops, so C1 is left out.
            for (int subcategoryIndex = 0, iterations = 1;
                    visibleSubcategories.size() < maxCategories && iterations > 0;
                    subcategoryIndex++) {
                iterations = 0;
                for (TopsFlopsCategory category : visibleCategories) {
                    List<TopsFlopsSubCategory> subcategories = category.getSubCategories();
                    // The size check is repeated here so the limit can cut a pass short.
                    // Categories with a null or too-short subcategory list are skipped without
                    // counting.
                    if (visibleSubcategories.size() < maxCategories && subcategories != null
                            && subcategories.size() > subcategoryIndex) {
                        visibleSubcategories.add(subcategories.get(subcategoryIndex));
                        iterations++;
                    }
                }
            }
        }
    }

    /**
     * Returns the cached list itself, which is empty rather than null when there are no
     * categories. Changes a caller makes to it show up in later calls.
     */
    public List<TopsFlopsCategory> getVisibleCategories() {
        generateVisibleCategories();
        return visibleCategories;
    }

    public List<TopsFlopsSubCategory> getVisibleSubcategories() {
        generateVisibleCategories();
        return visibleSubcategories;
    }
}
