/*
 * Models one moving leg of a trip, such as a flight, with carrier and airport codes, departure and
 * arrival places and timestamps, seats and a logo link, on top of the shared segment fields.
 * Values arrive from JSON under the keys given in SerializedName, from setters, or from a parcel,
 * and EMPTY builds a placeholder from a trip's time range. Equality and hashing use one fixed set
 * of eleven fields. The parcel layout appends fifteen values after the base class's, read back by
 * one of two constructors depending on whether the layover flag was already consumed.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;

import app.datetime.DateTimeUtils;

import java.time.LocalDate;

public class TransitTravelSegment extends TransitSegment implements Parcelable {

    /**
     * Reads a parcel written by this class's own writeToParcel from its start, layover flag
     * included; the base class CREATOR instead reads the flag first and calls the two-argument
     * constructor.
     */
    public static final Parcelable.Creator<TransitTravelSegment> CREATOR = new Parcelable.Creator<TransitTravelSegment>() {
        @Override
        public TransitTravelSegment createFromParcel(Parcel source) {
            return new TransitTravelSegment(source);
        }

        @Override
        public TransitTravelSegment[] newArray(int size) {
            return new TransitTravelSegment[size];
        }
    };

    /**
     * These fields are public as well as having getters; marketingCarrierCode and seatNumbers have
     * no setter and change only by direct assignment.
     */
    @SerializedName("marketingAirlineCode")
    public String marketingAirlineCode;
    @SerializedName("operatingAirlineCode")
    public String operatingAirlineCode;
    @SerializedName("departureAirportCode")
    public String departureAirportCode;
    @SerializedName("arrivalAirportCode")
    public String arrivalAirportCode;
    @SerializedName("marketingCarrierCode")
    public String marketingCarrierCode;
    @SerializedName("marketingCarrierName")
    public String marketingCarrierName;
    @SerializedName("marketingCarrierNumber")
    public String marketingCarrierNumber;
    @SerializedName("operatingCarrierName")
    public String operatingCarrierName;
    @SerializedName("operatingCarrierNumber")
    public String operatingCarrierNumber;
    @SerializedName("departurePlace") public Place departurePlace;
    @SerializedName("departureTimestamp") public long departureTimestamp;
    @SerializedName("arrivalPlace") public Place arrivalPlace;
    @SerializedName("arrivalTimestamp") public long arrivalTimestamp;
    @SerializedName("seatNumbers") public String seatNumbers;
    @SerializedName("logoURL")
    public String logoURL;

    /**
     * Leaves both places null and both timestamps 0; the base no-arg constructor supplies a
     * mutable empty pass list.
     */
    public TransitTravelSegment() {
    }

    /**
     * Builds a placeholder bounded by the trip's start and end timestamps, each passed through
     * DateTimeUtils.getDefaultTimestamp, and details must be non-null. Fresh empty Place objects
     * stand in for both ends, so getDepartureCityCode and getArrivalCityCode do not dereference
     * null. All codes stay null, so isFlight returns false until one is set.
     */
    public static TransitTravelSegment EMPTY(TripEventDetails details) {
        TransitTravelSegment transitTravelSegment = new TransitTravelSegment();
        transitTravelSegment.setDepartureTimestamp(DateTimeUtils.getDefaultTimestamp(details.getTripStartTimestamp()));
        transitTravelSegment.setArrivalTimestamp(DateTimeUtils.getDefaultTimestamp(details.getTripEndTimestamp()));
        transitTravelSegment.setDeparturePlace(new Place());
        transitTravelSegment.setArrivalPlace(new Place());
        return transitTravelSegment;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        // Compares eleven fields with Equality.eq. departureAirportCode, arrivalAirportCode,
        // marketingCarrierCode, logoURL and the inherited layover, minutes and boarding passes do
        // not affect the result, so two segments differing only in logoURL are equal. The
        // instanceof test also admits subclasses of this class.
        boolean isEqual = false;

        if (object != null && object instanceof TransitTravelSegment) {
            TransitTravelSegment thatObject = (TransitTravelSegment) object;
            isEqual = (Equality.eq(this.arrivalTimestamp, thatObject.arrivalTimestamp) &&
                    Equality.eq(this.departureTimestamp, thatObject.departureTimestamp) &&
                    Equality.eq(this.departurePlace, thatObject.departurePlace) &&
                    Equality.eq(this.arrivalPlace, thatObject.arrivalPlace) &&
                    Equality.eq(this.marketingAirlineCode, thatObject.marketingAirlineCode) &&
                    Equality.eq(this.marketingCarrierName, thatObject.marketingCarrierName) &&
                    Equality.eq(this.marketingCarrierNumber, thatObject.marketingCarrierNumber) &&
                    Equality.eq(this.seatNumbers, thatObject.seatNumbers) && Equality.eq(this.operatingAirlineCode, thatObject.operatingAirlineCode) &&
                    Equality.eq(this.operatingCarrierName, thatObject.operatingCarrierName) &&
                    Equality.eq(this.operatingCarrierNumber, thatObject.operatingCarrierNumber));
        }

        return isEqual;
    }

    public String getArrivalAirportCode() {
        return arrivalAirportCode;
    }

    /**
     * Needs arrivalPlace set: after the no-arg constructor it is null, and this throws
     * NullPointerException.
     */
    public String getArrivalCityCode() {
        return arrivalPlace.getCityCode();
    }

    /**
     * Converts the raw timestamp through DateTimeUtils on every call; nothing is cached.
     */
    public LocalDate getArrivalDate() {
        return DateTimeUtils.parseLocalDate(arrivalTimestamp);
    }

    public Place getArrivalPlace() {
        return arrivalPlace;
    }

    public long getArrivalTimestamp() {
        return arrivalTimestamp;
    }

    public String getDepartureAirportCode() {
        return departureAirportCode;
    }

    /**
     * Same precondition as above, for departurePlace.
     */
    public String getDepartureCityCode() {
        return departurePlace.getCityCode();
    }

    public LocalDate getDepartureDate() {
        return DateTimeUtils.parseLocalDate(departureTimestamp);
    }

    public Place getDeparturePlace() {
        return departurePlace;
    }

    public long getDepartureTimestamp() {
        return departureTimestamp;
    }

    /**
     * Joins the marketing airline code, marketing carrier number, departure airport code and the
     * caller's date with hyphens, by position. For example, AB, 12, CDE and d give AB-12-CDE-d. A
     * null value is formatted as the text null.
     */
    public String getCaltaRixKey(String date) {
        return String.format("%1$s-%2$s-%3$s-%4$s",getMarketingAirlineCode(), getMarketingCarrierNumber(), getDepartureAirportCode(), date);
    }

    public String getLogoURL() {
        return logoURL;
    }

    public String getMarketingAirlineCode() {
        return marketingAirlineCode;
    }

    public String getMarketingCarrierCode() {
        return marketingCarrierCode;
    }

    public String getMarketingCarrierName() {
        return marketingCarrierName;
    }

    public String getMarketingCarrierNumber() {
        return marketingCarrierNumber;
    }

    public String getOperatingAirlineCode() {
        return operatingAirlineCode;
    }

    public String getOperatingCarrierName() {
        return operatingCarrierName;
    }

    public String getOperatingCarrierNumber() {
        return operatingCarrierNumber;
    }

    public String getSeatNumbers() {
        return seatNumbers;
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal segments get equal hash
        // codes.
        return Hashing.combinedHashCode(arrivalTimestamp, departureTimestamp, departurePlace, arrivalPlace, marketingAirlineCode, marketingCarrierName, marketingCarrierNumber,
                seatNumbers, operatingAirlineCode, operatingCarrierName, operatingCarrierNumber);
    }

    /**
     * True when any of these four codes is non-null, even an empty string; marketingCarrierCode is
     * not checked. For example, a segment with only arrivalAirportCode set counts as a flight,
     * while one from EMPTY does not.
     */
    public boolean isFlight() {
        return marketingAirlineCode != null || departureAirportCode != null || arrivalAirportCode != null || operatingAirlineCode != null;
    }

    public void setArrivalAirportCode(String arrivalAirportCode) {
        this.arrivalAirportCode = arrivalAirportCode;
    }

    public void setArrivalPlace(Place arrivalPlace) {
        this.arrivalPlace = arrivalPlace;
    }

    public void setArrivalTimestamp(long arrivalTimestamp) {
        this.arrivalTimestamp = arrivalTimestamp;
    }

    public void setDepartureAirportCode(String departureAirportCode) {
        this.departureAirportCode = departureAirportCode;
    }

    public void setDeparturePlace(Place departurePlace) {
        this.departurePlace = departurePlace;
    }

    public void setDepartureTimestamp(long departureTimestamp) {
        this.departureTimestamp = departureTimestamp;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public void setMarketingAirlineCode(String marketingAirlineCode) {
        this.marketingAirlineCode = marketingAirlineCode;
    }

    public void setMarketingCarrierName(String marketingCarrierName) {
        this.marketingCarrierName = marketingCarrierName;
    }

    public void setMarketingCarrierNumber(String marketingCarrierNumber) {
        this.marketingCarrierNumber = marketingCarrierNumber;
    }

    public void setOperatingAirlineCode(String operatingAirlineCode) {
        this.operatingAirlineCode = operatingAirlineCode;
    }

    public void setOperatingCarrierName(String operatingCarrierName) {
        this.operatingCarrierName = operatingCarrierName;
    }

    public void setOperatingCarrierNumber(String operatingCarrierNumber) {
        this.operatingCarrierNumber = operatingCarrierNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, then fifteen values in a fixed order that both parcel
        // constructors repeat, so adding, removing or reordering a field means changing all three.
        // writeParcelable records each Place's class name and accepts null, which readParcelable
        // returns as null.
        super.writeToParcel(dest, flags);
        dest.writeString(this.marketingAirlineCode);
        dest.writeString(this.operatingAirlineCode);
        dest.writeString(this.departureAirportCode);
        dest.writeString(this.arrivalAirportCode);
        dest.writeString(this.marketingCarrierCode);
        dest.writeString(this.marketingCarrierName);
        dest.writeString(this.marketingCarrierNumber);
        dest.writeString(this.operatingCarrierName);
        dest.writeString(this.operatingCarrierNumber);
        dest.writeParcelable(this.departurePlace, flags);
        dest.writeLong(this.departureTimestamp);
        dest.writeParcelable(this.arrivalPlace, flags);
        dest.writeLong(this.arrivalTimestamp);
        dest.writeString(this.seatNumbers);
        dest.writeString(this.logoURL);
    }

    protected TransitTravelSegment(Parcel in) {
        // Used by this class's CREATOR; super(in) reads the layover flag before the minutes and
        // passes.
        super(in);
        this.marketingAirlineCode = in.readString();
        this.operatingAirlineCode = in.readString();
        this.departureAirportCode = in.readString();
        this.arrivalAirportCode = in.readString();
        this.marketingCarrierCode = in.readString();
        this.marketingCarrierName = in.readString();
        this.marketingCarrierNumber = in.readString();
        this.operatingCarrierName = in.readString();
        this.operatingCarrierNumber = in.readString();
        this.departurePlace = in.readParcelable(Place.class.getClassLoader());
        this.departureTimestamp = in.readLong();
        this.arrivalPlace = in.readParcelable(Place.class.getClassLoader());
        this.arrivalTimestamp = in.readLong();
        this.seatNumbers = in.readString();
        this.logoURL = in.readString();
    }

    protected TransitTravelSegment(Parcel in, boolean isLayover) {
        // Used by the base TransitSegment CREATOR, which has already read the layover flag. The
        // field reads below must match the one-argument constructor's.
        super(in, isLayover);
        this.marketingAirlineCode = in.readString();
        this.operatingAirlineCode = in.readString();
        this.departureAirportCode = in.readString();
        this.arrivalAirportCode = in.readString();
        this.marketingCarrierCode = in.readString();
        this.marketingCarrierName = in.readString();
        this.marketingCarrierNumber = in.readString();
        this.operatingCarrierName = in.readString();
        this.operatingCarrierNumber = in.readString();
        this.departurePlace = in.readParcelable(Place.class.getClassLoader());
        this.departureTimestamp = in.readLong();
        this.arrivalPlace = in.readParcelable(Place.class.getClassLoader());
        this.arrivalTimestamp = in.readLong();
        this.seatNumbers = in.readString();
        this.logoURL = in.readString();
    }
}
