/*
 * Display item holding a navigation text, the index of a group of provider displays it points at,
 * and a grouped flag. The three fields carry explicit Gson names. They are written to and read
 * from a parcel in the same order (text, index, grouped) after the base class's type tag. Equality
 * and hashing extend the base type check with all three fields.
 */
package com.pelratra.android.elvavo.model.common;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;

/**
 * A navigation text pointing at a group of provider displays.
 */
public class NavigationProviderDisplayDataItem extends ProviderDisplayDataItem {

    /**
     * These JSON keys equal the field names; the annotations keep the keys fixed if a field is
     * renamed.
     */
    @SerializedName("text")
    private final String text;
    @SerializedName("providerDisplaysIndex")
    private final int providerDisplaysIndex;
    @SerializedName("grouped")
    private final boolean grouped;

    public NavigationProviderDisplayDataItem(String text, int providerDisplaysIndex, boolean grouped) {
        super(ProviderDisplayDataItemType.NAVIGATION);

        this.text = text;
        this.providerDisplaysIndex = providerDisplaysIndex;
        this.grouped = grouped;
    }

    /**
     * Reads the fields in the order writeAdditionalContentToParcel writes them; reordering only
     * one side would shift every later value.
     */
    NavigationProviderDisplayDataItem(Parcel in) {
        super(ProviderDisplayDataItemType.NAVIGATION);

        text = in.readString();
        providerDisplaysIndex = in.readInt();
        // Booleans go through the ParcelUtils helpers on both the read and write side, so the two
        // must stay paired.
        grouped = ParcelUtils.readBoolean(in);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!super.equals(o) || !(o instanceof NavigationProviderDisplayDataItem)) {
            return false;
        }

        NavigationProviderDisplayDataItem that = (NavigationProviderDisplayDataItem) o;
        return Equality.eq(text, that.text)
                && providerDisplaysIndex == that.providerDisplaysIndex
                && grouped == that.grouped;
    }

    public int getProviderDisplaysIndex() {
        return providerDisplaysIndex;
    }

    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        // Folds into the base type hash the same fields that equals compares, so equal items get
        // equal hashes.
        int result = super.hashCode();
        result = Hashing.updateHash(result, text);
        result = Hashing.updateHash(result, providerDisplaysIndex);
        result = Hashing.updateHash(result, grouped);
        return result;
    }

    public boolean isGrouped() {
        return grouped;
    }

    @Override
    protected void writeAdditionalContentToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(providerDisplaysIndex);
        ParcelUtils.writeBoolean(dest, grouped);
    }
}
