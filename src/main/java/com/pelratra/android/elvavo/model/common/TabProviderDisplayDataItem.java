/*
 * Display item for one tab: id, title, subtitle, a selected flag and an optional provider displays
 * index, plus bag details set after construction. isEnabled is true only while the index is
 * present. The parcel holds all nine fields after the type tag in one fixed order, while equals
 * compares just the index, title, subtitle and id.
 */
package com.pelratra.android.elvavo.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.ParcelUtils;

/**
 * A tab item; it is enabled when it points at a provider displays index.
 */
public class TabProviderDisplayDataItem extends ProviderDisplayDataItem {
    /**
     * Delegates to the base CREATOR so that the type tag written by writeToParcel is read first;
     * the cast holds only when that tag is TAB. The tab list's createTypedArrayList uses this for
     * each element.
     */
    public static final Creator<TabProviderDisplayDataItem> CREATOR = new Creator<TabProviderDisplayDataItem>() {
        @Override
        public TabProviderDisplayDataItem createFromParcel(Parcel source) {
            return (TabProviderDisplayDataItem) ProviderDisplayDataItem.CREATOR.createFromParcel(source);
        }

        @Override
        public TabProviderDisplayDataItem[] newArray(int size) {
            return new TabProviderDisplayDataItem[size];
        }
    };

    /**
     * Nullable: the public constructor always boxes an int, so null comes only from JSON or a
     * parcel, and such a tab is not enabled.
     */
    @SerializedName("providerDisplaysIndex")
    private final Integer providerDisplaysIndex;
    @SerializedName("selected")
    private final boolean selected;
    @SerializedName("title")
    private final String title;
    @SerializedName("subtitle")
    private final String subtitle;
    @SerializedName("id")
    private final String id;

    private Integer numCarryOnBags;
    private Integer numCheckedBags;
    private boolean carryOnProhibited;
    private boolean hasBagsIncluded;

    public TabProviderDisplayDataItem(String id, String title, String subtitle, int providerDisplaysIndex, boolean selected) {
        super(ProviderDisplayDataItemType.TAB);
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.providerDisplaysIndex = providerDisplaysIndex;
        this.selected = selected;
    }

    /**
     * Reads the fields in exactly the order writeAdditionalContentToParcel writes them, after the
     * type tag; the Integer fields use the ParcelUtils Integer helpers on both sides.
     */
    public TabProviderDisplayDataItem(Parcel in) {
        super(ProviderDisplayDataItemType.TAB);
        providerDisplaysIndex = ParcelUtils.readInteger(in);
        selected = ParcelUtils.readBoolean(in);
        title = in.readString();
        subtitle = in.readString();
        id = in.readString();
        numCarryOnBags = ParcelUtils.readInteger(in);
        numCheckedBags = ParcelUtils.readInteger(in);
        carryOnProhibited = ParcelUtils.readBoolean(in);
        hasBagsIncluded = ParcelUtils.readBoolean(in);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        TabProviderDisplayDataItem that = (TabProviderDisplayDataItem) other;
        // selected and the four bag fields are left out, so tabs that differ only in those fields
        // are equal.
        return Equality.eq(providerDisplaysIndex, that.providerDisplaysIndex)
                && Equality.eq(title, that.title)
                && Equality.eq(subtitle, that.subtitle)
                && Equality.eq(id, that.id);
    }

    public String getId() {
        return id;
    }

    public Integer getNumCarryOnBags() {
        return numCarryOnBags;
    }

    public Integer getNumCheckedBags() {
        return numCheckedBags;
    }

    @Nullable
    public Integer getProviderDisplaysIndex() {
        return providerDisplaysIndex;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBagsIncluded() {
        return hasBagsIncluded;
    }

    public boolean isCarryOnProhibited() {
        return carryOnProhibited;
    }

    public boolean isEnabled() {
        return providerDisplaysIndex != null;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCarryOnProhibited(boolean carryOnProhibited) {
        this.carryOnProhibited = carryOnProhibited;
    }

    /**
     * This setter can only turn the flag on; it never clears it.
     */
    public void setHasBagsIncluded() {
        this.hasBagsIncluded = true;
    }

    public void setNumCarryOnBags(Integer numCarryOnBags) {
        this.numCarryOnBags = numCarryOnBags;
    }

    public void setNumCheckedBags(Integer numCheckedBags) {
        this.numCheckedBags = numCheckedBags;
    }

    /**
     * This order must match the parcel constructor: index, selected, title, subtitle, id, then the
     * four bag fields.
     */
    @Override
    protected void writeAdditionalContentToParcel(Parcel dest, int flags) {
        ParcelUtils.writeInteger(dest, providerDisplaysIndex);
        ParcelUtils.writeBoolean(dest, selected);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(id);
        ParcelUtils.writeInteger(dest, numCarryOnBags);
        ParcelUtils.writeInteger(dest, numCheckedBags);
        ParcelUtils.writeBoolean(dest, carryOnProhibited);
        ParcelUtils.writeBoolean(dest, hasBagsIncluded);
    }
}
