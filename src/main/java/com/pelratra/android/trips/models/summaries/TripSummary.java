/*
 * Models one trip in a trip list: its ids, destination and coordinates, start and end times,
 * sharing and ownership flags, cart count, approval summary and warning text. A TripSummary can be
 * filled by Gson from the JSON keys on each field, built from a TripDetails object, or built
 * through the constructor that takes every field. It travels as a Parcelable, and the parcel
 * constructor must read fields in exactly the order writeToParcel writes them. Most getters return
 * the stored field. The two image getters pass the value through StringUtils.trimToNull, and the
 * date getters turn epoch milliseconds into UTC local date-times.
 */
package com.pelratra.android.trips.models.summaries;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.core.util.StringUtils;
import com.pelratra.android.trips.models.details.TripDetails;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Map;

import app.datetime.DateTimeUtils;

/**
 * This class represents a trip summary model.
 */
public final class TripSummary implements Parcelable {

    /**
     * Android uses this to rebuild summaries from a parcel, one at a time or as typed lists such
     * as those in TripSummariesResponse.
     */
    public static final Creator<TripSummary> CREATOR = new Creator<TripSummary>() {
        @Override
        public TripSummary createFromParcel(Parcel in) {
            return new TripSummary(in);
        }

        @Override
        public TripSummary[] newArray(int size) {
            return new TripSummary[size];
        }
    };

    @SerializedName("fullTripId")
    private String fullTripId;
    @SerializedName("encodedTripId")
    private String encodedTripId;
    /**
     * The JSON key "latitude" differs from the field name. The boxed Double can hold null when the
     * key is missing or when a setter passes null.
     */
    @SerializedName("latitude")
    private Double destinationLat;
    /**
     * The JSON key "longitude" maps here. Like the latitude, this is a boxed Double that may be
     * null.
     */
    @SerializedName("longitude")
    private Double destinationLon;
    /**
     * This and the start and end timestamps are millisecond values, and the date getters read them
     * with Instant.ofEpochMilli.
     */
    @SerializedName("modificationTimestamp")
    private long modificationTimestamp;
    @SerializedName("ctid")
    private String ctid;
    @SerializedName("destinationId")
    private String destinationId;
    @SerializedName("destinationName")
    private String destinationName;
    @SerializedName("destinationImagePath")
    private String destinationImagePath;
    @SerializedName("tripName")
    private String tripName;
    @SerializedName("startTimestamp")
    private long startTimestamp;
    @SerializedName("endTimestamp")
    private long endTimestamp;
    @SerializedName("destinationImageUrl")
    private String destinationImageUrl;
    @SerializedName("editor")
    private boolean editor;
    @SerializedName("owner")
    private boolean owner;
    @SerializedName("encodedOwnerUid")
    private String encodedOwnerUid;
    @SerializedName("sharedName")
    private String sharedName;
    @SerializedName("sharingString")
    private String sharingString;
    @SerializedName("shareUrl")
    private String shareUrl;
    @SerializedName("majorTypes")
    private String majorTypes;
    @SerializedName("upcoming")
    private boolean upcoming;
    /**
     * This field has no SerializedName annotation, so Gson matches it by its Java field name. It
     * is normally set by the constructors or setTripHash.
     */
    private String tripHash;
    @SerializedName("ownerProfilePicUrl")
    private String ownerProfilePicUrl;
    @SerializedName("business")
    private boolean business;
    @SerializedName("cartItemCount")
    private int cartItemCount;
    /**
     * Maps string keys to integer values. The parcel writes it with
     * ParcelUtils.writeStringIntegerMap and reads it with createStringIntegerHashMap, and equals
     * compares it.
     */
    @SerializedName("approvalSummary")
    private Map<String, Integer> approvalSummary;
    @SerializedName("localizedWarningMessage")
    private String localizedWarningMessage;
    /**
     * wishlist is parceled, but equals and hashCode do not compare it, so two summaries that
     * differ only here count as equal.
     */
    @SerializedName("wishlist")
    private boolean wishlist;

    /**
     * Leaves every field at its Java default (null, 0 or false). Gson or the setters fill the
     * fields afterwards.
     */
    public TripSummary() {
    }

