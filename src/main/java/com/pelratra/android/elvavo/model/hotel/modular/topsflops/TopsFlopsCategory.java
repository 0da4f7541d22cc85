/*
 * Holds one tops-and-flops category: a name, a score, a raw sentiment code and its list of
 * subcategories. Gson fills it from the JSON keys, or the Parcel constructor rebuilds it. The
 * sentiment stays a raw string here; Sentiment.fromCode is what maps such codes to colors.
 * Parceling writes and reads the four serialized fields in one fixed order.
 */
package com.pelratra.android.elvavo.model.hotel.modular.topsflops;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Information about a top/flop category.
 */
public class TopsFlopsCategory implements Parcelable {

    public static final Creator<TopsFlopsCategory> CREATOR = new Creator<TopsFlopsCategory>() {

        @Override
        public TopsFlopsCategory createFromParcel(Parcel source) {
            return new TopsFlopsCategory(source);
        }

        @Override
        public TopsFlopsCategory[] newArray(int size) {
            return new TopsFlopsCategory[size];
        }
    };

    @SerializedName("score")
    private final int score;

    @SerializedName("category_name")
    private final String categoryName;

    @SerializedName("sentiment")
    private final String sentimentCode;

    @SerializedName("sub_category_list")
    private final List<TopsFlopsSubCategory> subcategoryList;

    public String getName() {
        return categoryName;
    }

    public int getScore() {
        return score;
    }

    /**
     * Returns the held list itself, not a copy. It is null when the JSON had no
     * "sub_category_list", because the constructor sets null and Gson leaves missing keys
     * untouched.
     */
    public List<TopsFlopsSubCategory> getSubCategories() {
        return subcategoryList;
    }

    private transient Sentiment sentiment;

    private TopsFlopsCategory() {
        score = 0;
        categoryName = null;
        sentimentCode = null;
        subcategoryList = null;
    }

    /**
     * The read order (score, name, code, subcategories) must mirror writeToParcel, or the fields
     * would be read as one another. createTypedArrayList rebuilds each entry with
     * TopsFlopsSubCategory.CREATOR and returns null for a list that was written as null.
     */
    private TopsFlopsCategory(Parcel parcel) {
        score = parcel.readInt();
        categoryName = parcel.readString();
        sentimentCode = parcel.readString();
        subcategoryList = parcel.createTypedArrayList(TopsFlopsSubCategory.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(score);
        dest.writeString(categoryName);
        dest.writeString(sentimentCode);
        dest.writeTypedList(subcategoryList);
    }
}
