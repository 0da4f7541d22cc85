/*
 * Holds the location fields shared by every smarty search result and gives them one Parcel layout,
 * one equality rule and one hash. Gson fills the eight final fields by their serialized keys. The
 * Parcel constructor and writeToParcel move the same eight strings in one fixed order, and
 * subclasses add their own fields after calling the super versions, so the base block comes first
 * in a parcel. equals and hashCode cover the same eight fields, and subclasses extend both; getId
 * is left to subclasses.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

/**
 * All of the basic fields returned in a smarty api call
 */
@SuppressWarnings({ "unused", "CanBeFinal" })
public abstract class SmartyResultBase implements Parcelable, TimeZoneAware {

    // Key of the JSON field that names the result kind; SmartyResultDeserializer reads it to pick
    // the concrete subclass.
    public static final String LOCATION_TYPE_FIELD_NAME = "loctype";

    // Prefixes put in front of an id to build a destination id; SmartyResultCountry joins
    // COUNTRY_PREFIX with its countryId, so id 42 becomes "Y:42".
    protected static final String COUNTRY_PREFIX = "Y:";
    protected static final String COUNTRY_GROUP_PREFIX = "CG:";
    protected static final String REGION_PREFIX = "R:";

    /* Common location attributes are below */

    @SerializedName(LOCATION_TYPE_FIELD_NAME)
    private final String locationType;

    @SerializedName("displayname")
    private final String localizedDisplayName;

    @SerializedName("searchFormPrimary")
    private final String searchFormPrimary;

    @SerializedName("searchFormSecondary")
    private final String searchFormSecondary;

    @SerializedName("shortdisplayname")
    private final String shortDisplayName;

    @SerializedName("timezone")
    private final String timeZoneId;

    @SerializedName("placeID")
    private final String placeID;

    @SerializedName("indexId")
    private final String indexId;

    protected SmartyResultBase(String locationType, String localizedDisplayName, String searchFormPrimary,
                               String searchFormSecondary, String shortDisplayName, String timeZoneId, String placeId, String indexId) {
        this.locationType = locationType;
        this.localizedDisplayName = localizedDisplayName;
        this.searchFormPrimary = searchFormPrimary;
        this.searchFormSecondary = searchFormSecondary;
        this.shortDisplayName = shortDisplayName;
        this.timeZoneId = timeZoneId;
        this.placeID = placeId;
        this.indexId = indexId;
    }

    // All fields start null; Gson can create the object through this constructor and then set the
    // final fields reflectively, so keys missing from the JSON stay null.
    protected SmartyResultBase() {
        this.locationType = null;
        this.localizedDisplayName = null;
        this.searchFormPrimary = null;
        this.searchFormSecondary = null;
        this.shortDisplayName = null;
        this.timeZoneId = null;
        this.placeID = null;
        this.indexId = null;
    }

    // Reads the strings in exactly the order writeToParcel writes them; changing only one of the
    // two orders shifts every later field, including the ones subclasses read.
    protected SmartyResultBase(Parcel source) {
        this.locationType = source.readString();
        this.localizedDisplayName = source.readString();
        this.searchFormPrimary = source.readString();
        this.searchFormSecondary = source.readString();
        this.shortDisplayName = source.readString();
        this.timeZoneId = source.readString();
        this.placeID = source.readString();
        this.indexId = source.readString();
    }

    public String getLocationType() {
        return locationType;
    }

    public String getLocalizedDisplayName() {
        return localizedDisplayName;
    }

    public String getSearchFormPrimary() {
        return searchFormPrimary;
    }

    public String getSearchFormSecondary() {
        return searchFormSecondary;
    }

    public String getShortDisplayName() {
        return shortDisplayName;
    }

    @Override
    public String getTimeZoneId() {
        return timeZoneId;
    }

    public abstract String getId();

    public String getIndexId() {
        return indexId;
    }

    // Default for result kinds without a city-only name; SmartyResultCity and SmartyResultHotel
    // override it.
    public String getLocalizedCityOnly() {
        return null;
    }

    // Any subclass that does not override this fails when it is called; the message names the
    // concrete class and its location type.
    public String getPackageDestinationCode() {
        throw new UnsupportedOperationException("class=" + getClass().getSimpleName() + " location type=" + locationType);
    }

    public String getPlaceID() {
        return placeID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(locationType);
        dest.writeString(localizedDisplayName);
        dest.writeString(searchFormPrimary);
        dest.writeString(searchFormSecondary);
        dest.writeString(shortDisplayName);
        dest.writeString(timeZoneId);
        dest.writeString(placeID);
        dest.writeString(indexId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Uses instanceof rather than a class check, so at this level results of different
        // subclasses with equal base fields compare equal; each subclass runs its own instanceof
        // test before calling this.
        if (!(o instanceof SmartyResultBase)) {
            return false;
        }

        SmartyResultBase other = (SmartyResultBase) o;

        return Equality.eq(locationType, other.locationType)
                && Equality.eq(localizedDisplayName, other.localizedDisplayName)
                && Equality.eq(searchFormPrimary, other.searchFormPrimary)
                && Equality.eq(searchFormSecondary, other.searchFormSecondary)
                && Equality.eq(shortDisplayName, other.shortDisplayName)
                && Equality.eq(timeZoneId, other.timeZoneId)
                && Equality.eq(placeID, other.placeID)
                && Equality.eq(indexId, other.indexId);
    }

    @Override
    public int hashCode() {
        // Folds in the same eight fields that equals compares, in the same order, so objects equal
        // here get the same hash.
        int result = Hashing.hashCode(locationType);

        result = Hashing.updateHash(result, localizedDisplayName);
        result = Hashing.updateHash(result, searchFormPrimary);
        result = Hashing.updateHash(result, searchFormSecondary);
        result = Hashing.updateHash(result, shortDisplayName);
        result = Hashing.updateHash(result, timeZoneId);
        result = Hashing.updateHash(result, placeID);
        result = Hashing.updateHash(result, indexId);

        return result;
    }

    @Override
    public String toString() {
        // Prints only the location type and the primary search form, e.g.
        // "SmartyResultCountry(ctry, Spain)".
        return getClass().getSimpleName() + "(" + locationType + ", " + searchFormPrimary + ")";
    }
}
