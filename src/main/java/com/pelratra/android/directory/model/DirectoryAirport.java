/*
 * Describes one airport for the directory: code, localized airport and city names, optional
 * coordinates and a city name. Instances come from Gson, from a flight status response for its
 * arrival or departure side, or from a trip's airport location, and they travel between components
 * as Parcelables. getSectionHeader groups airports by their localized city display text, and
 * matches filters them by a search query. cityName is filled only from JSON or a Parcel; the three
 * factory methods leave it null.
 */
package com.pelratra.android.directory.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.directory.DirectorySortUtils;
import com.pelratra.android.directory.SectionHeaderDecoration.SectionItem;
import com.pelratra.android.trips.models.caltaRix.AirportLocation;
import com.pelratra.android.trips.models.caltaRix.CaltaRixResponse;

import java.util.Locale;

public class DirectoryAirport implements SectionItem, Parcelable {

    @SerializedName("airport_code")
    private final String airportCode;

    @SerializedName("airport_name")
    private final String localizedAirportName;

    @SerializedName("city_display")
    private final String localizedCityDisplay;

    /**
     * Boxed Double, so a coordinate the JSON omits stays null instead of becoming 0.0.
     */
    @SerializedName("lat")
    private final Double latitude;

    @SerializedName("lon")
    private final Double longitude;

    /**
     * Not final and not set by either constructor, so it is null unless JSON or a Parcel supplied
     * it.
     */
    @SerializedName("city_name")
    private String cityName;

    private DirectoryAirport(
        String airportCode,
        String localizedAirportName,
        String localizedCityDisplay,
        Double latitude,
        Double longitude) {

        super();
        this.airportCode = airportCode;
        this.localizedAirportName = localizedAirportName;
        this.localizedCityDisplay = localizedCityDisplay;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    private DirectoryAirport(Parcel in) {
        super();
        this.airportCode = in.readString();
        this.localizedAirportName = in.readString();
        this.localizedCityDisplay = in.readString();
        // ParcelUtils.readDouble pairs with ParcelUtils.writeDouble for the boxed coordinates; the
        // whole read order mirrors writeToParcel field for field, cityName last.
        this.latitude = ParcelUtils.readDouble(in);
        this.longitude = ParcelUtils.readDouble(in);
        this.cityName = in.readString();
    }

    /**
     * Builds the airport from the arrival fields of a flight status, putting the arrival city into
     * localizedCityDisplay.
     */
    public static DirectoryAirport fromArrivalFlightStatus(CaltaRixResponse flightStatus) {
        return new DirectoryAirport(
                flightStatus.getArrivalAirportCode(),
                flightStatus.getArrivalAirportName(),
                flightStatus.getArrivalCity(),
                flightStatus.getArrivalAirportLatitude(),
                flightStatus.getArrivalAirportLongitude());
    }

    /**
     * Same mapping as fromArrivalFlightStatus, using the departure fields.
     */
    public static DirectoryAirport fromDepartureFlightStatus(CaltaRixResponse flightStatus) {
        return new DirectoryAirport(
                flightStatus.getDepartureAirportCode(),
                flightStatus.getDepartureAirportName(),
                flightStatus.getDepartureCity(),
                flightStatus.getDepartureAirportLatitude(),
                flightStatus.getDepartureAirportLongitude());
    }

    /**
     * The location's city name becomes localizedCityDisplay, not cityName, so getCityName returns
     * null for these instances.
     */
    public static DirectoryAirport fromTripsPlaceAirport(AirportLocation airportLocation) {
        return new DirectoryAirport(
                airportLocation.getAirportCode(),
                airportLocation.getAirportName(),
                airportLocation.getCityName(),
                airportLocation.getLatitude(),
                airportLocation.getLongitude()
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public String getCityName() {
        return cityName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public String getLocalizedAirportName() {
        return localizedAirportName;
    }

    public String getLocalizedCityDisplay() {
        return localizedCityDisplay;
    }

    public Double getLongitude() {
        return longitude;
    }

    @Override
    public String getSectionHeader() {
        // Airports are grouped by city display text, so several airports of one city share a
        // section.
        return DirectorySortUtils.getSectionHeader(localizedCityDisplay);
    }

    /**
     * A query without text keeps every airport. Otherwise the code, the city display and the
     * airport name are searched lowercased in the default locale and then as given. Example: query
     * "lon" finds an airport whose city display is "London", because "london" contains "lon".
     */
    public boolean matches(String query) {
        if (StringUtils.hasText(query)) {
            Locale locale = Locale.getDefault();
            String filterContent = query.toLowerCase(locale);

            return (airportCode.toLowerCase(locale).contains(filterContent)
                    || localizedCityDisplay.toLowerCase(locale).contains(filterContent)
                    || localizedAirportName.toLowerCase(locale).contains(filterContent)
                    || airportCode.contains(query)
                    || localizedCityDisplay.contains(query)
                    || localizedAirportName.contains(query));
        } else {
            return true;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airportCode);
        dest.writeString(localizedAirportName);
        dest.writeString(localizedCityDisplay);
        ParcelUtils.writeDouble(dest, latitude);
        ParcelUtils.writeDouble(dest, longitude);
        dest.writeString(cityName);
    }

    public static final Parcelable.Creator<DirectoryAirport> CREATOR = new Parcelable.Creator<DirectoryAirport>() {

        @Override
        public DirectoryAirport createFromParcel(Parcel source) {
            return new DirectoryAirport(source);
        }

        @Override
        public DirectoryAirport[] newArray(int size) {
            return new DirectoryAirport[size];
        }
    };
}
