/*
 * Models a hotel stay within a trip: place, hotel id, check-in and check-out timestamps, room and
 * guest counts, images, stars and related flags. These are read from JSON by key and moved between
 * components as a Parcelable that extends EventDetails. Check-in and check-out timestamps are
 * turned into dates and times through DateTimeUtils, and those values back both the EventDetails
 * start and end accessors and the TripSortable keys. The hotel place serves as the destination,
 * while the origin is always null. Several accessors dereference place without a check, so
 * instances need a Place, which EMPTY supplies for placeholders.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.trips.models.base.TripSortable;
import com.pelratra.android.trips.models.details.OriginDestinationPlaces;

import app.datetime.DateTimeUtils;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;

public class HotelDetails extends EventDetails implements Parcelable, TripSortable, OriginDestinationPlaces {

    @SerializedName("place")
    protected Place place;

    @SerializedName("hid")
    protected String hid;

    @SerializedName("checkinTimestamp")
    private long checkinTimestamp;

    @SerializedName("checkoutTimestamp")
    private long checkoutTimestamp;

    @SerializedName("roomDescription")
    protected String roomDescription;

    @SerializedName("numberOfGuests")
    protected int numberOfGuests;

    @SerializedName("numberOfRooms")
    protected int numberOfRooms;

    @SerializedName("hotelImageURL")
    private String hotelImageURL;

    @SerializedName("hotelImageURLs")
    private List<String> hotelImageURLs;

    @SerializedName("stars")
    protected int stars;

    @SerializedName("starsProhibited")
    private boolean starsProhibited;

    @SerializedName("updatedPriceRestriction")
    private String updatedPriceRestriction;

    @SerializedName("checkinTimestampSetByUser")
    private boolean checkinTimestampSetByUser;

    @SerializedName("checkoutTimestampSetByUser")
    private boolean checkoutTimestampSetByUser;

    /**
     * Read from the JSON key lifehouseEvent even though the field name differs; it is parcelled
     * but has no getter here.
     */
    @SerializedName("lifehouseEvent")
    private boolean isKayakSupportedHotel;

    @SerializedName("reviewScore")
    private String reviewScore;

    /**
     * Private, so apart from JSON mapping only EMPTY and the Parcel constructors create instances.
     */
    private HotelDetails() {
    }

    /**
     * super(in) reads the EventDetails part first, which matches writeToParcel calling super
     * before it writes the hotel fields. The hotel reads then follow the same order as the writes.
     */
    protected HotelDetails(Parcel in) {
        super(in);
        place = in.readParcelable(Place.class.getClassLoader());
        hid = in.readString();
        checkinTimestamp = in.readLong();
        checkoutTimestamp = in.readLong();
        roomDescription = in.readString();
        numberOfGuests = in.readInt();
        numberOfRooms = in.readInt();
        hotelImageURL = in.readString();
        // A list written as null by writeStringList comes back null, not empty.
        hotelImageURLs = in.createStringArrayList();
        stars = in.readInt();
        starsProhibited = ParcelUtils.readBoolean(in);
        updatedPriceRestriction = in.readString();
        checkinTimestampSetByUser = ParcelUtils.readBoolean(in);
        checkoutTimestampSetByUser = ParcelUtils.readBoolean(in);
        isKayakSupportedHotel = ParcelUtils.readBoolean(in);
        reviewScore = in.readString();
    }

    /**
     * Same reads as the one-argument form, except that category is passed to the EventDetails
     * constructor. CREATOR uses the other form, so this one is reached only by direct calls. Both
     * must change together with writeToParcel.
     */
    protected HotelDetails(Parcel in, EventCategory category) {
        super(in, category);
        place = in.readParcelable(Place.class.getClassLoader());
        hid = in.readString();
        checkinTimestamp = in.readLong();
        checkoutTimestamp = in.readLong();
        roomDescription = in.readString();
        numberOfGuests = in.readInt();
        numberOfRooms = in.readInt();
        hotelImageURL = in.readString();
        hotelImageURLs = in.createStringArrayList();
        stars = in.readInt();
        starsProhibited = ParcelUtils.readBoolean(in);
        updatedPriceRestriction = in.readString();
        checkinTimestampSetByUser = ParcelUtils.readBoolean(in);
        checkoutTimestampSetByUser = ParcelUtils.readBoolean(in);
        isKayakSupportedHotel = ParcelUtils.readBoolean(in);
        reviewScore = in.readString();
    }

    /**
     * Builds a placeholder stay spanning the whole trip, with check-in and check-out taken from
     * the trip's start and end timestamps. Place and booking detail are new objects, so the
     * unchecked place calls below do not fail. For a trip from timestamp A to B, the result checks
     * in at A and out at B, with zero guests, rooms and stars.
     */
    public static HotelDetails EMPTY(TripEventDetails tripEventDetails) {
        HotelDetails hotelDetails = new HotelDetails();
        hotelDetails.setPlace(new Place());
        hotelDetails.setBookingDetail(new BookingDetail());
        hotelDetails.setCheckinTimestamp(tripEventDetails.getTripStartTimestamp());
        hotelDetails.setCheckoutTimestamp(tripEventDetails.getTripEndTimestamp());
        hotelDetails.isKayakSupportedHotel = false;
        return hotelDetails;
    }

    @Override
    public <T> T accept(EventDetailsVisitor<T> visitor) {
        return visitor.visit(this);
    }

    /**
     * Derived from the stored long on each call with nothing cached, so a later
     * setCheckinTimestamp takes effect at once.
     */
    public LocalDate getCheckinDate() {
        return DateTimeUtils.parseLocalDate(checkinTimestamp);
    }

    public long getCheckinTimestamp() {
        return checkinTimestamp;
    }

    public LocalDate getCheckoutDate() {
        return DateTimeUtils.parseLocalDate(checkoutTimestamp);
    }

    public LocalTime getCheckoutTime() {
        return DateTimeUtils.parseLocalTime(checkoutTimestamp);
    }

    public long getCheckoutTimestamp() {
        return checkoutTimestamp;
    }

    /**
     * Null-safe, unlike getStartTimeZoneId, getEndTimeZoneId and getTitle, which throw when place
     * is null.
     */
    public String getCityId() {
        return place != null ? place.getCityId() : null;
    }

    @Override
    public Place getDestinationPlace() {
        return place;
    }

    @Override
    public LocalDateTime getEndTime() {
        return DateTimeUtils.parseLocalDateTime(checkoutTimestamp);
    }

    @Override
    public String getEndTimeZoneId() {
        // Start and end use the same place time zone, since one hotel place covers both check-in
        // and check-out.
        return place.getTimeZoneIdForArithmetic();
    }

    public String getHid() {
        return hid;
    }

    public String getHotelImageURL() {
        return hotelImageURL;
    }

    /**
     * Returns the stored list itself, which is null when JSON or the Parcel had none.
     */
    public List<String> getHotelImageURLs() {
        return hotelImageURLs;
    }

    public int getNumberOfGuests() {
        return numberOfGuests;
    }

    public int getNumberOfRooms() {
        return numberOfRooms;
    }

    /**
     * A stay has no origin: OriginDestinationPlaces callers get null here and the hotel place from
     * getDestinationPlace.
     */
    @Override
    public Place getOriginPlace() {
        return null;
    }

    public Place getPlace() {
        return place;
    }

    public String getReviewScore() {
        return reviewScore;
    }

    public String getRoomDescription() {
        return roomDescription;
    }

    @Override
    public Instant getSortableCreationInstant() {
        // Treats getCreateDate as epoch milliseconds.
        return Instant.ofEpochMilli(getCreateDate());
    }

    @Override
    public String getSortableDestination() {
        return place != null ? place.getCity() : null;
    }

    @Override
    public LocalDate getSortableStartDate() {
        // Sorts by check-in date, the same value getCheckinDate returns.
        return DateTimeUtils.parseLocalDate(checkinTimestamp);
    }

    public int getStars() {
        return stars;
    }

    @Override
    public LocalDateTime getStartTime() {
        return DateTimeUtils.parseLocalDateTime(checkinTimestamp);
    }

    @Override
    public String getStartTimeZoneId() {
        return place.getTimeZoneIdForArithmetic();
    }

    @Override
    public String getSuggestedTripName() {
        return place != null ? place.getSuggestedTripPlaceName() : null;
    }

    /**
     * Both counts are ignored; the title is just the place's localized name.
     */
    @Override
    public String getTitle(int flightCount, int hotelCount) {
        return place.getClientLocalizedName();
    }

    public String getUpdatedPriceRestriction() {
        return updatedPriceRestriction;
    }

    public boolean isCheckinTimestampSetByUser() {
        return checkinTimestampSetByUser;
    }

    public boolean isCheckoutTimestampSetByUser() {
        return checkoutTimestampSetByUser;
    }

    public boolean isStarsProhibited() {
        return starsProhibited;
    }

    /**
     * Does not change checkinTimestampSetByUser, and no setter for that flag exists here.
     */
    public void setCheckinTimestamp(long checkinTimestamp) {
        this.checkinTimestamp = checkinTimestamp;
    }

    public void setCheckoutTimestamp(long checkoutTimestamp) {
        this.checkoutTimestamp = checkoutTimestamp;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public void setNumberOfGuests(int numberOfGuests) {
        this.numberOfGuests = numberOfGuests;
    }

    public void setNumberOfRooms(int numberOfRooms) {
        this.numberOfRooms = numberOfRooms;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public void setRoomDescription(String roomDescription) {
        this.roomDescription = roomDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first, so the Parcel constructors, which call super before reading,
        // find it at the start.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(place, flags);
        dest.writeString(hid);
        dest.writeLong(checkinTimestamp);
        dest.writeLong(checkoutTimestamp);
        dest.writeString(roomDescription);
        dest.writeInt(numberOfGuests);
        dest.writeInt(numberOfRooms);
        dest.writeString(hotelImageURL);
        dest.writeStringList(hotelImageURLs);
        dest.writeInt(stars);
        ParcelUtils.writeBoolean(dest, starsProhibited);
        dest.writeString(updatedPriceRestriction);
        ParcelUtils.writeBoolean(dest, checkinTimestampSetByUser);
        ParcelUtils.writeBoolean(dest, checkoutTimestampSetByUser);
        ParcelUtils.writeBoolean(dest, isKayakSupportedHotel);
        dest.writeString(reviewScore);
    }

    /**
     * Always builds through the one-argument Parcel constructor, so the EventDetails part is read
     * without an explicit category.
     */
    public static final Parcelable.Creator<HotelDetails> CREATOR = new Parcelable.Creator<HotelDetails>() {
        @Override
        public HotelDetails createFromParcel(Parcel source) {
            return new HotelDetails(source);
        }

        @Override
        public HotelDetails[] newArray(int size) {
            return new HotelDetails[size];
        }
    };

}
