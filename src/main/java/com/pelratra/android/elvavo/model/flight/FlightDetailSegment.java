/*
 * Models one flight segment within a leg: destination airport, layover minutes, cabin, aircraft,
 * distance, local depart and arrive times, seat count, operating airline, warning flags, and a map
 * of amenity codes to display messages. The amenity is/has checks only test whether a code is a
 * key in that map, while the matching get...Message methods return the map's text for the same
 * code. The departure and arrival strings are parsed into LocalDateTime on first request and
 * cached in transient fields that neither Gson nor the parcel carries. FlightDetailLeg reads the
 * four boolean warning flags to build its leg-level summary.
 */
package com.pelratra.android.elvavo.model.flight;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import app.datetime.LocalDateTimes;

import java.time.LocalDateTime;
import java.util.Map;

public class FlightDetailSegment implements Parcelable {

    /**
     * Amenity keys into amenityCodesToMessages; each one has a presence check and a message getter
     * below.
     */
    private static final String AMENITY_SEAT = "seat";
    private static final String AMENITY_WIFI = "w";
    private static final String AMENITY_FOOD = "food";
    private static final String AMENITY_ENTERTAINMENT = "ent";
    private static final String AMENITY_POWER = "pwr";
    private static final String AMENITY_REDEYE = "r";
    private static final String AMENITY_GOVERNMENT_APPROVAL = "b";

    public static final Creator<FlightDetailSegment> CREATOR = new Creator<FlightDetailSegment>() {

        @Override
        public FlightDetailSegment createFromParcel(Parcel parcel) {
            return new FlightDetailSegment(parcel);
        }

        @Override
        public FlightDetailSegment[] newArray(int i) {
            return new FlightDetailSegment[i];
        }
    };

    @SerializedName(value = "arriveAirportCode")
    private final String destinationAirportCode;

    @SerializedName(value = "layoverMinutes")
    private final int layoverMinutes;

    @SerializedName(value = "cabinDisplay")
    private final String cabinDisplay;

    @SerializedName(value = "aircraft")
    private final String equipmentType;

    @SerializedName(value = "equipmentCategory")
    private final String equipmentCategory;

    /**
     * Kept as a string and returned unchanged by getDistance; no numeric parsing happens here.
     */
    @SerializedName("distanceWithNull")
    private final String distanceWithNull;

    /**
     * Raw time strings, parsed on demand into departureTime and arrivalTime.
     */
    @SerializedName(value = "departTimeAirport")
    private final String departTimeAirport;

    @SerializedName(value = "arriveTimeAirport")
    private final String arriveTimeAirport;

    @Nullable
    @SerializedName(value = "amenitiesCodeMap")
    private final Map<String, String> amenityCodesToMessages;

    @SerializedName(value = "seats")
    private final Integer seatsRemainingCount;

    @SerializedName(value = "operatingAirline")
    private final String operatingAirlineName;

    @SerializedName(value = "longLayover")
    private final boolean isLongLayover;

    @SerializedName(value = "shortLayover")
    private final boolean isShortLayover;

    @SerializedName(value = "isSelfTransfer")
    private final boolean isSelfTransfer;

    /**
     * Read from the "redeye" key and used for the leg's overnight flag. It is separate from the
     * AMENITY_REDEYE entry that isRedEye checks.
     */
    @SerializedName(value = "redeye")
    private final boolean isOvernight;

    /**
     * Transient parse caches; each stays null until its getter first runs.
     */
    private transient LocalDateTime departureTime;

    private transient LocalDateTime arrivalTime;

