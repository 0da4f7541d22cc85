/*
 * Flattens one flight segment into an immutable Parcelable value object. One constructor builds it
 * from an API segment, looking up airline and airport names on a FlightPollResponse. Another
 * builds it from a GenericFlightResult.Segment, which already carries those details. A private
 * constructor rebuilds it from a Parcel, reading fields in exactly the order writeToParcel writes
 * them. The conditional flag decides whether operatingAirlineName appears as a disclosure or as
 * the plain operating airline.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.search.flight.data.model.GenericFlightResult;

import java.time.LocalDateTime;

public class MergedFlightSearchResultSegment implements Parcelable {

    private final String airlineCode;
    private final String airlineName;
    private final String airlineLogoUrl;
    private final String flightNumber;

    private final String originAirportCode;
    private final String originAirportName;
    private final String originAirportCityName;
    private final String originCityCode;

    private final String destinationAirportCode;
    private final String destinationAirportName;
    private final String destinationAirportCityName;
    private final String destinationCityCode;

    private final String stationType;
    private final LocalDateTime departureDateTime;
    private final LocalDateTime arrivalDateTime;
    private final String cabinClass;
    private final String equipmentType;
    private final String equipmentCategory;
    private final int durationMinutes;
    private final boolean conditional;
    private final String operatingAirlineName;

    /**
     * Copies raw fields from apiSegment and resolves names through pollResponse, keyed by airline
     * or airport code. Each getAirportDetails result is dereferenced directly, so pollResponse is
     * expected to hold details for both airport codes of the segment.
     */
    public MergedFlightSearchResultSegment(FlightPollResponse pollResponse, FlightSearchResultSegment apiSegment) {
        airlineCode = apiSegment.getAirlineCode();
        airlineName = pollResponse.getAirlineName(airlineCode);
        airlineLogoUrl = pollResponse.getAirlineLogoUrl(airlineCode);
        flightNumber = apiSegment.getFlightNumber();

        originAirportCode = apiSegment.getOriginAirportCode();
        originCityCode =  pollResponse.getAirportDetails(apiSegment.getOriginAirportCode()).getCityCode();
        originAirportName = pollResponse.getAirportName(originAirportCode);
        originAirportCityName = pollResponse.getAirportDetails(apiSegment.getOriginAirportCode()).getCityName();

        destinationAirportCode = apiSegment.getDestinationAirportCode();
        destinationCityCode = pollResponse.getAirportDetails(apiSegment.getDestinationAirportCode()).getCityCode();
        destinationAirportName = pollResponse.getAirportName(destinationAirportCode);
        destinationAirportCityName = pollResponse.getAirportDetails(apiSegment.getDestinationAirportCode()).getCityName();
        // stationType is taken from the destination airport's details, not the origin's.
        stationType = pollResponse.getAirportDetails(apiSegment.getDestinationAirportCode()).getStationType();

        departureDateTime = apiSegment.getDepartureDateTime();
        arrivalDateTime = apiSegment.getArrivalDateTime();
        cabinClass = apiSegment.getCabinClass();
        equipmentType = apiSegment.getEquipmentType();
        equipmentCategory = apiSegment.getEquipmentCategory();

        durationMinutes = apiSegment.getDurationMinutes();
        conditional = apiSegment.isConditional();
        operatingAirlineName = apiSegment.getOperatingAirlineName();
    }

    /**
     * Builds from a generic segment whose airline, origin and destination objects carry names and
     * city codes directly, so no response lookup is needed. Here stationType comes from the
     * segment's transport type.
     */
    public MergedFlightSearchResultSegment(GenericFlightResult.Segment genericSegment) {
        airlineCode = genericSegment.getAirline().getCode();
        airlineName = genericSegment.getAirline().getName();
        airlineLogoUrl = genericSegment.getAirline().getLogoUrl();
        flightNumber = genericSegment.getFlightNumber();

        originAirportCode = genericSegment.getOrigin().getCode();
        originAirportName = genericSegment.getOrigin().getName();
        originAirportCityName = genericSegment.getOrigin().getCity();

        destinationAirportCode = genericSegment.getDestination().getCode();
        destinationAirportName = genericSegment.getDestination().getName();
        destinationAirportCityName = genericSegment.getDestination().getCity();

        departureDateTime = genericSegment.getDepartureTime();
        arrivalDateTime = genericSegment.getArrivalTime();
        equipmentType = genericSegment.getEquipmentType();

        // The generic segment supplies no cabin class or equipment category, so both stay null.
        cabinClass = null;
        equipmentCategory = null;

        stationType = genericSegment.getTransportType();
        durationMinutes = genericSegment.getDurationMinutes();

        // With conditional false and no operating airline name, both
        // getConditionalAirlineDisclosure and getOperatingAirlineName return null for segments
        // built this way.
        conditional = false;
        operatingAirlineName = null;

        originCityCode = genericSegment.getOrigin().getCityCode();
        destinationCityCode = genericSegment.getDestination().getCityCode();
    }

    /**
     * Parcel reads are positional, so this order must match writeToParcel exactly; the city codes
     * come last on both sides. Changing the order, or adding a field on only one side, shifts
     * every later read.
     */
    private MergedFlightSearchResultSegment(Parcel in) {
        airlineCode = in.readString();
        airlineName = in.readString();
        airlineLogoUrl = in.readString();
        flightNumber = in.readString();

        originAirportCode = in.readString();
        originAirportName = in.readString();
        originAirportCityName = in.readString();

        destinationAirportCode = in.readString();
        destinationAirportName = in.readString();
        destinationAirportCityName = in.readString();

        stationType = in.readString();
        // Dates and the boolean go through ParcelUtils helpers, and the matching write helpers
        // must be used in writeToParcel.
        departureDateTime = ParcelUtils.readLocalDateTime(in);
        arrivalDateTime = ParcelUtils.readLocalDateTime(in);
        cabinClass = in.readString();
        equipmentType = in.readString();
        equipmentCategory = in.readString();

        durationMinutes = in.readInt();
        conditional = ParcelUtils.readBoolean(in);
        operatingAirlineName = in.readString();

        originCityCode = in.readString();
        destinationCityCode = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(airlineCode);
        dest.writeString(airlineName);
        dest.writeString(airlineLogoUrl);
        dest.writeString(flightNumber);

        dest.writeString(originAirportCode);
        dest.writeString(originAirportName);
        dest.writeString(originAirportCityName);

        dest.writeString(destinationAirportCode);
        dest.writeString(destinationAirportName);
        dest.writeString(destinationAirportCityName);

        dest.writeString(stationType);
        ParcelUtils.writeLocalDateTime(dest, departureDateTime);
        ParcelUtils.writeLocalDateTime(dest, arrivalDateTime);
        dest.writeString(cabinClass);
        dest.writeString(equipmentType);
        dest.writeString(equipmentCategory);

        dest.writeInt(durationMinutes);
        ParcelUtils.writeBoolean(dest, conditional);
        dest.writeString(operatingAirlineName);

        dest.writeString(originCityCode);
        dest.writeString(destinationCityCode);
    }

    /**
     * Creator required by the Parcelable contract so Android can recreate single instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<MergedFlightSearchResultSegment> CREATOR = new Parcelable.Creator<MergedFlightSearchResultSegment>() {
        @Override
        public MergedFlightSearchResultSegment createFromParcel(Parcel in) {
            return new MergedFlightSearchResultSegment(in);
        }

        @Override
        public MergedFlightSearchResultSegment[] newArray(int size) {
            return new MergedFlightSearchResultSegment[size];
        }
    };

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAirlineName() {
        return airlineName;
    }

    public String getAirlineLogoUrl() {
        return airlineLogoUrl;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getOriginAirportCode() {
        return originAirportCode;
    }

    public String getOriginCityCode() {
        return originCityCode;
    }

    public String getOriginAirportName() {
        return originAirportName;
    }

    public String getOriginAirportCityName() {
        return originAirportCityName;
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    public String getDestinationCityCode() {
        return destinationCityCode;
    }

    public String getDestinationAirportName() {
        return destinationAirportName;
    }

    public String getDestinationAirportCityName() {
        return destinationAirportCityName;
    }

    public String getStationType() {
        return stationType;
    }

    public LocalDateTime getDepartureDateTime() {
        return departureDateTime;
    }

    public LocalDateTime getArrivalDateTime() {
        return arrivalDateTime;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public int getDurationMinutes() {
        return durationMinutes;
    }

    public String getEquipmentCategory() {
        return equipmentCategory;
    }

    /**
     * Returns operatingAirlineName only for a conditional segment, and null otherwise. For
     * example, conditional true with name X gives X here, while getOperatingAirlineName returns
     * null.
     */
    public String getConditionalAirlineDisclosure() {
        if (conditional) {
            return operatingAirlineName;
        } else {
            return null;
        }
    }

    /**
     * Mirror of getConditionalAirlineDisclosure: the name is returned only when the segment is not
     * conditional, so at most one of the two methods yields it.
     */
    public String getOperatingAirlineName() {
        if (conditional) {
            return null;
        }

        return operatingAirlineName;
    }

    @Override
    public String toString() {
        return "origin=" + originAirportCode +
                ", destination=" + destinationAirportCode +
                ", airline=" + airlineCode + " ";
    }
}
