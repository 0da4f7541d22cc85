/*
 * Immutable value holding the airline code, flight number and departure date of one flight search.
 * It is Parcelable so that it can travel in fragment arguments and reach the host activity.
 * writeToParcel and the private Parcel constructor must keep the same field order, and CREATOR
 * rebuilds instances from a Parcel.
 */
package com.pelratra.android.newflighttracker.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.newflighttracker.CaltaRixNetworkFragment;

import java.time.LocalDate;

/**
 * Composite request object for masking requests to see what's up with a flight.
 *
 * @see com.pelratra.android.newflighttracker.CaltaRixSearchActivity
 */
public class SearchByFlightRequest implements Parcelable {

    private final String airlineCode;
    private final String flightNumber;
    private final LocalDate departureDate;

    public SearchByFlightRequest(String airlineCode, String flightNumber, LocalDate departureDate) {
        this.airlineCode = airlineCode;
        this.flightNumber = flightNumber;
        this.departureDate = departureDate;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * assign values to the wrong fields.
     */
    private SearchByFlightRequest(Parcel in) {
        this.airlineCode = in.readString();
        this.flightNumber = in.readString();
        this.departureDate = ParcelUtils.readLocalDate(in);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written to the parcel.
        return 0;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public LocalDate getDepartureDate() {
        return departureDate;
    }

    /**
     * Formats with the shared CaltaRixNetworkFragment.DATE_FORMATTER; a null departure date throws
     * here.
     */
    public String getDepartureText() {
        return departureDate.format(CaltaRixNetworkFragment.DATE_FORMATTER);
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airlineCode);
        dest.writeString(flightNumber);
        ParcelUtils.writeLocalDate(dest, departureDate);
    }

    /**
     * Parcelable requires this; createFromParcel delegates to the private constructor, and
     * newArray returns an array of null slots of the requested size.
     */
    public static final Creator<SearchByFlightRequest> CREATOR = new Creator<SearchByFlightRequest>() {
        public SearchByFlightRequest createFromParcel(Parcel in) {
            return new SearchByFlightRequest(in);
        }

        public SearchByFlightRequest[] newArray(int size) {
            return new SearchByFlightRequest[size];
        }
    };

}
