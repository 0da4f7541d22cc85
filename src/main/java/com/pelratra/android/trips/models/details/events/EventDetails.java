/*
 * Abstract base model for one trip event. It is filled either by Gson, using the JSON names on its
 * fields, or from an Android Parcel, and its category subclasses supply times, titles, a suggested
 * trip name and visitor dispatch. The parcel layout is one fixed sequence that starts with the
 * category. CREATOR reads that category before handing the parcel to EventDetailsParcelReader,
 * while the one-argument constructor reads it itself. Both constructors then read the remaining
 * fields in exactly the order writeToParcel writes them. Derived answers such as the booking URL,
 * report-inaccuracy eligibility and saved/booked state are computed from the stored fields on each
 * call, so setters take effect at once.
 */
package com.pelratra.android.trips.models.details.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.appbase.PriceSummary;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.k4b.network.model.ApprovalInfo2;
import com.pelratra.android.k4b.network.model.LanvoLorDetails;
import com.pelratra.android.trips.util.TripParcelCreators;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public abstract class EventDetails implements Parcelable, PriceSummary {

    /**
     * These two values are compared against the whole flags integer, not tested as bits; either
     * exact value makes canShowReportInaccuracy return false.
     */
    private static final int STATUS_TRIP_EVENT_IS_INACCURATE = 1;
    private static final int STATUS_TRIP_EVENT_IS_ACCURATE = 7;

    /**
     * EventDetailsParcelReader receives the parcel positioned just after the category, which is
     * where the (Parcel, EventCategory) constructor begins reading.
     */
    public static final Parcelable.Creator<EventDetails> CREATOR = new Parcelable.Creator<EventDetails>() {
        @Override
        public EventDetails createFromParcel(Parcel source) {
            return EventDetailsParcelReader.readEventDetailsByType(source, ParcelUtils.readEnum(source, EventCategory.class));
        }

        @Override
        public EventDetails[] newArray(int size) {
            return new EventDetails[size];
        }
    };
    /**
     * Starts as an empty list so that instances made with the no-argument constructor do not begin
     * with null travelers; both parcel constructors replace it.
     */
    @SerializedName("travelers")
    protected List<Traveler> travelers = new ArrayList<>();
    @SerializedName("type")
    protected EventCategory type;
    @SerializedName("canceled")
    protected boolean canceled;
    @SerializedName("flags")
    protected int flags;
    @SerializedName("eventOrderDetail")
    private EventOrderDetail eventOrderDetail;
    @SerializedName("cancellationTimestamp")
    private long cancellationTimestamp;
    @SerializedName("encodedOrderId")
    private String encodedOrderId;
    @SerializedName("bookingDetail")
    protected BookingDetail bookingDetail;
    @SerializedName("whiskyUpdate")
    private WhiskyUpdate whiskyUpdate;
    @SerializedName("confirmationNumber")
    protected String confirmationNumber;
    @SerializedName("searchTimestamp")
    private long searchTimestamp;
    @SerializedName("tripEventId")
    protected int tripEventId;
    @SerializedName("notes")
    protected String notes;
    @SerializedName("private")
    private boolean isPrivate;
    @SerializedName("savedEvent")
    private boolean savedEvent;
    @SerializedName("booked")
    protected boolean booked;
    @SerializedName("updatedUnitPrice")
    protected BigDecimal updatedUnitPrice;
    @SerializedName("updatedBaseUnitPrice")
    private BigDecimal updatedBaseUnitPrice;
    @SerializedName("updatedTotalPrice")
    protected BigDecimal updatedTotalPrice;
    @SerializedName("originalUnitPrice")
    protected BigDecimal originalUnitPrice;
    @SerializedName("originalBaseUnitPrice")
    private BigDecimal originalBaseUnitPrice;
    @SerializedName("originalTotalPrice")
    protected BigDecimal originalTotalPrice;
    @SerializedName("createDate")
    private long createDate;
    @SerializedName("createdByCurrentUser")
    private boolean createdByCurrentUser;
    @SerializedName("createdType")
    private EventSource createdType;
    @SerializedName("modifiedDate")
    private long modifiedDate;
    @SerializedName("modifiedByCurrentUser")
    private boolean modifiedByCurrentUser;
    @SerializedName("modifiedType")
    private EventSource modifiedType;
    @SerializedName("expireDate")
    private long expireDate;
    @SerializedName("resultId")
    protected String resultId;
    @SerializedName("currency")
    protected String currency;
    @SerializedName("alertId")
    protected String alertId;
    @SerializedName("approvalStatus")
    protected LanvoLorDetails.ApprovalState approvalStatus;
    @SerializedName("surveyUrl")
    protected String surveyUrl;
    @SerializedName("searchResultContext")
    private SearchResultContext searchResultContext;
    @SerializedName("whisky")
    private boolean whisky;
    @SerializedName("policies")
    private List<EventPolicy> policies;
    /**
     * Has no JSON name and is neither written to nor read from the parcel, so it is null after
     * unparceling until setApprovalInfo is called.
     */
    private ApprovalInfo2 approvalInfo;

    /**
     * Leaves every field at its default: travelers empty, numeric fields 0, booleans false and
     * other references null.
     */
    public EventDetails() {
        // empty
    }

    /**
     * Used when the category has already been consumed from the parcel; expectedType becomes type
     * and reading starts at canceled. The remaining reads must match writeToParcel after its first
     * write, or every later field is misread.
     */
    protected EventDetails(Parcel source, EventCategory expectedType) {
        this.type = expectedType;
        this.canceled = ParcelUtils.readBoolean(source);
        this.flags = source.readInt();
        this.eventOrderDetail = ParcelUtils.readParcelable(source, EventOrderDetail.CREATOR);
        this.cancellationTimestamp = source.readLong();
        this.encodedOrderId = source.readString();
        this.bookingDetail = ParcelUtils.readParcelable(source, BookingDetail.CREATOR);
        this.whiskyUpdate = ParcelUtils.readParcelable(source, WhiskyUpdate.CREATOR);
        this.confirmationNumber = source.readString();
        this.searchTimestamp = source.readLong();
        this.tripEventId = source.readInt();
        this.notes = source.readString();
        this.isPrivate = ParcelUtils.readBoolean(source);
        // createTypedArrayList gives back null when a null list was written, so travelers can be
        // null here despite the field's default.
        this.travelers = source.createTypedArrayList(Traveler.CREATOR);
        this.savedEvent = ParcelUtils.readBoolean(source);
        this.booked = ParcelUtils.readBoolean(source);
        // Six prices follow, updated before original, each as unit, base unit and total; because
        // all share one type, swapping two reads would exchange values without any error.
        this.updatedUnitPrice = ParcelUtils.readBigDecimal(source);
        this.updatedBaseUnitPrice = ParcelUtils.readBigDecimal(source);
        this.updatedTotalPrice = ParcelUtils.readBigDecimal(source);
        this.originalUnitPrice = ParcelUtils.readBigDecimal(source);
        this.originalBaseUnitPrice = ParcelUtils.readBigDecimal(source);
        this.originalTotalPrice = ParcelUtils.readBigDecimal(source);
        this.createDate = source.readLong();
        this.createdByCurrentUser = ParcelUtils.readBoolean(source);
        this.createdType = ParcelUtils.readEnum(source, EventSource.class);
        this.modifiedDate = source.readLong();
        this.modifiedByCurrentUser = ParcelUtils.readBoolean(source);
        this.modifiedType = ParcelUtils.readEnum(source, EventSource.class);
        this.expireDate = source.readLong();
        this.resultId = source.readString();
        this.currency = source.readString();
        this.alertId = source.readString();
        this.approvalStatus = ParcelUtils.readEnum(source, LanvoLorDetails.ApprovalState.class);
        this.surveyUrl = source.readString();
        // The creator for SearchResultContext comes from TripParcelCreators and must be the same
        // one writeParcelable's output pairs with.
        this.searchResultContext = ParcelUtils.readParcelable(source, TripParcelCreators.getSearchResultContextCreator());
        this.whisky = ParcelUtils.readBoolean(source);
        this.policies = source.createTypedArrayList(EventPolicy.CREATOR);
    }

    /**
     * For parcels that still begin with the category, as writeToParcel produces them; after
     * reading it, the order is identical to the two-argument constructor.
     */
    protected EventDetails(Parcel in) {
        this.type = ParcelUtils.readEnum(in, EventCategory.class);
        this.canceled = ParcelUtils.readBoolean(in);
        this.flags = in.readInt();
        this.eventOrderDetail = ParcelUtils.readParcelable(in, EventOrderDetail.CREATOR);
        this.cancellationTimestamp = in.readLong();
        this.encodedOrderId = in.readString();
        this.bookingDetail = ParcelUtils.readParcelable(in, BookingDetail.CREATOR);
        this.whiskyUpdate = ParcelUtils.readParcelable(in, WhiskyUpdate.CREATOR);
        this.confirmationNumber = in.readString();
        this.searchTimestamp = in.readLong();
        this.tripEventId = in.readInt();
        this.notes = in.readString();
        this.isPrivate = ParcelUtils.readBoolean(in);
        this.travelers = in.createTypedArrayList(Traveler.CREATOR);
        this.savedEvent = ParcelUtils.readBoolean(in);
        this.booked = ParcelUtils.readBoolean(in);
        this.updatedUnitPrice = ParcelUtils.readBigDecimal(in);
        this.updatedBaseUnitPrice = ParcelUtils.readBigDecimal(in);
        this.updatedTotalPrice = ParcelUtils.readBigDecimal(in);
        this.originalUnitPrice = ParcelUtils.readBigDecimal(in);
        this.originalBaseUnitPrice = ParcelUtils.readBigDecimal(in);
        this.originalTotalPrice = ParcelUtils.readBigDecimal(in);
        this.createDate = in.readLong();
        this.createdByCurrentUser = ParcelUtils.readBoolean(in);
        this.createdType = ParcelUtils.readEnum(in, EventSource.class);
        this.modifiedDate = in.readLong();
        this.modifiedByCurrentUser = ParcelUtils.readBoolean(in);
        this.modifiedType = ParcelUtils.readEnum(in, EventSource.class);
        this.expireDate = in.readLong();
        this.resultId = in.readString();
        this.currency = in.readString();
        this.alertId = in.readString();
        this.approvalStatus = ParcelUtils.readEnum(in, LanvoLorDetails.ApprovalState.class);
        this.surveyUrl = in.readString();
        this.searchResultContext = ParcelUtils.readParcelable(in, TripParcelCreators.getSearchResultContextCreator());
        this.whisky = ParcelUtils.readBoolean(in);
        this.policies = in.createTypedArrayList(EventPolicy.CREATOR);
    }

    /**
     * Static accessor for the private field of any instance, used by the anonymous PriceSummary in
     * getOriginalPriceable.
     */
    static BigDecimal getOriginalBaseUnitPriceOf(EventDetails eventDetails) {
        return eventDetails.originalBaseUnitPrice;
    }

    /**
     * Category subclasses define these; no method in this class calls any of them.
     */
    public abstract String getTitle(int index, int listSize);

    public abstract LocalDateTime getStartTime();

    public abstract LocalDateTime getEndTime();

    public abstract String getStartTimeZoneId();

    public abstract String getEndTimeZoneId();

    public abstract String getSuggestedTripName();

    /**
     * Each subclass decides which visitor method receives it and returns whatever that visitor
     * method produces.
     */
    public abstract <T> T accept(EventDetailsVisitor<T> visitor);

    /**
     * True only when flags is neither 1 nor 7 and the event counts as a forwarded email. For
     * example, flags 0 with a receipt action gives true; flags 6 with a receipt action gives false
     * through isWhisky; flags 1 gives false regardless.
     */
    public boolean canShowReportInaccuracy() {
        return flags != STATUS_TRIP_EVENT_IS_INACCURATE && flags != STATUS_TRIP_EVENT_IS_ACCURATE && isForwardedEmailEvent();
    }

    public String getAlertId() {
        return alertId;
    }

    public ApprovalInfo2 getApprovalInfo() {
        return approvalInfo;
    }

    public LanvoLorDetails.ApprovalState getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * The PriceSummary view of the event reports updated prices: the base comes from
     * updatedBaseUnitPrice here and the total from updatedUnitPrice in getTotalPrice.
     */
    @Override
    public BigDecimal getBasePrice() {
        return updatedBaseUnitPrice;
    }

    public BookingDetail getBookingDetail() {
        return bookingDetail;
    }

    /**
     * Prefers the receipt action over the website action. With receipt "r" and website "w" it
     * returns "r"; with only "w" it returns "w"; with neither, or with no booking detail, it
     * returns null.
     */
    public String getBookingUrl() {
        if (bookingDetail == null) {
            return null;
        }
        if (bookingDetail.getReceiptAction() != null) {
            return bookingDetail.getReceiptAction();
        } else if (bookingDetail.getWebsiteAction() != null) {
            return bookingDetail.getWebsiteAction();
        }
        return null;
    }

    public long getCancellationTimestamp() {
        return cancellationTimestamp;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public long getCreateDate() {
        return createDate;
    }

    public EventSource getCreatedType() {
        return createdType;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the same field as getCurrency, so setCurrency changes both results.
     */
    public String getCurrencyCode() {
        return currency;
    }

    public String getEncodedOrderId() {
        return encodedOrderId;
    }

    public EventOrderDetail getEventOrderDetail() {
        return eventOrderDetail;
    }

    public long getExpireDate() {
        return expireDate;
    }

    /**
     * The raw integer that isWhisky and canShowReportInaccuracy compare by exact value.
     */
    public int getFlags() {
        return flags;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public EventSource getModifiedType() {
        return modifiedType;
    }

    public String getNotes() {
        return notes;
    }

    public BigDecimal getOriginalBaseUnitPrice() {
        return originalBaseUnitPrice;
    }

    /**
     * Returns a new view on each call that reads the original price fields of this instance when
     * its methods are called, so later changes to those fields show through.
     */
    public PriceSummary getOriginalPriceable() {
        return new PriceSummary() {
            @Override
            public BigDecimal getBasePrice() {
                return EventDetails.getOriginalBaseUnitPriceOf(EventDetails.this);
            }

            @Override
            public BigDecimal getTotalPrice() {
                return originalUnitPrice;
            }
        };
    }

    public BigDecimal getOriginalTotalPrice() {
        return originalTotalPrice;
    }

    public BigDecimal getOriginalUnitPrice() {
        return originalUnitPrice;
    }

    public List<EventPolicy> getPolicies() {
        return policies;
    }

    /**
     * Delegates to EventOrderState, passing this instance, so the result follows the event's
     * current field values.
     */
    public EventOrderState getProcessingState() {
        return EventOrderState.getState(this);
    }

    public String getResultId() {
        return resultId;
    }

    public SearchResultContext getSearchResultContext() {
        return searchResultContext;
    }

    public long getSearchTimestamp() {
        return searchTimestamp;
    }

    public String getSurveyUrl() {
        return surveyUrl;
    }

    @Override
    public BigDecimal getTotalPrice() {
        return updatedUnitPrice;
    }

    public List<Traveler> getTravelers() {
        return travelers;
    }

    public int getTripEventId() {
        return tripEventId;
    }

    public EventCategory getType() {
        return type;
    }

    public BigDecimal getUpdatedUnitPrice() {
        return updatedUnitPrice;
    }

    public WhiskyUpdate getWhiskyUpdate() {
        return whiskyUpdate;
    }

    public boolean isBooked() {
        return booked;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isCreatedByCurrentUser() {
        return createdByCurrentUser;
    }

    /**
     * True if either creation or the latest modification was by the current user.
     */
    public boolean isCreatedOrModifiedByCurrentUser() {
        return createdByCurrentUser || modifiedByCurrentUser;
    }

    /**
     * Treats expireDate as milliseconds since the epoch. An expireDate left at 0 counts as expired
     * at any current time, and an expireDate equal to the current time does not count as expired.
     */
    public boolean isExpired() {
        long currentDate = System.currentTimeMillis();
        return currentDate > expireDate;
    }

    /**
     * Requires a receipt action and flags other than 6. For example, a receipt action with flags 0
     * gives true, and the same receipt action with flags 6 gives false.
     */
    public boolean isForwardedEmailEvent() {
        return isFromReceipt() && !isWhisky();
    }

    /**
     * Null-safe: with no booking detail the result is false rather than an exception.
     */
    public boolean isFromReceipt() {
        return bookingDetail != null && bookingDetail.getReceiptAction() != null;
    }

    public boolean isModifiedByCurrentUser() {
        return modifiedByCurrentUser;
    }

    /**
     * Gives the same result as isNotSavedOrBooked and the opposite of isSavedAndNotBooked. For
     * example, saved and not booked gives false, while saved and booked gives true.
     */
    public boolean isNotSavedEvent() {
        return !savedEvent || booked;
    }

    public boolean isNotSavedOrBooked() {
        return !savedEvent || booked;
    }

    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * True if the IMPORT source appears as either the creation type or the modification type.
     */
    public boolean isPwcConcurImportedTrip() {
        return createdType == EventSource.IMPORT || modifiedType == EventSource.IMPORT;
    }

    public boolean isSavedAndNotBooked() {
        return savedEvent && !booked;
    }

    public boolean isSavedEvent() {
        return savedEvent;
    }

    /**
     * False when there is no booking detail; otherwise defers to BookingDetail.isSplit.
     */
    public boolean isSplit() {
        return bookingDetail != null && bookingDetail.isSplit();
    }

    /**
     * Looks only at the exact flags value 6, not at the whisky field set by setWhisky.
     */
    public boolean isWhisky() {
        return flags == 6;
    }

    /**
     * The only way approvalInfo gets a value, since neither JSON nor the parcel supplies it.
     */
    public void setApprovalInfo(ApprovalInfo2 approvalInfo) {
        this.approvalInfo = approvalInfo;
    }

    public void setApprovalStatus(LanvoLorDetails.ApprovalState approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public void setBooked(boolean booked) {
        this.booked = booked;
    }

    public void setBookingDetail(BookingDetail bookingDetail) {
        this.bookingDetail = bookingDetail;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Changes the results of isWhisky, isForwardedEmailEvent and canShowReportInaccuracy at once.
     */
    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPrivate(boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setResultId(String resultId) {
        this.resultId = resultId;
    }

    /**
     * Stores the given list reference as is; null is accepted, and writeTypedList writes it as a
     * null list.
     */
    public void setTravelers(List<Traveler> travelers) {
        this.travelers = travelers;
    }

    public void setTripEventId(int tripEventId) {
        this.tripEventId = tripEventId;
    }

    public void setType(EventCategory type) {
        this.type = type;
    }

    public void setWhisky(boolean whisky) {
        this.whisky = whisky;
    }

    /**
     * Returns 0, declaring that the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags parameter shadows the field: this.flags is the event's own value that gets
     * written, while the parameter is the parcel write flag passed on to the nested
     * writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The category goes first so that CREATOR can read it before any other field.
        ParcelUtils.writeEnum(dest, this.type);
        ParcelUtils.writeBoolean(dest, this.canceled);
        dest.writeInt(this.flags);
        ParcelUtils.writeParcelable(dest, this.eventOrderDetail, flags);
        dest.writeLong(this.cancellationTimestamp);
        dest.writeString(this.encodedOrderId);
        ParcelUtils.writeParcelable(dest, this.bookingDetail, flags);
        ParcelUtils.writeParcelable(dest, this.whiskyUpdate, flags);
        dest.writeString(this.confirmationNumber);
        dest.writeLong(this.searchTimestamp);
        dest.writeInt(this.tripEventId);
        dest.writeString(this.notes);
        ParcelUtils.writeBoolean(dest, this.isPrivate);
        dest.writeTypedList(this.travelers);
        ParcelUtils.writeBoolean(dest, this.savedEvent);
        ParcelUtils.writeBoolean(dest, this.booked);
        ParcelUtils.writeBigDecimal(dest, this.updatedUnitPrice);
        ParcelUtils.writeBigDecimal(dest, this.updatedBaseUnitPrice);
        ParcelUtils.writeBigDecimal(dest, this.updatedTotalPrice);
        ParcelUtils.writeBigDecimal(dest, this.originalUnitPrice);
        ParcelUtils.writeBigDecimal(dest, this.originalBaseUnitPrice);
        ParcelUtils.writeBigDecimal(dest, this.originalTotalPrice);
        dest.writeLong(this.createDate);
        ParcelUtils.writeBoolean(dest, this.createdByCurrentUser);
        ParcelUtils.writeEnum(dest, this.createdType);
        dest.writeLong(this.modifiedDate);
        ParcelUtils.writeBoolean(dest, this.modifiedByCurrentUser);
        ParcelUtils.writeEnum(dest, this.modifiedType);
        dest.writeLong(this.expireDate);
        dest.writeString(this.resultId);
        dest.writeString(this.currency);
        dest.writeString(this.alertId);
        ParcelUtils.writeEnum(dest, this.approvalStatus);
        dest.writeString(this.surveyUrl);
        ParcelUtils.writeParcelable(dest, this.searchResultContext, flags);
        ParcelUtils.writeBoolean(dest, this.whisky);
        dest.writeTypedList(this.policies);
    }
}
