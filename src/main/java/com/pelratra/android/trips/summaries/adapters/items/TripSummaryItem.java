/*
 * Turns a TripSummary into a display item whose values are computed once, and carries them across
 * Parcel boundaries. The public constructor derives labels, dates, a seasonal image url, and
 * ownership and active-trip flags from the summary. The private Parcel constructor rebuilds the
 * same fields in the exact order writeToParcel writes them, and CREATOR calls it. The item id is
 * the encoded trip id, header data comes from headerTitle, and TripDetails lives only in memory.
 */
package com.pelratra.android.trips.summaries.adapters.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratra.android.core.util.Equality;
import com.pelratra.android.core.util.Hashing;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.trips.models.details.TripDetails;
import com.pelratra.android.trips.models.summaries.TripSummary;
import com.pelratra.android.trips.util.EmailSyncTexts;
import com.pelratra.android.trips.util.TripDateFormatter;
import com.pelratra.android.trips.util.TripEventUtils;
import app.trips.header.TripHeaderData;
import app.trips.header.TripHeaderDataProvider;
import app.trips.image.TripsSeasonalUrlUtils;

import java.util.Map;

public class TripSummaryItem extends AbstractTripItem implements TripHeaderDataProvider, Parcelable {

    @NonNull
    private final String tripName;

    @Nullable
    private final String sharedName;

    @NonNull
    private final String shareLabel;

    @NonNull
    private final String shareUrl;

    @NonNull
    private final String tripDates;

    @NonNull
    private final String tripID;

    @NonNull
    private final String destinationImageUrl;

    @NonNull
    private final String destinationId;

    @Nullable
    private final TripEventPreviewItem upcomingEvent;

    @NonNull
    private final String headerTitle;

    @NonNull
    private final String tripHash;

    /**
     * Never written to or read from the parcel, so an item recreated from a Parcel has null
     * details and isPwcConcurImportedTrip returns false.
     */
    @Nullable
    private transient TripDetails tripDetails;

    @NonNull
    private final String ownerProfilePicUrl;

    @Nullable
    private final String warningMessage;

    /**
     * True exactly when the summary had no shared name.
     */
    private final boolean owner;

    private final boolean upcoming;

    /**
     * A date-range check made at construction, unlike isActive(), which only tests whether an
     * upcoming event was given.
     */
    private final boolean isActiveTrip;

    private final boolean businessTrip;

    private final int cartItemCount;

    @NonNull
    private final Map<String, Integer> approvalSummary;

    /**
     * Reads must mirror writeToParcel field for field, because inserting or reordering one read
     * shifts every later value. tripDetails is never assigned here, so it stays null.
     */
    private TripSummaryItem(Parcel val) {
        this.tripName = val.readString();
        this.sharedName = val.readString();
        this.shareLabel = val.readString();
        this.shareUrl = val.readString();
        this.tripDates = val.readString();
        this.tripID = val.readString();
        this.destinationImageUrl = val.readString();
        this.destinationId = val.readString();
        this.headerTitle = val.readString();
        this.tripHash = val.readString();
        this.owner = ParcelUtils.readBoolean(val);
        this.upcoming = ParcelUtils.readBoolean(val);
        this.upcomingEvent = ParcelUtils.readParcelable(val, TripEventPreviewItem.CREATOR);
        this.isActiveTrip = ParcelUtils.readBoolean(val);
        this.ownerProfilePicUrl = val.readString();
        this.businessTrip = ParcelUtils.readBoolean(val);
        this.cartItemCount = val.readInt();
        this.approvalSummary = ParcelUtils.createStringIntegerHashMap(val);
        this.warningMessage = val.readString();
    }