    /**
     * This Constructor will be used to transform a TripDetails object to a summary.
     *
     * @param tripHash    The trip hash.
     */
    public TripSummary(TripDetails tripDetails, String tripHash) {
        // A null tripDetails throws a NullPointerException here. Fields that TripDetails does not
        // supply, such as ctid, the editor and owner flags, the share strings and the cart count,
        // keep their defaults.
        this.fullTripId = tripDetails.getFullTripId();
        this.encodedTripId = tripDetails.getEncodedTripId();
        this.modificationTimestamp = tripDetails.getModificationTimestamp();
        this.destinationId = tripDetails.getDestinationId();
        this.destinationName = tripDetails.getDestination();
        this.tripName = tripDetails.getTripName();
        this.startTimestamp = tripDetails.getStartTimestamp();
        this.endTimestamp = tripDetails.getEndTimestamp();
        this.destinationImageUrl = tripDetails.getDestinationImageUrl();
        // If there is no owner detail, sharedName stays null instead of throwing.
        if (tripDetails.getOwnerDetail() != null)
            this.sharedName = tripDetails.getOwnerDetail().getDisplayName();
        this.upcoming = tripDetails.getUpcoming();
        this.tripHash = tripHash;
        this.destinationLat = tripDetails.getDestinationLat();
        this.destinationLon = tripDetails.getDestinationLon();
    }

    /**
     * destinationLat and destinationLon are primitive doubles here and are boxed into the Double
     * fields, so coordinates set through this constructor are never null.
     */
    public TripSummary(String fullTripId, String encodedTripId, String tripHash, long modificationTimestamp, String ctid, String destinationId, String destinationName, String tripName, long startTimestamp, long endTimestamp, boolean editor, boolean owner, String encodedOwnerUid, String sharedName, String sharingString, String shareUrl, String majorTypes, boolean upcoming, String destinationImageUrl, String destinationImagePath, String ownerProfilePicUrl, boolean business, int cartItemCount, Map<String, Integer> approvalSummary, String localizedWarningMessage, boolean wishlist, double destinationLat, double destinationLon) {
        this.fullTripId = fullTripId;
        this.encodedTripId = encodedTripId;
        this.tripHash = tripHash;
        this.modificationTimestamp = modificationTimestamp;
        this.ctid = ctid;
        this.destinationId = destinationId;
        this.destinationName = destinationName;
        this.tripName = tripName;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.editor = editor;
        this.owner = owner;
        this.encodedOwnerUid = encodedOwnerUid;
        this.sharedName = sharedName;
        this.sharingString = sharingString;
        this.shareUrl = shareUrl;
        this.majorTypes = majorTypes;
        this.upcoming = upcoming;
        this.destinationImageUrl = destinationImageUrl;
        this.destinationImagePath = destinationImagePath;
        this.ownerProfilePicUrl = ownerProfilePicUrl;
        this.business = business;
        this.cartItemCount = cartItemCount;
        this.approvalSummary = approvalSummary;
        this.localizedWarningMessage = localizedWarningMessage;
        this.wishlist = wishlist;
        this.destinationLat = destinationLat;
        this.destinationLon = destinationLon;
    }

