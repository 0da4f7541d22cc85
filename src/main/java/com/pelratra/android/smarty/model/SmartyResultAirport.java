/*
 * Models an airport search result, built through the private no-argument constructor, which leaves
 * the added fields null, from an AirportMetroResult plus a Context, or from a Parcel. The
 * AirportMetroResult path formats one localized city-and-code string for both the display name and
 * the full source name, parses the text coordinates, and leaves airportApiCode, entityKey and
 * objectID null. The nullable subMetro flag is parcelled as an int code, and getId prefers
 * airportApiCode over airportCode. getCityId, getLocalizedCityName and getLocalizedCityOnly map
 * null to an empty string.
 */
package com.pelratra.android.smarty.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.appbase.AppResources;
import com.pelratra.android.core.util.AppLog;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.StringUtils;

public class SmartyResultAirport extends SmartyLatLonResultBase implements CityAware {

    public static final Parcelable.Creator<SmartyResultAirport> CREATOR = new Parcelable.Creator<SmartyResultAirport>() {
        @Override
        public SmartyResultAirport createFromParcel(Parcel in) {
            return new SmartyResultAirport(in);
        }

        @Override
        public SmartyResultAirport[] newArray(int size) {
            return new SmartyResultAirport[size];
        }
    };

    @SerializedName("ap")
    private final String airportCode;

    @SerializedName("apicode")
    private final String airportApiCode;

    @SerializedName("ctid")
    private final String cityId;

    @SerializedName("locationname")
    private final String localizedCityName;

    @SerializedName("airportname")
    private final String airportName;

    @SerializedName("cityonly")
    private final String localizedCityOnly;

    @SerializedName("sub")
    private final Boolean subMetro;

    @SuppressWarnings("unused")
    private SmartyResultAirport() {
        airportCode = null;
        airportApiCode = null;
        cityId = null;
        localizedCityName = null;
        airportName = null;
        localizedCityOnly = null;
        subMetro = null;
    }

    public SmartyResultAirport(Context context, AirportMetroResult airportMetro) {
        // The same formatted string, built from the city display text and airport code, fills both
        // localizedDisplayName and optFullSourceDisplayName. The short, longest and tertiary
        // names, entityKey and objectID are passed as null.
        super(SmartyResultDeserializer.LocationType.AIRPORT.getLocationTypeApiKey(),
            context.getString(AppResources.Strings.SMARTY_SCREEN_AIRPORT_CITY_AND_CODE, airportMetro.getCityDisplay(),
                    airportMetro.getAirportCode()),
            airportMetro.getSearchFormPrimary(),
            airportMetro.getSearchFormSecondary(),
            context.getString(AppResources.Strings.SMARTY_SCREEN_AIRPORT_CITY_AND_CODE, airportMetro.getCityDisplay(), airportMetro.getAirportCode()),
            null, null, null,
            parseCoordinate(airportMetro.getLatitude()), parseCoordinate(airportMetro.getLongitude()),
            null, null);

        this.airportCode = airportMetro.getAirportCode();
        // Always null for airports built from an AirportMetroResult.
        this.airportApiCode = null;
        this.cityId = airportMetro.getCityId();
        this.localizedCityName = airportMetro.getCityDisplay();
        this.airportName = airportMetro.getAirportName();
        // localizedCityOnly takes the metro's city name, while localizedCityName takes its city
        // display text.
        this.localizedCityOnly = airportMetro.getCityName();
        this.subMetro = airportMetro.getSubMetro();
    }

    private SmartyResultAirport(Parcel parcel) {
        super(parcel);
        airportCode = parcel.readString();
        airportApiCode = parcel.readString();
        cityId = parcel.readString();
        localizedCityName = parcel.readString();
        airportName = parcel.readString();
        localizedCityOnly = parcel.readString();

        // Decodes the tri-state written by writeToParcel: 0 is false, 1 is true, and any other
        // value, including the 2 used for null, restores null.
        int sub = parcel.readInt();
        if (sub == 0) {
            this.subMetro = Boolean.FALSE;
        } else if (sub == 1) {
            this.subMetro = Boolean.TRUE;
        } else {
            this.subMetro = null;
        }
    }

    private static Double parseCoordinate(String coordinate) {
        // Returns null when StringUtils.isEmpty reports the text empty or when Double.parseDouble
        // rejects it. For example, "12.5" gives 12.5, while "abc" gives null after the exception
        // is logged.
        Double result = null;
        try {
            if (!StringUtils.isEmpty(coordinate)) {
                result = Double.parseDouble(coordinate);
            }
        } catch (NumberFormatException exc) {
            AppLog.crashlytics(exc);
        }
        return result;
    }

    @Override
    public String getId() {
        // Prefers airportApiCode unless StringUtils.isEmpty reports it empty, then uses
        // airportCode.
        return StringUtils.isEmpty(airportApiCode) ? airportCode : airportApiCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(airportCode);
        dest.writeString(airportApiCode);
        dest.writeString(cityId);
        dest.writeString(localizedCityName);
        dest.writeString(airportName);
        dest.writeString(localizedCityOnly);

        int sub;
        // Encodes the nullable Boolean as an int so null survives the Parcel: null is 2, true is
        // 1, false is 0.
        if (subMetro == null) {
            sub = 2;
        } else {
            if (subMetro) {
                sub = 1;
            } else {
                sub = 0;
            }
        }
        dest.writeInt(sub);
    }

    @Override
    public int hashCode() {
        // Mixes in the same five fields that equals compares. localizedCityOnly and subMetro are
        // left out of both, so airports differing only in those are equal.
        int hash = super.hashCode();
        hash = Hashing.updateHash(hash, airportCode);
        hash = Hashing.updateHash(hash, airportApiCode);
        hash = Hashing.updateHash(hash, cityId);
        hash = Hashing.updateHash(hash, localizedCityName);
        hash = Hashing.updateHash(hash, airportName);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartyResultAirport)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }

        SmartyResultAirport other = (SmartyResultAirport) obj;
        return !(!Equality.eq(airportCode, other.airportCode)
                || !Equality.eq(airportApiCode, other.airportApiCode)
                || !Equality.eq(cityId, other.cityId)
                || !Equality.eq(localizedCityName, other.localizedCityName)
                || !Equality.eq(airportName, other.airportName));
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getAirportApiCode() {
        return airportApiCode;
    }

    public String getAirportName() {
        return airportName;
    }

    public Boolean getSubMetro() {
        return subMetro;
    }

    @Override
    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    @Override
    public String getLocalizedCityName() {
        return localizedCityName == null ? "" : localizedCityName;
    }

    @Override
    public String getLocalizedCityOnly() {
        return localizedCityOnly == null ? "" : localizedCityOnly;
    }

    @Override
    public String getCityNameForTracking() {
        // Prefers localizedCityOnly when StringUtils.hasText accepts it; otherwise it returns
        // localizedCityName, which may be null, unlike getLocalizedCityName.
        return StringUtils.hasText(localizedCityOnly) ? localizedCityOnly : localizedCityName;
    }

    @Override
    public String getPackageDestinationCode() {
        // Uses the raw airportCode, not getId, so an airportApiCode never affects the package
        // destination code.
        return DestinationCode.AIRPORT.apply(airportCode);
    }

}
