/*
 * Models one flight segment parsed by Gson: carrier and flight identifiers, origin and destination
 * codes, cabin, mileage, equipment, flags, and departure and arrival times kept as epoch seconds.
 * The two date-time getters turn those seconds into LocalDateTime values in the TimeZones.EASTERN
 * zone on first use and cache them in transient fields. Because of that, neither Gson nor the
 * Parcel carries the cached values, and they are recomputed after unparceling. The other getters
 * return the parsed values unchanged.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.time.LocalDateTime;

import app.datetime.TimeZones;
import app.datetime.ZonedDateTimes;

public class FlightSearchResultSegment implements Parcelable {

    public static final Creator<FlightSearchResultSegment> CREATOR = new Creator<FlightSearchResultSegment>() {

        @Override
        public FlightSearchResultSegment createFromParcel(Parcel source) {
            return new FlightSearchResultSegment(source);
        }

        @Override
        public FlightSearchResultSegment[] newArray(int size) {
            return new FlightSearchResultSegment[size];
        }
    };

    @SerializedName("airlineCode")
    private final String airlineCode;
    @SerializedName("flightNumber")
    private final String flightNumber;
    @SerializedName("originCode")
    private final String originCode;
    @SerializedName("destinationCode")
    private final String destinationCode;
    @SerializedName("cabin")
    private final String cabin;
    @SerializedName("miles")
    private final int miles;
    @SerializedName("wifi")
    private final boolean wifi;
    @SerializedName("equipmentType")
    private final String equipmentType;
    @SerializedName("equipmentCategory")
    private final String equipmentCategory;
    /**
     * Epoch time in seconds under the JSON key leaveTime. Both date getters multiply by 1000
     * before conversion, and because the field is a long the product is computed in long
     * arithmetic, so it cannot overflow int.
     */
    @SerializedName("leaveTime")
    private final long leaveTimeSeconds;
    @SerializedName("arriveTime")
    private final long arriveTimeSeconds;
    @SerializedName("duration")
    private final int duration;
    @SerializedName("isConditional")
    private final boolean conditional;
    @SerializedName("operatingAirline")
    private final String operatingAirlineName;

    // Those fields are not sent within the response and computed on the fly
    private transient LocalDateTime departureDateTime;
    /**
     * Being transient makes Gson skip these caches, and writeToParcel also omits them, so a
     * freshly parsed or unparceled instance starts with null here and fills each value on the
     * first getter call.
     */
    private transient LocalDateTime arrivalDateTime;

    /**
     * Gson entry point; its defaults of null, 0 and false remain for any key the JSON omits.
     */
    private FlightSearchResultSegment() {
        this.airlineCode = null;
        this.flightNumber = null;
        this.originCode = null;
        this.destinationCode = null;
        this.cabin = null;
        this.miles = 0;
        this.wifi = false;
        this.equipmentType = null;
        this.equipmentCategory = null;
        this.leaveTimeSeconds = 0L;
        this.arriveTimeSeconds = 0L;
        this.duration = 0;
        this.conditional = false;
        this.operatingAirlineName = null;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. The two booleans go through
     * ParcelUtils.readBoolean, which must stay paired with ParcelUtils.writeBoolean on the writing
     * side.
     */
    private FlightSearchResultSegment(Parcel in) {
        this.airlineCode = in.readString();
        this.flightNumber = in.readString();
        this.originCode = in.readString();
        this.destinationCode = in.readString();
        this.cabin = in.readString();
        this.miles = in.readInt();
        this.wifi = ParcelUtils.readBoolean(in);
        this.equipmentType = in.readString();
        this.equipmentCategory = in.readString();
        this.leaveTimeSeconds = in.readLong();
        this.arriveTimeSeconds = in.readLong();
        this.duration = in.readInt();
        this.conditional = ParcelUtils.readBoolean(in);
        this.operatingAirlineName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public LocalDateTime getArrivalDateTime() {
        if (arrivalDateTime == null) {
            // Example: arriveTimeSeconds 7,200 becomes 7,200,000 milliseconds, is placed in the
            // TimeZones.EASTERN zone and is then stripped to a zone-less LocalDateTime, so the
            // result is that zone's wall-clock time, not the device's. The cached value cannot go
            // stale because the source field is final.
            arrivalDateTime = ZonedDateTimes.ofMillisInZone(arriveTimeSeconds * 1000, TimeZones.EASTERN).toLocalDateTime();
        }
        return arrivalDateTime;
    }

    public String getCabinClass() {
        return cabin;
    }

    public LocalDateTime getDepartureDateTime() {
        if (departureDateTime == null) {
            // Same conversion as the arrival time, applied to leaveTimeSeconds and cached in its
            // own field.
            departureDateTime = ZonedDateTimes.ofMillisInZone(leaveTimeSeconds * 1000, TimeZones.EASTERN).toLocalDateTime();
        }
        return departureDateTime;
    }

    public String getDestinationAirportCode() {
        return destinationCode;
    }

    public int getDurationMinutes() {
        return duration;
    }

    public String getEquipmentCategory() {
        return equipmentCategory;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public int getMiles() {
        return miles;
    }

    public String getOperatingAirlineName() {
        return operatingAirlineName;
    }

    public String getOriginAirportCode() {
        return originCode;
    }

    public boolean isConditional() {
        return conditional;
    }

    public boolean isWifi() {
        return wifi;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.airlineCode);
        dest.writeString(this.flightNumber);
        dest.writeString(this.originCode);
        dest.writeString(this.destinationCode);
        dest.writeString(this.cabin);
        dest.writeInt(this.miles);
        ParcelUtils.writeBoolean(dest, this.wifi);
        dest.writeString(this.equipmentType);
        dest.writeString(this.equipmentCategory);
        dest.writeLong(this.leaveTimeSeconds);
        dest.writeLong(this.arriveTimeSeconds);
        dest.writeInt(this.duration);
        ParcelUtils.writeBoolean(dest, this.conditional);
        dest.writeString(this.operatingAirlineName);
    }
}
