/*
 * Holds one car rental booking as part of a trip. Gson fills the fields from the JSON keys named
 * in the SerializedName annotations, and the object travels between Android components as a
 * Parcel. The pickup side supplies the start time, the start time zone, the origin and the sort
 * keys. The drop-off side supplies the end time, the end time zone and the destination. Parcel
 * reading and writing go field by field in one fixed order after the EventDetails part, and the
 * getters report the nullable boxed counts and score as zero.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.trips.models.base.TripSortable;
import com.pelratra.android.trips.models.details.OriginDestinationPlaces;
import com.pelratra.android.trips.util.TripParcelCreators;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;

import app.datetime.DateTimeUtils;

public class CarRentalDetails extends EventDetails implements
        Parcelable, TripSortable, OriginDestinationPlaces {

    /**
     * Builds a blank rental for a new entry. Both places and the booking detail are non-null
     * objects, so getStartTimeZoneId and getEndTimeZoneId can dereference them. The two timestamps
     * come from DateTimeUtils.getDefaultTimestamp applied to the trip's start and end timestamps.
     */
    public static CarRentalDetails EMPTY(TripEventDetails tripEventDetails) {
        CarRentalDetails carRentalDetails = new CarRentalDetails();
        carRentalDetails.setPickupPlace(new Place());
        carRentalDetails.setDropoffPlace(new Place());
        carRentalDetails.setBookingDetail(new BookingDetail());
        carRentalDetails.setPickupTimestamp(DateTimeUtils.getDefaultTimestamp(tripEventDetails.getTripStartTimestamp()));
        carRentalDetails.setDropoffTimestamp(DateTimeUtils.getDefaultTimestamp(tripEventDetails.getTripEndTimestamp()));
        return carRentalDetails;
    }

    @SerializedName("agencyName")
    protected String agencyName;
    @SerializedName("agencyPhoneNumber")
    protected String agencyPhoneNumber;
    @SerializedName("pickupPlace")
    protected Place pickupPlace;
    /**
     * This is a primitive long, so a JSON payload without this key leaves it at 0 rather than
     * null; the same holds for dropoffTimestamp.
     */
    @SerializedName("pickupTimestamp")
    protected long pickupTimestamp;
    @SerializedName("dropoffPlace")
    protected Place dropoffPlace;
    @SerializedName("dropoffTimestamp")
    protected long dropoffTimestamp;
    @SerializedName("carType")
    protected String carType;
    @SerializedName("carDetails")
    protected String carDetails;
    @SerializedName("instructions")
    protected String instructions;
    @SerializedName("logoURL")
    protected String logoURL;
    @SerializedName("imageURL")
    private String imageURL;
    /**
     * Boxed so that an absent value stays null on the object; getPassengerCount, getBagCount and
     * getDoorCount report null as 0.
     */
    @SerializedName("passengerCount")
    private Integer passengerCount;
    @SerializedName("bagCount")
    private Integer bagCount;
    @SerializedName("doorCount")
    private Integer doorCount;
    @SerializedName("pickupAgencyLocationInfo")
    private AgencyLocationInfo pickupAgencyLocationInfo;
    /**
     * Null means no eco badge, which is exactly what isEcoFriendly tests.
     */
    @SerializedName("ecoBadge")
    private FuelType ecoBadge;
    @SerializedName("reviewScore")
    private Float reviewScore;

    public CarRentalDetails() {
        super();
    }

    /**
     * Reads fields in the same order writeToParcel writes them, after super(in) has consumed the
     * EventDetails part. Any field added here must also be added to writeToParcel and to the
     * EventCategory constructor at the same position.
     */
    protected CarRentalDetails(Parcel in) {
        super(in);
        agencyName = in.readString();
        agencyPhoneNumber = in.readString();
        // The Place class loader lets the parcel rebuild the Place that writeToParcel stored with
        // writeParcelable.
        pickupPlace = in.readParcelable(Place.class.getClassLoader());
        pickupTimestamp = in.readLong();
        dropoffPlace = in.readParcelable(Place.class.getClassLoader());
        dropoffTimestamp = in.readLong();
        carType = in.readString();
        carDetails = in.readString();
        instructions = in.readString();
        logoURL = in.readString();
        imageURL = in.readString();
        // Each ParcelUtils reader must pair with the matching ParcelUtils writer in writeToParcel,
        // in the same slot, so that nullable boxed values, the optional agency location info and
        // the enum come back as written.
        passengerCount = ParcelUtils.readInteger(in);
        bagCount = ParcelUtils.readInteger(in);
        doorCount = ParcelUtils.readInteger(in);
        pickupAgencyLocationInfo = ParcelUtils.readParcelable(in, TripParcelCreators.getAgencyLocationInfoCreator());
        ecoBadge = ParcelUtils.readEnum(in, FuelType.class);
        reviewScore = ParcelUtils.readFloat(in);
    }

    /**
     * Same field layout as the single-argument parcel constructor, but the event category is
     * handed to the superclass. The two bodies must stay identical.
     */
    public CarRentalDetails(Parcel in, EventCategory category) {
        super(in, category);
        agencyName = in.readString();
        agencyPhoneNumber = in.readString();
        pickupPlace = in.readParcelable(Place.class.getClassLoader());
        pickupTimestamp = in.readLong();
        dropoffPlace = in.readParcelable(Place.class.getClassLoader());
        dropoffTimestamp = in.readLong();
        carType = in.readString();
        carDetails = in.readString();
        instructions = in.readString();
        logoURL = in.readString();
        imageURL = in.readString();
        passengerCount = ParcelUtils.readInteger(in);
        bagCount = ParcelUtils.readInteger(in);
        doorCount = ParcelUtils.readInteger(in);
        pickupAgencyLocationInfo = ParcelUtils.readParcelable(in, TripParcelCreators.getAgencyLocationInfoCreator());
        ecoBadge = ParcelUtils.readEnum(in, FuelType.class);
        reviewScore = ParcelUtils.readFloat(in);
    }

    /**
     * Unparcels through the single-argument constructor, so super(in) reads the EventDetails part
     * itself.
     */
    public static final Creator<CarRentalDetails> CREATOR = new Creator<CarRentalDetails>() {
        @Override
        public CarRentalDetails createFromParcel(Parcel in) {
            return new CarRentalDetails(in);
        }

        @Override
        public CarRentalDetails[] newArray(int size) {
            return new CarRentalDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The EventDetails fields go first because both parcel constructors call super before
        // reading any rental field.
        super.writeToParcel(dest, flags);
        dest.writeString(agencyName);
        dest.writeString(agencyPhoneNumber);
        dest.writeParcelable(pickupPlace, flags);
        dest.writeLong(pickupTimestamp);
        dest.writeParcelable(dropoffPlace, flags);
        dest.writeLong(dropoffTimestamp);
        dest.writeString(carType);
        dest.writeString(carDetails);
        dest.writeString(instructions);
        dest.writeString(logoURL);
        dest.writeString(imageURL);
        ParcelUtils.writeInteger(dest, passengerCount);
        ParcelUtils.writeInteger(dest, bagCount);
        ParcelUtils.writeInteger(dest, doorCount);
        ParcelUtils.writeParcelable(dest, pickupAgencyLocationInfo, flags);
        ParcelUtils.writeEnum(dest, ecoBadge);
        ParcelUtils.writeFloat(dest, reviewScore);
    }

    @Override
    public LocalDateTime getStartTime() {
        // The start time is the pickup timestamp as converted by DateTimeUtils.parseLocalDateTime.
        return DateTimeUtils.parseLocalDateTime(pickupTimestamp);
    }

    @Override
    public LocalDateTime getEndTime() {
        return DateTimeUtils.parseLocalDateTime(dropoffTimestamp);
    }

    @Override
    public String getTitle(int index, int size) {
        // The title is the agency name whatever the index and size, and it is null when no agency
        // name is set.
        return agencyName;
    }

    public boolean isEcoFriendly() {
        // Any non-null FuelType counts as eco-friendly.
        return ecoBadge != null;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public String getAgencyPhoneNumber() {
        return agencyPhoneNumber;
    }

    public int getBagCount() {
        // Null becomes 0, so callers cannot tell an unknown bag count from zero bags.
        return bagCount != null ? bagCount : 0;
    }

    public String getCarDetails() {
        return carDetails;
    }

    public String getCarType() {
        return carType;
    }

    @Override
    public Place getDestinationPlace() {
        return dropoffPlace;
    }

    public int getDoorCount() {
        return doorCount != null ? doorCount : 0;
    }

    public Place getDropoffPlace() {
        return dropoffPlace;
    }

    public long getDropoffTimestamp() {
        return dropoffTimestamp;
    }

    public FuelType getEcoBadge() {
        return ecoBadge;
    }

    @Override
    public String getEndTimeZoneId() {
        // Dereferences dropoffPlace without a null check, so a drop-off place must be set before
        // this is called; EMPTY always sets one.
        return dropoffPlace.getTimeZoneIdForArithmetic();
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getLogoURL() {
        return logoURL;
    }

    @Override
    public Place getOriginPlace() {
        return pickupPlace;
    }

    public int getPassengerCount() {
        return passengerCount != null ? passengerCount : 0;
    }

    public AgencyLocationInfo getPickupAgencyLocationInfo() {
        return pickupAgencyLocationInfo;
    }

    public Place getPickupPlace() {
        return pickupPlace;
    }

    public long getPickupTimestamp() {
        return pickupTimestamp;
    }

    public float getReviewScore() {
        // A null score reads as 0.0f.
        return reviewScore != null ? reviewScore : 0;
    }

    @Override
    public Instant getSortableCreationInstant() {
        // The value from getCreateDate is treated as milliseconds since the epoch.
        return Instant.ofEpochMilli(getCreateDate());
    }

    @Override
    public String getSortableDestination() {
        // Sorting by destination uses the pickup city, not the drop-off city, and yields null when
        // there is no pickup place.
        return pickupPlace != null ? pickupPlace.getCity() : null;
    }

    @Override
    public LocalDate getSortableStartDate() {
        // The sortable start date is the calendar date of the pickup timestamp, as parsed by
        // DateTimeUtils.parseLocalDate.
        return DateTimeUtils.parseLocalDate(pickupTimestamp);
    }

    @Override
    public String getStartTimeZoneId() {
        // Like getEndTimeZoneId, this needs a non-null pickupPlace.
        return pickupPlace.getTimeZoneIdForArithmetic();
    }

    @Override
    public String getSuggestedTripName() {
        // The trip name suggestion comes from the pickup place, and it is null when no pickup
        // place is set.
        return pickupPlace != null ? pickupPlace.getSuggestedTripPlaceName() : null;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public void setAgencyPhoneNumber(String agencyPhoneNumber) {
        this.agencyPhoneNumber = agencyPhoneNumber;
    }

    public void setCarDetails(String carDetails) {
        this.carDetails = carDetails;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setDropoffPlace(Place dropoffPlace) {
        this.dropoffPlace = dropoffPlace;
    }

    public void setDropoffTimestamp(long dropoffTimestamp) {
        this.dropoffTimestamp = dropoffTimestamp;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setPickupPlace(Place pickupPlace) {
        this.pickupPlace = pickupPlace;
    }

    public void setPickupTimestamp(long pickupTimestamp) {
        this.pickupTimestamp = pickupTimestamp;
    }

    @Override
    public <T> T accept(EventDetailsVisitor<T> visitor) {
        // Double dispatch: this resolves to the visitor's visit overload for CarRentalDetails and
        // returns the visitor's result unchanged.
        return visitor.visit(this);
    }

}
