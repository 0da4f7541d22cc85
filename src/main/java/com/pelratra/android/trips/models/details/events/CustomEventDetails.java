/*
 * Holds a user-defined trip event (header, subheader, place, seats, and start and end instants
 * with zone ids) and moves it between objects, JSON fields and Android parcels. Each timestamp is
 * kept as an original value plus an optional local edit. The getters return the edit when one
 * exists, and the setters store an edit only when it differs from the original. Instances come
 * from the Builder, either field by field or seeded from a trip with a default start and a
 * two-hour span, or from a parcel whose read order mirrors writeToParcel.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.ParcelUtils;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import app.datetime.DateTimeUtils;

public class CustomEventDetails extends EventDetails implements Parcelable {

    /**
     * The creator uses the single-argument parcel constructor, so the constructor that takes an
     * event category is reached only when other code calls it directly.
     */
    public static final Creator<CustomEventDetails> CREATOR = new Creator<CustomEventDetails>() {
        @Override
        public CustomEventDetails createFromParcel(final Parcel source) {
            return new CustomEventDetails(source);
        }

        @Override
        public CustomEventDetails[] newArray(final int size) {
            return new CustomEventDetails[size];
        }
    };

    @SerializedName("header")
    private String header;

    @SerializedName("subheader")
    private String subheader;

    @SerializedName("place")
    private Place place;

    /**
     * The JSON timestamp keys map only to the original values; edits live in separate fields so
     * the original stays available for comparison.
     */
    @SerializedName("startTimestamp")
    private final long startTimestampOriginal;

    @SerializedName("startTimeZoneId")
    private String startTimeZoneId;

    @SerializedName("endTimestamp")
    private long endTimestampOriginal;

    @SerializedName("endTimeZoneId")
    private String endTimeZoneId;

    @SerializedName("seats")
    private String seats;

    // Locally edited timestamps; null while they match the original ones.
    private Long startTimestampModified;

    /**
     * Besides setEndTimestamp, this is also cleared when setEndTimestampOriginal moves the
     * original onto the edited value.
     */
    private Long endTimestampModified;

    /**
     * Being private, outside this class it is reachable only through reflection; it leaves every
     * field at zero or null.
     */
    private CustomEventDetails() {
        super();

        this.header = null;
        this.subheader = null;
        this.place = null;
        this.startTimestampOriginal = 0;
        this.startTimeZoneId = null;
        this.endTimestampOriginal = 0;
        this.endTimeZoneId = null;
        this.seats = null;
        this.startTimestampModified = null;
        this.endTimestampModified = null;
    }

    /**
     * Copies the builder values, including the inherited type and bookingDetail, and starts with
     * no edits, so getStartTimestamp returns the builder's start until setStartTimestamp receives
     * a different value.
     */
    public CustomEventDetails(Builder builder) {
        super();

        this.type = builder.type;
        this.bookingDetail = builder.bookingDetail;
        this.header = builder.header;
        this.subheader = builder.subheader;
        this.place = builder.place;
        this.startTimestampOriginal = builder.startTimestamp;
        this.startTimeZoneId = builder.startTimeZoneId;
        this.endTimestampOriginal = builder.endTimestamp;
        this.endTimeZoneId = builder.endTimeZoneId;
        this.seats = builder.seats;
        this.startTimestampModified = null;
        this.endTimestampModified = null;
    }

    /**
     * Reads in exactly the order writeToParcel writes, after the superclass has consumed its part;
     * changing the order on one side alone shifts and corrupts every later field.
     */
    protected CustomEventDetails(Parcel in) {
        super(in);

        header = in.readString();
        subheader = in.readString();
        place = in.readParcelable(Place.class.getClassLoader());
        startTimestampOriginal = in.readLong();
        startTimeZoneId = in.readString();
        endTimestampOriginal = in.readLong();
        endTimeZoneId = in.readString();
        seats = in.readString();
        startTimestampModified = ParcelUtils.readLong(in);
        endTimestampModified = ParcelUtils.readLong(in);
    }

    /**
     * Same read sequence as the single-argument parcel constructor, except that eventCategory is
     * passed to the superclass parcel constructor.
     */
    public CustomEventDetails(final Parcel in, final EventCategory eventCategory) {
        super(in, eventCategory);

        this.header = in.readString();
        this.subheader = in.readString();
        this.place = in.readParcelable(Place.class.getClassLoader());
        this.startTimestampOriginal = in.readLong();
        this.startTimeZoneId = in.readString();
        this.endTimestampOriginal = in.readLong();
        this.endTimeZoneId = in.readString();
        this.seats = in.readString();
        this.startTimestampModified = ParcelUtils.readLong(in);
        this.endTimestampModified = ParcelUtils.readLong(in);
    }

    @Override
    public <T> T accept(final EventDetailsVisitor<T> visitor) {
        return visitor.visit(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LocalDateTime getEndTime() {
        if (endTimestampModified != null) {
            return DateTimeUtils.parseZonedDateTime(endTimestampModified).toLocalDateTime();
        } else {
            return DateTimeUtils.parseZonedDateTime(endTimestampOriginal).toLocalDateTime();
        }
    }

    @Override
    public String getEndTimeZoneId() {
        return endTimeZoneId;
    }

    /**
     * With original 5000 and no edit this returns 5000; after setEndTimestamp(9000) it returns
     * 9000.
     */
    public long getEndTimestamp() {
        return endTimestampModified != null ? endTimestampModified : endTimestampOriginal;
    }

    public String getHeader() {
        return header;
    }

    public Place getPlace() {
        return place;
    }

    public String getSeats() {
        return seats;
    }

    @Override
    public LocalDateTime getStartTime() {
        if (startTimestampModified != null) {
            return DateTimeUtils.parseZonedDateTime(startTimestampModified).toLocalDateTime();
        } else {
            return DateTimeUtils.parseZonedDateTime(startTimestampOriginal).toLocalDateTime();
        }
    }

    @Override
    public String getStartTimeZoneId() {
        return startTimeZoneId;
    }

    public long getStartTimestamp() {
        return startTimestampModified != null ? startTimestampModified : startTimestampOriginal;
    }

    public String getSubheader() {
        return subheader;
    }

    @Override
    public String getSuggestedTripName() {
        // With no place the result is null, not an empty string.
        if (place != null) {
            return place.getSuggestedTripPlaceName();
        }
        return null;
    }

    @Override
    public String getTitle(final int start, final int end) {
        // A null or empty header falls back to the place's raw address, and to "" when there is no
        // place either.
        if (TextUtils.isEmpty(header)) {
            return place != null ? place.getRawAddress() : "";
        }
        return header;
    }

    /**
     * The long operand forces unboxing, so this compares values. An edit equal to the original,
     * which a parcel can carry, therefore still counts as unmodified.
     */
    public boolean isEndTimeStampModified() {
        return ((endTimestampModified != null) && (endTimestampModified != endTimestampOriginal));
    }

    public boolean isStartTimeStampModified() {
        return ((startTimestampModified != null) && (startTimestampModified != startTimestampOriginal));
    }

    /**
     * Example: with original 100, setEndTimestamp(100) clears the edit and setEndTimestamp(250)
     * stores 250. Setting 100 again afterwards clears it, so an edit never holds the original
     * value through this path.
     */
    public void setEndTimestamp(final long endTimestamp) {
        if (endTimestamp == endTimestampOriginal) {
            this.endTimestampModified = null;
        } else {
            this.endTimestampModified = endTimestamp;
        }
    }

    /**
     * Unlike the start original, the end original can change. With original 100 and edit 200,
     * setEndTimestampOriginal(200) drops the edit, and getEndTimestamp still returns 200 because
     * the original now holds it.
     */
    public void setEndTimestampOriginal(long endTimestampOriginal) {
        this.endTimestampOriginal = endTimestampOriginal;
        if ((endTimestampModified != null) && (endTimestampModified == this.endTimestampOriginal)) {
            this.endTimestampModified = null;
        }
    }

    public void setHeader(final String header) {
        this.header = header;
    }

    public void setPlace(final Place place) {
        this.place = place;
    }

    /**
     * Same rule as setEndTimestamp, applied against the final start original.
     */
    public void setStartTimestamp(final long startTimestamp) {
        if (startTimestamp == startTimestampOriginal) {
            this.startTimestampModified = null;
        } else {
            this.startTimestampModified = startTimestamp;
        }
    }

    public void setSubheader(final String subheader) {
        this.subheader = subheader;
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int i) {
        // The superclass writes first, matching the constructors that call super(in) before
        // reading. The nullable Long edits go through ParcelUtils because Parcel.writeLong takes a
        // primitive.
        super.writeToParcel(parcel, i);

        parcel.writeString(header);
        parcel.writeString(subheader);
        parcel.writeParcelable(place, i);
        parcel.writeLong(startTimestampOriginal);
        parcel.writeString(startTimeZoneId);
        parcel.writeLong(endTimestampOriginal);
        parcel.writeString(endTimeZoneId);
        parcel.writeString(seats);
        ParcelUtils.writeLong(parcel, startTimestampModified);
        ParcelUtils.writeLong(parcel, endTimestampModified);
    }

    /**
     * Unset fields stay null or zero. Each build() call makes a new instance from the builder's
     * current values, so one builder can produce several events.
     */
    public static class Builder {

        private EventCategory type;

        private BookingDetail bookingDetail;

        private String header;

        private String subheader;

        private Place place;

        private long startTimestamp;

        private String startTimeZoneId;

        private long endTimestamp;

        private String endTimeZoneId;

        private String seats;

        public Builder() {
            this.type = null;
            this.bookingDetail = null;
            this.header = null;
            this.subheader = null;
            this.place = null;
            this.startTimestamp = 0;
            this.startTimeZoneId = null;
            this.endTimestamp = 0;
            this.endTimeZoneId = null;
            this.seats = null;
        }

        /**
         * Seeds a new event from a trip, with an empty booking detail and place, and with header,
         * subheader, seats and both zone ids left null.
         */
        public Builder(TripEventDetails tripEventDetails) {
            this.type = tripEventDetails.getEventType();
            this.bookingDetail = new BookingDetail();
            this.header = null;
            this.subheader = null;
            this.place = new Place();
            // The start is derived by DateTimeUtils from the trip's start timestamp.
            this.startTimestamp = DateTimeUtils.getDefaultTimestamp(tripEventDetails.getTripStartTimestamp());
            this.startTimeZoneId = null;
            // Default duration of a new event is two hours.
            this.endTimestamp = DateTimeUtils.parseLocalDateTime(this.startTimestamp).plusHours(2).toInstant(ZoneOffset.UTC).toEpochMilli();
            this.endTimeZoneId = null;
            this.seats = null;
            // Only the place receives a zone id, the device's default zone; the event's own start
            // and end zone ids remain null.
            this.place.setTimeZoneId(TimeZone.getDefault().getID());
        }

        public CustomEventDetails build() {
            return new CustomEventDetails(this);
        }

        public Builder setBookingDetail(BookingDetail bookingDetail) {
            this.bookingDetail = bookingDetail;
            return this;
        }

        public Builder setEndTimeZoneId(String endTimeZoneId) {
            this.endTimeZoneId = endTimeZoneId;
            return this;
        }

        public Builder setEndTimestamp(long endTimestamp) {
            this.endTimestamp = endTimestamp;
            return this;
        }

        public Builder setHeader(String header) {
            this.header = header;
            return this;
        }

        public Builder setPlace(Place place) {
            this.place = place;
            return this;
        }

        public Builder setSeats(String seats) {
            this.seats = seats;
            return this;
        }

        public Builder setStartTimeZoneId(String startTimeZoneId) {
            this.startTimeZoneId = startTimeZoneId;
            return this;
        }

        public Builder setStartTimestamp(long startTimestamp) {
            this.startTimestamp = startTimestamp;
            return this;
        }

        public Builder setSubheader(String subheader) {
            this.subheader = subheader;
            return this;
        }

        public Builder setType(EventCategory type) {
            this.type = type;
            return this;
        }
    }
}
