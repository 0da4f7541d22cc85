/*
 * Holds one cruise booking within a trip. Gson reads it from JSON, it passes between Android
 * components as a Parcel, and its list of port-stop entries is parceled as a typed list. The start
 * and end time zones come from this object's own zone id fields rather than from places. The
 * suggested trip name comes from the ports, and the title comes from the cruise line. Parcel
 * reading and writing follow one fixed field order after the EventDetails part.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.StringUtils;

import java.time.LocalDateTime;
import java.util.List;

import app.datetime.DateTimeUtils;

public class CruiseEventDetails extends EventDetails {

    @SerializedName("shipName")
    private String shipName;

    @SerializedName("cruiseLine")
    private String cruiseLine;

    @SerializedName("header")
    private String header;

    @SerializedName("departureTimestamp")
    private long departureTimestamp;

    @SerializedName("departureTimeZoneId")
    private String departureTimeZoneId;

    @SerializedName("departurePort")
    private String departurePort;

    /**
     * Boxed Long, unlike departureTimestamp, so it stays null after Gson parsing when the key is
     * absent.
     */
    @SerializedName("arrivalTimestamp")
    private Long arrivalTimestamp;

    @SerializedName("arrivalTimeZoneId")
    private String arrivalTimeZoneId;

    @SerializedName("arrivalPort")
    private String arrivalPort;

    @SerializedName("stateroom")
    private String stateroom;

    @SerializedName("category")
    private String category;

    @SerializedName("diningConfirmed")
    private String diningConfirmed;


    @SerializedName("cruiseSubEventDetailsList")
    private List<CruiseSubEventDetails> cruiseSubEventDetailsList;

    /**
     * Builds a blank cruise for a new entry. The timestamps default from the trip's start and end
     * through DateTimeUtils.getDefaultTimestamp, and the event type is copied from the given trip
     * event details. The ports start as empty strings instead of null, and a fresh booking detail
     * is attached. The time zone ids and the sub-event list stay null.
     */
    public static CruiseEventDetails EMPTY(TripEventDetails eventDetails) {
        CruiseEventDetails cruiseEventDetails = new CruiseEventDetails();
        cruiseEventDetails.departureTimestamp = DateTimeUtils.getDefaultTimestamp(eventDetails.getTripStartTimestamp());
        cruiseEventDetails.arrivalTimestamp = DateTimeUtils.getDefaultTimestamp(eventDetails.getTripEndTimestamp());
        cruiseEventDetails.setType(eventDetails.getEventType());
        cruiseEventDetails.departurePort = "";
        cruiseEventDetails.arrivalPort = "";
        cruiseEventDetails.setBookingDetail(new BookingDetail());
        return cruiseEventDetails;
    }

    /**
     * Unparcels through the single-argument constructor, which lets super(in) read the
     * EventDetails part.
     */
    public static final Creator<CruiseEventDetails> CREATOR = new Creator<CruiseEventDetails>() {
        @Override
        public CruiseEventDetails createFromParcel(Parcel in) {
            return new CruiseEventDetails(in);
        }

        @Override
        public CruiseEventDetails[] newArray(int size) {
            return new CruiseEventDetails[size];
        }
    };

    public CruiseEventDetails() {
        super();
    }

    /**
     * Field reads mirror writeToParcel one-for-one after super(in). Any change must be made here,
     * in the EventCategory constructor, and in writeToParcel together.
     */
    public CruiseEventDetails(Parcel in) {
        super(in);
        shipName = in.readString();
        cruiseLine = in.readString();
        header = in.readString();
        departureTimestamp = in.readLong();
        departureTimeZoneId = in.readString();
        departurePort = in.readString();
        arrivalTimestamp = in.readLong();
        arrivalTimeZoneId = in.readString();
        arrivalPort = in.readString();
        stateroom = in.readString();
        category = in.readString();
        diningConfirmed = in.readString();
        // createTypedArrayList pairs with writeTypedList in writeToParcel and rebuilds each stop
        // with CruiseSubEventDetails.CREATOR.
        cruiseSubEventDetailsList = in.createTypedArrayList(CruiseSubEventDetails.CREATOR);
    }

    /**
     * Same layout as the single-argument parcel constructor, with the event category passed to the
     * superclass. EventDetails.CREATOR reads a cruise through this one.
     */
    public CruiseEventDetails(Parcel in, EventCategory category) {
        super(in, category);
        shipName = in.readString();
        cruiseLine = in.readString();
        header = in.readString();
        departureTimestamp = in.readLong();
        departureTimeZoneId = in.readString();
        departurePort = in.readString();
        arrivalTimestamp = in.readLong();
        arrivalTimeZoneId = in.readString();
        arrivalPort = in.readString();
        stateroom = in.readString();
        // The parameter named category hides the String field, so this. is needed here. Without
        // it, the string read would be assigned to the EventCategory parameter, which does not
        // compile.
        this.category = in.readString();
        diningConfirmed = in.readString();
        cruiseSubEventDetailsList = in.createTypedArrayList(CruiseSubEventDetails.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The EventDetails part is written first because both parcel constructors call super
        // before reading any cruise field.
        super.writeToParcel(dest, flags);
        dest.writeString(shipName);
        dest.writeString(cruiseLine);
        dest.writeString(header);
        dest.writeLong(departureTimestamp);
        dest.writeString(departureTimeZoneId);
        dest.writeString(departurePort);
        dest.writeLong(arrivalTimestamp);
        dest.writeString(arrivalTimeZoneId);
        dest.writeString(arrivalPort);
        dest.writeString(stateroom);
        dest.writeString(category);
        dest.writeString(diningConfirmed);
        dest.writeTypedList(cruiseSubEventDetailsList);
    }

    @Override
    public LocalDateTime getStartTime() {
        // The departure timestamp is parsed as a zoned date-time and then stripped of its zone,
        // keeping the wall-clock time that DateTimeUtils.parseZonedDateTime produced.
        return DateTimeUtils.parseZonedDateTime(departureTimestamp).toLocalDateTime();
    }

    @Override
    public LocalDateTime getEndTime() {
        return DateTimeUtils.parseZonedDateTime(arrivalTimestamp).toLocalDateTime();
    }

    @Override
    public String getStartTimeZoneId() {
        // The zone comes from the stored id rather than from a place, and it is null until set.
        return departureTimeZoneId;
    }

    @Override
    public String getEndTimeZoneId() {
        return arrivalTimeZoneId;
    }

    @Override
    public String getSuggestedTripName() {
        // The departure port is used when StringUtils.hasText accepts it, otherwise the arrival
        // port, otherwise null. With departure "Miami" and arrival "Nassau" the result is "Miami".
        if (StringUtils.hasText(departurePort)) {
            return departurePort;
        } else if (StringUtils.hasText(arrivalPort)) {
            return arrivalPort;
        } else {
            return null;
        }
    }

    @Override
    public String getTitle(int index, int size) {
        // The title is the cruise line whatever the index and size.
        return cruiseLine;
    }

    public String getArrivalPort() {
        return arrivalPort;
    }

    public String getArrivalTimeZoneId() {
        return arrivalTimeZoneId;
    }

    public Long getArrivalTimestamp() {
        return arrivalTimestamp;
    }

    public String getCategory() {
        return category;
    }

    public String getCruiseLine() {
        return cruiseLine;
    }

    public List<CruiseSubEventDetails> getCruiseSubEventDetailsList() {
        // Returns the stored list itself, which is null on an object made by the no-argument
        // constructor or EMPTY until a list is set.
        return cruiseSubEventDetailsList;
    }

    public String getDeparturePort() {
        return departurePort;
    }

    public String getDepartureTimeZoneId() {
        return departureTimeZoneId;
    }

    public long getDepartureTimestamp() {
        return departureTimestamp;
    }

    public String getDiningConfirmed() {
        return diningConfirmed;
    }

    public String getHeader() {
        return header;
    }

    public String getShipName() {
        return shipName;
    }

    public String getStateroom() {
        return stateroom;
    }

    public void setArrivalPort(String arrivalPort) {
        this.arrivalPort = arrivalPort;
    }

    public void setArrivalTimeZoneId(String arrivalTimeZoneId) {
        this.arrivalTimeZoneId = arrivalTimeZoneId;
    }

    public void setArrivalTimestamp(Long arrivalTimestamp) {
        this.arrivalTimestamp = arrivalTimestamp;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCruiseLine(String cruiseLine) {
        this.cruiseLine = cruiseLine;
    }

    public void setCruiseSubEventDetailsList(List<CruiseSubEventDetails> cruiseSubEventDetailsList) {
        this.cruiseSubEventDetailsList = cruiseSubEventDetailsList;
    }

    public void setDeparturePort(String departurePort) {
        this.departurePort = departurePort;
    }

    public void setDepartureTimeZoneId(String departureTimeZoneId) {
        this.departureTimeZoneId = departureTimeZoneId;
    }

    public void setDepartureTimestamp(long departureTimestamp) {
        this.departureTimestamp = departureTimestamp;
    }

    public void setDiningConfirmed(String diningConfirmed) {
        this.diningConfirmed = diningConfirmed;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setStateroom(String stateroom) {
        this.stateroom = stateroom;
    }

    @Override
    public <T> T accept(EventDetailsVisitor<T> visitors) {
        // Double dispatch to the visitor's visit overload for CruiseEventDetails, returning its
        // result unchanged.
        return visitors.visit(this);
    }
}
