/*
 * Holds one price cell of a flexible-dates grid: an optional numeric price with its display text,
 * the depart and return values it applies to, and a category code read from the JSON "color" key.
 * Gson fills the fields through the private no-argument constructor. The parcel constructor
 * rebuilds them in the exact order writeToParcel writes them. The PriceCategory is derived from
 * priceCode on the first getType call and is neither sent to Gson nor parceled, so each copy
 * decoded from JSON or a parcel recomputes it.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.AppResources;
import com.pelratra.android.core.util.ParcelUtils;

import java.util.Objects;

public class FlexDatesPrice implements Parcelable {

    public static final Creator<FlexDatesPrice> CREATOR = new Creator<FlexDatesPrice>() {

        @Override
        public FlexDatesPrice createFromParcel(Parcel parcel) {
            return new FlexDatesPrice(parcel);
        }

        @Override
        public FlexDatesPrice[] newArray(int i) {
            return new FlexDatesPrice[i];
        }
    };

    /**
     * Maps category codes to a color resource: the two highest share buzzHigh, the two lowest
     * share buzzLow, and MEAN and UNKNOWN share buzzMedium.
     */
    public enum PriceCategory {
        HIGHEST("highest", AppResources.ColorIds.buzzHigh),
        SECOND_HIGHEST("secondHighest", AppResources.ColorIds.buzzHigh),
        LOWEST("lowest", AppResources.ColorIds.buzzLow),
        SECOND_LOWEST("secondLowest", AppResources.ColorIds.buzzLow),
        MEAN("mean", AppResources.ColorIds.buzzMedium),
        UNKNOWN("", AppResources.ColorIds.buzzMedium);

        private final String code;
        private final int colorResourceId;

        PriceCategory(String code, @ColorRes int colorResourceId) {
            this.code = code;
            this.colorResourceId = colorResourceId;
        }

        @ColorRes
        public int getColorResourceId() {
            return colorResourceId;
        }

        /**
         * A linear scan with an exact, case-sensitive match, so null, an unrecognized code or a
         * differently cased code all fall through to UNKNOWN. For example, "secondLowest" yields
         * SECOND_LOWEST and its buzzLow color, while "SecondLowest" yields UNKNOWN.
         */
        public static PriceCategory fromCode(String code) {
            for (PriceCategory type : values()) {
                if (type.code.equals(code)) {
                    return type;
                }
            }

            return UNKNOWN;
        }
    }

    @Nullable
    @SerializedName(value = "price")
    private final Integer price;

    @Nullable
    @SerializedName(value = "priceDisplay")
    private final String priceDisplay;

    @Nullable
    @SerializedName(value = "departValue")
    private final String departValue;

    @Nullable
    @SerializedName(value = "returnValue")
    private final String returnValue;

    @Nullable
    @SerializedName(value = "color")
    private final String priceCode;

    /**
     * Cache of the category. Being transient keeps Gson away from it, and it is not parceled, so
     * it starts null and getType fills it.
     */
    @Nullable
    private transient PriceCategory type;

    /**
     * Used by Gson, which then assigns the final fields reflectively; the null assignments only
     * satisfy the final-field rule.
     */
    private FlexDatesPrice() {
        price = null;
        priceDisplay = null;
        departValue = null;
        returnValue = null;
        priceCode = null;
    }

    /**
     * Reads in the same order writeToParcel writes: price, display text, depart, return, code.
     * Changing one side without the other shifts every later field.
     */
    private FlexDatesPrice(Parcel parcel) {
        price = ParcelUtils.readInteger(parcel);
        priceDisplay = parcel.readString();
        departValue = parcel.readString();
        returnValue = parcel.readString();
        priceCode = parcel.readString();
    }

    public FlexDatesPrice(Integer price, String priceDisplay, String departValue, String returnValue, String priceCode, PriceCategory type) {
        this.price = price;
        this.priceDisplay = priceDisplay;
        this.departValue = departValue;
        this.returnValue = returnValue;
        this.priceCode = priceCode;
        this.type = type;
    }

    public String getDepartValue() {
        return departValue;
    }

    @Nullable
    public Integer getPrice() {
        return price;
    }

    /**
     * Never null: a missing display string becomes the empty string.
     */
    @NonNull
    public String getPriceDisplay() {
        return priceDisplay == null ? "" : priceDisplay;
    }

    public String getReturnValue() {
        return returnValue;
    }

    /**
     * Resolves the category from priceCode once and caches it. A type passed to the public
     * constructor is returned as is, even if it does not match priceCode.
     */
    public PriceCategory getType() {
        if (type == null) {
            type = PriceCategory.fromCode(priceCode);
        }
        return type;
    }

    /**
     * A cell counts as enabled only when it has a numeric price; display text alone does not
     * enable it.
     */
    public boolean isEnabled() {
        return getPrice() != null;
    }

    @Override
    public String toString() {
        return "FlexDatesPrice{" + "price=" + price + ", priceDisplay='" + priceDisplay + '\'' + ", departValue='" + departValue
                + '\'' + ", returnValue='" + returnValue + '\'' + ", priceCode='" + priceCode + '\'' + ", type=" + type + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }
        FlexDatesPrice that = (FlexDatesPrice) o;
        // Compares through getType so that a category not yet cached is resolved before the
        // comparison.
        return Objects.equals(price, that.price)
                && Objects.equals(priceDisplay, that.priceDisplay)
                && Objects.equals(departValue, that.departValue)
                && Objects.equals(returnValue, that.returnValue)
                && Objects.equals(priceCode, that.priceCode)
                && getType() == that.getType();
    }

    /**
     * Uses getType for the same reason as equals, which keeps the hashes of equal objects equal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(price, priceDisplay, departValue, returnValue, priceCode, getType());
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        ParcelUtils.writeInteger(out, price);
        out.writeString(priceDisplay);
        out.writeString(departValue);
        out.writeString(returnValue);
        out.writeString(priceCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
