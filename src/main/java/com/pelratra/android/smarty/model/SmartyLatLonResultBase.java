/*
 * Abstract result model that carries map coordinates and two identifier strings alongside the base
 * result fields. Subclasses pass values through the long constructor, start empty through the
 * no-argument one, or restore from a Parcel. Both writeToParcel and the Parcel constructor handle
 * the base fields first and then latitude, longitude, entityKey and objectID, in that order.
 * equals and hashCode extend the base versions with all four fields, and getCoordinates turns the
 * pair into a LatLng.
 */
package com.pelratra.android.smarty.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.map.LatLng;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;

/**
 * Extends SmartyResultBase with Latitude / Longitude fields.
 */
public abstract class SmartyLatLonResultBase extends SmartyResultBase {

    @SerializedName("lat")
    private final Double latitude;

    @SerializedName("lng")
    private final Double longitude;

    @SerializedName("entityKey")
    private final String entityKey;

    @SerializedName("objectID")
    private final String objectID;

    protected SmartyLatLonResultBase(String locationType, String localizedDisplayName,
                                     String searchFormPrimary, String searchFormSecondary, String optFullSourceDisplayName, String optShortSourceDisplayName, String optLongestName,
                                     String optTertiaryResultName, Double latitude, Double longitude, String entityKey, String objectID) {
        super(locationType, localizedDisplayName, searchFormPrimary, searchFormSecondary, optFullSourceDisplayName, optShortSourceDisplayName, optLongestName, optTertiaryResultName);
        this.latitude = latitude;
        this.longitude = longitude;
        this.entityKey = entityKey;
        this.objectID = objectID;
    }

    protected SmartyLatLonResultBase() {
        latitude = null;
        longitude = null;
        entityKey = null;
        objectID = null;
    }

    protected SmartyLatLonResultBase(Parcel in) {
        super(in);
        // Reads must mirror writeToParcel exactly; swapping latitude and longitude here would
        // silently transpose every restored coordinate.
        latitude = ParcelUtils.readDouble(in);
        longitude = ParcelUtils.readDouble(in);
        entityKey = in.readString();
        objectID = in.readString();
    }

    @Override
    public int hashCode() {
        // Starts from the base hash so that objects equal under equals, which also checks the base
        // fields, hash alike.
        int hash = super.hashCode();
        hash = Hashing.updateHash(hash, latitude);
        hash = Hashing.updateHash(hash, longitude);
        hash = Hashing.updateHash(hash, entityKey);
        hash = Hashing.updateHash(hash, objectID);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof lets any subclass instance match here; the subclasses shown re-check their
        // own type in their own equals before reaching this one.
        if (!(obj instanceof SmartyLatLonResultBase)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SmartyLatLonResultBase other = (SmartyLatLonResultBase) obj;
        return !(!Equality.eq(latitude, other.latitude)
                || !Equality.eq(longitude, other.longitude)
                || !Equality.eq(entityKey, other.entityKey)
                || !Equality.eq(objectID, other.objectID));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelUtils.writeDouble(dest, latitude);
        ParcelUtils.writeDouble(dest, longitude);
        dest.writeString(entityKey);
        dest.writeString(objectID);
    }

    public LatLng getCoordinates() {
        // Returns null unless both halves are present, so a result with lat 12.5 and no lng yields
        // no coordinates.
        if (latitude == null || longitude == null) {
            return null;
        }
        return new LatLng(latitude, longitude);
    }

    public String getEntityKey() {
        return entityKey;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getObjectID() {
        return objectID;
    }

}
