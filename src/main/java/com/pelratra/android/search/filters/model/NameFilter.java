/*
 * Builds a name filter from a search suggestion result for a hotel, brand or brand group, keeping
 * its display label, its id and a type. The nested enum picks the type by testing the result
 * against each constant's class, and that constant then casts the result to pull out the right id.
 * Equality and hashing use only id and type, so the label is for display only. The filter can
 * travel in a Parcel, with label, id and type written and read in the same order, and Gson names
 * the fields label, code and type.
 */
package com.pelratra.android.search.filters.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.smarty.model.SmartyResultBase;
import com.pelratra.android.smarty.model.SmartyResultDeserializer;
import com.pelratra.android.smarty.model.SmartyResultHotel;
import com.pelratra.android.smarty.model.SmartyResultHotelBrand;
import com.pelratra.android.smarty.model.SmartyResultHotelBrandGroup;

import functions.Converter;

public class NameFilter implements Parcelable {

    /**
     * Each constant ties a result subclass to an API type key and a string resource for an unknown
     * label, and its own body casts the result to that subclass to read the id.
     */
    public enum SmartyType {
        HOTEL(
                SmartyResultHotel.class,
                SmartyResultDeserializer.LocationType.HOTEL,
                AppResources.Strings.FILTERS_NAME_BRAND_UNKNOWN_PROPERTY) {
            @Override
            protected String getIdFromSmarty(SmartyResultBase smarty) {
                return ((SmartyResultHotel) smarty).getHotelId();
            }
        },
        BRAND(
                SmartyResultHotelBrand.class,
                SmartyResultDeserializer.LocationType.HOTEL_BRAND,
                AppResources.Strings.FILTERS_NAME_BRAND_UNKNOWN_BRAND) {
            @Override
            protected String getIdFromSmarty(SmartyResultBase smarty) {
                return ((SmartyResultHotelBrand) smarty).getBrandId();
            }
        },
        BRAND_GROUP(
                SmartyResultHotelBrandGroup.class,
                SmartyResultDeserializer.LocationType.HOTEL_BRAND_GROUP,
                AppResources.Strings.FILTERS_NAME_BRAND_UNKNOWN_BRAND_GROUP) {
            @Override
            protected String getIdFromSmarty(SmartyResultBase smarty) {
                return ((SmartyResultHotelBrandGroup) smarty).getBrandGroupId();
            }
        };

        private final String smartyTypeKey;
        private final Class<? extends SmartyResultBase> smartyClass;
        /**
         * Resource id of the label for an unnamed hotel, brand or brand group; only the private
         * getter reads it.
         */
        private final int unkownLabelResId;

        SmartyType(Class<? extends SmartyResultBase> smartyClass, SmartyResultDeserializer.LocationType smartyLocationType, int unkownLabelResId) {
            this.smartyClass = smartyClass;
            this.unkownLabelResId = unkownLabelResId;
            this.smartyTypeKey = smartyLocationType.getLocationTypeApiKey();
        }

        private int getUnknownLabelResId() {
            return unkownLabelResId;
        }

        /**
         * Constants are tried in declaration order and the first whose class accepts the result
         * wins. A result that matches none throws IllegalArgumentException, and a null result also
         * fails, with NullPointerException, while the message is built.
         */
        private static SmartyType fromSmartyResult(SmartyResultBase smarty) {
            for (SmartyType type : values()) {
                if (type.smartyClass.isInstance(smarty)) {
                    return type;
                }
            }
            throw new IllegalArgumentException("unexpected SmartyResultBase subclass: " + smarty.getClass().getSimpleName());
        }

        static SmartyType fromSmarty(SmartyResultBase smarty) {
            return fromSmartyResult(smarty);
        }

        /**
         * Callers must pass a result of this constant's subclass, or the cast throws
         * ClassCastException.
         */
        protected abstract String getIdFromSmarty(SmartyResultBase smarty);

        public String getSmartyTypeKey() {
            return smartyTypeKey;
        }
    }

    /**
     * The id is stored under the JSON key "code", not "id".
     */
    @SerializedName("label")
    private final String label;
    @SerializedName("code")
    private final String id;
    @SerializedName("type")
    private final SmartyType type;

    public static final Creator<NameFilter> CREATOR = new Creator<NameFilter>() {
        @Override
        public NameFilter createFromParcel(Parcel in) {
            return new NameFilter(in);
        }

        @Override
        public NameFilter[] newArray(int size) {
            return new NameFilter[size];
        }
    };

    public NameFilter(SmartyResultBase smarty) {
        this.label = smarty.getLocalizedDisplayName();
        // The type must be set before the id, because the id is read through the type's own cast.
        this.type = SmartyType.fromSmarty(smarty);
        this.id = type.getIdFromSmarty(smarty);
    }

    public NameFilter(String label, String id, SmartyType type) {
        this.label = label;
        this.id = id;
        this.type = type;
    }

    /**
     * The read order must match writeToParcel exactly; changing one order without the other mixes
     * up the label and the id.
     */
    private NameFilter(Parcel in) {
        label = in.readString();
        id = in.readString();
        type = ParcelUtils.readEnum(in, SmartyType.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(id);
        ParcelUtils.writeEnum(dest, type);
    }

    public String getLabel() {
        return label;
    }

    public String getId() {
        return id;
    }

    public SmartyType getType() {
        return type;
    }

    /**
     * Asks the converter for the current id of this filter's type and compares it. For example, a
     * BRAND filter with id "12" shows only when idGetter.call(BRAND) returns "12", and a null id
     * never shows.
     */
    public boolean shows(Converter<SmartyType, String> idGetter) {
        return id != null && id.equals(idGetter.call(type));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NameFilter that = (NameFilter) o;

        // The label is ignored, so two filters that differ only in label count as equal.
        return Equality.eq(this.id, that.id)
                && Equality.eq(this.type, that.type);
    }

    @Override
    public int hashCode() {
        int result = 1;

        // Hashes the same two fields that equals compares, so equal filters get equal hashes.
        result = Hashing.updateHash(result, id);
        result = Hashing.updateHash(result, type);

        return result;
    }
}