    public TripSummaryItem(Context context, @NonNull TripSummary data, @Nullable TripEventPreviewItem upcomingEvent, @Nullable TripDetails tripDetails, @NonNull String headerTitle, @NonNull TripsSeasonalUrlUtils tripsSeasonalUrlUtils) {
        this.tripName = data.getTripName();
        this.tripID = data.getEncodedTripId();
        this.sharedName = data.getSharedName();
        this.shareLabel = EmailSyncTexts.getShareLabel(context, data);
        this.tripDates = TripDateFormatter.tripDates(data);
        // The seasonal image url is resolved once here from the full trip id and the summary's
        // image url and path.
        this.destinationImageUrl = tripsSeasonalUrlUtils.getSeasonalImageUrl(data.getFullTripId(), data.getDestinationImageUrl(), data.getDestinationImagePath(), null, null);
        this.destinationId = data.getDestinationId();
        this.upcoming = data.isUpcoming();
        this.headerTitle = headerTitle;
        this.tripDetails = tripDetails;
        this.upcomingEvent = upcomingEvent;
        this.tripHash = data.getTripHash();
        this.shareUrl = data.getShareUrl();
        this.owner = data.getSharedName() == null;
        // Computed once, so the flag does not change if the item is kept after the trip's date
        // range ends.
        this.isActiveTrip = TripEventUtils.isUserWithinTheDateRangeOfTheTrip(data.getStartTimestamp(), data.getEndTimestamp());
        this.ownerProfilePicUrl = data.getOwnerProfilePicUrl();
        this.businessTrip = data.isBusiness();
        this.cartItemCount = data.getCartItemCount();
        this.approvalSummary = data.getApprovalSummary();
        // The summary's warning is kept only for upcoming trips, and every other trip gets null.
        this.warningMessage = data.isUpcoming() ? data.getLocalizedWarningMessage() : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TripSummaryItem)) {
            return false;
        }
        TripSummaryItem item = (TripSummaryItem) o;
        return Equality.eq(this.tripName, item.getTripName()) && Equality.eq(this.sharedName, item.getSharedName()) && Equality.eq(this.shareLabel, item.getShareLabel()) && Equality.eq(this.shareUrl, item.getShareUrl()) && Equality.eq(this.tripDates, item.getTripDates()) && Equality.eq(this.tripID, item.getTripID()) && Equality.eq(this.destinationImageUrl, item.getDestinationImageUrl()) && Equality.eq(this.upcomingEvent, item.getUpcomingEvent()) && Equality.eq(this.destinationId, item.getDestinationId()) && Equality.eq(this.ownerProfilePicUrl, item.getOwnerProfilePicUrl()) && Equality.eq(this.businessTrip, item.isBusinessTrip()) && Equality.eq(this.cartItemCount, item.getCartItemCount()) && Equality.eq(this.approvalSummary, item.getApprovalSummary()) && Equality.eq(this.warningMessage, item.getWarningMessage());
    }

    @Override
    public int hashCode() {
        // Starts from 31 and folds in thirteen fields, each of which equals also compares;
        // destinationId is compared but not hashed.
        return Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(Hashing.updateHash(31, this.tripName), this.sharedName), this.shareLabel), this.shareUrl), this.tripID), this.destinationImageUrl), this.upcomingEvent), this.tripDates), this.ownerProfilePicUrl), this.businessTrip), this.cartItemCount), this.approvalSummary), this.warningMessage);
    }

    @Override // app.trips.header.TripHeaderDataProvider
    public TripHeaderData getTripHeaderData() {
        return new TripHeaderData(this.headerTitle);
    }

    public String getTripName() {
        return this.tripName;
    }

    public String getSharedName() {
        return this.sharedName;
    }

    public String getShareLabel() {
        return this.shareLabel;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public String getTripDates() {
        return this.tripDates;
    }

    public String getTripID() {
        return this.tripID;
    }

    public String getDestinationImageUrl() {
        return this.destinationImageUrl;
    }

    public String getDestinationId() {
        return this.destinationId;
    }

    @Nullable
    public TripEventPreviewItem getUpcomingEvent() {
        return this.upcomingEvent;
    }

    public boolean isUpcoming() {
        return this.upcoming;
    }

    @Nullable
    public TripDetails getTripDetails() {
        return this.tripDetails;
    }

    public boolean isActive() {
        // True when an upcoming event preview was supplied, independent of the date-range flag
        // behind isActiveTrip.
        return this.upcomingEvent != null;
    }

    public String getTripHash() {
        return this.tripHash;
    }

    public boolean isOwner() {
        return this.owner;
    }

    public boolean isActiveTrip() {
        return this.isActiveTrip;
    }

    public boolean isPwcConcurImportedTrip() {
        // Gives false whenever details are absent, which includes every item rebuilt from a
        // Parcel.
        if (this.tripDetails != null) {
            return this.tripDetails.isPwcConcurImportedTrip();
        }
        return false;
    }

    public String getOwnerProfilePicUrl() {
        return this.ownerProfilePicUrl;
    }

    public boolean isBusinessTrip() {
        return this.businessTrip;
    }

    public int getCartItemCount() {
        return this.cartItemCount;
    }

    @NonNull
    public Map<String, Integer> getApprovalSummary() {
        return this.approvalSummary;
    }

    @Override // com.pelratra.android.trips.summaries.adapters.items.AbstractTripItem
    @NonNull
    public String getItemId() {
        // Uses the encoded trip id, so two items for one trip share an id even when equals finds
        // them different.
        return this.tripID;
    }

    public String getWarningMessage() {
        return this.warningMessage;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tripName);
        dest.writeString(this.sharedName);
        dest.writeString(this.shareLabel);
        dest.writeString(this.shareUrl);
        dest.writeString(this.tripDates);
        dest.writeString(this.tripID);
        dest.writeString(this.destinationImageUrl);
        dest.writeString(this.destinationId);
        dest.writeString(this.headerTitle);
        dest.writeString(this.tripHash);
        ParcelUtils.writeBoolean(dest, this.owner);
        ParcelUtils.writeBoolean(dest, this.upcoming);
        ParcelUtils.writeParcelable(dest, this.upcomingEvent, flags);
        ParcelUtils.writeBoolean(dest, this.isActiveTrip);
        dest.writeString(this.ownerProfilePicUrl);
        ParcelUtils.writeBoolean(dest, this.businessTrip);
        dest.writeInt(this.cartItemCount);
        ParcelUtils.writeStringIntegerMap(dest, this.approvalSummary);
        dest.writeString(this.warningMessage);
    }

    /**
     * createFromParcel delegates to the private Parcel constructor, and newArray returns an array
     * of empty slots of the requested size.
     */
    public static final Parcelable.Creator<TripSummaryItem> CREATOR = new Parcelable.Creator<TripSummaryItem>() {
        @Override // android.os.Parcelable.Creator
        public TripSummaryItem createFromParcel(Parcel in) {
            return new TripSummaryItem(in);
        }

        @Override // android.os.Parcelable.Creator
        public TripSummaryItem[] newArray(int size) {
            return new TripSummaryItem[size];
        }
    };
}