    /**
     * Each read must match the type and position of the matching write in writeToParcel. If one
     * field moves, every field after it is read from the wrong bytes.
     */
    private TripSummary(Parcel in) {
        fullTripId = in.readString();
        encodedTripId = in.readString();
        modificationTimestamp = in.readLong();
        ctid = in.readString();
        destinationId = in.readString();
        destinationName = in.readString();
        tripName = in.readString();
        startTimestamp = in.readLong();
        endTimestamp = in.readLong();
        editor = ParcelUtils.readBoolean(in);
        owner = ParcelUtils.readBoolean(in);
        encodedOwnerUid = in.readString();
        sharedName = in.readString();
        sharingString = in.readString();
        shareUrl = in.readString();
        majorTypes = in.readString();
        upcoming = ParcelUtils.readBoolean(in);
        destinationImageUrl = in.readString();
        destinationImagePath = in.readString();
        tripHash = in.readString();
        ownerProfilePicUrl = in.readString();
        business = ParcelUtils.readBoolean(in);
        cartItemCount = in.readInt();
        // The map is read at the same position where writeStringIntegerMap wrote it, between
        // cartItemCount and localizedWarningMessage.
        approvalSummary = ParcelUtils.createStringIntegerHashMap(in);
        localizedWarningMessage = in.readString();
        wishlist = ParcelUtils.readBoolean(in);
        destinationLat = in.readDouble();
        destinationLon = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullTripId);
        dest.writeString(encodedTripId);
        dest.writeLong(modificationTimestamp);
        dest.writeString(ctid);
        dest.writeString(destinationId);
        dest.writeString(destinationName);
        dest.writeString(tripName);
        dest.writeLong(startTimestamp);
        dest.writeLong(endTimestamp);
        ParcelUtils.writeBoolean(dest, editor);
        ParcelUtils.writeBoolean(dest, owner);
        dest.writeString(encodedOwnerUid);
        dest.writeString(sharedName);
        dest.writeString(sharingString);
        dest.writeString(shareUrl);
        dest.writeString(majorTypes);
        ParcelUtils.writeBoolean(dest, upcoming);
        dest.writeString(destinationImageUrl);
        dest.writeString(destinationImagePath);
        dest.writeString(tripHash);
        dest.writeString(ownerProfilePicUrl);
        ParcelUtils.writeBoolean(dest, business);
        dest.writeInt(cartItemCount);
        ParcelUtils.writeStringIntegerMap(dest, approvalSummary);
        dest.writeString(localizedWarningMessage);
        ParcelUtils.writeBoolean(dest, wishlist);
        // The coordinates are written last, and the parcel constructor reads them last with
        // in.readDouble.
        ParcelUtils.writeDouble(dest, destinationLat);
        ParcelUtils.writeDouble(dest, destinationLon);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof TripSummary)) {
            return false;
        }
        TripSummary that = (TripSummary) obj;
        // All fields except wishlist are compared through Equality.eq, including the boxed
        // coordinates and the approval map.
        return Equality.eq(this.fullTripId, that.fullTripId)
                && Equality.eq(this.encodedTripId, that.encodedTripId)
                && Equality.eq(this.modificationTimestamp, that.modificationTimestamp)
                && Equality.eq(this.ctid, that.ctid)
                && Equality.eq(this.destinationId, that.destinationId)
                && Equality.eq(this.destinationName, that.destinationName)
                && Equality.eq(this.tripName, that.tripName)
                && Equality.eq(this.startTimestamp, that.startTimestamp)
                && Equality.eq(this.endTimestamp, that.endTimestamp)
                && Equality.eq(this.editor, that.editor)
                && Equality.eq(this.owner, that.owner)
                && Equality.eq(this.encodedOwnerUid, that.encodedOwnerUid)
                && Equality.eq(this.sharedName, that.sharedName)
                && Equality.eq(this.sharingString, that.sharingString)
                && Equality.eq(this.shareUrl, that.shareUrl)
                && Equality.eq(this.majorTypes, that.majorTypes)
                && Equality.eq(this.upcoming, that.upcoming)
                && Equality.eq(this.destinationImageUrl, that.destinationImageUrl)
                && Equality.eq(this.destinationImagePath, that.destinationImagePath)
                && Equality.eq(this.tripHash, that.tripHash)
                && Equality.eq(this.ownerProfilePicUrl, that.ownerProfilePicUrl)
                && Equality.eq(this.business, that.business)
                && Equality.eq(this.cartItemCount, that.cartItemCount)
                && Equality.eq(this.approvalSummary, that.approvalSummary)
                && Equality.eq(this.localizedWarningMessage, that.localizedWarningMessage)
                && Equality.eq(this.destinationLat, that.destinationLat)
                && Equality.eq(this.destinationLon, that.destinationLon);
    }

    @Override
    public int hashCode() {
        // Every field used here is also compared in equals, with shareUrl and wishlist left out,
        // so summaries that are equal always hash the same.
        return Hashing.combinedHashCode(fullTripId, encodedTripId, modificationTimestamp, ctid, destinationId, destinationName,
                tripName, startTimestamp, endTimestamp, editor, owner, encodedOwnerUid, sharedName, sharingString,
                majorTypes, upcoming, destinationImageUrl, destinationImagePath, tripHash, ownerProfilePicUrl, business,
                cartItemCount, approvalSummary, localizedWarningMessage, destinationLat, destinationLon);
    }

    public Map<String, Integer> getApprovalSummary() {
        return approvalSummary;
    }

    public int getCartItemCount() {
        return cartItemCount;
    }

    public String getCtid() {
        return ctid;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public String getDestinationImagePath() {
        // The stored value is passed through StringUtils.trimToNull instead of being returned raw,
        // so the result can differ from what was set, while equals compares the raw field.
        return StringUtils.trimToNull(destinationImagePath);
    }

    public String getDestinationImageUrl() {
        // Like getDestinationImagePath, this returns the stored URL after StringUtils.trimToNull,
        // not the raw field that equals compares.
        return StringUtils.trimToNull(destinationImageUrl);
    }

    public Double getDestinationLat() {
        return destinationLat;
    }

    public Double getDestinationLon() {
        return destinationLon;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getEncodedOwnerUid() {
        return encodedOwnerUid;
    }

    public String getEncodedTripId() {
        return encodedTripId;
    }

    public LocalDateTime getEndDateTime() {
        // The timestamp is read as epoch milliseconds in UTC, not the device time zone. For
        // example, 86,400,000 gives 1970-01-02T00:00.
        return Instant.ofEpochMilli(endTimestamp).atOffset(ZoneOffset.UTC).toLocalDateTime();
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public Integer getEndYear() {
        // The year comes from DateTimeUtils.parseLocalDate, a different path from getEndDateTime,
        // and is returned as a boxed Integer.
        return DateTimeUtils.parseLocalDate(endTimestamp).getYear();
    }

    public String getFullTripId() {
        return fullTripId;
    }

    public String getLocalizedWarningMessage() {
        return localizedWarningMessage;
    }

    public String getMajorTypes() {
        return majorTypes;
    }

    public long getModificationTimestamp() {
        return modificationTimestamp;
    }

    public String getOwnerProfilePicUrl() {
        return ownerProfilePicUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSharedName() {
        return sharedName;
    }

    public String getSharingString() {
        return sharingString;
    }

    public LocalDateTime getStartDateTime() {
        // This works the same way as getEndDateTime: epoch milliseconds at the UTC offset. For
        // example, 0 gives 1970-01-01T00:00.
        return Instant.ofEpochMilli(startTimestamp).atOffset(ZoneOffset.UTC).toLocalDateTime();
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public String getTripHash() {
        return tripHash;
    }

    public String getTripName() {
        return tripName;
    }

    public boolean isBusiness() {
        return business;
    }

    public boolean isEditor() {
        return editor;
    }

    public boolean isOwner() {
        return owner;
    }

    public boolean isUpcoming() {
        return upcoming;
    }

    public boolean isWishlist() {
        return wishlist;
    }

    public void setApprovalSummary(Map<String, Integer> approvalSummary) {
        this.approvalSummary = approvalSummary;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }

    public void setCartItemCount(int cartItemCount) {
        this.cartItemCount = cartItemCount;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    public void setDestinationImagePath(String destinationImagePath) {
        this.destinationImagePath = destinationImagePath;
    }

    public void setDestinationImageUrl(String destinationImageUrl) {
        this.destinationImageUrl = destinationImageUrl;
    }

    /**
     * A null value is accepted here, whereas the all-field constructor always stores a boxed
     * number.
     */
    public void setDestinationLat(Double destinationLat) {
        this.destinationLat = destinationLat;
    }

    public void setDestinationLon(Double destinationLon) {
        this.destinationLon = destinationLon;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public void setEditor(boolean editor) {
        this.editor = editor;
    }

    public void setEncodedOwnerUid(String encodedOwnerUid) {
        this.encodedOwnerUid = encodedOwnerUid;
    }

    public void setEncodedTripId(String encodedTripId) {
        this.encodedTripId = encodedTripId;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setFullTripId(String fullTripId) {
        this.fullTripId = fullTripId;
    }

    public void setLocalizedWarningMessage(String localizedWarningMessage) {
        this.localizedWarningMessage = localizedWarningMessage;
    }

    public void setMajorTypes(String majorTypes) {
        this.majorTypes = majorTypes;
    }

    public void setModificationTimestamp(long modificationTimestamp) {
        this.modificationTimestamp = modificationTimestamp;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public void setOwnerProfilePicUrl(String ownerProfilePicUrl) {
        this.ownerProfilePicUrl = ownerProfilePicUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSharedName(String sharedName) {
        this.sharedName = sharedName;
    }

    public void setSharingString(String sharingString) {
        this.sharingString = sharingString;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setTripHash(String tripHash) {
        this.tripHash = tripHash;
    }

    public void setTripName(String tripName) {
        this.tripName = tripName;
    }

    public void setUpcoming(boolean upcoming) {
        this.upcoming = upcoming;
    }

    public void setWishlist(boolean wishlist) {
        this.wishlist = wishlist;
    }

}
