/*
 * Bundles the suggested share recipients with the listener. SharingRecipientsViewHolder draws one
 * tappable view per recipient and reports the recipient the user confirms.
 */
package com.pelratra.android.trips.share.items;

import com.pelratra.android.trips.models.share.TripSharingRecipient;

import java.lang.ref.WeakReference;
import java.util.List;

public class SharingRecipientsItem {

    /**
     * Stored as given, not copied. The view holder iterates over it on every bind, so it must not
     * be null.
     */
    private final List<TripSharingRecipient> sharingRecipients;
    private final WeakReference<TripShareContract.TripShareListener> listener;

    public SharingRecipientsItem(List<TripSharingRecipient> sharingRecipients, TripShareContract.TripShareListener listener) {
        this.sharingRecipients = sharingRecipients;
        this.listener = new WeakReference<>(listener);
    }

    public TripShareContract.TripShareListener getListener() {
        return listener.get();
    }

    public List<TripSharingRecipient> getSharingRecipients() {
        return sharingRecipients;
    }
}