    /**
     * For Gson, which assigns the final fields reflectively; the transient caches start null.
     */
    private FlightDetailSegment() {
        destinationAirportCode = null;
        layoverMinutes = 0;
        cabinDisplay = null;
        equipmentType = null;
        equipmentCategory = null;
        distanceWithNull = null;
        departTimeAirport = null;
        arriveTimeAirport = null;
        amenityCodesToMessages = null;
        seatsRemainingCount = null;
        operatingAirlineName = null;
        isLongLayover = false;
        isShortLayover = false;
        isSelfTransfer = false;
        isOvernight = false;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them, fifteen in all. Inserting or
     * reordering a field on one side only corrupts every field after it.
     */
    private FlightDetailSegment(Parcel parcel) {
        destinationAirportCode = parcel.readString();
        layoverMinutes = parcel.readInt();
        cabinDisplay = parcel.readString();
        equipmentType = parcel.readString();
        equipmentCategory = parcel.readString();
        distanceWithNull = parcel.readString();
        departTimeAirport = parcel.readString();
        arriveTimeAirport = parcel.readString();
        amenityCodesToMessages = ParcelUtils.createStringHashMap(parcel);
        seatsRemainingCount = ParcelUtils.readInteger(parcel);
        operatingAirlineName = parcel.readString();
        isLongLayover = ParcelUtils.readBoolean(parcel);
        isShortLayover = ParcelUtils.readBoolean(parcel);
        isSelfTransfer = ParcelUtils.readBoolean(parcel);
        isOvernight = ParcelUtils.readBoolean(parcel);
    }

    /**
     * Returns false both when the map is null and when the code is absent, so the presence checks
     * tolerate segments sent without amenities.
     */
    private boolean hasAmenity(String amenityCode) {
        return amenityCodesToMessages != null && amenityCodesToMessages.containsKey(amenityCode);
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    /**
     * Maps non-positive minutes to null, so 0, the default when no layover is sent, reads as no
     * layover. For example, 45 returns 45, while 0 or -5 returns null.
     */
    public Integer getLayoverMinutes() {
        return layoverMinutes > 0 ? layoverMinutes : null;
    }

    public String getCabinClass() {
        return cabinDisplay;
    }

    public boolean isLongLayover() {
        return isLongLayover;
    }

    public boolean isShortLayover() {
        return isShortLayover;
    }

    public boolean isSelfTransfer() {
        return isSelfTransfer;
    }

    public boolean isOvernight() {
        return isOvernight;
    }

    public String getDistance() {
        return distanceWithNull;
    }

    /**
     * Parses arriveTimeAirport through LocalDateTimes.ofApiString on the first call and reuses the
     * stored value afterward.
     */
    public LocalDateTime getArrivalDateTime() {
        if (arrivalTime == null) {
            arrivalTime = LocalDateTimes.ofApiString(arriveTimeAirport);
        }
        return arrivalTime;
    }

    public LocalDateTime getDepartureDateTime() {
        if (departureTime == null) {
            departureTime = LocalDateTimes.ofApiString(departTimeAirport);
        }
        return departureTime;
    }

    /**
     * Converts the raw category string on every call; the result is not cached.
     */
    public FlightEquipmentType getEquipmentCategory() {
        return FlightEquipmentType.fromString(equipmentCategory);
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    /**
     * Unlike hasAmenity, this reads the map without a null check, so call hasSeatInfo first; a
     * present map without the key gives null.
     */
    public String getSeatInfoMessage() {
        return amenityCodesToMessages.get(AMENITY_SEAT);
    }

    public String getWifiMessage() {
        return amenityCodesToMessages.get(AMENITY_WIFI);
    }

    public String getFreshFoodMessage() {
        return amenityCodesToMessages.get(AMENITY_FOOD);
    }

    public String getEntertainmentMessage() {
        return amenityCodesToMessages.get(AMENITY_ENTERTAINMENT);
    }

    public String getPowerMessage() {
        return amenityCodesToMessages.get(AMENITY_POWER);
    }

    public String getRedeyeMessage() {
        return amenityCodesToMessages.get(AMENITY_REDEYE);
    }

    /**
     * Should we show a "this flight requires government approval to purchase" disclaimer?
     */
    public boolean requiresGovernmentApproval() {
        return hasAmenity(AMENITY_GOVERNMENT_APPROVAL);
    }

    /**
     * Same map lookup as the other message getters; pair it with requiresGovernmentApproval.
     */
    public String getGovernmentApprovalMessage() {
        return amenityCodesToMessages.get(AMENITY_GOVERNMENT_APPROVAL);
    }

    public boolean isWifi() {
        return hasAmenity(AMENITY_WIFI);
    }

    public boolean hasFreshFood() {
        return hasAmenity(AMENITY_FOOD);
    }

    public boolean isEntertainment() {
        return hasAmenity(AMENITY_ENTERTAINMENT);
    }

    public boolean isPower() {
        return hasAmenity(AMENITY_POWER);
    }

    public boolean isRedEye() {
        return hasAmenity(AMENITY_REDEYE);
    }

    public boolean hasSeatInfo() {
        return hasAmenity(AMENITY_SEAT);
    }

    /**
     * Boxed, so a count missing from the JSON stays null rather than 0.
     */
    public Integer getSeatsRemainingCount() {
        return seatsRemainingCount;
    }

    public String getOperatingAirlineName() {
        return operatingAirlineName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order defines the parcel format that the parcel constructor reads back; the
     * transient parse caches are not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(destinationAirportCode);
        parcel.writeInt(layoverMinutes);
        parcel.writeString(cabinDisplay);
        parcel.writeString(equipmentType);
        parcel.writeString(equipmentCategory);
        parcel.writeString(distanceWithNull);
        parcel.writeString(departTimeAirport);
        parcel.writeString(arriveTimeAirport);
        ParcelUtils.writeStringMap(parcel, amenityCodesToMessages);
        ParcelUtils.writeInteger(parcel, seatsRemainingCount);
        parcel.writeString(operatingAirlineName);
        ParcelUtils.writeBoolean(parcel, isLongLayover);
        ParcelUtils.writeBoolean(parcel, isShortLayover);
        ParcelUtils.writeBoolean(parcel, isSelfTransfer);
        ParcelUtils.writeBoolean(parcel, isOvernight);
    }

}
