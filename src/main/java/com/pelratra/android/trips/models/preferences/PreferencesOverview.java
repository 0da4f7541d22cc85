/*
 * Snapshot of trip preferences: share and receipt-sender counts, a linked address, a calendar feed
 * URL, three alert switches, a sync-rejection flag, Gmail and Outlook scraper lists, and inbox
 * subscriptions. It is built by Gson through the no-argument constructor, by the eleven-argument
 * constructor, or from a Parcel, and is read-only afterwards. Helper methods derive a combined
 * scraper list and expired-subscription lookups from the stored lists. The Parcel constructor and
 * writeToParcel share one field order that differs from the declaration order.
 */
package com.pelratra.android.trips.models.preferences;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.pelratra.android.core.util.CollectionUtils;
import com.pelratra.android.core.util.ParcelUtils;
import com.pelratra.android.trips.util.TripParcelCreators;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PreferencesOverview implements Parcelable {

    @SerializedName("numNewTripsShares")
    private final int numNewTripsShares;

    @SerializedName("linkedEmailAddress")
    private final String linkedEmailAddress;

    @SerializedName("calendarFeedUrl")
    private final String calendarFeedUrl;

    @SerializedName("bookingConfirmationsEnabled")
    private final boolean bookingConfirmationsEnabled;

    @SerializedName("tripStatusAlertsEnabled")
    private final boolean tripStatusAlertsEnabled;

    @SerializedName("flightStatusAlertsEnabled")
    private final boolean flightStatusAlertsEnabled;

    @SerializedName("numReceiptSenders")
    private final int numReceiptSenders;
    
    /**
     * The field name differs from its JSON key rejectedEmailSync. Gson matches on the annotation's
     * key, so the field can be renamed but the key cannot.
     */
    @SerializedName("rejectedEmailSync")
    private final boolean isEmailSyncRejected;

    @SerializedName("gmailInboxScrapers")
    private final List<String> gmailInboxScrapers;

    @SerializedName("outlookInboxScrapers")
    private final List<String> outlookInboxScrapers;

    @SerializedName("inboxSubscriptions")
    private final List<InboxSubscription> inboxSubscriptions;

    /**
     * Unlike the other defaults, inboxSubscriptions starts as an empty list rather than null.
     */
    @SuppressWarnings("unused")
    public PreferencesOverview() {
        numNewTripsShares = 0;
        linkedEmailAddress = null;
        calendarFeedUrl = null;
        bookingConfirmationsEnabled = false;
        tripStatusAlertsEnabled = false;
        flightStatusAlertsEnabled = false;
        numReceiptSenders = 0;
        isEmailSyncRejected = false;
        gmailInboxScrapers = null;
        outlookInboxScrapers = null;
        inboxSubscriptions = new ArrayList<>();
    }

    /**
     * Made by PreferencesOverviewDeserializer. The synced emails are not kept: callers build them
     * from the gmail and outlook scrapers. That JSON reading takes no calendar feed URL.
     */
    public PreferencesOverview(int numReceiptSenders, String linkedEmailAddress, int numNewTripsShares,
            boolean bookingConfirmationsEnabled, boolean flightStatusAlertsEnabled, boolean tripStatusAlertsEnabled,
            List<String> gmailInboxScrapers, List<String> outlookInboxScrapers, boolean isEmailSyncRejected,
            List<SyncedEmail> syncedEmails, List<InboxSubscription> inboxSubscriptions) {
        // Parameter order differs from field order: the receipt-sender count comes first, and the
        // flight flag precedes the trip flag. Swapping adjacent booleans at a call site compiles
        // without error.
        this.numReceiptSenders = numReceiptSenders;
        this.linkedEmailAddress = linkedEmailAddress;
        this.numNewTripsShares = numNewTripsShares;
        this.bookingConfirmationsEnabled = bookingConfirmationsEnabled;
        this.flightStatusAlertsEnabled = flightStatusAlertsEnabled;
        this.tripStatusAlertsEnabled = tripStatusAlertsEnabled;
        this.gmailInboxScrapers = gmailInboxScrapers;
        this.outlookInboxScrapers = outlookInboxScrapers;
        this.isEmailSyncRejected = isEmailSyncRejected;
        this.inboxSubscriptions = inboxSubscriptions;
        calendarFeedUrl = null;
    }

    /**
     * Reads in writeToParcel order: sender count, address, share count, the booking, flight, trip
     * and sync-rejected booleans, both scraper lists, subscriptions, and calendarFeedUrl last.
     */
    private PreferencesOverview(Parcel in) {
        numReceiptSenders = in.readInt();
        linkedEmailAddress = in.readString();
        numNewTripsShares = in.readInt();
        bookingConfirmationsEnabled = ParcelUtils.readBoolean(in);
        flightStatusAlertsEnabled = ParcelUtils.readBoolean(in);
        tripStatusAlertsEnabled = ParcelUtils.readBoolean(in);
        isEmailSyncRejected = ParcelUtils.readBoolean(in);
        // A list written as null comes back as null, so the scraper getters may return null after
        // a round trip.
        gmailInboxScrapers = in.createStringArrayList();
        outlookInboxScrapers = in.createStringArrayList();
        inboxSubscriptions = in.createTypedArrayList(TripParcelCreators.getInboxSubscriptionCreator());
        calendarFeedUrl = in.readString();
    }

    public int getNumNewTripsShares() {
        return numNewTripsShares;
    }

    public int getNumReceiptSenders() {
        return numReceiptSenders;
    }

    public String getLinkedEmailAddress() {
        return linkedEmailAddress;
    }

    public String getCalendarFeedUrl() {
        return calendarFeedUrl;
    }

    public boolean isBookingConfirmationsEnabled() {
        return bookingConfirmationsEnabled;
    }

    public boolean isTripStatusAlertsEnabled() {
        return tripStatusAlertsEnabled;
    }

    public boolean isFlightStatusAlertsEnabled() {
        return flightStatusAlertsEnabled;
    }

    public boolean isEmailSyncRejected() {
        return isEmailSyncRejected;
    }

    public List<String> getGmailInboxScrapers() {
        return gmailInboxScrapers;
    }

    public List<String> getOutlookInboxScrapers() {
        return outlookInboxScrapers;
    }

    /**
     * Builds a new list on each call, with Gmail entries first and then Outlook. Duplicates are
     * kept, so gmail [a, b] and outlook [b] give [a, b, b], and the result is never null.
     */
    public List<String> getInboxScrapers() {
        List<String> scraperList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(gmailInboxScrapers)) {
            scraperList.addAll(gmailInboxScrapers);
        }
        if (!CollectionUtils.isEmpty(outlookInboxScrapers)) {
            scraperList.addAll(outlookInboxScrapers);
        }
        return scraperList;
    }

    /**
     * Runs the same two isEmpty checks as getInboxScrapers, so it is true exactly when that list
     * would be non-empty, without building it.
     */
    public boolean hasInboxScrapers() {
        return !CollectionUtils.isEmpty(gmailInboxScrapers) || !CollectionUtils.isEmpty(outlookInboxScrapers);
    }

    /**
     * Never returns null: a null field maps to the immutable empty list, while a non-null field is
     * returned as the stored list, not a copy.
     */
    public List<InboxSubscription> getInboxSubscriptions() {
        return inboxSubscriptions == null ? Collections.emptyList() : inboxSubscriptions;
    }

    /**
     * Stops at the first expired entry. A null or empty list gives false.
     */
    public boolean hasExpiredSubscription() {
        if (inboxSubscriptions == null) {
            return false;
        }

        for (InboxSubscription inboxSubscription : inboxSubscriptions) {
            if (inboxSubscription.isExpired()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns only the first expired subscription in list order. It returns null when none is
     * expired or the list is null.
     */
    public InboxSubscription getExpiredSubscription() {
        if (inboxSubscriptions == null) {
            return null;
        }

        for (InboxSubscription inboxSubscription : inboxSubscriptions) {
            if (inboxSubscription.isExpired()) {
                return inboxSubscription;
            }
        }

        return null;
    }

    /**
     * Collects every expired subscription, in list order, into a new list that is never null.
     */
    public List<InboxSubscription> getExpiredSubscriptions() {
        List<InboxSubscription> subscriptions = new ArrayList<>();
        if (inboxSubscriptions != null) {
            for (InboxSubscription inboxSubscription : inboxSubscriptions) {
                if (inboxSubscription.isExpired()) {
                    subscriptions.add(inboxSubscription);
                }
            }
        }
        return subscriptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor exactly, with calendarFeedUrl written last.
        dest.writeInt(numReceiptSenders);
        dest.writeString(linkedEmailAddress);
        dest.writeInt(numNewTripsShares);
        ParcelUtils.writeBoolean(dest, bookingConfirmationsEnabled);
        ParcelUtils.writeBoolean(dest, flightStatusAlertsEnabled);
        ParcelUtils.writeBoolean(dest, tripStatusAlertsEnabled);
        ParcelUtils.writeBoolean(dest, isEmailSyncRejected);
        dest.writeStringList(gmailInboxScrapers);
        dest.writeStringList(outlookInboxScrapers);
        dest.writeTypedList(inboxSubscriptions);
        dest.writeString(calendarFeedUrl);
    }

    public static final Parcelable.Creator<PreferencesOverview> CREATOR = new Parcelable.Creator<PreferencesOverview>() {
        @Override
        public PreferencesOverview createFromParcel(Parcel source) {
            return new PreferencesOverview(source);
        }

        @Override
        public PreferencesOverview[] newArray(int size) {
            return new PreferencesOverview[size];
        }
    };

}
